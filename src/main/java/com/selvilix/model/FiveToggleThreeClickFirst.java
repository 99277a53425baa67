/*
 * Click handler for the third toggle of a newly inflated FiveColorAdapter cell, tied to that
 * cell's index.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class FiveToggleThreeClickFirst implements View.OnClickListener {
    final FiveColorAdapter owner;
    final int position;

    FiveToggleThreeClickFirst(final FiveColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The color string is fetched from the owner when the tap happens, together with
        // colorText, messenger and uiController.
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
