package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * The position is fixed for this listener. On each click the current values[position] goes to
 * ColorInputValidator.
 */
class SwatchClickListener8 implements View.OnClickListener {
    final SixColorAdapter owner;

    final int position;

    SwatchClickListener8(SixColorAdapter owner, int position) {
        this.owner = owner;

        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(owner.values[position], owner.colorText, owner.messenger, owner.uiController);
    }
}
