/*
 * Handles a tap on the color grid of ImagePickerFragment by clearing DIYActivity.imageMode, since
 * the choice is now a color rather than a gallery image, then passing SignatureVerifier.colors at
 * the tapped position to ColorInputValidator with the fragment's path text view.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.bs.satysatszb.selvilix.DIYActivity;
import com.bs.satysatszb.selvilix.animation.ColorInputValidator;
import com.selvilix.model.SignatureVerifier;

class ImageGridClickListener implements AdapterView.OnItemClickListener {

    final ImagePickerFragment fragment;

    ImageGridClickListener(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        DIYActivity.imageMode = false;
        ColorInputValidator.applyColorInput(SignatureVerifier.colors[position],
                fragment.pathText, fragment.messenger, ImagePickerFragment.uiController);
    }
}
