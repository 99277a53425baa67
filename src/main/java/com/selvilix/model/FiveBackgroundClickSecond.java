package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * Holder tap on a recycled cell; identical to FiveBackgroundClickFirst, it applies the color at
 * position to colorText.
 */
class FiveBackgroundClickSecond implements View.OnClickListener {
    final FiveColorAdapter owner;
    final int position;

    FiveBackgroundClickSecond(final FiveColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
