/*
 * Click handler for the third toggle of a recycled FiveColorAdapter cell, built fresh on each
 * rebind with the new index.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class FiveToggleThreeClickSecond implements View.OnClickListener {
    final FiveColorAdapter owner;
    final int position;

    FiveToggleThreeClickSecond(final FiveColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The lookup values[position] happens on tap, so the entry current at that moment is what
        // gets applied.
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
