/*
 * Checks MainActivity's bridge between the game and the ad SDK under Robolectric by reading what
 * the UnityPlayer and YJSDKManager stubs log. Before every test, launch points the number service
 * at a reply and only then builds and sets up the activity, so the reply is in place when the app
 * reads it. told turns one tag's log into its messages in order. press clicks a button on the
 * newest dialog, then runs the main looper so the click's work is done before anything is
 * asserted.
 */
package com.minezo.wdcwyy;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static android.view.KeyEvent.ACTION_DOWN;
import static android.view.KeyEvent.KEYCODE_BACK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainActivityTest {
    /**
     * Controller of the activity that launch builds. The lifecycle test drives further lifecycle
     * steps through it, and the other tests reach the activity with get().
     */
    private ActivityController<MainActivity> game;

    @Before
    public void launch() throws IOException {
        MyApplicationTest.reply("um_number=3\nfree=1\nggopen=1\n");
        game = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** What the game ("UnityPlayer") or the ad SDK ("YJSDK") was told, in order. */
    private static List<String> told(String tag) {
        // Each entry's msg is the logged text, kept in logging order. For example, the UnityPlayer
        // stub logs game object AdsManager, method SetAdNum and message 1 as "AdsManager SetAdNum
        // 1".
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static void press(int button) {
        // An AlertDialog button click reaches its listener through a message on the main looper,
        // so the idle below is what makes the listener and the dismiss take effect.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startInitsTheSdkAndSendsTheAdNum() {
        // Only the first entry is checked, because setup also logs onStart and onResume after
        // init.
        assertEquals("init", told("YJSDK").get(0));
        // Exactly one entry, so setup sends the ad number once.
        assertEquals(List.of("AdsManager SetAdNum 1"), told("UnityPlayer"));
    }

    @Test
    public void getAdNumSendsTheAdNumAgain() {
        game.get().GetAdNum();
        // GetAdNum adds a second, identical message.
        assertEquals(List.of("AdsManager SetAdNum 1", "AdsManager SetAdNum 1"), told("UnityPlayer"));
    }

    @Test
    public void bannerIsRequestedOnTheUiThread() throws InterruptedException {
        // A plain thread makes the call off the main thread.
        Thread unity = new Thread(() -> game.get().ShowBannerAd("banner"));
        unity.start();
        unity.join();
        // After join the call has returned, yet the SDK has not been reached, so the request was
        // posted to the main looper rather than made directly.
        assertFalse(told("YJSDK").contains("showBannerAd"));
        shadowOf(getMainLooper()).idle();
        // Running the looper's queue delivers the request to the banner stub.
        assertTrue(told("YJSDK").contains("showBannerAd"));
    }

    @Test
    public void insertAdTwoAwardsStarsOnClickAndOtherNumbersDoNot() {
        // Insert ad 2 shows its toast before the dialog is clicked.
        game.get().ShowInsertAd("2");
        assertEquals("点击安装广告免费领取5颗星", ShadowToast.getTextOfLatestToast());
        // Open in the stub's dialog calls onAdClick on the listener.
        press(BUTTON_POSITIVE);
        // Index 1, because index 0 is the SetAdNum from launch. The message is empty, so the
        // stub's log ends in a space.
        assertEquals("AdsManager JavaAwardStar ", told("UnityPlayer").get(1));
        assertEquals("成功获得5颗星", ShadowToast.getTextOfLatestToast());

        game.get().ShowInsertAd("1");
        press(BUTTON_POSITIVE);
        // With "1", neither a Unity message nor a toast follows the click, so both counts stay at
        // the two from insert ad 2.
        assertEquals(2, told("UnityPlayer").size());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test(expected = NumberFormatException.class)
    public void insertAdWithTextThatIsNoNumberThrows() {
        // The argument is parsed as an integer, so text that is not a number throws before any ad
        // is shown.
        game.get().ShowInsertAd("two");
    }

    @Test
    public void lifecycleReachesTheSdk() {
        // setup already ran create, start and resume, so the SDK log begins init, onStart,
        // onResume, and these calls add the rest in order.
        game.newIntent(new Intent()).pause().stop().destroy();
        assertEquals(List.of("init", "onStart", "onResume", "onNewIntentInvoked", "onPause", "onStop", "onDestroy"),
                told("YJSDK"));
    }

    @Test
    public void backKeyOpensTheExitDialogWhoseCancelStaysAndExitEnds() {
        MainActivity activity = game.get();
        // Back returns false here and opens the SDK stub's exit dialog.
        assertFalse(activity.onKeyDown(KEYCODE_BACK, new KeyEvent(ACTION_DOWN, KEYCODE_BACK)));
        // Cancel only calls the callback's cancel, so the activity keeps running.
        press(BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KEYCODE_BACK, new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
        // Exit calls exit and then finishes the activity in the stub.
        press(BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
