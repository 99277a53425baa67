/*
 * Robolectric tests for the handover screen. Setup opens the editor on its build screen, taps the
 * APK button and checks that the started intent targets APKTool. Each test then launches APKTool
 * with that intent: once with a launchable tool activity registered and once without.
 */
package com.bs.satysatszb.selvilix;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class APKToolTest {
    Intent apkTool;

    @Before
    public void openFromTheBuildScreen() {
        DIYActivity activity = Editor.start();
        // Position 16 selects the build screen, which holds the apk button.
        Editor.open(activity, 16).getView().findViewById(R.id.apk).performClick();
        apkTool = shadowOf(activity).getNextStartedActivity();
        assertEquals(APKTool.class.getName(), apkTool.getComponent().getClassName());
    }

    @Test
    public void startsTheInstalledTool() {
        ComponentName tool = new ComponentName("ru.maximoff.apktool", "ru.maximoff.apktool.MainActivity");
        ShadowPackageManager packages = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        // The package manager returns a launch intent only for an activity with a MAIN and
        // LAUNCHER filter, so both the activity and that filter are registered.
        packages.addActivityIfNotPresent(tool);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(tool, launcher);

        APKTool screen = Robolectric.buildActivity(APKTool.class, apkTool).setup().get();

        assertEquals(tool, shadowOf(screen).getNextStartedActivity().getComponent());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saysWhenTheToolIsMissing() {
        APKTool screen = Robolectric.buildActivity(APKTool.class, apkTool).setup().get();

        // With no tool registered, the TextView set as content is the content frame's only child.
        TextView message = (TextView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.apktool_missing), message.getText().toString());
    }
}
