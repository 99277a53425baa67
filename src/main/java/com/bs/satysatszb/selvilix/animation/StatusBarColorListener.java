/*
 * Animates one layout's background together with the window's status bar color, taking the
 * activity from the shared controller; the toolbar and container are left untouched.
 */
package com.bs.satysatszb.selvilix.animation;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class StatusBarColorListener implements ValueAnimator.AnimatorUpdateListener {
	final ThemeUiController host;
	final LinearLayout layout;
	StatusBarColorListener(ThemeUiController uiController, LinearLayout linearLayout) {
		host=uiController;
		layout=linearLayout;
	}

	public void onAnimationUpdate(ValueAnimator animation) {
		layout.setBackgroundColor((Integer)animation.getAnimatedValue());
		host.activity.getWindow().setStatusBarColor((Integer)animation.getAnimatedValue());
	}
}
