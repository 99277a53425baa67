/*
 * Lets the user choose the home wallpaper, the lockscreen wallpaper and the preview image from the
 * gallery, and saves each path as a pref. Each of the three text views has its own pick listener.
 * The listener stores the target view, pref key and message in this fragment, then launches the
 * picker with the single request code. onActivityResult reads those fields back, so only the last
 * tapped view is updated. BuildThread later reads the same three prefs.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.DIYActivity;
import com.bs.satysatszb.selvilix.R;
import com.bs.satysatszb.selvilix.animation.AdHelper;
import com.bs.satysatszb.selvilix.animation.ColorPrefs;
import com.bs.satysatszb.selvilix.animation.MessageHelper;
import com.bs.satysatszb.selvilix.animation.ThemeUiController;

public class WallpaperFragment extends Fragment {
    /**
     * Set by the pick listeners just before the picker opens, and null until the first tap.
     */
    TextView targetView;
    String prefKey;
    /**
     * One code serves all three pickers; targetView and prefKey, not the code, tell the targets
     * apart.
     */
    int requestCode = 1;
    MessageHelper messenger;
    ThemeUiController uiController;
    String savedMessage;
    public static boolean pickerActive = false;
    public WallpaperFragment() {

    }

    @SuppressLint({"NewApi", "ValidFragment"})
    public WallpaperFragment(ThemeUiController uiController,MessageHelper messenger){
        this.uiController=uiController;
        this.messenger=messenger;
        if(DIYActivity.fab.isShown())
            DIYActivity.fab.hide();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root=inflater.inflate(R.layout.fragment_wall, container, false);
        // Same guard as in BuildFragment: without a controller, the activity is started again and
        // no view is returned.
        if(uiController==null){
            getActivity().startActivity(new Intent(getActivity(), DIYActivity.class));
            return null;
        }
        else {
            uiController.setRootView(root);
            // pickReadableColor is called twice: once parsed as the start color and once passed as
            // text.
            uiController.animateWallColor(Color.parseColor(uiController.pickReadableColor()),uiController.pickReadableColor());
            TextView wallpaper = root.findViewById(R.id.wall);
            TextView lockwall = root.findViewById(R.id.lockwall);
            TextView preview = root.findViewById(R.id.preview);
            if (ColorPrefs.getColorPref("wallpaperlocation", getActivity()) != "#FFFFFF")
                wallpaper.setText(ColorPrefs.getColorPref("wallpaperlocation", getActivity()));
            if (ColorPrefs.getColorPref("lockwallpaperlocation", getActivity()) != "#FFFFFF")
                lockwall.setText(ColorPrefs.getColorPref("lockwallpaperlocation", getActivity()));
            if (ColorPrefs.getColorPref("previewlocation", getActivity()) != "#FFFFFF")
                preview.setText(ColorPrefs.getColorPref("previewlocation", getActivity()));
            wallpaper.setOnClickListener(new WallpaperPickListener(this,wallpaper));
            lockwall.setOnClickListener(new LockWallpaperPickListener(this,lockwall));
            preview.setOnClickListener(new PreviewPickListener(this,preview));
        }
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the pref and text unchanged.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) // If the image picker was called and was successful
        {
            // Only a non-null path is saved; a null from getPathFromUri leaves everything
            // unchanged and shows no message.
            String path = getPathFromUri(data, getActivity());
            Log.i("PICTURE", "Path: " + path);
            if (path != null) {
                // Each saved pick adds one to the shared ad counter.
                AdHelper.adCounter++;
                targetView.setText(path);
                ColorPrefs.putColorPref(prefKey, path, getActivity());
                messenger.showColoredMessage(savedMessage, "#00FF00");
            }
        }
    }
    /**
     * Resolves a gallery content Uri through the MediaStore DATA column. Expects data and its Uri
     * to exist; null when no row or column comes back.
     */
    public static String getPathFromUri(Intent data,Context c)
    {
        Uri selectedImage = data.getData();
        String[] filePathColumn = { MediaStore.Images.Media.DATA };

        Cursor cursor = c.getContentResolver().query(selectedImage,
                filePathColumn, null, null, null);
        if (cursor == null)
            return null;
        // moveToFirst is false for an empty result, and getColumnIndex gives -1 for an absent
        // column; in both cases the path is null.
        int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(filePathColumn[0]) : -1;
        String filePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
        // The cursor is closed on every path past the null check.
        cursor.close();
        return filePath;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
