/*
 * Pushes each animation frame's color onto the build screen's button stroke and background, the
 * toolbar, the container, the status bar, the floating button's tint and the footer button, so
 * that they all change color in step. The toolbar, container, activity and floating button come
 * from the shared ThemeUiController, and the two buttons are held here.
 */
package com.bs.satysatszb.selvilix.animation;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.widget.Button;

import com.dd.CircularProgressButton;

class ButtonColorListener implements ValueAnimator.AnimatorUpdateListener {
	final ThemeUiController host;
	final CircularProgressButton button;
	final Button footerButton;
	ButtonColorListener(ThemeUiController uiController, CircularProgressButton button,Button footerButton) {
		host=uiController;
		this.button=button;
		this.footerButton=footerButton;
	}

	/**
	 * Every read casts getAnimatedValue to Integer, so the animator must produce int values, for
	 * instance from setIntValues.
	 */
	public void onAnimationUpdate(ValueAnimator animation) {
		button.setStrokeColor((Integer)animation.getAnimatedValue());
		button.setBackgroundColor((Integer)animation.getAnimatedValue());
		host.toolbar.setBackgroundColor((Integer)animation.getAnimatedValue());
        host.container.setBackgroundColor((Integer)animation.getAnimatedValue());
        host.activity.getWindow().setStatusBarColor((Integer) animation.getAnimatedValue());
        host.fab.setBackgroundTintList(ColorStateList.valueOf((Integer)animation.getAnimatedValue()));
        footerButton.setBackgroundColor((Integer) animation.getAnimatedValue());
	}
}
