/*
 * Click listener that applies the owner adapter's colour string at a fixed position through
 * ColorInputValidator, using the adapter's text view, messenger and controller.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * Holder tap on a recycled six-toggle cell: applies the color string at position to the
 * owner's target view.
 */
class SixBackgroundClickSecond implements View.OnClickListener {
    final SixColorAdapter owner;
    final int position;

    /**
     * The position is fixed here, and every click reads values at that index.
     */
    SixBackgroundClickSecond(final SixColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
