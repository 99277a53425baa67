/*
 * Click handler for the sixth toggle of a recycled SixColorAdapter cell, keeping the adapter and
 * the new index.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class SixToggleSixClickSecond implements View.OnClickListener {
    final SixColorAdapter owner;
    final int position;

    SixToggleSixClickSecond(final SixColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The color string is looked up at tap time and handed to applyColorInput with the owner's
        // three other fields.
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
