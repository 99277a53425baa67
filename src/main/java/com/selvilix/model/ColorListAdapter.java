/*
 * Builds one grid_second row per color string: the row shows its 1-based number in two text views
 * and the shared info text in the row's color, and a holder view is filled with that color.
 * getView inflates a row only when none is offered for reuse, then binds it the same way in both
 * branches. These rows get no click handling here.
 */
package com.selvilix.model;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.R;

public class ColorListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Each entry must be accepted by Color.parseColor, or binding that row throws
     * IllegalArgumentException.
     */
    private final String[] colors;
    private String info;
    /**
     * Overwritten on every bind, so they only hold the views of the row bound last.
     */
    private TextView countView;
    private TextView countTwoView;
    private TextView infoTextView;
    private LinearLayout rowHolder;

    public ColorListAdapter(Context context, String[] colors, String info) {
        this.context = context;
        this.colors = colors;
        this.info = info;
    }

    @Override
    public int getCount() {
        return this.colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row still shows the number and colors of its previous position, so the reuse
        // branch repeats all the binding.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.grid_second, null);
            countView = convertView.findViewById(R.id.backgroundcolorcount);
            countTwoView = convertView.findViewById(R.id.backgroundcolorcounttwo);
            infoTextView = convertView.findViewById(R.id.backgroundinfotext);
            // Position 0 is shown as "1".
            countView.setText(String.valueOf(position + 1));
            countTwoView.setText(String.valueOf(position + 1));
            infoTextView.setText(info);
            infoTextView.setTextColor(Color.parseColor(colors[position]));
            rowHolder = convertView.findViewById(R.id.backgroundcolorholder);
            rowHolder.setBackgroundColor(Color.parseColor(colors[position]));
        } else {
            countView = convertView.findViewById(R.id.backgroundcolorcount);
            countTwoView = convertView.findViewById(R.id.backgroundcolorcounttwo);
            infoTextView = convertView.findViewById(R.id.backgroundinfotext);
            countView.setText(String.valueOf(position + 1));
            countTwoView.setText(String.valueOf(position + 1));
            infoTextView.setText(info);
            infoTextView.setTextColor(Color.parseColor(colors[position]));
            rowHolder = convertView.findViewById(R.id.backgroundcolorholder);
            rowHolder.setBackgroundColor(Color.parseColor(colors[position]));
        }
        return convertView;
    }
}
