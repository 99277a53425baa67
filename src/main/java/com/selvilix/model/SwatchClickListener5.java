package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * Binds one fixed position. The color string is looked up at click time, not when the listener is
 * created.
 */
class SwatchClickListener5 implements View.OnClickListener {
    final SixColorAdapter holder;
    final int position;

    SwatchClickListener5(SixColorAdapter holder, int i) {
        this.holder = holder;

        position = i;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(holder.values[position], holder.colorText, holder.messenger, holder.uiController);
    }
}
