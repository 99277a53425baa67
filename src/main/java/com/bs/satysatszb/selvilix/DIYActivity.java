/*
 * Hosts the theme editor: a navigation drawer whose item position picks which screen fragment
 * fills the content container, and a floating save button. Screens and the save button share state
 * through the public static fields: a colour input writes selectedColor, and onClick reads
 * selectedKey, selectedColor, selectedLabel and imageMode to store one pref. onCreate builds one
 * ThemeUiController and one MessageHelper and hands them to every screen, so screens can only be
 * created after onCreate has set them up.
 */
package com.bs.satysatszb.selvilix;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bs.satysatszb.selvilix.animation.ColorPrefs;
import com.bs.satysatszb.selvilix.animation.MessageHelper;
import com.bs.satysatszb.selvilix.animation.ThemeUiController;
import com.bs.satysatszb.selvilix.fragment.BuildFragment;
import com.bs.satysatszb.selvilix.fragment.ColorEditFragment;
import com.bs.satysatszb.selvilix.fragment.ImageAssetSelectorFragment;
import com.bs.satysatszb.selvilix.fragment.ImagePickerFragment;
import com.bs.satysatszb.selvilix.fragment.LegacyAssetSelectorFragment;
import com.bs.satysatszb.selvilix.fragment.PreviewFragment;
import com.bs.satysatszb.selvilix.fragment.WallpaperFragment;
import com.selvilix.model.FragmentDrawer;
import com.selvilix.model.ItemClickCallback;

/**
 * The editor: a drawer of screens, the container that shows the chosen one, and the save button
 * that stores the colour or image the screen selected.
 */
public class DIYActivity extends AppCompatActivity implements ItemClickCallback, View.OnClickListener {
    /**
     * Static, so code with no reference to this activity can reach the button; every onCreate
     * assigns it again.
     */
    public static FloatingActionButton fab;
    public static String selectedKey;
    public static String selectedLabel;
    /**
     * Null until a colour or image has been chosen, and onClick refuses to save while it is null.
     * ColorInputValidator.applyColorInput is one writer.
     */
    public static String selectedColor;
    public static boolean imageMode;
    /**
     * The prefs of the colour screens, in the drawer's order.
     */
    static final String[] KEYS = {"clock", "car", "clearall", "qson", "qsoff", "lockcar", "lockquick", "headerback",
            "qsback", "qstooon", "qstoooff", "qstintooon", "qstintoooff", "lockbg"};
    ThemeUiController uiController;
    MessageHelper messenger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        fab = findViewById(R.id.fab);
        fab.setOnClickListener(this);
        uiController = new ThemeUiController(this, toolbar, findViewById(R.id.container_body), fab);
        messenger = new MessageHelper(this);
        // The drawer fragment comes from the layout, and the cast assumes it is a FragmentDrawer.
        FragmentDrawer drawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawer.setUp(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), toolbar);
        drawer.setItemListener(this);
        // Opens the first screen at once so the container is not empty on start. onItemClick never
        // reads its view argument, so null is passed.
        onItemClick(null, 0);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The label is taken from the resource array at the same position, so the array must have
        // an entry for every position the drawer offers. A larger position throws
        // ArrayIndexOutOfBoundsException.
        String label = getResources().getStringArray(R.array.nav_drawer_labels)[position];
        String title = "Select Color for " + label;
        Fragment fragment;
        // Positions map to screens by range: 0 to 6 are colour editors, 7 and 8 image pickers, 9
        // and 10 image asset selectors, and 11 to 13 legacy selectors, each keyed by KEYS at the
        // same index. Then 14 is the wallpaper screen, 15 the preview, and 16 or more the build
        // screen. For example, position 8 gives an ImagePickerFragment for "qsback".
        if (position < 7)
            fragment = new ColorEditFragment(KEYS[position], title, label, "Sample Text", "Aa", uiController, messenger);
        else if (position < 9)
            fragment = new ImagePickerFragment(KEYS[position], title, label, uiController, messenger);
        else if (position < 11)
            fragment = new ImageAssetSelectorFragment(KEYS[position], title, label, uiController, messenger);
        else if (position < 14)
            fragment = new LegacyAssetSelectorFragment(KEYS[position], title, label, uiController, messenger);
        else if (position == 14)
            fragment = new WallpaperFragment(uiController, messenger);
        else if (position == 15)
            fragment = new PreviewFragment(uiController);
        else
            fragment = new BuildFragment(uiController, messenger);
        // replace removes the screen shown before, so only one screen lives in the container at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commit();
        setTitle(label);
    }

    /**
     * Save: stores the selection under the screen's pref.
     */
    @Override
    public void onClick(View view) {
        if (selectedColor == null) {
            messenger.showColoredMessage("Select a Color or Image First", "#FF0000");
            return;
        }
        // Stored as is under selectedKey; saving again with the same key overwrites the earlier
        // choice.
        ColorPrefs.putColorPref(selectedKey, selectedColor, this);
        messenger.showColoredMessage((imageMode ? "Image" : "Color") + " Saved " + selectedLabel, "#00FF00");
    }
}
