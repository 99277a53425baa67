/*
 * Keeps a drawer row view with its title text view looked up once, so bindRow can set the label
 * without searching the view again.
 */
package com.selvilix.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bs.satysatszb.selvilix.R;

class NavDrawerViewHolder extends RecyclerView.ViewHolder {
    final NavDrawerAdapter adapter;
    TextView titleView;

    public NavDrawerViewHolder(NavDrawerAdapter navAdapter, View view) {
        super(view);
        adapter = navAdapter;
        titleView = view.findViewById(R.id.title);
    }
}
