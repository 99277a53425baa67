/*
 * Attached to the second button of a reused row; its tap applies adapter.colors[position] for the
 * rebound position through ColorInputValidator.applyColorInput with colorText, messenger and
 * uiController.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class RecycledToggle2ClickListener implements View.OnClickListener {
    final ColorGridAdapter adapter;
    final int position;

    RecycledToggle2ClickListener(ColorGridAdapter a, int pos) {
        adapter = a;
        position = pos;
    }

    public void onClick(View view) {
        ColorInputValidator.applyColorInput(adapter.colors[position], adapter.colorText, adapter.messenger, adapter.uiController);
    }
}
