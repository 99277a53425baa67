package com.bs.satysatszb.selvilix.animation;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

/**
 * Writes each animated colour to the given layout and to the host's toolbar, container and status
 * bar, so all four change together.
 */
class ThemeColorListener implements ValueAnimator.AnimatorUpdateListener {
	final ThemeUiController host;
	final LinearLayout layout;
	ThemeColorListener(ThemeUiController uiController, LinearLayout linearLayout) {
		host=uiController;
		layout=linearLayout;
	}

	public void onAnimationUpdate(ValueAnimator arg0) {
		layout.setBackgroundColor((Integer)arg0.getAnimatedValue());
		host.toolbar.setBackgroundColor((Integer)arg0.getAnimatedValue());
        host.container.setBackgroundColor((Integer)arg0.getAnimatedValue());
        host.activity.getWindow().setStatusBarColor((Integer) arg0.getAnimatedValue());
	}
}
