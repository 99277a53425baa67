/*
 * Runnable that, when run, returns the build button of the fragment reached through
 * resultTask.thread to its idle progress state and shows a green "Build Success" message.
 */
package com.bs.satysatszb.selvilix.fragment;

import com.dd.CircularProgressButton;

class BuildSuccessTask implements Runnable {

    final BuildResultTask resultTask;

    BuildSuccessTask(BuildResultTask resultTask) {
        this.resultTask = resultTask;
    }

    @Override
    public void run() {
        resultTask.thread.fragment.buildButton.setProgress(CircularProgressButton.IDLE_STATE_PROGRESS);
        resultTask.thread.fragment.messenger.showColoredMessage("Build Success", "#00FF00");
    }
}
