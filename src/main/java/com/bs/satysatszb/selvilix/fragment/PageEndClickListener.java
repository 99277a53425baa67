/*
 * Closes the preview pages from their end button by starting DIYActivity and finishing the host
 * activity, so going back does not return to the pages.
 */
package com.bs.satysatszb.selvilix.fragment;

import android.content.Intent;
import android.view.View;

import com.bs.satysatszb.selvilix.DIYActivity;

class PageEndClickListener implements View.OnClickListener {

    final PreviewPageFragment fragment;

    PageEndClickListener(PreviewPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), DIYActivity.class));
        fragment.getActivity().finish();
    }
}
