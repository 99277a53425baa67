/*
 * Feeds the navigation drawer's RecyclerView. Each row is a nav_drawer_row view held by a
 * NavDrawerViewHolder, and binding sets its title to the label of the item at that position. The
 * two RecyclerView callbacks only delegate to createRowHolder and bindRow, which do the work.
 */
package com.selvilix.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bs.satysatszb.selvilix.R;

import java.util.Collections;
import java.util.List;

public class NavDrawerAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is replaced by the list passed to the constructor, stored as passed; the
     * item count follows its size.
     */
    List<NavDrawerItem> items = Collections.emptyList();
    private Context context;
    private LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return createRowHolder(viewGroup, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createRowHolder only makes NavDrawerViewHolder instances.
        bindRow((NavDrawerViewHolder) viewHolder, position);
    }

    public NavDrawerAdapter(Context context, List<NavDrawerItem> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public NavDrawerViewHolder createRowHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the row itself.
        return new NavDrawerViewHolder(this, inflater.inflate(R.layout.nav_drawer_row, parent, false));
    }

    public void bindRow(NavDrawerViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getLabel());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
