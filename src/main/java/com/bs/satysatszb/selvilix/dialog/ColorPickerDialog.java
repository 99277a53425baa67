/*
 * An AlertDialog built in code: a colour swatch above three 0 to 255 seek bars for red, green and
 * blue. Every slider change recolours the swatch from getColor. OK passes that same value to the
 * listener, and Cancel only closes the dialog.
 */
package com.bs.satysatszb.selvilix.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Lets the user mix any colour from red, green and blue sliders, starting from the colour given,
 * and hands it to the listener on OK.
 */
public class ColorPickerDialog extends AlertDialog implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {
    final ColorPickerListener listener;
    final SeekBar[] channels = new SeekBar[3];
    final View swatch;

    public ColorPickerDialog(Context context, int initColor, ColorPickerListener listener) {
        super(context);
        this.listener = listener;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        swatch = new View(context);
        // 48 dp converted to pixels, for example 144 px at density 3.
        layout.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * context.getResources().getDisplayMetrics().density));
        for (int i = 0; i < 3; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            // Bar i takes the byte 16 - 8i bits up, so 0xFF204060 starts red at 32, green at 64
            // and blue at 96, and the alpha byte is dropped. Each listener is set after its
            // setProgress, so getColor never runs before all three bars exist.
            channels[i].setProgress((initColor >> (16 - 8 * i)) & 0xFF);
            channels[i].setOnSeekBarChangeListener(this);
            layout.addView(channels[i]);
        }
        swatch.setBackgroundColor(getColor());
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    int getColor() {
        // Color.rgb always gives alpha 0xFF, whatever alpha initColor had.
        return Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        swatch.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorPicked(getColor());
    }
}
