package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * position is fixed at construction. values[position] is read only at click time, so later array
 * changes are seen.
 */
class SwatchClickListener1 implements View.OnClickListener {
    final SixColorAdapter owner;

    final int position;

    SwatchClickListener1(SixColorAdapter owner, int position) {
        this.owner = owner;

        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(owner.values[position], owner.colorText, owner.messenger, owner.uiController);
    }
}
