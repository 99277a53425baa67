/*
 * Animates one layout's background, the shared toolbar and container, and the status bar to the
 * same frame color; the floating button and all buttons are left untouched.
 */
package com.bs.satysatszb.selvilix.animation;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class ThemeColorListener implements ValueAnimator.AnimatorUpdateListener {
	final ThemeUiController host;
	final LinearLayout layout;
	ThemeColorListener(ThemeUiController uiController, LinearLayout linearLayout) {
		host=uiController;
		layout=linearLayout;
	}

	public void onAnimationUpdate(ValueAnimator animation) {
		layout.setBackgroundColor((Integer)animation.getAnimatedValue());
		host.toolbar.setBackgroundColor((Integer)animation.getAnimatedValue());
        host.container.setBackgroundColor((Integer)animation.getAnimatedValue());
        host.activity.getWindow().setStatusBarColor((Integer) animation.getAnimatedValue());
	}
}
