/*
 * Robolectric tests of TutorialActivity's ViewPager. They check page headers and images on the
 * first and last of 13 pages, that the end button on the last page starts DIYActivity and finishes
 * the tutorial, and that a recreated activity still shows that page. page finds a page by its
 * fragment tag, so a page must be instantiated before it is read.
 */
package com.bs.satysatszb.selvilix;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Test
    public void thirteenPagesAndTheLastLeadsIntoTheEditor() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Thirteen pages, so the last one is at index 12.
        assertEquals(13, pager.getAdapter().getCount());

        View first = page(activity, 0);
        assertEquals("These are the Customizable Features Available", ((TextView) first.findViewById(R.id.header)).getText().toString());
        assertImage(first, R.drawable.one);
        assertEquals(View.INVISIBLE, first.findViewById(R.id.end).getVisibility());

        // Jumps without a smooth scroll; idling lets the pager create the page fragment before
        // page reads it.
        pager.setCurrentItem(12, false);
        ShadowLooper.idleMainLooper();
        View last = page(activity, 12);
        assertEquals("The Builded Theme", ((TextView) last.findViewById(R.id.header)).getText().toString());
        assertImage(last, R.drawable.thirteen);
        View end = last.findViewById(R.id.end);
        assertTrue(end.isShown() && end.isEnabled());

        end.performClick();

        assertEquals(DIYActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Leaving the tutorial also finishes it, so back does not return to it.
        assertTrue(activity.isFinishing());
    }

    /**
     * Rebuilt, for example on rotation, the tutorial shows the page it was on.
     */
    @Test
    public void aRebuiltTutorialShowsItsPages() {
        ActivityController<TutorialActivity> tutorial = Robolectric.buildActivity(TutorialActivity.class).setup();
        ((ViewPager) tutorial.get().findViewById(R.id.pager)).setCurrentItem(12, false);

        tutorial.recreate();
        ShadowLooper.idleMainLooper();

        View last = page(tutorial.get(), 12);
        assertEquals("The Builded Theme", ((TextView) last.findViewById(R.id.header)).getText().toString());
        assertImage(last, R.drawable.thirteen);
        assertTrue(last.findViewById(R.id.end).isShown());
    }

    private static View page(TutorialActivity activity, int position) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>"; a page not
        // yet created gives null here and this call fails.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    private static void assertImage(View page, int image) {
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) page.findViewById(R.id.view)).getDrawable();
        // sameAs compares size, config and every pixel against the same resource decoded afresh.
        assertTrue(shown.getBitmap().sameAs(BitmapFactory.decodeResource(page.getResources(), image)));
    }
}
