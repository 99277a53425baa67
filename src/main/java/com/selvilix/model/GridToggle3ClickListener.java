/*
 * On a tap on a row's third button, sends the color at the captured position and the adapter's
 * colorText, messenger and uiController to ColorInputValidator.applyColorInput.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class GridToggle3ClickListener implements View.OnClickListener {
    final ColorGridAdapter adapter;
    final int position;

    GridToggle3ClickListener(ColorGridAdapter a, int pos) {
        adapter = a;
        position = pos;
    }

    public void onClick(View view) {
        ColorInputValidator.applyColorInput(adapter.colors[position], adapter.colorText, adapter.messenger, adapter.uiController);
    }
}
