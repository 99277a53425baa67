/*
 * Supplies the pages of a swipeable tutorial. getItem builds a new PreviewPageFragment for each of
 * positions 0 to 12, pairing one drawable with a caption and handing every page the same
 * ThemeUiController. Only position 12 gets true as its last argument. The page count comes from
 * the constructor rather than from the switch, so the pager's range and the cases are kept in step
 * only by the caller.
 */
package com.selvilix.model;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bs.satysatszb.selvilix.R;
import com.bs.satysatszb.selvilix.animation.ThemeUiController;
import com.bs.satysatszb.selvilix.fragment.PreviewPageFragment;

public class TutorialPagerAdapter extends FragmentPagerAdapter {
    ThemeUiController uiController;
    /**
     * Returned as is by getCount; positions from 13 upward match no case, and getItem returns null
     * for them.
     */
    int pageCount;

    public TutorialPagerAdapter(FragmentManager fragmentManager, int pageCount, ThemeUiController uiController) {
        super(fragmentManager);
        this.pageCount = pageCount;
        this.uiController = uiController;
    }

    // Returns the tutorial page for the given position
    @Override
    public Fragment getItem(int position) {
        // Stays null when the position matches no case.
        Fragment fragment = null;
        switch (position) {
            case 0:
                // Drawables follow position in order: position 0 uses one, position 1 uses two, up
                // to position 12 with thirteen.
                fragment = new PreviewPageFragment(this.uiController, R.drawable.one, "These are the Customizable Features Available", false);
                break;
            case 1:
                fragment = new PreviewPageFragment(this.uiController, R.drawable.two, "Select Any Color from the 1000 Predefined colors or Choose from Palette", false);
                break;
            case 2:
                fragment = new PreviewPageFragment(this.uiController, R.drawable.three, "After Selecting Tap on Save Button", false);
                break;
            case 3:
                fragment = new PreviewPageFragment(this.uiController, R.drawable.four, "Use Preview Option to Check how you are filling the colors", false);
                break;
            case 4:
                fragment = new PreviewPageFragment(this.uiController, R.drawable.five, "Once You see all Selected then You can Build Your Theme Source", false);
                break;
            case 5:
                fragment = new PreviewPageFragment(this.uiController, R.drawable.six, "Give Your Theme Name Description and Tap on Build Button", false);
                break;
            case 6:
                fragment = new PreviewPageFragment(this.uiController, R.drawable.seven, "Open APKTool and goto ZenThemeMaker in Internal Storage and Tap on the Folder to Compile", false);
                break;
            case 7:
                fragment = new PreviewPageFragment(this.uiController, R.drawable.eight, "Tap on The Compiled APK", false);
                break;
            case 8:
                fragment = new PreviewPageFragment(this.uiController, R.drawable.nine, "Tap on Sign", false);
                break;
            case 9:
                fragment = new PreviewPageFragment(this.uiController, R.drawable.ten, "Tap on the Signed APK", false);
                break;
            case 10:
                fragment = new PreviewPageFragment(this.uiController, R.drawable.eleven, "Tap on Install to Install your Theme", false);
                break;
            case 11:
                fragment = new PreviewPageFragment(this.uiController, R.drawable.twelve, "Find Your Theme in Themes and Click Apply", false);
                break;
            case 12:
                // The only page built with true as its last argument.
                fragment = new PreviewPageFragment(this.uiController, R.drawable.thirteen, "The Builded Theme", true);
                break;
        }
        return fragment;
    }

    // Number of tutorial pages
    @Override
    public int getCount() {
        // With pageCount 13 the pager asks for positions 0 to 12, each of which has a case.
        return pageCount;
    }
}
