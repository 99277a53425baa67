package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * position is set once. values[position] is fetched on every click, so later changes to the array
 * apply.
 */
class SwatchClickListener6 implements View.OnClickListener {
    final SixColorAdapter owner;

    final int position;

    SwatchClickListener6(SixColorAdapter owner, int position) {
        this.owner = owner;

        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(owner.values[position], owner.colorText, owner.messenger, owner.uiController);
    }
}
