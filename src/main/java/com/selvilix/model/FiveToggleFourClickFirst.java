/*
 * Click handler for the fourth toggle of a newly inflated FiveColorAdapter cell, bound to that
 * cell's index.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class FiveToggleFourClickFirst implements View.OnClickListener {
    final FiveColorAdapter owner;
    final int position;

    FiveToggleFourClickFirst(final FiveColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The color is fetched from the owner's values only on tap and passed on with colorText,
        // messenger and uiController.
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
