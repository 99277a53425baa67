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

/**
 * Grid adapter whose cells each hold a background holder and four toggles; tapping any of them
 * passes that cell's color string to ColorInputValidator.applyColorInput.
 */
public class FiveColorAdapter extends BaseAdapter {


    private Context context;
    /**
     * values, targetview, messenger and uiController stay package-visible because the click
     * listener classes read them through their owner.
     */
    final String[] values;
    private String one;
    TextView targetview;
    MessageHelper messenger;
    ThemeUiController uiController;
    private TextView ti, cn, cn1;
    private LinearLayout ln;
    private ImageView toggle1, toggle2, toggle3, toggle4;

    public FiveColorAdapter(Context context, String[] values, String one, TextView view, MessageHelper messenger, ThemeUiController uiController) {
        this.context = context;
        this.values = values;
        this.one = one;
        this.targetview = view;
        this.messenger = messenger;
        this.uiController = uiController;
    }

    @Override
    public int getCount() {
        // values must be non-null; its length is the cell count.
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

        // Both branches bind the same fields; the Second listener classes behave exactly like the
        // First ones.
        if (view == null) {

            View gridView = new View(context);

            gridView = inflater.inflate(R.layout.grid_five, null);
            view = gridView;

            cn = (TextView) gridView.findViewById(R.id.backgroundcolorcount);
            cn1 = (TextView) gridView.findViewById(R.id.backgroundcolorcounttwo);
            ti = (TextView) gridView.findViewById(R.id.backgroundinfotext);
            toggle1 = (ImageView) gridView.findViewById(R.id.toggle1);
            toggle2 = (ImageView) gridView.findViewById(R.id.toggle2);
            toggle3 = (ImageView) gridView.findViewById(R.id.toggle3);
            toggle4 = (ImageView) gridView.findViewById(R.id.toggle4);

            ln = (LinearLayout) gridView.findViewById(R.id.backgroundcolorholder);


            // Listeners capture i at bind time; values is final, so the array they index never
            // changes.
            ln.setOnClickListener(new FiveBackgroundClickFirst(this, i));
            toggle1.setOnClickListener(new FiveToggleOneClickFirst(this, i));
            toggle2.setOnClickListener(new FiveToggleTwoClickFirst(this, i));
            toggle3.setOnClickListener(new FiveToggleThreeClickFirst(this, i));
            toggle4.setOnClickListener(new FiveToggleFourClickFirst(this, i));


            // The label is one-based, so position 0 shows "1".
            cn.setText(String.valueOf((i + 1)));
            cn1.setText(String.valueOf((i + 1)));
            ti.setText(one);
            // Throws IllegalArgumentException if values[i] is not a Color.parseColor string.
            cn.setTextColor(Color.parseColor(values[i]));
            cn1.setTextColor(Color.parseColor(values[i]));
            ti.setTextColor(Color.parseColor(values[i]));
            // SRC_IN keeps each toggle icon's shape and fills it with the cell color.
            toggle1.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle2.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle3.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle4.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle1.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle2.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle3.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle4.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));


        } else {

            cn = (TextView) view.findViewById(R.id.backgroundcolorcount);
            cn1 = (TextView) view.findViewById(R.id.backgroundcolorcounttwo);
            ti = (TextView) view.findViewById(R.id.backgroundinfotext);
            toggle1 = (ImageView) view.findViewById(R.id.toggle1);
            toggle2 = (ImageView) view.findViewById(R.id.toggle2);
            toggle3 = (ImageView) view.findViewById(R.id.toggle3);
            toggle4 = (ImageView) view.findViewById(R.id.toggle4);

            ln = (LinearLayout) view.findViewById(R.id.backgroundcolorholder);


            // A recycled cell still carries listeners for its old position; replacing them here
            // keeps taps applying this position's color.
            toggle1.setOnClickListener(new FiveToggleOneClickSecond(this, i));
            toggle2.setOnClickListener(new FiveToggleTwoClickSecond(this, i));
            toggle3.setOnClickListener(new FiveToggleThreeClickSecond(this, i));
            toggle4.setOnClickListener(new FiveToggleFourClickSecond(this, i));
            ln.setOnClickListener(new FiveBackgroundClickSecond(this, i));

            cn.setText(String.valueOf((i + 1)));
            cn1.setText(String.valueOf((i + 1)));
            ti.setText(one);
            cn.setTextColor(Color.parseColor(values[i]));
            cn1.setTextColor(Color.parseColor(values[i]));
            ti.setTextColor(Color.parseColor(values[i]));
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
