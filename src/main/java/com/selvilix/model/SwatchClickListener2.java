package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * The position is captured once. The color is read from the owner's array on each click, so it
 * reflects current contents.
 */
class SwatchClickListener2 implements View.OnClickListener {
    final SixColorAdapter owner;

    final int position;

    SwatchClickListener2(SixColorAdapter owner, int position) {
        this.owner = owner;

        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(owner.values[position], owner.colorText, owner.messenger, owner.uiController);
    }
}
