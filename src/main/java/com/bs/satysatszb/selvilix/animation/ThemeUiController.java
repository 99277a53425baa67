/*
 * Holds one activity's views and runs 1.5 second colour fades on them. Each animate method builds
 * a ValueAnimator that blends ARGB from a starting colour int to the parsed target, with a
 * listener bound to the views it recolours. isReadable keeps colours dark enough for white text by
 * capping their luminance.
 */
package com.bs.satysatszb.selvilix.animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bs.satysatszb.selvilix.R;
import com.selvilix.model.SignatureVerifier;

/**
 * One per activity, handed to every screen: fades the activity's toolbar, container, status bar
 * and fab, and the views of the screen last given to setRootView. A null toolbar, container or fab
 * suits only the animations that leave them alone (animateHelpColor).
 */
public class ThemeUiController {
    final Activity activity;
    final Toolbar toolbar;
    final View container;
    final FloatingActionButton fab;
    View rootView;

    public ThemeUiController(Activity activity, Toolbar toolbar, View container, FloatingActionButton fab) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.container = container;
        this.fab = fab;
    }

    /**
     * Must be called with the current screen's root before the animate methods, which look up
     * their target views inside it; a null root makes them throw NullPointerException.
     */
    public void setRootView(View view) {
        rootView = view;
    }

    /**
     * A random preset colour dark enough for white text.
     */
    public String pickReadableColor() {
        // Redraws until a preset passes isReadable; dark presets such as #000000 exist, so the
        // loop ends, while #FCFCFC, at luminance near 0.97, is redrawn.
        String color;
        do {
            color = SignatureVerifier.colors[(int) (Math.random() * SignatureVerifier.colors.length)];
        } while (!isReadable(color));
        return color;
    }

    /**
     * Fades the palette screen from one colour to colorName, or to a readable preset where white
     * text would not show on colorName.
     */
    public void applyColorWithContrastCheck(int from, String colorName) {
        // The task is posted to the main thread, so this may be called from any thread.
        activity.runOnUiThread(new ColorAnimationTask(this, from, isReadable(colorName) ? colorName : pickReadableColor()));
    }

    public void animateButtonColors(int from, String colorName) {
        animate(from, colorName, new ButtonColorListener(this, rootView.findViewById(R.id.build), rootView.findViewById(R.id.apk)));
    }

    public void animateBackgroundColor(int from, String colorName) {
        animate(from, colorName, new ThemeColorListener(this, rootView.findViewById(R.id.previewholder)));
    }

    public void animateWallColor(int from, String colorName) {
        animate(from, colorName, new ThemeColorListener(this, rootView.findViewById(R.id.wallholder)));
    }

    public void animateHelpColor(int from, String colorName) {
        animate(from, colorName, new StatusBarColorListener(this, rootView.findViewById(R.id.helpholder)));
    }

    private static boolean isReadable(String colorName) {
        // Relative luminance runs from 0 for black to 1 for white. #808080 (about 0.22) passes,
        // while #C0C0C0 (about 0.53) does not.
        return ColorUtils.calculateLuminance(Color.parseColor(colorName)) <= 0.3;
    }

    private void animate(int from, String colorName, ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), from, Color.parseColor(colorName));
        colorAnimation.addUpdateListener(listener);
        colorAnimation.setDuration(1500);
        colorAnimation.start();
    }
}
