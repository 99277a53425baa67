/*
 * Click handler for the fourth toggle of a recycled FiveColorAdapter cell, created anew each time
 * the cell is rebound.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class FiveToggleFourClickSecond implements View.OnClickListener {
    final FiveColorAdapter owner;
    final int position;

    FiveToggleFourClickSecond(final FiveColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Looks up values[position] when tapped, so a position outside the owner's array would
        // throw here.
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
