package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * Second toggle on a newly inflated cell: passes the owner's color at position, with colorText,
 * messenger and uiController, to applyColorInput.
 */
class FiveToggleTwoClickFirst implements View.OnClickListener {
    final FiveColorAdapter owner;
    final int position;

    FiveToggleTwoClickFirst(final FiveColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
