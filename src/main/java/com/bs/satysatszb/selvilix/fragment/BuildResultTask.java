package com.bs.satysatszb.selvilix.fragment;

import android.os.Handler;

class BuildResultTask implements Runnable {
	final BuildThread thread;
	BuildResultTask(final BuildThread buildThread) {
		thread =buildThread;
	}

	public void run() {
		// When adShown is set, or an image or the base archive failed, -1 puts the button into its
		// error state. Otherwise 100 marks completion, and BuildSuccessTask follows 2 s later.
		if (BuildFragment.adShown || thread.fragment.imageBuilder.failed) {
			thread.fragment.buildButton.setProgress(-1);
			thread.fragment.messenger.showColoredMessage("Build Failed", "#FF0000");
		} else {
			thread.fragment.buildButton.setProgress(100);
			new Handler().postDelayed(new BuildSuccessTask(this), 2000);
		}
	}
}
