/*
 * Opens the gallery picker for the lockscreen wallpaper. It first tells WallpaperFragment which
 * view to update, which pref key to save under and which message to show, and onActivityResult
 * reads those three fields back.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

class LockWallpaperPickListener implements View.OnClickListener {
    final WallpaperFragment fragment;
    final TextView view;
    LockWallpaperPickListener(WallpaperFragment wallpaperFragment, TextView lockwall) {
        fragment =wallpaperFragment;
        view=lockwall;
    }

    public void onClick(View v) {
        fragment.targetView = view;
        fragment.prefKey = "lockwallpaperlocation";
        fragment.savedMessage = "Selected LockScreen Wallpaper is Saved";
        Intent pick = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The request code is shared with the other pickers, so the last tapped view decides where
        // the result goes.
        fragment.startActivityForResult(pick, fragment.requestCode);
    }
}
