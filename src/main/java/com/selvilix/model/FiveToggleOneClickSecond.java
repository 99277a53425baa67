/*
 * Click handler for the first toggle of a recycled FiveColorAdapter cell, replacing the listener
 * from the cell's earlier row.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class FiveToggleOneClickSecond implements View.OnClickListener {
    final FiveColorAdapter owner;
    final int position;

    FiveToggleOneClickSecond(final FiveColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reads values[position] only when tapped; position must index the owner's array, or the
        // lookup throws.
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
