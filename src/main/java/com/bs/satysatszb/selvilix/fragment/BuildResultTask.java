package com.bs.satysatszb.selvilix.fragment;

import android.os.Handler;

import com.dd.CircularProgressButton;

class BuildResultTask implements Runnable {
	final BuildThread thread;
	BuildResultTask(final BuildThread buildThread) {
		thread =buildThread;
	}

	public void run() {
		// When adShown is set, or an image or the base archive failed, the button goes into its
		// error state. Otherwise it shows completion, and BuildSuccessTask follows 2 s later.
		if (BuildFragment.adShown || thread.fragment.imageBuilder.failed) {
			thread.fragment.buildButton.setProgress(CircularProgressButton.ERROR_STATE_PROGRESS);
			thread.fragment.messenger.showColoredMessage("Build Failed", "#FF0000");
		} else {
			thread.fragment.buildButton.setProgress(CircularProgressButton.SUCCESS_STATE_PROGRESS);
			new Handler().postDelayed(new BuildSuccessTask(this), 2000);
		}
	}
}
