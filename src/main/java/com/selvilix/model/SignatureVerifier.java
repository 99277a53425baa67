/*
 * Static tables built at class load: the preset colour strings, and icon file names numbered from
 * 1 by one helper.
 */
package com.selvilix.model;

/**
 * The preset colours, and the names of the icons that assets/base.zip holds under
 * res/drawable-sw360dp-xxhdpi.
 */
public class SignatureVerifier {
    /**
     * 1000 colours: ten levels each of red, green and blue, darkest first.
     */
    public static final String[] colors = new String[1000];
    public static final String[] statusIconsOn = names("ic_qs_on_", 38);
    public static final String[] statusIconsOff = names("ic_qs_off_", 23);
    public static final String[] lockscreenIcons = names("ic_lock_", 11);

    static {
        // Index digits pick the levels: hundreds for red, tens for green and ones for blue, each
        // times 28. So i = 123 gives #1C3854 and i = 999 gives #FCFCFC.
        for (int i = 0; i < colors.length; i++)
            colors[i] = String.format("#%02X%02X%02X", i / 100 * 28, i / 10 % 10 * 28, i % 10 * 28);
    }

    private static String[] names(String prefix, int count) {
        String[] names = new String[count];
        for (int i = 0; i < count; i++)
            names[i] = prefix + (i + 1) + ".png";
        return names;
    }
}
