/*
 * Starts a gallery pick for the home wallpaper. The view, the wallpaperlocation key and the
 * confirmation message are stored on WallpaperFragment first, so that onActivityResult knows where
 * to save the result.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

class WallpaperPickListener implements View.OnClickListener {
    final WallpaperFragment fragment;
    final TextView view;
    WallpaperPickListener(WallpaperFragment wallpaperFragment, TextView wallpaper) {
        fragment =wallpaperFragment;
        view=wallpaper;
    }

    public void onClick(View v) {
        fragment.targetView = view;
        fragment.prefKey = "wallpaperlocation";
        fragment.savedMessage = "Selected Wallpaper is Saved";
        Intent pick = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // All three pickers share fragment.requestCode, so the fields set above decide which view
        // is updated.
        fragment.startActivityForResult(pick, fragment.requestCode);
    }
}
