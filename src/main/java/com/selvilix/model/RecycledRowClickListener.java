/*
 * Attached to a reused grid row; on tap it sends colors[position] for the position the row now
 * shows, with colorText, messenger and uiController, to ColorInputValidator.applyColorInput.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class RecycledRowClickListener implements View.OnClickListener {
    final ColorGridAdapter adapter;
    final int position;

    RecycledRowClickListener(ColorGridAdapter a, int pos) {
        adapter = a;
        position = pos;
    }

    public void onClick(View view) {
        ColorInputValidator.applyColorInput(adapter.colors[position], adapter.colorText, adapter.messenger, adapter.uiController);
    }
}
