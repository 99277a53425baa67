/*
 * Receives item views that were tapped or long-pressed, with their positions.
 */
package com.selvilix.model;

import android.view.View;

public interface ItemClickListener {
    public void onItemClick(View view, int position);

    public void onItemLongClick(View view, int position);
}
