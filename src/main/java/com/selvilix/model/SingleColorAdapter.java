/*
 * Supplies one cell per color string in values, built from R.layout.grid_single. Each cell fills
 * two color holders with that color as background, shows its 1-based number twice, and draws the
 * caption, sample text and sample letters in the same color; these three strings are the same for
 * every cell. No click listeners are attached. Both branches of getView rebind every view, so a
 * recycled cell shows only the new row.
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

public class SingleColorAdapter extends BaseAdapter {


    /**
     * Reassigned on every getView call; they refer only to the most recently bound cell.
     */
    private TextView captionView, sampleTextView, sampleLettersView, countView, countTwoView;
    private LinearLayout colorHolder;
    private LinearLayout colorHolderTwo;
    private Context context;
    private final String[] values;
    private String caption, sampleText, sampleLetters;

    public SingleColorAdapter(Context context, String[] values, String caption, String sampleText, String sampleLetters) {

        this.context = context;
        this.values = values;
        this.caption = caption;
        this.sampleText=sampleText;
        this.sampleLetters=sampleLetters;
    }

    @Override
    public int getCount() {
        // values must not be null; an empty array gives an empty list.
        return values.length;
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed: getItem returns null for every index.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Null means no cell to reuse, so one is inflated; otherwise the recycled cell is rebound.
        if (view == null) {

            view = inflater.inflate(R.layout.grid_single, null);

            sampleTextView = view.findViewById(R.id.grid_text);
            captionView = view.findViewById(R.id.grid_text_1);
            sampleLettersView = view.findViewById(R.id.grid_text2);


            captionView.setText(caption);
            sampleTextView.setText(sampleText);
            sampleLettersView.setText(sampleLetters);

            colorHolder = view.findViewById(R.id.colorholder);
            colorHolderTwo = view.findViewById(R.id.colorholder1);
            countView = view.findViewById(R.id.colorcount);
            countTwoView = view.findViewById(R.id.colorcount1);

            // Numbering is 1-based: index 2 shows "3".
            countView.setText(String.valueOf((i+1)));
            countTwoView.setText(String.valueOf((i+1)));


            // Color.parseColor throws IllegalArgumentException on an unreadable string, which
            // fails the whole getView call.
            colorHolder.setBackgroundColor(Color.parseColor(values[i]));
            colorHolderTwo.setBackgroundColor(Color.parseColor(values[i]));
            captionView.setTextColor(Color.parseColor(values[i]));
            sampleTextView.setTextColor(Color.parseColor(values[i]));
            sampleLettersView.setTextColor(Color.parseColor(values[i]));


        } else {

            // The reused cell still shows the previous row, so each view is found again and
            // overwritten.
            sampleTextView = view.findViewById(R.id.grid_text);
            captionView = view.findViewById(R.id.grid_text_1);
            sampleLettersView = view.findViewById(R.id.grid_text2);

            captionView.setText(caption);
            sampleTextView.setText(sampleText);
            sampleLettersView.setText(sampleLetters);

            colorHolder = view.findViewById(R.id.colorholder);
            colorHolderTwo = view.findViewById(R.id.colorholder1);

            countView = view.findViewById(R.id.colorcount);
            countTwoView = view.findViewById(R.id.colorcount1);

            countView.setText(String.valueOf((i+1)));
            countTwoView.setText(String.valueOf((i+1)));
            colorHolder.setBackgroundColor(Color.parseColor(values[i]));
            colorHolderTwo.setBackgroundColor(Color.parseColor(values[i]));
            captionView.setTextColor(Color.parseColor(values[i]));
            sampleTextView.setTextColor(Color.parseColor(values[i]));
            sampleLettersView.setTextColor(Color.parseColor(values[i]));

        }

        return view;
    }
}
