/*
 * Shows the tutorial as a swipeable pager whose adapter is given the page count and a
 * ThemeUiController.
 */
package com.bs.satysatszb.selvilix;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.bs.satysatszb.selvilix.animation.ThemeUiController;
import com.selvilix.model.TutorialPagerAdapter;

/**
 * The app's start: the tutorial's 13 pages, the last of which leads into the editor.
 */
public class TutorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ViewPager pager = findViewById(R.id.pager);
        // This controller has no toolbar, container or fab, so the pages may use only animations
        // that leave those alone.
        pager.setAdapter(new TutorialPagerAdapter(getSupportFragmentManager(), 13, new ThemeUiController(this, null, null, null)));
    }
}
