/*
 * Forwards the build button's click to BuildFragment.startBuild, which checks the input and starts
 * the build.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.view.View;

class BuildClickListener implements View.OnClickListener {
    final BuildFragment fragment;
    BuildClickListener(BuildFragment buildFragment) {
        fragment =buildFragment;
    }

    public void onClick(View v) {
        fragment.startBuild();
    }
}
