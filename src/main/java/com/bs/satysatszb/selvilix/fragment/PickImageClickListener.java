/*
 * Opens the device gallery to pick an image when the path text is tapped, setting
 * DIYActivity.imageMode first so the pending choice counts as an image.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.bs.satysatszb.selvilix.DIYActivity;

class PickImageClickListener implements View.OnClickListener {

    final ImagePickerFragment fragment;

    PickImageClickListener(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DIYActivity.imageMode = true;
        Intent i = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Starting through the fragment, not its activity, routes the result to
        // ImagePickerFragment.onActivityResult, which checks this same requestCode.
        fragment.startActivityForResult(i, fragment.requestCode);
    }
}
