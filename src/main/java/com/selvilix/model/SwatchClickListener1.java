package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * position is fixed at construction. colors[position] is read only at click time, so later array
 * changes are seen.
 */
class SwatchClickListener1 implements View.OnClickListener {
    final SixColorAdapter holder;

    final int position;

    SwatchClickListener1(SixColorAdapter holder, int i) {
        this.holder = holder;

        position = i;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(holder.values[position], holder.colorText, holder.messenger, holder.uiController);
    }
}
