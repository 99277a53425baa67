/*
 * Lets the user fill one preference either with a preset color from a grid or with an image picked
 * from the device gallery. The constructor stores its texts in the arguments bundle and marks the
 * selection in DIYActivity's static fields, and onCreate reads them back. onCreateView decides
 * from the stored value whether it holds a color or an image path, shows it in pathText, and wires
 * the grid to ImageGridClickListener and pathText to PickImageClickListener. That listener starts
 * the gallery with requestCode, and onActivityResult turns the returned URI into a file path that
 * becomes DIYActivity.selectedColor.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.DIYActivity;
import com.bs.satysatszb.selvilix.R;
import com.bs.satysatszb.selvilix.animation.AdHelper;
import com.bs.satysatszb.selvilix.animation.ColorPrefs;
import com.bs.satysatszb.selvilix.animation.MessageHelper;
import com.bs.satysatszb.selvilix.animation.ThemeUiController;
import com.selvilix.model.ColorListAdapter;
import com.selvilix.model.SignatureVerifier;

import java.util.regex.Pattern;

public class ImagePickerFragment extends Fragment {

    /**
     * Static, like ColorEditFragment.uiController; if it is null when the view is built, the user
     * is sent back to DIYActivity.
     */
    public static ThemeUiController uiController;
    public MessageHelper messenger;
    public String prefKey;
    public String info;
    public String title;
    public TextView pathText;
    GridView imageGrid;
    /**
     * Shared with PickImageClickListener, which starts the gallery with it, and checked in
     * onActivityResult so that only that request's result is handled.
     */
    int requestCode = 1;

    public ImagePickerFragment() {
    }

    /**
     * As in ColorEditFragment, title must have at least 13 characters. Unlike there,
     * DIYActivity.imageMode is not reset here; the two click listeners set it when a choice is
     * made.
     */
    public ImagePickerFragment(String prefKey, String title, String info, ThemeUiController uiController, MessageHelper messenger) {
        this.prefKey = prefKey;
        this.title = title;
        this.info = info;
        ImagePickerFragment.uiController = uiController;
        this.messenger = messenger;
        // Kept as arguments too, so that a fragment the system rebuilds gets them back in onCreate.
        Bundle args = new Bundle();
        // The order key, title, info must match the indices onCreate reads.
        args.putStringArray("keys", new String[]{prefKey, title, info});
        setArguments(args);
        DIYActivity.selectedKey = prefKey;
        DIYActivity.selectedLabel = title.substring(13);
        // make widget appear for this fragment
        if (!DIYActivity.fab.isShown()) {
            DIYActivity.fab.show();
        }
        DIYActivity.selectedColor = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] keys = getArguments().getStringArray("keys");
        prefKey = keys[0];
        title = keys[1];
        info = keys[2];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_image_asset_selector, container, false);
        // Without a controller the screen is abandoned: DIYActivity is started and no view is
        // returned.
        if (uiController == null) {
            this.getActivity().startActivity(new Intent(getActivity(), DIYActivity.class));
            rootView = null;
        } else {
            uiController.setRootView(rootView);
            // set title
            Button label = rootView.findViewById(R.id.infotext);
            label.setText("Select Color/Image " + title.substring(13));
            // set color text
            pathText = rootView.findViewById(R.id.coloredit);
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String color = ColorPrefs.getColorPref(prefKey, getActivity());
            // Accepts #AARRGGBB, #RRGGBB or #RGB hex; for example "#FF00FF" matches and takes the
            // color branch, while a stored file path does not and takes the image branch.
            String regex = "^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
            if (Pattern.matches(regex, color)) {            // stored value is a color, not an image path
                // The default #FFFFFF counts as nothing chosen yet, so the prompt text appears
                // instead of the hex value.
                pathText.setText(prefs.getString(prefKey, "#FFFFFF").equals("#FFFFFF")
                        ? "Click Here to Choose Your Image" : prefs.getString(prefKey, "#FFFFFF"));
                uiController.applyColorWithContrastCheck(Color.parseColor(SignatureVerifier.colors[(int) (Math.random() * SignatureVerifier.colors.length)]), prefs.getString(prefKey, "#FFFFFF"));
            } else {
                // Otherwise the stored value is treated as an image path and shown as is, and the
                // theme uses a readable color instead of that value.
                pathText.setText(prefs.getString(prefKey, "Click Here to Choose Your Image"));
                uiController.applyColorWithContrastCheck(Color.parseColor(SignatureVerifier.colors[(int) (Math.random() * SignatureVerifier.colors.length)]), uiController.pickReadableColor());
            }
            ColorListAdapter adapter = new ColorListAdapter(this.getActivity(), SignatureVerifier.colors, info);
            imageGrid = rootView.findViewById(R.id.grid);
            imageGrid.setAdapter(adapter);
            imageGrid.setOnItemClickListener(new ImageGridClickListener(this));
            pathText.setOnClickListener(new PickImageClickListener(this));
        }

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request code or a path that cannot be resolved leaves pathText
        // and DIYActivity.selectedColor unchanged.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String path = getPathFromUri(data, getActivity());
                Log.i("PICTURE", "Path: " + path);
                if (path != null) {
                    // The counter and selectedColor change only for a resolved path, so each
                    // successful pick counts once.
                    AdHelper.adCounter++;
                    DIYActivity.selectedColor = path;
                    pathText.setText(path);
                }
            }
        }
    }

    /**
     * Resolves a gallery content URI to a file path from the MediaStore DATA column of the first
     * row, closing the cursor before returning; null when there is no such row or column.
     */
    public static String getPathFromUri(Intent data, Context context) {
        Uri uri = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor == null)
            return null;
        int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(filePathColumn[0]) : -1;
        String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
        cursor.close();
        return picturePath;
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
