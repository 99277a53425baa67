package com.bs.satysatszb.selvilix.fragment;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;
import com.bs.satysatszb.selvilix.dialog.ColorPickerListener;

class ColorPickedListener implements ColorPickerListener {

    final ColorEditFragment thread;

    ColorPickedListener(ColorEditFragment thread) {
        this.thread = thread;
    }

    @Override
    public void onColorPicked(int color) {
        // Alpha is dropped and forced opaque: 0x8012AB34 becomes "#FF12AB34", always nine
        // characters.
        String colorString = String.format("#FF%06X",
                0xffffff & color);
        ColorInputValidator.applyColorInput(colorString, thread.colorText, thread.target, ColorEditFragment.settings);
    }

}
