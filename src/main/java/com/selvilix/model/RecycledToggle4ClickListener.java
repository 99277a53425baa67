/*
 * Attached to the fourth button of a reused row; each tap reads colors[position] for the position
 * bound last and hands it with the adapter's other fields to ColorInputValidator.applyColorInput.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class RecycledToggle4ClickListener implements View.OnClickListener {
    final ColorGridAdapter adapter;
    final int position;

    RecycledToggle4ClickListener(ColorGridAdapter a, int pos) {
        adapter = a;

        position = pos;
    }

    public void onClick(View view) {
        ColorInputValidator.applyColorInput(adapter.colors[position], adapter.colorText, adapter.messenger, adapter.uiController);
    }
}
