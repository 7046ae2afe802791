// Stand-in for the ad SDK's ad callback, which can't be had here.
package com.wpp.yjtool.util.ad.interfac;

public interface AdAllCallBackListener {
    void onAdFailed(String p);

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onVideoPlayComplete();
}
