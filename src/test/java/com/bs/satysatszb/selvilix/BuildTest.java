/*
 * Robolectric tests of the build screen from end to end. Each test starts from a deleted theme
 * folder and the editor on its build screen, with every resource pref set. It types a name and
 * description and taps Build. It then joins the background build thread and advances the main
 * looper, checking the button's progress, the toast and the files written. The cases are a full
 * build, a picked image that has been removed, invalid input and each unset pref.
 */
package com.bs.satysatszb.selvilix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.bs.satysatszb.selvilix.animation.ColorPrefs;
import com.bs.satysatszb.selvilix.fragment.BuildThread;
import com.dd.CircularProgressButton;
import com.selvilix.model.SignatureVerifier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    /**
     * The folder the tests expect a build of the theme named Ocean to write.
     */
    static final File THEME = new File("/sdcard/ZenThemeMaker/com.satszenthemediy.ocean_src");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    DIYActivity activity;
    CircularProgressButton button;

    @Before
    public void setUp() throws IOException {
        new File("/sdcard").mkdirs();
        if (THEME.exists())
            try (Stream<Path> files = Files.walk(THEME.toPath())) {
                // Reverse path order lists children before parents, so each folder is already
                // empty when it is deleted. Without this, files left from an earlier run could
                // satisfy a check.
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        activity = Editor.start();
        // Every pref set: headerback a colour, qsback an image, the wallpapers and preview images.
        for (int i = 0; i < 14; i++)
            ColorPrefs.putColorPref(Editor.PREFS[i], Editor.color(i), activity);
        // Image prefs hold file paths. Each PNG is one solid colour, so its built copy can be
        // checked by the centre pixel.
        ColorPrefs.putColorPref("qsback", Editor.png(folder.getRoot(), "qs", 30, 40, 0xFF204060), activity);
        ColorPrefs.putColorPref("wallpaperlocation", Editor.png(folder.getRoot(), "wall", 36, 64, 0xFF805020), activity);
        ColorPrefs.putColorPref("lockwallpaperlocation", Editor.png(folder.getRoot(), "lock", 32, 48, 0xFF208050), activity);
        ColorPrefs.putColorPref("previewlocation", Editor.png(folder.getRoot(), "preview", 120, 200, 0xFF102030), activity);
        Editor.open(activity, 16);
        button = activity.findViewById(R.id.build);
    }

    @Test
    public void buildWritesTheThemeFolder() throws Exception {
        build("Ocean", "Calm & blue");
        // Progress 50 is reached on the main thread while the background work is still running.
        assertEquals(50, button.getProgress());
        // Waits for the build thread. Then 15 s of main looper time runs the posted result:
        // progress 100, the success text one second later, and progress back to 0 after another
        // second.
        joinBuild();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(100, button.getProgress());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Build Success", button.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, button.getProgress());
        assertEquals("Build Success", Editor.toast());

        String nodpi = THEME + "/res/drawable-nodpi/", xx = THEME + "/res/drawable-sw360dp-xxhdpi/";
        // The header is a 169 by 142 fill of colour 7, quicksettings scales the 30 by 40 picture
        // to 300 by 404, and the wallpapers keep their own sizes.
        assertImage(nodpi + "asus_header_bg", 169, 142, Color.parseColor(Editor.color(7)));
        assertImage(nodpi + "asus_quicksettings_bg", 300, 404, 0xFF204060);
        assertImage(nodpi + "asus_launcher_default_wallpaper", 36, 64, 0xFF805020);
        assertImage(nodpi + "asus_lockscreen_default_wallpaper", 32, 48, 0xFF208050);
        Bitmap preview = assertImage(THEME + "/assets/previews/1_Speed_L", 120, 200, 0xFF102030);
        // The watermark covers the bottom right corner, so the pixel at (118, 198) of the 120 by
        // 200 preview no longer shows the base colour.
        assertNotEquals("watermark", 0xFF102030, preview.getPixel(118, 198));
        String[] circles = {"asus_ep_btn2_bg_on", "asus_ep_btn_bg_on", "asus_ep_btn2_bg_84", "asus_ep_btn_bg_pf",
                "asus_ep_btn_bg_off", "asus_ep_btn_bg_hl", "asus_ep_btn2_bg_hl", "asus_ep_btn2_bg_84_p"};
        // The first two circles use colour 9 and the other six colour 10. A transparent corner
        // pixel shows a circle was drawn rather than a full fill.
        for (int i = 0; i < circles.length; i++)
            assertEquals(circles[i], 0, Color.alpha(assertImage(xx + circles[i], 93, 93, Color.parseColor(Editor.color(i < 2 ? 9 : 10))).getPixel(0, 0)));
        // Every listed icon must come out 72 by 72 and tinted: on icons in colour 11, off icons in
        // 12 and lock icons in 13.
        for (String icon : SignatureVerifier.statusIconsOn)
            assertImage(xx + icon.replace(".png", ""), 72, 72, Color.parseColor(Editor.color(11)));
        for (String icon : SignatureVerifier.statusIconsOff)
            assertImage(xx + icon.replace(".png", ""), 72, 72, Color.parseColor(Editor.color(12)));
        for (String icon : SignatureVerifier.lockscreenIcons)
            assertImage(xx + icon.replace(".png", ""), 72, 72, Color.parseColor(Editor.color(13)));
        // Only the existence of apktool.yml is checked. The manifest and strings are read back for
        // the lowercased package and the escaped ampersand.
        assertTrue(new File(THEME, "apktool.yml").exists());
        assertTrue(read("AndroidManifest.xml").contains("package=\"com.satszenthemediy.ocean\""));
        String strings = read("res/values/strings.xml");
        assertTrue(strings, strings.contains(">Ocean</string>") && strings.contains(">Calm &amp; blue</string>"));
    }

    @Test
    public void aPickedImageDeletedBeforeTheBuildFailsIt() throws Exception {
        // The path stays stored but the file is gone, so decoding it at build time returns null
        // and sets the builder's failure flag.
        new File(ColorPrefs.getColorPref("wallpaperlocation", activity)).delete();

        build("Ocean", "Calm");
        joinBuild();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);

        // A failed build leaves progress at -1 instead of returning it to 0.
        assertEquals(-1, button.getProgress());
        assertEquals("Build Failed", Editor.toast());
    }

    @Test
    public void aBadNameOrEmptyDescriptionShowsThatFieldsErrorAndBuildsNothing() throws Exception {
        TextInputLayout name = activity.findViewById(R.id.input_layout_name);
        TextInputLayout desc = activity.findViewById(R.id.input_layout_desc);

        // "Ocean2" fails the name check while "Calm" passes, so only the name field shows an
        // error. The second build reverses this.
        build("Ocean2", "Calm");
        assertEquals("Enter Theme Name Correctly", String.valueOf(name.getError()));
        assertNull(desc.getError());
        assertNothingBuilt();

        build("Ocean", "");
        assertNull(name.getError());
        assertEquals("Enter Theme Description Atleast a Word", String.valueOf(desc.getError()));
        assertNothingBuilt();
    }

    @Test
    public void anUnsetPrefWarnsAndBuildsNothing() throws Exception {
        // Each pref in turn is removed, a build is attempted and the value is put back, so exactly
        // one pref is missing in each round.
        for (String pref : Editor.PREFS) {
            String value = ColorPrefs.getColorPref(pref, activity);
            PreferenceManager.getDefaultSharedPreferences(activity).edit().remove(pref).commit();
            build("Ocean", "Calm");
            // The pref's key is the assertion message, so a failure names the pref.
            assertEquals(pref, "You have Not Selected some Resource,Check it using Preview", Editor.toast());
            assertNothingBuilt();
            ColorPrefs.putColorPref(pref, value, activity);
        }
    }

    /**
     * Types name and description, taps Build and lets the 3 s wait for the ad pass.
     */
    void build(String name, String desc) {
        ((EditText) activity.findViewById(R.id.tname)).setText(name);
        ((EditText) activity.findViewById(R.id.tdesc)).setText(desc);
        button.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /**
     * Finds live BuildThread instances among all threads and joins each one; if none is running,
     * it returns at once.
     */
    static void joinBuild() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread instanceof BuildThread)
                thread.join();
    }

    void assertNothingBuilt() throws InterruptedException {
        joinBuild();
        assertEquals(0, button.getProgress());
        // assertSame passes only while themename still reads as ColorPrefs' default literal, so
        // the typed name was never stored.
        assertSame("#FFFFFF", ColorPrefs.getColorPref("themename", activity));
    }

    /**
     * The PNG at path + ".png" has the size given and the colour given at its centre.
     */
    static Bitmap assertImage(String path, int width, int height, int centre) {
        Bitmap bitmap = BitmapFactory.decodeFile(path + ".png");
        assertNotNull(path, bitmap);
        assertEquals(path, width, bitmap.getWidth());
        assertEquals(path, height, bitmap.getHeight());
        // Compared as hex strings so that a mismatch prints readable ARGB values. The centre is
        // (width / 2, height / 2), for example (46, 46) for a 93 pixel circle.
        assertEquals(path, Integer.toHexString(centre), Integer.toHexString(bitmap.getPixel(width / 2, height / 2)));
        return bitmap;
    }

    static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(THEME, name).toPath()), "UTF-8");
    }


}
