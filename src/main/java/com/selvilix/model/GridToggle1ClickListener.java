/*
 * On a tap on a row's first button, passes adapter.colors[position] and the adapter's colorText,
 * messenger and uiController to ColorInputValidator.applyColorInput.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class GridToggle1ClickListener implements View.OnClickListener {
    final ColorGridAdapter adapter;
    final int position;

    GridToggle1ClickListener(ColorGridAdapter a, int pos) {
        adapter = a;
        position = pos;
    }

    public void onClick(View view) {
        ColorInputValidator.applyColorInput(adapter.colors[position], adapter.colorText, adapter.messenger, adapter.uiController);
    }
}
