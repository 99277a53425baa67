/*
 * Shows one page of an image walkthrough: an image resource, a header text and, if asked, an end
 * button that leaves for DIYActivity. The constructor keeps these three values in the arguments
 * bundle and onCreate reads them back from it, so a rebuilt page shows the same content.
 * onCreateView hands its root view to the controller, sets the page colors, and then fills in the
 * image, header and button.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.R;
import com.bs.satysatszb.selvilix.animation.ThemeUiController;

public class PreviewPageFragment extends Fragment {

    /**
     * Not kept in the arguments, so it is null after a rebuild through the no-argument constructor
     * until onCreate replaces it.
     */
    public ThemeUiController uiController;
    public int imageRes;
    public boolean showButton;
    public String headerText;

    public PreviewPageFragment() {

    }

    /**
     * uiController must be non-null here, because onCreateView uses it without a check; a page the
     * system rebuilds makes its own in onCreate, as TutorialActivity does.
     */
    public PreviewPageFragment(ThemeUiController uiController, int imageRes, String header, boolean showButton) {
        this.uiController = uiController;
        this.imageRes = imageRes;
        this.showButton = showButton;
        this.headerText = header;
        Bundle args = new Bundle();
        args.putInt("imageRes", imageRes);
        args.putString("header", header);
        args.putBoolean("showButton", showButton);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (uiController == null)
            uiController = new ThemeUiController(getActivity(), null, null, null);
        imageRes = getArguments().getInt("imageRes");
        headerText = getArguments().getString("header");
        showButton = getArguments().getBoolean("showButton");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_viewpager, container, false);
        uiController.setRootView(rootView);
        // Both values come from pickReadableColor; the first is parsed into an int color and the
        // second is passed as a string.
        uiController.animateHelpColor(Color.parseColor(uiController.pickReadableColor()), uiController.pickReadableColor());
        ImageView view = rootView.findViewById(R.id.view);
        view.setImageResource(imageRes);
        TextView header = rootView.findViewById(R.id.header);
        header.setText(headerText);
        // Only when showButton is true is the end button enabled, shown and wired; otherwise it
        // keeps the state the layout gives it.
        if (showButton) {
            Button end = rootView.findViewById(R.id.end);
            end.setEnabled(true);
            end.setVisibility(View.VISIBLE);
            end.setOnClickListener(new PageEndClickListener(this));
        }

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
