/*
 * Starts a gallery pick for the theme preview image. The view, the previewlocation key and the
 * message are stored on WallpaperFragment first, where onActivityResult reads them back.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

class PreviewPickListener implements View.OnClickListener {
    final WallpaperFragment fragment;
    final TextView view;
    PreviewPickListener(WallpaperFragment wallpaperFragment, TextView preview) {
        fragment =wallpaperFragment;
        view=preview;
    }

    public void onClick(View v) {
        fragment.targetView = view;
        fragment.prefKey = "previewlocation";
        fragment.savedMessage = "Selected Preview Image is Saved";
        Intent pick = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The request code is shared, so these fields, not the code, identify this pick.
        fragment.startActivityForResult(pick, fragment.requestCode);
    }
}
