package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * The position is captured once. The color is read from the holder's array on each click, so it
 * reflects current contents.
 */
class SwatchClickListener2 implements View.OnClickListener {
    final SixColorAdapter holder;

    final int position;

    SwatchClickListener2(SixColorAdapter holder, int i) {
        this.holder = holder;

        position = i;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(holder.values[position], holder.colorText, holder.messenger, holder.uiController);
    }
}
