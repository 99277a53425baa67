package com.bs.satysatszb.selvilix.fragment;

import android.view.View;

/**
 * Opens the free color picker when the color text is tapped.
 */
class ColorDialogClickListener implements View.OnClickListener {

    final ColorEditFragment thread;

    ColorDialogClickListener(ColorEditFragment thread) {
        this.thread = thread;
    }

    @Override
    public void onClick(View v) {
        thread.showColorDialog();
    }
}
