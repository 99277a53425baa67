package com.bs.satysatszb.selvilix.animation;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.widget.Button;

import com.dd.CircularProgressButton;

/**
 * Writes each animated colour to the progress button's stroke and fill, the footer button, and the
 * host's toolbar, container, status bar and fab.
 */
class ButtonColorListener implements ValueAnimator.AnimatorUpdateListener {
	final ThemeUiController host;
	final CircularProgressButton button;
	final Button footerButton;
	ButtonColorListener(ThemeUiController uiController, CircularProgressButton pbutton,Button button1) {
		host=uiController;
		button=pbutton;
		footerButton=button1;
	}

	public void onAnimationUpdate(ValueAnimator arg0) {
		button.setStrokeColor((Integer)arg0.getAnimatedValue());
		button.setBackgroundColor((Integer)arg0.getAnimatedValue());
		host.toolbar.setBackgroundColor((Integer)arg0.getAnimatedValue());
        host.container.setBackgroundColor((Integer)arg0.getAnimatedValue());
        host.activity.getWindow().setStatusBarColor((Integer) arg0.getAnimatedValue());
        // The fab takes a tint list rather than a plain colour, so the value is wrapped in a
        // single-state list.
        host.fab.setBackgroundTintList(ColorStateList.valueOf((Integer)arg0.getAnimatedValue()));
        footerButton.setBackgroundColor((Integer) arg0.getAnimatedValue());
	}
}
