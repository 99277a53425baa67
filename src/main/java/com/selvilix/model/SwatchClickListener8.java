package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * The position is fixed for this listener. On each click the current colors[position] goes to
 * ColorInputValidator.
 */
class SwatchClickListener8 implements View.OnClickListener {
    final SixColorAdapter holder;

    final int position;

    SwatchClickListener8(SixColorAdapter holder, int i) {
        this.holder = holder;

        position = i;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(holder.values[position], holder.colorText, holder.messenger, holder.uiController);
    }
}
