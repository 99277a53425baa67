/*
 * Static string get and put over the app's default SharedPreferences, used alike for colours,
 * image paths and theme text.
 */
package com.bs.satysatszb.selvilix.animation;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The theme's choices, kept in the default SharedPreferences. An unset key reads as the "#FFFFFF"
 * literal itself, which callers compare against by reference.
 */
public class ColorPrefs {

    public static String getColorPref(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "#FFFFFF");
    }

    public static void putColorPref(String key, String value, Context context) {
        // commit writes synchronously, so a read right after sees the value; its success flag is
        // ignored.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }
}
