/*
 * Single-method callback receiving a clicked item view and its position.
 */
package com.selvilix.model;

import android.view.View;

public interface ItemClickCallback {
    void onItemClick(View view, int position);
}
