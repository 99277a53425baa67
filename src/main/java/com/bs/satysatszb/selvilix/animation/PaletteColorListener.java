/*
 * Applies each frame of the palette screen's color animation to the info button, the palette, "or"
 * and grid holders, and the "or" text. Through the owning task's controller it also sets the
 * toolbar, the container, the floating button's tint and the status bar. The views are captured at
 * construction, so they must belong to the current root view.
 */
package com.bs.satysatszb.selvilix.animation;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class PaletteColorListener implements ValueAnimator.AnimatorUpdateListener {
/**
 * Kept only to reach owner.host, which is read again on every frame.
 */
final ColorAnimationTask owner;
	final Button infoText;
	final LinearLayout paletteHolder;
	final LinearLayout orHolder;
	final LinearLayout gridHolder;
	final TextView orText;
	/**
	 * Arguments arrive with orholder before paletteholder, the same order ColorAnimationTask
	 * passes them in.
	 */
	PaletteColorListener(ColorAnimationTask animationTask, Button infotext, LinearLayout orholder, LinearLayout paletteholder, LinearLayout gridholder, TextView ortext) {
		owner =animationTask;
		infoText=infotext;
		paletteHolder=paletteholder;
		orHolder=orholder;
		gridHolder=gridholder;
		orText=ortext;
	}

	public void onAnimationUpdate(ValueAnimator animation) {
		infoText.setBackgroundColor((Integer)animation.getAnimatedValue());
		paletteHolder.setBackgroundColor((Integer)animation.getAnimatedValue());
		orHolder.setBackgroundColor((Integer)animation.getAnimatedValue());
		owner.host.toolbar.setBackgroundColor((Integer)animation.getAnimatedValue());
		gridHolder.setBackgroundColor((Integer)animation.getAnimatedValue());
		orText.setBackgroundColor((Integer)animation.getAnimatedValue());
        owner.host.container.setBackgroundColor((Integer) animation.getAnimatedValue());
        owner.host.fab.setBackgroundTintList(ColorStateList.valueOf((Integer)animation.getAnimatedValue()));
        owner.host.activity.getWindow().setStatusBarColor((Integer) animation.getAnimatedValue());
	}
}
