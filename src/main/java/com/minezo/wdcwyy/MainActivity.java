/*
 * Connects a Unity player screen to the YJSDKManager ad SDK, passing values to the Unity object
 * "AdsManager" through UnitySendMessage. On create it initializes the SDK, stores itself in the
 * static activity field and sends the ad-open value from MessageUtil; GetAdNum sends it again.
 * ShowBannerAd and ShowInsertAd switch to the UI thread before asking the SDK for an ad. The
 * interstitial's parameter is kept in a field that its later callbacks read. Lifecycle events and
 * the back key are forwarded to the SDK.
 */
package com.minezo.wdcwyy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;
import com.wpp.yjtool.util.takeNum.MessageUtil;
import com.wpp.yjtool.util.tool.ExitGameInterface;
import com.wpp.yjtool.util.tool.YJSDKManager;

public class MainActivity extends UnityPlayerActivity {



    /**
     * 当前项目activity类对象
     */
    public static Activity activity;

    /**
     * Set by the latest ShowInsertAd call and read only when the ad callbacks fire, so a second
     * call made before they fire changes which branch they take.
     */
    private int insertAdParam;

    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The SDK is initialized with this activity before the ad-open value is read and sent.
		YJSDKManager.getInstance().init(MainActivity.this);
		activity = this;
		// UnitySendMessage takes a string, so the int is concatenated with "" to convert it; for
		// example, 1 is sent as "1".
		UnityPlayer.UnitySendMessage("AdsManager", "SetAdNum", MessageUtil.getInstance().getGGOpen()+"");
	}


	public void GetAdNum() {
		UnityPlayer.UnitySendMessage("AdsManager", "SetAdNum", MessageUtil.getInstance().getGGOpen()+"");
		Log.i("unity","广告参数："+MessageUtil.getInstance().getGGOpen());
	}

	/**
	 * 展示横幅广告
	 * @param adStr
	 */
	public void ShowBannerAd(String adStr){
		Log.i("unity","adstr="+adStr);

		// Relies on the static activity set in onCreate. Every banner callback below is empty, so
		// failures and clicks are ignored.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				YJSDKManager.getInstance().showBannerAd(new AdAllCallBackListener() {
					@Override
					public void onAdFailed(String p) {
					}

					@Override
					public void onAdReady() {
					}

					@Override
					public void onAdShow() {
					}

					@Override
					public void onAdClick() {
					}

					@Override
					public void onAdClose() {
					}

					@Override
					public void onVideoPlayComplete() {
					}
				});
			}
		});
	}

	
	
	/**
	 * 展示插屏广告，参数为2时点击广告奖励5颗星
	 */
	public void ShowInsertAd(String adStr){
		// A non-numeric string such as "" throws NumberFormatException here, before any ad is
		// requested.
		insertAdParam=Integer.parseInt(adStr);

		Log.i("unity","adstr="+insertAdParam);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				YJSDKManager.getInstance().showInertAd(new AdAllCallBackListener() {
					@Override
					public void onAdFailed(String p) {
						System.out.println("这里是加载失败的方法");
					}

					@Override
					public void onAdReady() {

					}

					@Override
					public void onAdShow() {
						System.out.println("这里是展示广告成功的方法");

						// Only the value 2 shows the reward hint; for example, "1" shows the ad
						// with no toast.
						if (insertAdParam==2){
							Toast.makeText(activity, "点击安装广告免费领取5颗星", Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onAdClick() {
						System.out.println("点击广告的方法，一般在这里点击广告的时候发放道具");
						// Each onAdClick with value 2 sends JavaAwardStar with an empty message,
						// so repeated click callbacks send the reward repeatedly.
						if (insertAdParam==2){
							UnityPlayer.UnitySendMessage("AdsManager", "JavaAwardStar", "");
							Toast.makeText(activity, "成功获得5颗星", Toast.LENGTH_LONG).show();
						}

					}

					@Override
					public void onAdClose() {
						System.out.println("这里是关闭广告的方法");

					}

					@Override
					public void onVideoPlayComplete() {
					}

				});
			}
		});
	}

	
	/**
	 * Each lifecycle method calls the superclass first, then the matching YJSDKManager method.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		YJSDKManager.getInstance().onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		YJSDKManager.getInstance().onPause();

	}
	
	@Override
	protected void onStart() {
		super.onStart();
		YJSDKManager.getInstance().onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		YJSDKManager.getInstance().onStop();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		YJSDKManager.getInstance().onNewIntentInvoked(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		YJSDKManager.getInstance().onDestroy();
	}
	
	/**
	 * 返回键处理
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is passed to the SDK's exit flow, whose exit and cancel callbacks only print.
		// Returning false without calling super.onKeyDown skips the default back handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			YJSDKManager.getInstance().exitGame(new ExitGameInterface() {
				
				@Override
				public void exit() {
					System.out.println("exit====");
				}
				
				@Override
				public void cancel() {
					System.out.println("cancel====");
				}
			});
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}
}
