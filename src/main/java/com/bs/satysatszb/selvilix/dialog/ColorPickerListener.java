/*
 * Callback that receives the picked colour as an opaque ARGB int.
 */
package com.bs.satysatszb.selvilix.dialog;

/**
 * Receives the colour chosen in a ColorPickerDialog.
 */
public interface ColorPickerListener {
    void onColorPicked(int color);
}
