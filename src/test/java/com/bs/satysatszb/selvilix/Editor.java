/*
 * Test driver used by the other test classes: start builds and resumes DIYActivity, open taps a
 * drawer row by touch events, and pickFromGallery answers the pick a screen last started with a
 * cursor of file paths. Most helpers idle the main looper, so posted work has run before the
 * caller asserts. color and png make distinct values and real image files for the preview tests.
 */
package com.bs.satysatszb.selvilix;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the editor as a user would: starts DIYActivity, taps the drawer's rows, plays the
 * gallery's part.
 */
public class Editor {
    /**
     * The 17 prefs a theme needs, in the preview's order.
     */
    public static final String[] PREFS = {"clock", "car", "clearall", "qson", "qsoff", "lockcar", "lockquick", "headerback",
            "qsback", "qstooon", "qstoooff", "qstintooon", "qstintoooff", "lockbg", "wallpaperlocation",
            "lockwallpaperlocation", "previewlocation"};

    public static DIYActivity start() {
        // setup runs create, start and resume; idling then runs anything those steps posted.
        DIYActivity activity = Robolectric.buildActivity(DIYActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Opens the drawer, taps its row at position and returns the screen the container then shows.
     */
    public static Fragment open(DIYActivity activity, int position) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        RecyclerView list = activity.findViewById(R.id.drawerList);
        // Scrolling, then idling, lays the row out; findViewByPosition gives null for a row that
        // is not laid out.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View row = list.getLayoutManager().findViewByPosition(position);
        // Taps the row's centre; getX and getY are relative to the list, the same frame the list's
        // own touch events use.
        tap(list, row.getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f);
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    public static void tap(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart, with no move between them, read as a single
        // tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The gallery: the pick the screen started last returns the image at path.
     */
    public static void pickFromGallery(DIYActivity activity, String path) {
        // One row with the path as its only DATA value; a null path gives a row without a file
        // path.
        pickFromGallery(activity, new Object[][]{{path}});
    }

    /**
     * The gallery answers the pick with these rows of the DATA column, none at all if rows is empty.
     */
    public static void pickFromGallery(DIYActivity activity, Object[][] rows) {
        // Any URI works, as long as the cursor and the result intent use the same one.
        Uri image = Uri.parse("content://gallery/images/1");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(java.util.Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(rows);
        ContentResolver resolver = activity.getContentResolver();
        shadowOf(resolver).setCursor(image, cursor);
        // getNextStartedActivity takes the pick intent the screen started, so a screen must have
        // started one since the last call; the result then arrives as RESULT_OK carrying the image
        // URI.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(image));
    }

    public static String toast() {
        // Idling first lets a toast posted by a result handler appear; with no toast shown the
        // text is null.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A colour of its own for the pref at index i.
     */
    public static String color(int i) {
        // Gives six hex digits without alpha: i = 0 gives "#14DC3C", i = 3 gives "#32BE4B". For
        // every index from 0 to 16 each channel stays between 0 and 255.
        return String.format("#%02X%02X%02X", 20 + i * 10, 220 - i * 10, 60 + i * 5);
    }

    /**
     * A PNG of one colour, as the gallery would hold it.
     */
    public static String png(File folder, String name, int width, int height, int color) throws IOException {
        // eraseColor fills every pixel, so any pixel of the file, scaled or not, has this colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written to folder/name.png; for PNG the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
