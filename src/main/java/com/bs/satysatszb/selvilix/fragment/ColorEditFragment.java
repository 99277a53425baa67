/*
 * Builds the screen for editing one color preference. The full constructor records the key and
 * texts both in fields and in the arguments bundle, marks the selection in DIYActivity's static
 * fields and shows its button, and onCreate restores the texts from that bundle. onCreateView then
 * fills a grid from SignatureVerifier.colors, shows the stored value, and wires the grid and the
 * color text to listeners that pass a chosen color to ColorInputValidator together with the static
 * uiController. When that controller is null the view is not built and DIYActivity is started
 * instead.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.DIYActivity;
import com.bs.satysatszb.selvilix.R;
import com.bs.satysatszb.selvilix.animation.MessageHelper;
import com.bs.satysatszb.selvilix.animation.ThemeUiController;
import com.bs.satysatszb.selvilix.dialog.ColorPickerDialog;
import com.selvilix.model.SignatureVerifier;
import com.selvilix.model.SingleColorAdapter;

/**
 * Edits one color preference through a grid of preset colors or a free-pick dialog, both applied
 * via the shared UI controller.
 */
public class ColorEditFragment extends Fragment {

    /**
     * Static, so every ColorEditFragment and its listeners read the same controller from here, and
     * each call of the full constructor replaces it; onCreateView checks it for null before
     * building anything.
     */
    public static ThemeUiController uiController;
    public String caption;
    public String sampleText;
    public String title;
    public String sampleLetters;
    public String prefKey;
    public MessageHelper messenger;
    public TextView colorText;
    GridView colorGrid;

    public ColorEditFragment() {
    }

    /**
     * title must have at least 13 characters, since its text from index 13 on becomes
     * DIYActivity.selectedLabel; for example a 20-character title yields its last 7 characters.
     * The constructor also resets DIYActivity.selectedColor to null and imageMode to false, so a
     * choice made for an earlier key is not carried over to this one.
     */
    public ColorEditFragment(String prefKey, String title, String caption, String sampleText, String sampleLetters, ThemeUiController uiController, MessageHelper messenger) {
        this.prefKey = prefKey;
        this.title = title;
        this.caption = caption;
        this.sampleText = sampleText;
        this.sampleLetters = sampleLetters;
        ColorEditFragment.uiController = uiController;
        this.messenger = messenger;
        // Kept as arguments too, so that a fragment the system rebuilds gets them back in onCreate.
        Bundle args = new Bundle();
        // The array order (key, title, caption, sample text, sample letters) must match the
        // indices read back in onCreate.
        args.putStringArray("keys", new String[]{prefKey, title, caption, sampleText, sampleLetters});
        setArguments(args);
        DIYActivity.selectedKey = prefKey;
        DIYActivity.selectedLabel = title.substring(13);
        // make widget appear for this fragment
        if (!DIYActivity.fab.isShown()) {
            DIYActivity.fab.show();
        }
        DIYActivity.selectedColor = null;
        DIYActivity.imageMode = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments bundle written by the full constructor; the no-argument constructor
        // alone sets none.
        String[] keys = getArguments().getStringArray("keys");
        prefKey = keys[0];
        title = keys[1];
        caption = keys[2];
        sampleText = keys[3];
        sampleLetters = keys[4];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_clock_color, container, false);
        // With no controller nothing on this screen can be themed, so DIYActivity is started
        // instead and the fragment returns no view.
        if (uiController == null) {
            this.getActivity().startActivity(new Intent(getActivity(), DIYActivity.class));
            rootView = null;
        } else {
            uiController.setRootView(rootView);
            // set title
            Button label = rootView.findViewById(R.id.infotext);
            label.setText(title);
            // set color text
            colorText = rootView.findViewById(R.id.coloredit);
            // The adapter draws every preset from SignatureVerifier.colors with the caption and
            // sample texts; grid positions index the same array in ColorGridClickListener.
            SingleColorAdapter adapter = new SingleColorAdapter(this.getActivity(), SignatureVerifier.colors, caption, sampleText, sampleLetters);
            colorGrid = rootView.findViewById(R.id.grid);
            colorGrid.setAdapter(adapter);
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // #FFFFFF is the value returned when nothing has been stored under this key.
            String initColor = (prefs.getString(prefKey, "#FFFFFF"));
            if (initColor != "#FFFFFF") {
                colorText.setText(prefs.getString(prefKey, "#FFFFFF"));
                // The first argument is a random preset: Math.random() times the array length,
                // truncated, gives an index from 0 to length minus 1, e.g. 0.97 with 10 colors
                // gives index 9. The second argument is the stored value for this key.
                uiController.applyColorWithContrastCheck(Color.parseColor(SignatureVerifier.colors[(int) (Math.random() * SignatureVerifier.colors.length)]), prefs.getString(prefKey, "#FFFFFF"));
            } else {
                // Here the second argument comes from uiController.pickReadableColor instead of
                // the stored value.
                uiController.applyColorWithContrastCheck(Color.parseColor(SignatureVerifier.colors[(int) (Math.random() * SignatureVerifier.colors.length)]), uiController.pickReadableColor());
            }
            colorGrid.setOnItemClickListener(new ColorGridClickListener(this));
            colorText.setOnClickListener(new ColorDialogClickListener(this));
        }

        return rootView;
    }

    /**
     * The dialog always opens on white rather than on the current value; the color picked in it is
     * handled by ColorPickedListener.
     */
    final void showColorDialog() {
        ColorPickerDialog dialog = new ColorPickerDialog(getActivity(), Color.WHITE, new ColorPickedListener(this));
        dialog.show();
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
