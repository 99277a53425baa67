/*
 * Robolectric tests of the wallpaper screen (drawer position 14) and the preview screen (position
 * 15). The wallpaper test picks paths through Editor's gallery and checks the stored pref, the
 * shown text and the toast. The preview tests first fill prefs by index in Editor.PREFS, then open
 * the preview and read its views by resource name through view and text. A chosen colour shows as
 * a text colour, a toggle tint or a background, and each row shows whether its pref is set.
 */
package com.bs.satysatszb.selvilix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.animation.ColorPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewTest {


    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void eachPickStoresItsPathShowsItAndConfirms() {
        DIYActivity activity = Editor.start();
        Editor.open(activity, 14);
        // views[i] and messages[i] go with Editor.PREFS[14 + i]: wallpaperlocation,
        // lockwallpaperlocation and previewlocation.
        int[] views = {R.id.wall, R.id.lockwall, R.id.preview};
        String[] messages = {"Selected Wallpaper is Saved", "Selected LockScreen Wallpaper is Saved",
                "Selected Preview Image is Saved"};

        for (int i = 0; i < 3; i++) {
            TextView view = activity.findViewById(views[i]);
            view.performClick();
            Editor.pickFromGallery(activity, "/sdcard/DCIM/pick" + i + ".png");

            assertEquals("/sdcard/DCIM/pick" + i + ".png", ColorPrefs.getColorPref(Editor.PREFS[14 + i], activity));
            assertEquals("/sdcard/DCIM/pick" + i + ".png", view.getText().toString());
            assertEquals(messages[i], Editor.toast());
        }

        // Opened again, the screen shows each stored path in its own place.
        Editor.open(activity, 14);
        for (int i = 0; i < 3; i++)
            assertEquals("/sdcard/DCIM/pick" + i + ".png", ((TextView) activity.findViewById(views[i])).getText().toString());
    }

    @Test
    public void cancelledOrPathlessPickChangesNothing() {
        DIYActivity activity = Editor.start();
        Editor.open(activity, 14);
        TextView wall = activity.findViewById(R.id.wall);
        String text = wall.getText().toString();

        wall.performClick();
        // A cancelled pick with no data intent.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // A gallery row without a file path.
        wall.performClick();
        // The cast picks the String overload, giving one gallery row whose path is null.
        Editor.pickFromGallery(activity, (String) null);
        // A gallery answer without rows.
        wall.performClick();
        Editor.pickFromGallery(activity, new Object[0][]);

        // Reference equality with the default literal shows nothing was stored under
        // "wallpaperlocation".
        assertSame("#FFFFFF", ColorPrefs.getColorPref("wallpaperlocation", activity));
        assertEquals(text, wall.getText().toString());
        // No pick succeeded, so no toast was ever shown.
        assertNull(Editor.toast());
    }

    @Test
    public void previewShowsTheStoredColoursAndImage() throws IOException {
        DIYActivity activity = Editor.start();
        for (int i = 0; i < 17; i++)
            ColorPrefs.putColorPref(Editor.PREFS[i], i < 14 ? Editor.color(i) : "/sdcard/DCIM/" + Editor.PREFS[i] + ".png", activity);
        // Replaces headerback (index 7) with a real 20x10 PNG of one colour, so the header can be
        // decoded.
        ColorPrefs.putColorPref("headerback", Editor.png(folder.getRoot(), "header", 20, 10, 0xFF336699), activity);

        Editor.open(activity, 15);

        // Both clock texts take pref 0; the other texts map to clearall (2), qson (3), qsoff (4)
        // and car (1).
        assertEquals(Color.parseColor(Editor.color(0)), text(activity, "grid_text_1").getCurrentTextColor());
        assertEquals(Color.parseColor(Editor.color(0)), text(activity, "grid_text2").getCurrentTextColor());
        assertEquals(Color.parseColor(Editor.color(2)), text(activity, "grid_text3").getCurrentTextColor());
        assertEquals(Color.parseColor(Editor.color(3)), text(activity, "backgroundinfotext").getCurrentTextColor());
        assertEquals(Color.parseColor(Editor.color(4)), text(activity, "backgroundinfotext1").getCurrentTextColor());
        assertEquals(Color.parseColor(Editor.color(1)), text(activity, "carrier").getCurrentTextColor());
        // Toggles 1-4 show the "on" colours, 5-8 the "off" ones.
        for (int i = 1; i <= 8; i++) {
            FloatingActionButton toggle = (FloatingActionButton) view(activity, "toggle" + i);
            // Toggles 1 to 4 take qstooon (9) as background and qstintooon (11) as icon tint;
            // toggles 5 to 8 take qstoooff (10) and qstintoooff (12).
            assertEquals(Color.parseColor(Editor.color(i <= 4 ? 9 : 10)), toggle.getBackgroundTintList().getDefaultColor());
            assertEquals(Color.parseColor(Editor.color(i <= 4 ? 11 : 12)), toggle.getImageTintList().getDefaultColor());
        }
        Bitmap header = ((BitmapDrawable) view(activity, "headerbg").getBackground()).getBitmap();
        // The 20x10 image comes back at 169x142; since every source pixel is 0xFF336699, the
        // centre pixel (84, 71) must be that colour after scaling.
        assertEquals(169, header.getWidth());
        assertEquals(142, header.getHeight());
        assertEquals(0xFF336699, header.getPixel(84, 71));
        // qsback (index 8) holds a colour here, so its holder shows it as a plain ColorDrawable.
        assertEquals(Color.parseColor(Editor.color(8)), ((ColorDrawable) view(activity, "backgroundcolorholder").getBackground()).getColor());
        assertEquals("Header Background", text(activity, "t8").getText().toString());
        assertEquals("Wallpaper", text(activity, "t15").getText().toString());
        for (int i = 1; i <= 17; i++)
            assertEquals(Editor.PREFS[i - 1], "Selected", text(activity, "k" + i).getText().toString());
    }

    @Test
    public void previewShowsTheRestWhenABackgroundImageIsGone() {
        DIYActivity activity = Editor.start();
        // Both background images point at files that do not exist.
        ColorPrefs.putColorPref("headerback", "/sdcard/DCIM/deleted.png", activity);
        ColorPrefs.putColorPref("qsback", "/sdcard/DCIM/deleted.png", activity);
        ColorPrefs.putColorPref("clock", Editor.color(0), activity);

        Editor.open(activity, 15);

        assertEquals(Color.parseColor(Editor.color(0)), text(activity, "grid_text_1").getCurrentTextColor());
        // Row k8 is headerback; it counts as selected because the pref is set, even though its
        // file cannot be read.
        assertEquals("Selected", text(activity, "k8").getText().toString());
    }

    @Test
    public void aRowWhosePrefIsUnsetSaysNotSelected() {
        DIYActivity activity = Editor.start();
        // Sets the nine even indices 0, 2, ..., 16 and leaves the eight odd ones unset.
        for (int i = 0; i < 17; i += 2)
            ColorPrefs.putColorPref(Editor.PREFS[i], Editor.color(i), activity);

        Editor.open(activity, 15);

        for (int i = 0; i < 17; i++) {
            TextView row = text(activity, "k" + (i + 1));
            assertEquals(Editor.PREFS[i], i % 2 == 0 ? "Selected" : "Not-Selected", row.getText().toString());
            // A set row shows green, an unset one red.
            assertEquals(Editor.PREFS[i], i % 2 == 0 ? Color.GREEN : Color.RED, row.getCurrentTextColor());
        }
    }


    static View view(Activity activity, String id) {
        // Finds the view by its resource name in the app's package.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    static TextView text(Activity activity, String id) {
        return (TextView) view(activity, id);
    }

}
