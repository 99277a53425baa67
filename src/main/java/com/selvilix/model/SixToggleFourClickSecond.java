/*
 * Click handler for the fourth toggle of a recycled SixColorAdapter cell, created fresh each time
 * the cell is rebound.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class SixToggleFourClickSecond implements View.OnClickListener {
    final SixColorAdapter owner;
    final int position;

    SixToggleFourClickSecond(final SixColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reads values[position] when tapped, so position must still index the owner's array or
        // the lookup throws.
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
