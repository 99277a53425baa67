/*
 * Navigation drawer fragment. onCreate loads the label array from resources into a static field,
 * and onCreateView turns each label into a NavDrawerItem shown in a vertical RecyclerView. Taps go
 * through RecyclerTouchListener to DrawerTouchListener, which calls the callback given to
 * setItemListener and then closes the drawer. setUp looks up the drawer container in the
 * activity's views, so it needs those views to exist. It then installs the toggle on the
 * DrawerLayout.
 */
package com.selvilix.model;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bs.satysatszb.selvilix.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentDrawer extends Fragment {

    /**
     * Static and null until onCreate first runs, so buildNavItems needs onCreate to have run
     * before it.
     */
    private static String[] navLabels = null;
    private static String TAG = FragmentDrawer.class.getSimpleName();
    private RecyclerView drawerList;
    private NavDrawerAdapter navAdapter;
    /**
     * drawerContainer, drawerLayout and itemListener are package-visible because
     * DrawerTouchListener reads them directly.
     */
    View drawerContainer;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    ItemClickCallback itemListener;

    public void setItemListener(ItemClickCallback callback) {
        this.itemListener = callback;
    }

    public static List<NavDrawerItem> buildNavItems() {
        List<NavDrawerItem> rowItems = new ArrayList<NavDrawerItem>();

        // Labels keep their resource order, so drawer row i shows navLabels[i].
        for(int i = 0; i < navLabels.length; i++) {
            NavDrawerItem item = new NavDrawerItem();
            item.setLabel(navLabels[i]);
            rowItems.add(item);
        }

        return rowItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        navLabels = getActivity().getResources().getStringArray(R.array.nav_drawer_labels);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        drawerList = layout.findViewById(R.id.drawerList);
        navAdapter = new NavDrawerAdapter(getActivity(), buildNavItems());
        drawerList.setAdapter(navAdapter);
        drawerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        drawerList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), drawerList, new DrawerTouchListener(this)));
        return layout;
    }

    public void setUp(int drawerId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        drawerContainer = getActivity().findViewById(drawerId);
        this.drawerLayout = drawerLayout;
        this.drawerToggle = new DrawerToggle(this, getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close, toolbar);
        // Registering the toggle as the layout's listener is what makes its open, close and slide
        // callbacks fire.
        drawerLayout.setDrawerListener(drawerToggle);
        // DrawerRunnable is posted to the layout's queue, so it runs after the current work
        // instead of inside setUp.
        drawerLayout.post(new DrawerRunnable(this));
    }
}
