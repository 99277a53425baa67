/*
 * Takes a chosen colour string, writes it to the given text view and to the editor's shared
 * selection, then starts a fade from the toolbar's current colour.
 */
package com.bs.satysatszb.selvilix.animation;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.DIYActivity;

/**
 * Takes a colour the user chose on a colour screen: shows it, makes it the selection that the save
 * button stores, and fades the screen from the toolbar's colour to it.
 */
public class ColorInputValidator {

    public static void applyColorInput(String colorName, TextView colorText, MessageHelper messenger, ThemeUiController uiController) {
        colorText.setText(colorName);
        DIYActivity.selectedColor = colorName;
        // The cast assumes the toolbar background is a plain ColorDrawable; any other drawable
        // throws ClassCastException.
        uiController.applyColorWithContrastCheck(((ColorDrawable) uiController.toolbar.getBackground()).getColor(), colorName);
    }
}
