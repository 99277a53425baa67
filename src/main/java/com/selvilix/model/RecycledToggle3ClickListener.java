/*
 * Attached to the third button of a reused row; on tap it passes the color at the newly bound
 * position and the adapter's colorText, messenger and uiController to
 * ColorInputValidator.applyColorInput.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class RecycledToggle3ClickListener implements View.OnClickListener {
    final ColorGridAdapter adapter;
    final int position;

    RecycledToggle3ClickListener(ColorGridAdapter a, int pos) {
        this.adapter = a;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        ColorInputValidator.applyColorInput(adapter.colors[position], adapter.colorText, adapter.messenger, adapter.uiController);
    }
}
