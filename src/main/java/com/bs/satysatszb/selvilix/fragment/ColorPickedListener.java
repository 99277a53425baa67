/*
 * Turns the integer color chosen in the picker dialog into a hex string and hands it to
 * ColorInputValidator, just as a grid choice is handled.
 */
package com.bs.satysatszb.selvilix.fragment;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;
import com.bs.satysatszb.selvilix.dialog.ColorPickerListener;

class ColorPickedListener implements ColorPickerListener {

    final ColorEditFragment fragment;

    ColorPickedListener(ColorEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorPicked(int color) {
        // Masking keeps only the RGB bits and the format fixes alpha at FF, so 0x80123456 becomes
        // "#FF123456"; %06X zero-pads, so 0x000000FF gives "#FF0000FF".
        String colorString = String.format("#FF%06X",
                0xffffff & color);
        ColorInputValidator.applyColorInput(colorString, fragment.colorText, fragment.messenger, ColorEditFragment.uiController);
    }

}
