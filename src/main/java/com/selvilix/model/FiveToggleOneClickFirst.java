/*
 * Click handler for the first toggle of a newly inflated FiveColorAdapter cell, keeping the
 * adapter and cell index.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class FiveToggleOneClickFirst implements View.OnClickListener {
    final FiveColorAdapter owner;
    final int position;

    FiveToggleOneClickFirst(final FiveColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The owner's color at position is read at tap time and handed on with the owner's three
        // other fields.
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
