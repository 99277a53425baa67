package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * The index is captured at construction. The color is read lazily on click, so the index must stay
 * in range.
 */
class SwatchClickListener7 implements View.OnClickListener {
    final SixColorAdapter holder;

    final int position;

    SwatchClickListener7(SixColorAdapter holder, int i) {
        this.holder = holder;

        position = i;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(holder.values[position], holder.colorText, holder.messenger, holder.uiController);
    }
}
