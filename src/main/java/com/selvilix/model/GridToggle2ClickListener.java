/*
 * On a tap on a row's second button, reads adapter.colors at the position fixed at construction
 * and passes it to ColorInputValidator.applyColorInput with the adapter's other three fields.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class GridToggle2ClickListener implements View.OnClickListener {
    final ColorGridAdapter adapter;
    final int position;

    GridToggle2ClickListener(ColorGridAdapter a, int pos) {
        adapter = a;
        position = pos;
    }

    public void onClick(View view) {
        ColorInputValidator.applyColorInput(adapter.colors[position], adapter.colorText, adapter.messenger, adapter.uiController);
    }
}
