/*
 * Opens the APKTool activity on click, using the fragment's activity as context; the fragment must
 * be attached, because getActivity is null otherwise.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.content.Intent;
import android.view.View;

import com.bs.satysatszb.selvilix.APKTool;

class ApkClickListener implements View.OnClickListener {
    final BuildFragment fragment;
    ApkClickListener(BuildFragment buildFragment) {
        fragment =buildFragment;
    }

    public void onClick(View v) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), APKTool.class));
    }
}
