package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * position stays fixed. values[position] is read only when clicked, so the index must still be
 * valid then.
 */
class SwatchClickListener3 implements View.OnClickListener {
    final SixColorAdapter owner;

    final int position;

    SwatchClickListener3(SixColorAdapter owner, int position) {
        this.owner = owner;

        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(owner.values[position], owner.colorText, owner.messenger, owner.uiController);
    }
}
