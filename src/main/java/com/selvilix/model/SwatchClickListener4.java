package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * The captured position never changes. Each click reads colors[position] afresh, so array updates
 * show up here.
 */
class SwatchClickListener4 implements View.OnClickListener {
    final SixColorAdapter holder;

    final int position;

    SwatchClickListener4(SixColorAdapter holder, int i) {
        this.holder = holder;

        position = i;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(holder.values[position], holder.colorText, holder.messenger, holder.uiController);
    }
}
