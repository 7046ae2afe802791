/*
 * Runs one scripted session that checks nothing and prints to standard output instead. It builds
 * the activity, asks for the ad number and requests a banner. Then it shows the insert ad named by
 * the system property insertAd, which defaults to 2, and clicks its positive button. Last, it
 * presses back and accepts the exit dialog, printing the toasts and whether the activity is
 * finishing.
 */
package com.minezo.wdcwyy;

import static android.app.AlertDialog.BUTTON_POSITIVE;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric hosts the app and this class plays the Unity game's AdsManager script, which
 * calls the ad methods, and the player. The README gives the command and its settings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartExample {

    @Test
    public void play() {
        // Set before the activity is built, so every later log line, including init during setup,
        // is printed.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.GetAdNum();
        activity.ShowBannerAd("banner");
        // -DinsertAd picks another number. As MainActivityTest shows, only 2 awards stars, and
        // text that is not a number throws.
        activity.ShowInsertAd(System.getProperty("insertAd", "2"));
        toast();
        MainActivityTest.press(BUTTON_POSITIVE);
        toast();
        // dispatchKeyEvent passes the down event to onKeyDown, which opens the exit dialog.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        MainActivityTest.press(BUTTON_POSITIVE);
        // Prints true once Exit has run the stub's finish.
        System.out.println("activity finishing: " + activity.isFinishing());
    }

    private static void toast() {
        // Only the latest toast is printed, so when two are shown between calls, the earlier one
        // is not seen.
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}
