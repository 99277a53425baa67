/*
 * Each tap looks up owner.values[position] at that moment, so later edits to the array are used,
 * and sends it with colorText, messenger and uiController to ColorInputValidator.applyColorInput.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class SwatchClickListener7 implements View.OnClickListener {
    final SixColorAdapter owner;

    final int position;

    SwatchClickListener7(SixColorAdapter owner, int position) {
        this.owner = owner;

        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(owner.values[position], owner.colorText, owner.messenger, owner.uiController);
    }
}
