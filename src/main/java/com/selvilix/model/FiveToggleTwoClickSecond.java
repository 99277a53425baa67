/*
 * Click handler for the second toggle of a recycled FiveColorAdapter cell, carrying the index the
 * cell now shows.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class FiveToggleTwoClickSecond implements View.OnClickListener {
    final FiveColorAdapter owner;
    final int position;

    FiveToggleTwoClickSecond(final FiveColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Passes the owner's color at position, read at tap time, with the owner's three other
        // fields to applyColorInput.
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
