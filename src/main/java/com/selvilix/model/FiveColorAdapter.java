/*
 * Supplies one cell per color string in values, built from R.layout.grid_five: the 1-based number
 * twice and the shared info text, drawn in that color, plus four toggle icons tinted with it. The
 * row holder and each toggle get a click listener built from this adapter and the cell index. A
 * freshly inflated cell gets one set of listener classes and a recycled cell another, and both
 * branches rebind every view, so a reused cell never keeps an old row's text, tint or listener.
 */
package com.selvilix.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.R;
import com.bs.satysatszb.selvilix.animation.MessageHelper;
import com.bs.satysatszb.selvilix.animation.ThemeUiController;

public class FiveColorAdapter extends BaseAdapter {


    private Context context;
    /**
     * values, colorText, messenger and uiController stay package-visible because the click
     * listener classes read them through their owner.
     */
    final String[] values;
    /**
     * Same label for every cell, set once in the constructor.
     */
    private String info;
    TextView colorText;
    MessageHelper messenger;
    ThemeUiController uiController;
    /**
     * These are reassigned on every getView call, so they refer only to the most recently bound
     * cell, not to any particular row.
     */
    private TextView infoTextView, countView, countTwoView;
    private LinearLayout rowHolder;
    private ImageView toggle1, toggle2, toggle3, toggle4;

    public FiveColorAdapter(Context context, String[] values, String info, TextView colorText, MessageHelper messenger, ThemeUiController uiController) {
        this.context = context;
        this.values = values;
        this.info = info;
        this.colorText = colorText;
        this.messenger = messenger;
        this.uiController = uiController;
    }

    @Override
    public int getCount() {
        // One cell per color string; values must not be null, and an empty array gives an empty
        // list.
        return values.length;
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed: every index yields null.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // All rows share id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null view means the AdapterView has no cell to reuse, so one is inflated; otherwise
        // the recycled cell is rebound in place.
        if (view == null) {

            // With a null root, the layout is inflated without applying layout parameters from
            // viewGroup.
            view = inflater.inflate(R.layout.grid_five, null);

            countView = view.findViewById(R.id.backgroundcolorcount);
            countTwoView = view.findViewById(R.id.backgroundcolorcounttwo);
            infoTextView = view.findViewById(R.id.backgroundinfotext);
            toggle1 = view.findViewById(R.id.toggle1);
            toggle2 = view.findViewById(R.id.toggle2);
            toggle3 = view.findViewById(R.id.toggle3);
            toggle4 = view.findViewById(R.id.toggle4);

            rowHolder = view.findViewById(R.id.backgroundcolorholder);


            // Each listener captures this adapter and index i and looks up values[i] only when
            // tapped.
            rowHolder.setOnClickListener(new FiveBackgroundClickFirst(this, i));
            toggle1.setOnClickListener(new FiveToggleOneClickFirst(this, i));
            toggle2.setOnClickListener(new FiveToggleTwoClickFirst(this, i));
            toggle3.setOnClickListener(new FiveToggleThreeClickFirst(this, i));
            toggle4.setOnClickListener(new FiveToggleFourClickFirst(this, i));


            // Numbers are 1-based: index 0 shows "1", index 4 shows "5".
            countView.setText(String.valueOf((i + 1)));
            countTwoView.setText(String.valueOf((i + 1)));
            infoTextView.setText(info);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, which
            // fails the whole getView call; "#FF0000" gives opaque red.
            countView.setTextColor(Color.parseColor(values[i]));
            countTwoView.setTextColor(Color.parseColor(values[i]));
            infoTextView.setTextColor(Color.parseColor(values[i]));
            // SRC_IN keeps each icon's shape and alpha but fills it with the tint, so all four
            // toggles show the cell's color.
            toggle1.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle2.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle3.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle4.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle1.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle2.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle3.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle4.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));


        } else {

            // The recycled cell still shows the previous row, so every view is found again and
            // overwritten.
            countView = view.findViewById(R.id.backgroundcolorcount);
            countTwoView = view.findViewById(R.id.backgroundcolorcounttwo);
            infoTextView = view.findViewById(R.id.backgroundinfotext);
            toggle1 = view.findViewById(R.id.toggle1);
            toggle2 = view.findViewById(R.id.toggle2);
            toggle3 = view.findViewById(R.id.toggle3);
            toggle4 = view.findViewById(R.id.toggle4);

            rowHolder = view.findViewById(R.id.backgroundcolorholder);


            // The old listeners still carry the index this cell showed before; without replacing
            // them a tap would apply the wrong row's color.
            toggle1.setOnClickListener(new FiveToggleOneClickSecond(this, i));
            toggle2.setOnClickListener(new FiveToggleTwoClickSecond(this, i));
            toggle3.setOnClickListener(new FiveToggleThreeClickSecond(this, i));
            toggle4.setOnClickListener(new FiveToggleFourClickSecond(this, i));
            rowHolder.setOnClickListener(new FiveBackgroundClickSecond(this, i));

            countView.setText(String.valueOf((i + 1)));
            countTwoView.setText(String.valueOf((i + 1)));
            infoTextView.setText(info);
            countView.setTextColor(Color.parseColor(values[i]));
            countTwoView.setTextColor(Color.parseColor(values[i]));
            infoTextView.setTextColor(Color.parseColor(values[i]));
            toggle1.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle2.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle3.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle4.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle1.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle2.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle3.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle4.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
        }
        return view;
    }

}
