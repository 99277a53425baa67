/*
 * Click handler for the fifth toggle of a recycled SixColorAdapter cell, bound to the index that
 * cell now shows.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class SixToggleFiveClickSecond implements View.OnClickListener {
    final SixColorAdapter owner;
    final int position;

    SixToggleFiveClickSecond(final SixColorAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The owner's color at position is fetched only on tap and passed with colorText,
        // messenger and uiController.
        ColorInputValidator.applyColorInput(this.owner.values[this.position], this.owner.colorText, this.owner.messenger, this.owner.uiController);
    }
}
