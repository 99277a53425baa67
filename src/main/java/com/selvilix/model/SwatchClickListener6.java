package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * position is set once. colors[position] is fetched on every click, so later changes to the array
 * apply.
 */
class SwatchClickListener6 implements View.OnClickListener {
    final SixColorAdapter holder;

    final int position;

    SwatchClickListener6(SixColorAdapter holder, int i) {
        this.holder = holder;

        position = i;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(holder.values[position], holder.colorText, holder.messenger, holder.uiController);
    }
}
