package com.bs.satysatszb.selvilix.fragment;

/**
 * Resets the build progress bar to zero and shows a green success message.
 */
class BuildSuccessTask implements Runnable {

    final BuildResultTask thread;

    BuildSuccessTask(BuildResultTask thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        // Touches views, so this must run on the UI thread.
        thread.thread.fragment.buildButton.setProgress(0);
        thread.thread.fragment.messenger.showColoredMessage("Build Success", "#00FF00");
    }
}
