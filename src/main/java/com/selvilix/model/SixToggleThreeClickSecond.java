/*
 * Click handler for the third toggle of a recycled SixColorAdapter cell, replacing the listener
 * from the row it showed before.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class SixToggleThreeClickSecond implements View.OnClickListener {
    final SixColorAdapter owner;
    final int position;

    SixToggleThreeClickSecond(final SixColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // values[position] is read when the tap happens, so the entry current at that moment is
        // the one applied.
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
