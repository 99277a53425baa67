/*
 * Ad helper imitation: isAdReady always returns true, showAdThenTap does nothing, and adCounter
 * never changes here.
 */
package com.bs.satysatszb.selvilix.animation;

/**
 * Stand-in for the ad service, which is not rebuilt here: an ad is always ready, and showing it
 * shows nothing.
 */
public class AdHelper {
    public static int adCounter = 0;

    public static boolean isAdReady() {
        return true;
    }

    public static void showAdThenTap() {
    }
}
