/*
 * On a tap, reads owner.values at the position fixed at construction and passes it with the
 * owner's colorText, messenger and uiController to ColorInputValidator.applyColorInput; the index
 * must be valid when tapped.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class SwatchClickListener5 implements View.OnClickListener {
    final SixColorAdapter owner;
    final int position;

    SwatchClickListener5(SixColorAdapter owner, int position) {
        this.owner = owner;

        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(owner.values[position], owner.colorText, owner.messenger, owner.uiController);
    }
}
