/*
 * Writes the theme's PNG images from picked files, solid colours, drawn circles, watermarked
 * pictures and tinted icons. Each method decodes or draws a bitmap and passes it to save, which
 * creates the folder and writes <name>.png. A missing or unreadable source does not throw: it sets
 * failed and the method returns. One builder can therefore run a whole batch, and the caller
 * checks failed once at the end.
 */
package com.bs.satysatszb.selvilix.animation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import com.bs.satysatszb.selvilix.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes the theme's images; each is saved as <name>.png in the given folder, created when missing.
 */
public class ImageBuilder {
    /**
     * Set when an image could not be read or saved, and by BuildThread when base.zip could not be
     * unzipped; the build then reports that it failed.
     */
    public boolean failed;

    /**
     * A path that does not decode gives null, which save turns into failed. Otherwise the picture
     * is stretched to exactly width by height whatever its aspect ratio, so a 30 by 40 picture can
     * become 300 by 404.
     */
    public void saveScaledImage(String name, String path, int width, int height, String dir) {
        Bitmap image = BitmapFactory.decodeFile(path);
        save(image == null ? null : Bitmap.createScaledBitmap(image, width, height, true), name, dir);
    }

    public void saveSolidColorImage(int width, int height, int color, String name, String dir) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        save(bitmap, name, dir);
    }

    /**
     * A filled circle on a transparent square of the given size, inset by padding.
     */
    public void saveCircleImage(int size, int padding, int color, String name, String dir) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // The circle is centred, and its radius is half the size less padding. With size 93 and
        // padding 3 the radius would be 43.5, which leaves the corners transparent.
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f - padding, paint);
        save(bitmap, name, dir);
    }

    /**
     * The image with the app's watermark in its bottom right corner, a quarter of its width.
     */
    public void saveWatermarkedImage(String name, String path, Resources resources, String dir) {
        Bitmap image = BitmapFactory.decodeFile(path);
        if (image == null) {
            failed = true;
            return;
        }
        // Decoded bitmaps are immutable unless requested otherwise, so the Canvas draws on a
        // mutable copy.
        Bitmap bitmap = image.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap mark = BitmapFactory.decodeResource(resources, R.drawable.watermark);
        // The mark is a quarter of the image's width and keeps its own aspect ratio. For a 120 by
        // 200 image it is 30 wide, and a 60 by 20 mark would fill the rectangle from (90, 190) to
        // (120, 200). Under 4 pixels of width, integer division makes the mark zero size.
        int width = bitmap.getWidth() / 4;
        int height = width * mark.getHeight() / mark.getWidth();
        new Canvas(bitmap).drawBitmap(mark, null, new Rect(bitmap.getWidth() - width, bitmap.getHeight() - height, bitmap.getWidth(), bitmap.getHeight()), null);
        save(bitmap, name, dir);
    }

    public void saveImageFromFile(String name, String path, String dir) {
        save(BitmapFactory.decodeFile(path), name, dir);
    }

    /**
     * The icon at path with every pixel it draws in colorName (SRC_IN).
     */
    public void saveTintedImage(String name, String path, String colorName, String dir, Context context) {
        Bitmap icon = BitmapFactory.decodeFile(path);
        if (icon == null) {
            failed = true;
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN keeps each pixel's alpha from the icon and takes its colour from the filter, so
        // transparent areas stay transparent. Color.parseColor throws IllegalArgumentException on
        // a string it cannot parse.
        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorName), PorterDuff.Mode.SRC_IN));
        new Canvas(bitmap).drawBitmap(icon, 0, 0, paint);
        save(bitmap, name, dir);
    }

    private void save(Bitmap bitmap, String name, String dir) {
        if (bitmap == null) {
            failed = true;
            return;
        }
        // mkdirs also creates missing parents and does nothing when the folder already exists. A
        // file of the same name is overwritten.
        new File(dir).mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            failed = true;
        }
    }
}
