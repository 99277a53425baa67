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

/**
 * Grid adapter with one cell per color string; the captions are the same in every cell, and only
 * the number and color vary.
 */
public class SingleColorAdapter extends BaseAdapter {


    private TextView t, ti, hex, cn, cn1;
    private LinearLayout ln;
    private LinearLayout ln2;
    private Context context;
    private final String[] values;
    private String one, two, three;

    public SingleColorAdapter(Context context, String[] values, String one, String two, String three) {

        this.context = context;
        this.values = values;
        this.one = one;
        this.two=two;
        this.three=three;
    }

    @Override
    public int getCount() {
        // values must be non-null; an empty array yields an empty grid.
        return values.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Both branches bind every field, so a recycled cell never keeps the previous position's
        // number or colors.
        if (view == null) {

            View gridView = new View(context);

            gridView = inflater.inflate(R.layout.grid_single, null);
            view = gridView;

            ti = (TextView) gridView.findViewById(R.id.grid_text);
            t = (TextView) gridView.findViewById(R.id.grid_text_1);
            hex = (TextView) gridView.findViewById(R.id.grid_text2);


            // t (grid_text_1) gets one, and ti (grid_text) gets two.
            t.setText(one);
            ti.setText(two);
            hex.setText(three);

            ln = (LinearLayout) gridView.findViewById(R.id.colorholder);
            ln2 = (LinearLayout) gridView.findViewById(R.id.colorholder1);
            cn = (TextView) gridView.findViewById(R.id.colorcount);
            cn1 = (TextView) gridView.findViewById(R.id.colorcount1);

            // The label is one-based, so position 0 shows "1".
            cn.setText(String.valueOf((i+1)));
            cn1.setText(String.valueOf((i+1)));


            // Each values entry must be a Color.parseColor string such as "#3F51B5"; anything else
            // throws IllegalArgumentException while binding.
            ln.setBackgroundColor(Color.parseColor(values[i]));
            ln2.setBackgroundColor(Color.parseColor(values[i]));
            t.setTextColor(Color.parseColor(values[i]));
            ti.setTextColor(Color.parseColor(values[i]));
            hex.setTextColor(Color.parseColor(values[i]));


        } else {

            ti = (TextView) view.findViewById(R.id.grid_text);
            t = (TextView) view.findViewById(R.id.grid_text_1);
            hex = (TextView) view.findViewById(R.id.grid_text2);

            t.setText(one);
            ti.setText(two);
            hex.setText(three);

            ln = (LinearLayout) view.findViewById(R.id.colorholder);
            ln2 = (LinearLayout) view.findViewById(R.id.colorholder1);

            cn = (TextView) view.findViewById(R.id.colorcount);
            cn1 = (TextView) view.findViewById(R.id.colorcount1);

            cn.setText(String.valueOf((i+1)));
            cn1.setText(String.valueOf((i+1)));
            ln.setBackgroundColor(Color.parseColor(values[i]));
            ln2.setBackgroundColor(Color.parseColor(values[i]));
            t.setTextColor(Color.parseColor(values[i]));
            ti.setTextColor(Color.parseColor(values[i]));
            hex.setTextColor(Color.parseColor(values[i]));

        }

        return view;
    }
}
