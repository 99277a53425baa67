/*
 * Fills a theme source folder on disk. Static helpers copy a bundled asset into the app's data
 * folder and extract a zip into a directory. An instance writes the manifest and strings from the
 * themename and themedesc prefs. Every write goes through copy or write, which create or overwrite
 * the target. Errors are handled differently: asset copy errors are only printed, unzip passes
 * them up, and the manifest step shows them through the MessageHelper.
 */
package com.bs.satysatszb.selvilix.animation;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Writes the files of a theme source folder: the app's assets and the theme's own identity.
 */
public class ThemeWriter {
    final MessageHelper messenger;

    public ThemeWriter(MessageHelper messenger) {
        this.messenger = messenger;
    }

    /**
     * Copies the asset to /data/data/<package>/<name>, where the build reads it.
     */
    public static void copyAssetFile(String name, Context context) {
        File target = new File("/data/data/" + context.getPackageName() + "/" + name);
        // FileOutputStream does not create folders, so the parents are made first.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name)) {
            copy(in, target);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entry name is resolved against targetDir; a file's parent is made before writing, since
     * an archive may list a file before its folder. copy stops at the end of the current entry
     * without closing the stream, so the loop can go on to the next.
     */
    public static void unzip(File zipFile, File targetDir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(targetDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    copy(zip, target);
                }
            }
        }
    }

    /**
     * Writes what base.zip does not hold: the manifest with the theme's package and the strings
     * with its name and description, from the prefs themename and themedesc.
     */
    public void writeManifestAndStrings(String themeDir, Context context) {
        // Both values are read from prefs here, so they must be stored first; an unset one reads
        // as "#FFFFFF". Only the description is HTML-escaped, so "Calm & blue" becomes "Calm &amp;
        // blue". The name is lowercased into the package, so "Ocean" gives
        // com.satszenthemediy.ocean.
        String name = ColorPrefs.getColorPref("themename", context);
        String desc = TextUtils.htmlEncode(ColorPrefs.getColorPref("themedesc", context));
        try {
            write(new File(themeDir, "AndroidManifest.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                    + "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"com.satszenthemediy." + name.toLowerCase() + "\">\n"
                    + "    <application android:label=\"@string/theme_name\" android:description=\"@string/theme_description\" />\n"
                    + "</manifest>\n");
            write(new File(themeDir, "res/values/strings.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                    + "    <string name=\"theme_name\">" + name + "</string>\n"
                    + "    <string name=\"theme_description\">" + desc + "</string>\n</resources>\n");
        } catch (IOException e) {
            // A failure on either file stops here, and a manifest already written stays on disk.
            messenger.showColoredMessage("Could not write the theme: " + e.getMessage(), "#FF0000");
        }
    }

    private static void write(File target, String text) throws IOException {
        target.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(target)) {
            // Encoded as UTF-8 to match the XML declaration in the text.
            out.write(text.getBytes("UTF-8"));
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of input; since the buffer is never empty, it does not
            // return 0 before that.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }
}
