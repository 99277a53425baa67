/*
 * Extends the action bar drawer toggle so that opening or closing the navigation drawer makes the
 * host activity rebuild its options menu, and sliding the drawer fades the toolbar.
 */
package com.selvilix.model;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {
    final FragmentDrawer drawer;
    final Toolbar toolbar;

    /**
     * toolbar1 goes to the base toggle and toolbar is kept for fading; FragmentDrawer.setUp passes
     * the same Toolbar as both.
     */
    DrawerToggle(FragmentDrawer drawer, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar1, int open, int close, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar1, open, close);
        this.drawer = drawer;
        this.toolbar = toolbar;
    }

    // Drawer state changed: refresh the options menu
    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        drawer.getActivity().invalidateOptionsMenu();
    }

    // Drawer state changed: refresh the options menu
    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        drawer.getActivity().invalidateOptionsMenu();
    }

    // Fade the toolbar while the drawer slides
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // Alpha falls from 1 when closed to 0.5 when fully open; at offset 0.4 it is 1 - 0.2 =
        // 0.8.
        this.toolbar.setAlpha(1 - slideOffset / 2);
    }
}
