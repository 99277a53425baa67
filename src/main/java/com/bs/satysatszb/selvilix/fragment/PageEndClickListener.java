package com.bs.satysatszb.selvilix.fragment;

import android.content.Intent;
import android.view.View;

import com.bs.satysatszb.selvilix.DIYActivity;

class PageEndClickListener implements View.OnClickListener {

    final PreviewPageFragment thread;

    PageEndClickListener(PreviewPageFragment thread) {
        this.thread = thread;
    }

    @Override
    public void onClick(View v) {
        // Finishing right after the start drops the preview from the back stack, so Back does not
        // return here.
        thread.getActivity().startActivity(new Intent(thread.getActivity(), DIYActivity.class));
        thread.getActivity().finish();
    }
}
