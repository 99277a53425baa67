/*
 * Builds one list row per color string, each showing its 1-based number twice, the shared info
 * text and four round buttons, all drawn in that color. getView inflates grid_third only when no
 * old row is offered for reuse. In both cases it then looks up the row's views, attaches click
 * listeners that capture this adapter and the row position, and applies text and tint. Each
 * listener, when tapped, passes colors[position] with colorText, messenger and uiController to
 * ColorInputValidator.applyColorInput, so a tap on the row or on any of its four buttons has the
 * same effect.
 */
package com.selvilix.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.R;
import com.bs.satysatszb.selvilix.animation.MessageHelper;
import com.bs.satysatszb.selvilix.animation.ThemeUiController;

public class ColorGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Package-visible because the listener classes read colors[position] themselves; each entry
     * must be a string Color.parseColor accepts, such as "#FF0000", or binding that row throws
     * IllegalArgumentException.
     */
    final String[] colors;
    /**
     * The same text is shown in every row.
     */
    private String info;
    /**
     * This class never reads colorText, messenger or uiController; it holds them only so the
     * listeners can hand them to ColorInputValidator.
     */
    TextView colorText;
    MessageHelper messenger;
    ThemeUiController uiController;
    /**
     * These view fields are overwritten on every getView call, so they point at the views of the
     * row bound last and hold no per-row state.
     */
    private TextView countView;
    private TextView countTwoView;
    private TextView infoTextView;
    private FloatingActionButton toggle1;
    private FloatingActionButton toggle2;
    private FloatingActionButton toggle3;
    private FloatingActionButton toggle4;
    private LinearLayout rowHolder;

    public ColorGridAdapter(Context context, String[] colors, String info, TextView colorText, MessageHelper messenger, ThemeUiController uiController) {
        this.context = context;
        this.colors = colors;
        this.info = info;
        this.colorText = colorText;
        this.messenger = messenger;
        this.uiController = uiController;
    }

    @Override
    public int getCount() {
        // One row per color; an empty array gives an empty list.
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows expose no item object; the listeners reach a row's color through colors[position]
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both branches do the same lookups, text and tinting; they differ only in whether the row
        // is freshly inflated and which listener classes they attach.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.grid_third, null);
            countView = convertView.findViewById(R.id.backgroundcolorcount);
            countTwoView = convertView.findViewById(R.id.backgroundcolorcounttwo);
            infoTextView = convertView.findViewById(R.id.backgroundinfotext);
            toggle1 = convertView.findViewById(R.id.toggle1);
            toggle2 = convertView.findViewById(R.id.toggle2);
            toggle3 = convertView.findViewById(R.id.toggle3);
            toggle4 = convertView.findViewById(R.id.toggle4);
            rowHolder = convertView.findViewById(R.id.backgroundcolorholder);
            // Each listener captures the position, so a row bound at position 2 applies colors[2]
            // when tapped.
            rowHolder.setOnClickListener(new GridRowClickListener(this, position));
            toggle1.setOnClickListener(new GridToggle1ClickListener(this, position));
            toggle2.setOnClickListener(new GridToggle2ClickListener(this, position));
            toggle3.setOnClickListener(new GridToggle3ClickListener(this, position));
            toggle4.setOnClickListener(new GridToggle4ClickListener(this, position));
            // Position is 0-based and the label is 1-based, so position 0 shows "1".
            countView.setText(String.valueOf(position + 1));
            countTwoView.setText(String.valueOf(position + 1));
            infoTextView.setText(info);
            countView.setTextColor(Color.parseColor(colors[position]));
            countTwoView.setTextColor(Color.parseColor(colors[position]));
            infoTextView.setTextColor(Color.parseColor(colors[position]));
            toggle1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[position])));
            toggle2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[position])));
            toggle3.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[position])));
            toggle4.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[position])));
        } else {
            countView = convertView.findViewById(R.id.backgroundcolorcount);
            countTwoView = convertView.findViewById(R.id.backgroundcolorcounttwo);
            infoTextView = convertView.findViewById(R.id.backgroundinfotext);
            toggle1 = convertView.findViewById(R.id.toggle1);
            toggle2 = convertView.findViewById(R.id.toggle2);
            toggle3 = convertView.findViewById(R.id.toggle3);
            toggle4 = convertView.findViewById(R.id.toggle4);
            rowHolder = convertView.findViewById(R.id.backgroundcolorholder);
            // A reused row still carries listeners for the position it showed before, so new ones
            // are attached here to point its taps at the position now bound.
            toggle1.setOnClickListener(new RecycledToggle1ClickListener(this, position));
            toggle2.setOnClickListener(new RecycledToggle2ClickListener(this, position));
            toggle3.setOnClickListener(new RecycledToggle3ClickListener(this, position));
            toggle4.setOnClickListener(new RecycledToggle4ClickListener(this, position));
            rowHolder.setOnClickListener(new RecycledRowClickListener(this, position));
            // Text and colors are reset too, because a reused row still shows the number and tint
            // of its previous position.
            countView.setText(String.valueOf(position + 1));
            countTwoView.setText(String.valueOf(position + 1));
            infoTextView.setText(info);
            countView.setTextColor(Color.parseColor(colors[position]));
            countTwoView.setTextColor(Color.parseColor(colors[position]));
            infoTextView.setTextColor(Color.parseColor(colors[position]));
            toggle1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[position])));
            toggle2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[position])));
            toggle3.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[position])));
            toggle4.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[position])));
        }
        return convertView;
    }
}
