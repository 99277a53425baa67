/*
 * Runs on the main thread after startBuild's 3 s delay and hands the heavy file and image work to
 * a new BuildThread.
 */
package com.bs.satysatszb.selvilix.fragment;

class BuildStartTask implements Runnable {
    final BuildFragment fragment;
    BuildStartTask(BuildFragment buildFragment) {
        fragment =buildFragment;
    }

    public void run() {
        BuildThread buildThread=new BuildThread(fragment,fragment.getActivity());
        buildThread.start();
    }
}
