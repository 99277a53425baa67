/*
 * Sends a tap on a drawer row to the fragment's item listener and then closes the drawer; long
 * presses do nothing.
 */
package com.selvilix.model;

import android.view.View;

class DrawerTouchListener implements ItemClickListener {
    final FragmentDrawer drawer;

    DrawerTouchListener(FragmentDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onItemClick(View view, int position) {
        // itemListener is called without a null check, so setItemListener must run before the
        // first tap.
        drawer.itemListener.onItemClick(view, position);
        drawer.drawerLayout.closeDrawer(drawer.drawerContainer);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
