/*
 * Attached to the first button of a reused row; on tap it reads colors at the position bound last
 * and passes it with the adapter's other fields to ColorInputValidator.applyColorInput.
 */
package com.selvilix.model;

import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;

class RecycledToggle1ClickListener implements View.OnClickListener {
    final ColorGridAdapter adapter;

    final int position;

    RecycledToggle1ClickListener(ColorGridAdapter a, int pos) {
        adapter = a;

        position = pos;
    }

    public void onClick(View view) {
        ColorInputValidator.applyColorInput(adapter.colors[position], adapter.colorText, adapter.messenger, adapter.uiController);
    }
}
