/*
 * Handles a tap on the preset color grid: the tapped position indexes SignatureVerifier.colors,
 * the same array the grid's adapter was built from, and that color string goes to
 * ColorInputValidator with the fragment's color text, messenger and shared controller.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.bs.satysatszb.selvilix.animation.ColorInputValidator;
import com.selvilix.model.SignatureVerifier;

class ColorGridClickListener implements AdapterView.OnItemClickListener {

    final ColorEditFragment fragment;

    ColorGridClickListener(ColorEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        ColorInputValidator.applyColorInput(SignatureVerifier.colors[position],
                fragment.colorText, fragment.messenger, ColorEditFragment.uiController);
    }
}
