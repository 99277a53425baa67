/*
 * Supplies one cell per color string in values, built from R.layout.grid_fourth: the 1-based
 * number twice and the shared info text, drawn in the cell's color, plus six toggle icons tinted
 * with it. The row holder and all six toggles get click listeners built from this adapter and the
 * cell index, with one set of listener classes for freshly inflated cells and another for recycled
 * ones. The listeners read values, colorText, messenger and uiController through this adapter when
 * tapped. Since getView rebinds every view in both branches, a recycled cell never keeps the
 * previous row's text, tint or listeners.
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

public class SixColorAdapter extends BaseAdapter {


    private Context context;
    /**
     * Package-visible so the click listener classes can read values, colorText, messenger
     * and uiController through owner.
     */
    final String[] values;
    /**
     * Label text shared by every cell.
     */
    private String info;
    TextView colorText;
    MessageHelper messenger;
    ThemeUiController uiController;
    /**
     * Overwritten by each getView call, so they track only the most recently bound cell and hold
     * no state for any one row.
     */
    private TextView infoTextView, countView, countTwoView;
    private LinearLayout rowHolder;
    private ImageView toggle1, toggle2, toggle3, toggle4, toggle5, toggle6;

    public SixColorAdapter(Context context, String[] values, String info, TextView colorText, MessageHelper messenger, ThemeUiController uiController) {
        this.context = context;
        this.values = values;
        this.info = info;
        this.colorText = colorText;
        this.messenger = messenger;
        this.uiController = uiController;
    }

    @Override
    public int getCount() {
        // values must not be null; zero entries give an empty list.
        return values.length;
    }

    @Override
    public Object getItem(int i) {
        // No backing item objects are exposed; every index yields null.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row has id 0.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null view means the AdapterView has no cell to recycle; otherwise the passed cell is
        // reused.
        if (view == null) {

            // With a null root, the layout is inflated without layout parameters from viewGroup.
            view = inflater.inflate(R.layout.grid_fourth, null);

            countView = view.findViewById(R.id.backgroundcolorcount);
            countTwoView = view.findViewById(R.id.backgroundcolorcounttwo);
            infoTextView = view.findViewById(R.id.backgroundinfotext);
            toggle1 = view.findViewById(R.id.toggle1);
            toggle2 = view.findViewById(R.id.toggle2);
            toggle3 = view.findViewById(R.id.toggle3);
            toggle4 = view.findViewById(R.id.toggle4);
            toggle5 = view.findViewById(R.id.toggle5);
            toggle6 = view.findViewById(R.id.toggle6);



            rowHolder = view.findViewById(R.id.backgroundcolorholder);


            // The listeners capture i rather than the color string, so the color is looked up in
            // values when tapped.
            rowHolder.setOnClickListener(new SixBackgroundClickFirst(this, i));
            toggle1.setOnClickListener(new SwatchClickListener1(this, i));
            toggle2.setOnClickListener(new SwatchClickListener2(this, i));
            toggle3.setOnClickListener(new SwatchClickListener3(this, i));
            toggle4.setOnClickListener(new SwatchClickListener4(this, i));
            toggle5.setOnClickListener(new SwatchClickListener5(this, i));
            toggle6.setOnClickListener(new SwatchClickListener6(this, i));


            // Display numbers start at 1: index 0 shows "1", index 5 shows "6".
            countView.setText(String.valueOf((i + 1)));
            countTwoView.setText(String.valueOf((i + 1)));
            infoTextView.setText(info);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; an unparseable
            // entry throws IllegalArgumentException out of getView.
            countView.setTextColor(Color.parseColor(values[i]));
            countTwoView.setTextColor(Color.parseColor(values[i]));
            infoTextView.setTextColor(Color.parseColor(values[i]));
            // SRC_IN draws the tint only where the icon is opaque, so each toggle keeps its shape
            // but takes the cell's color.
            toggle1.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle2.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle3.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle4.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle5.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle6.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle1.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle2.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle3.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle4.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle5.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle6.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));



        } else {

            // The recycled cell still holds the previous row's views and values, so each one is
            // looked up and overwritten.
            countView = view.findViewById(R.id.backgroundcolorcount);
            countTwoView = view.findViewById(R.id.backgroundcolorcounttwo);
            infoTextView = view.findViewById(R.id.backgroundinfotext);
            toggle1 = view.findViewById(R.id.toggle1);
            toggle2 = view.findViewById(R.id.toggle2);
            toggle3 = view.findViewById(R.id.toggle3);
            toggle4 = view.findViewById(R.id.toggle4);
            toggle5 = view.findViewById(R.id.toggle5);
            toggle6 = view.findViewById(R.id.toggle6);

            rowHolder = view.findViewById(R.id.backgroundcolorholder);


            // New listeners replace the ones from the cell's earlier row; otherwise a tap would
            // apply the color at the old index.
            toggle1.setOnClickListener(new SwatchClickListener7(this, i));
            toggle2.setOnClickListener(new SwatchClickListener8(this, i));
            toggle3.setOnClickListener(new SixToggleThreeClickSecond(this, i));
            toggle4.setOnClickListener(new SixToggleFourClickSecond(this, i));
            toggle5.setOnClickListener(new SixToggleFiveClickSecond(this, i));
            toggle6.setOnClickListener(new SixToggleSixClickSecond(this, i));
            rowHolder.setOnClickListener(new SixBackgroundClickSecond(this, i));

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
            toggle5.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle6.setImageTintMode(PorterDuff.Mode.SRC_IN);
            toggle1.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle2.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle3.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle4.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle5.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));
            toggle6.setImageTintList(ColorStateList.valueOf(Color.parseColor(values[i])));

        }
        return view;
    }

}
