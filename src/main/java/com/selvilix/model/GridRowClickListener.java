/*
 * Handles a tap on a grid row by sending the color at the position captured at bind time, with the
 * adapter's colorText, messenger and uiController, to ColorInputValidator.applyColorInput.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class GridRowClickListener implements View.OnClickListener {
    final ColorGridAdapter adapter;

    final int position;

    GridRowClickListener(ColorGridAdapter a, int pos) {
        adapter = a;

        position = pos;
    }

    public void onClick(View view) {
        ColorInputValidator.applyColorInput(adapter.colors[position], adapter.colorText, adapter.messenger, adapter.uiController);
    }
}
