package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * The captured position never changes. Each click reads values[position] afresh, so array updates
 * show up here.
 */
class SwatchClickListener4 implements View.OnClickListener {
    final SixColorAdapter owner;

    final int position;

    SwatchClickListener4(SixColorAdapter owner, int position) {
        this.owner = owner;

        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(owner.values[position], owner.colorText, owner.messenger, owner.uiController);
    }
}
