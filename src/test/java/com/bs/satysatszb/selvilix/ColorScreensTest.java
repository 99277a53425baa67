/*
 * Robolectric tests of the colour screens. Each test starts DIYActivity through Editor and opens a
 * screen by its drawer position. It then chooses a colour by a grid click, a cell toggle or the
 * palette dialog, and clicks DIYActivity.fab to save. The checks cover the coloredit text,
 * DIYActivity.selectedColor and the value ColorPrefs holds under the screen's key. Both fab and
 * selectedColor are reached through the class, so the choice is shared state that the save reads
 * later: a pick must come before the fab click.
 */
package com.bs.satysatszb.selvilix;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.animation.ColorPrefs;
import com.selvilix.model.ColorGridAdapter;
import com.selvilix.model.FiveColorAdapter;
import com.selvilix.model.SixColorAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.selvilix.model.SignatureVerifier.colors;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ColorScreensTest {

    /**
     * Toggle ids in cell order; assertEveryTapApplies indexes this with 0 up to toggles - 1, so no
     * adapter tested here may claim more than six toggles.
     */
    private static final int[] TOGGLES = {R.id.toggle1, R.id.toggle2, R.id.toggle3, R.id.toggle4, R.id.toggle5, R.id.toggle6};

    @Test
    public void textColourScreenShowsAGridPickAndSaveStoresIt() {
        DIYActivity activity = Editor.start();
        Fragment screen = Editor.open(activity, 6);
        GridView grid = screen.getView().findViewById(R.id.grid);

        // The grid's item listener receives position 3, so colors[3] is the value expected both on
        // screen and under "lockquick" once the fab saves it.
        grid.performItemClick(grid.getChildAt(3), 3, 0);
        DIYActivity.fab.performClick();

        assertEquals(colors[3], text(screen).getText().toString());
        assertEquals(colors[3], ColorPrefs.getColorPref("lockquick", activity));
    }

    /**
     * Every toggle and the row of a fresh cell, then of the same cell rebound to another position.
     */
    @Test
    public void everyToggleOfAFreshOrRecycledCellSelectsItsColour() {
        DIYActivity activity = Editor.start();
        Class<?>[] adapters = {ColorGridAdapter.class, SixColorAdapter.class};
        int[] positions = {9, 13};
        for (int a = 0; a < adapters.length; a++) {
            Fragment screen = Editor.open(activity, positions[a]);
            GridView grid = screen.getView().findViewById(R.id.grid);
            BaseAdapter adapter = (BaseAdapter) grid.getAdapter();
            assertEquals(adapters[a], adapter.getClass());
            // A ColorGridAdapter cell (a = 0) is tapped on 4 toggles, a SixColorAdapter cell (a =
            // 1) on 6.
            int toggles = 4 + 2 * a;
            // Child 2 is a cell the grid inflated itself, bound once to position 2.
            View cell = grid.getChildAt(2);
            assertEveryTapApplies(cell, toggles, colors[2], text(screen));
            // Handing the same view back as convertView rebinds it to position 7, so every
            // listener must now give colors[7]; a listener still holding position 2 would fail
            // here.
            assertEveryTapApplies(adapter.getView(7, cell, grid), toggles, colors[7], text(screen));
        }
    }

    /**
     * The palette of each screen kind that has one: the text colours, the toggle backgrounds and
     * the icon tints.
     */
    @Test
    public void paletteMixReachesTheColourTextAndIsSaved() {
        DIYActivity activity = Editor.start();
        String[] keys = {"clock", "qstoooff", "qstintooon"};
        int[] positions = {0, 10, 11};
        for (int k = 0; k < keys.length; k++) {
            Fragment screen = Editor.open(activity, positions[k]);
            text(screen).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            LinearLayout sliders = (LinearLayout) shadowOf(dialog).getView();
            // With alpha left at FF, these channels give the expected "#FF12AB34": eight uppercase
            // hex digits, alpha first.
            int[] rgb = {0x12, 0xAB, 0x34};
            for (int c = 0; c < 3; c++) {
                // The dialog's child 0 is not a slider, so children 1 to 3 are the red, green and
                // blue bars; each must open at 255 before being moved.
                SeekBar slider = (SeekBar) sliders.getChildAt(c + 1);
                assertEquals(255, slider.getProgress());
                slider.setProgress(rgb[c]);
            }

            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Lets work posted by the positive button run before the fab reads the choice.
            ShadowLooper.idleMainLooper();
            DIYActivity.fab.performClick();

            assertEquals("#FF12AB34", text(screen).getText().toString());
            assertEquals("#FF12AB34", ColorPrefs.getColorPref(keys[k], activity));
        }
    }

    /**
     * A gallery image, then a preset colour that takes its place.
     */
    @Test
    public void backgroundScreenSavesAGalleryImageOrAPresetColour() {
        DIYActivity activity = Editor.start();
        Fragment screen = Editor.open(activity, 8);
        String prompt = text(screen).getText().toString();

        // A gallery answer without rows changes nothing.
        text(screen).performClick();
        // An empty cursor must leave both the prompt text and selectedColor as they were.
        Editor.pickFromGallery(activity, new Object[0][]);
        assertEquals(prompt, text(screen).getText().toString());
        assertNull(DIYActivity.selectedColor);

        text(screen).performClick();
        Editor.pickFromGallery(activity, "/sdcard/DCIM/header.jpg");
        DIYActivity.fab.performClick();

        assertEquals("/sdcard/DCIM/header.jpg", text(screen).getText().toString());
        assertEquals("/sdcard/DCIM/header.jpg", ColorPrefs.getColorPref("qsback", activity));
        assertEquals("Image Saved for Quick Settings Background", Editor.toast());

        GridView grid = screen.getView().findViewById(R.id.grid);
        // A preset colour picked after the image replaces the saved path under the same "qsback"
        // key, with the colour message instead of the image one.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        DIYActivity.fab.performClick();

        assertEquals(colors[1], ColorPrefs.getColorPref("qsback", activity));
        assertEquals("Color Saved for Quick Settings Background", Editor.toast());
    }

    /**
     * Rebuilt, for example on rotation, on any kind of colour screen, the editor starts again on its first.
     */
    @Test
    public void anEditorRebuiltOnAnyScreenStartsAgain() {
        // Positions 0, 7, 9 and 11 cover different kinds of colour screen; after a rebuild each
        // must come back as the clock-header screen.
        for (int position : new int[]{0, 7, 9, 11}) {
            ActivityController<DIYActivity> editor = Robolectric.buildActivity(DIYActivity.class).setup();
            Editor.open(editor.get(), position);

            editor.recreate();
            // Lets the rebuilt activity commit its fragment transaction before the container is
            // read.
            ShadowLooper.idleMainLooper();

            Fragment screen = editor.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
            assertEquals("Select Color for Clock-Header Text", ((TextView) screen.getView().findViewById(R.id.infotext)).getText().toString());
        }
    }

    @Test
    public void fiveColorAdapterCellShowsItsNumberAndEveryTapAppliesItsColour() {
        DIYActivity activity = Editor.start();
        TextView label = new TextView(activity);
        FiveColorAdapter adapter = new FiveColorAdapter(activity, colors, "Toggles", label, activity.messenger, activity.uiController);
        GridView grid = new GridView(activity);

        // A null convertView makes the adapter inflate a fresh cell; the count label shows
        // position + 1, so position 4 gives "5".
        View cell = adapter.getView(4, null, grid);

        assertEquals("5", ((TextView) cell.findViewById(R.id.backgroundcolorcount)).getText().toString());
        assertEveryTapApplies(cell, 4, colors[4], label);
        // Rebinding the same cell to position 9 must move both the label target and the colour to
        // colors[9].
        assertEveryTapApplies(adapter.getView(9, cell, grid), 4, colors[9], label);
    }

    private static TextView text(Fragment screen) {
        return screen.getView().findViewById(R.id.coloredit);
    }

    private static void assertEveryTapApplies(View cell, int toggles, String colour, TextView text) {
        // t = -1 taps the cell's backgroundcolorholder, then t = 0 to toggles - 1 taps each
        // toggle; clearing selectedColor and the text first proves this tap alone set them.
        for (int t = -1; t < toggles; t++) {
            DIYActivity.selectedColor = null;
            text.setText("");
            cell.findViewById(t < 0 ? R.id.backgroundcolorholder : TOGGLES[t]).performClick();
            assertEquals(colour, DIYActivity.selectedColor);
            assertEquals(colour, text.getText().toString());
        }
    }
}
