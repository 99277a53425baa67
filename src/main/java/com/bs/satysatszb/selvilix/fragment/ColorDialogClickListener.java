/*
 * Click listener that opens the free-pick color dialog of the ColorEditFragment it holds whenever
 * that fragment's color text is tapped.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.view.View;

class ColorDialogClickListener implements View.OnClickListener {

    final ColorEditFragment fragment;

    ColorDialogClickListener(ColorEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showColorDialog();
    }
}
