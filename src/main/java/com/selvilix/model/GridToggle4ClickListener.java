/*
 * On a tap on a row's fourth button, reads colors[position] from the adapter when tapped and
 * passes it, with colorText, messenger and uiController, to ColorInputValidator.applyColorInput.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class GridToggle4ClickListener implements View.OnClickListener {
    final ColorGridAdapter adapter;

    final int position;

    GridToggle4ClickListener(ColorGridAdapter a, int pos) {
        adapter = a;

        position = pos;
    }

    public void onClick(View view) {
        ColorInputValidator.applyColorInput(adapter.colors[position], adapter.colorText, adapter.messenger, adapter.uiController);
    }
}
