/*
 * Robolectric tests of the editor's frame: the drawer and the screen it opens, and the fab save,
 * which stores DIYActivity.selectedColor under the key of the open screen or warns when nothing is
 * chosen.
 */
package com.bs.satysatszb.selvilix;

import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;

import com.bs.satysatszb.selvilix.animation.ColorPrefs;
import com.bs.satysatszb.selvilix.fragment.ColorEditFragment;
import com.bs.satysatszb.selvilix.fragment.PreviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    @Test
    public void drawerListsEveryScreenAndATapOpensIt() {
        DIYActivity activity = Editor.start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof ColorEditFragment);
        RecyclerView list = activity.findViewById(R.id.drawerList);
        // 17 rows, one per entry of Editor.PREFS.
        assertEquals(17, list.getAdapter().getItemCount());

        Fragment screen = Editor.open(activity, 15);

        assertTrue(screen instanceof PreviewFragment);
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertEquals("Preview", activity.getTitle().toString());
    }

    @Test
    public void saveStoresTheSelectionUnderItsKey() {
        DIYActivity activity = Editor.start();
        Editor.open(activity, 1);
        // Sets the choice directly, without a grid tap, to test only the save.
        DIYActivity.selectedColor = "#123456";

        DIYActivity.fab.performClick();

        assertEquals("#123456", ColorPrefs.getColorPref("car", activity));
        assertEquals("Color Saved for Carrier Label Text", Editor.toast());
    }

    @Test
    public void saveWithNothingSelectedWarnsAndStoresNothing() {
        DIYActivity activity = Editor.start();
        Editor.open(activity, 2);

        DIYActivity.fab.performClick();

        assertEquals("Select a Color or Image First", Editor.toast());
        // assertSame compares references, so this expects the default "#FFFFFF" literal given for
        // an unset key, not a string read back from storage.
        assertSame("#FFFFFF", ColorPrefs.getColorPref("clearall", activity));
    }
}
