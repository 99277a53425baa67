package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

/**
 * position stays fixed. colors[position] is read only when clicked, so the index must still be
 * valid then.
 */
class SwatchClickListener3 implements View.OnClickListener {
    final SixColorAdapter holder;

    final int position;

    SwatchClickListener3(SixColorAdapter holder, int i) {
        this.holder = holder;

        position = i;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(holder.values[position], holder.colorText, holder.messenger, holder.uiController);
    }
}
