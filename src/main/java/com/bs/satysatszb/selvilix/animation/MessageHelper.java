/*
 * Shows a long toast whose whole text is drawn in one colour parsed from a colour string.
 */
package com.bs.satysatszb.selvilix.animation;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

/**
 * Shows short messages to the user in a given colour, from any thread.
 */
public class MessageHelper {
    final Activity activity;

    public MessageHelper(Activity activity) {
        this.activity = activity;
    }

    public void showColoredMessage(String text, String colorName) {
        final SpannableString message = new SpannableString(text);
        message.setSpan(new ForegroundColorSpan(Color.parseColor(colorName)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // runOnUiThread runs the toast at once on the main thread and posts it from any other
        // thread. parseColor above still runs on the caller's thread.
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_LONG).show());
    }
}
