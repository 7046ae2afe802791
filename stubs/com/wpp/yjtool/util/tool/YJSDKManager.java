// Stand-in for the ad SDK's manager, which can't be had here: no ad network; the banner reports itself shown,
// the interstitial ad and the exit prompt are plain dialogs, and every call is logged.
package com.wpp.yjtool.util.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;

/**
 * Logs the lifecycle calls and does nothing else with them; init must come before showInertAd or
 * exitGame, whose dialogs need the stored activity. showInertAd reports onAdShow at once, before
 * any button is pressed.
 */
public class YJSDKManager {
    private static final String TAG = "YJSDK";
    private static final YJSDKManager INSTANCE = new YJSDKManager();
    private Activity activity;

    public static YJSDKManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = activity;
        Log.i(TAG, "init");
    }

    public void showBannerAd(AdAllCallBackListener listener) {
        Log.i(TAG, "showBannerAd");
        listener.onAdReady();
        listener.onAdShow();
    }

    public void showInertAd(AdAllCallBackListener listener) {
        Log.i(TAG, "showInertAd");
        new AlertDialog.Builder(activity).setTitle("Ad")
                .setPositiveButton("Open", (dialog, which) -> listener.onAdClick())
                .setNegativeButton("Close", (dialog, which) -> listener.onAdClose())
                .show();
        listener.onAdShow();
    }

    public void exitGame(ExitGameInterface exitGame) {
        Log.i(TAG, "exitGame");
        new AlertDialog.Builder(activity).setTitle("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> {
                    exitGame.exit();
                    activity.finish();
                })
                .setNegativeButton("Cancel", (dialog, which) -> exitGame.cancel())
                .show();
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onNewIntentInvoked(Intent intent) {
        Log.i(TAG, "onNewIntentInvoked");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }
}
