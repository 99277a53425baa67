/*
 * Looks up the palette screen's views in the controller's current root view. It then animates
 * their backgrounds from one color to another, together with the shared toolbar, container,
 * floating button and status bar, and PaletteColorListener applies each frame.
 */
package com.bs.satysatszb.selvilix.animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.R;

/**
 * Builds and starts a 1.5 s fade from fromColor to the parsed colorName across the palette
 * screen's views.
 */
class ColorAnimationTask implements Runnable {
	final ThemeUiController host;
	final int fromColor;
	final String colorName;
	ColorAnimationTask(ThemeUiController uiController,int from,String name) {
		host=uiController;
		fromColor=from;
		colorName=name;
	}

	public void run() {
		ValueAnimator colorAnimation=new ValueAnimator();
		// These ids must exist in host.rootView, which setRootView must already have set; a view
		// that is not found is null here and fails on the first frame.
		Button infotext=host.rootView.findViewById(R.id.infotext);
		LinearLayout paletteholder=host.rootView.findViewById(R.id.paletteholder);
		LinearLayout orholder=host.rootView.findViewById(R.id.orholder);
		LinearLayout gridholder=host.rootView.findViewById(R.id.gridholder);
		TextView ortext=host.rootView.findViewById(R.id.ortext);
		// Color.parseColor throws on a malformed colorName.
		colorAnimation.setIntValues(fromColor,Color.parseColor(colorName));
		// ArgbEvaluator blends the alpha, red, green and blue channels separately; the default
		// integer evaluator would blend the packed int and pass through unrelated hues.
		colorAnimation.setEvaluator(new ArgbEvaluator());
		colorAnimation.addUpdateListener(new PaletteColorListener(this,infotext,orholder,paletteholder,gridholder,ortext));
		colorAnimation.setDuration(1500);
		// start() needs a thread with a Looper, so run must be called on such a thread, such as
		// the main thread.
		colorAnimation.start();
	}
}
