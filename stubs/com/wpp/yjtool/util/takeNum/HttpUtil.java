// Stand-in for the ad SDK's number-service client, which can't be had here. It reads the service's reply,
// a key=value text, from the URL that the system property yjtool.numUrl names (a file: URL or one on
// localhost). With no setting or no reply it makes no callback, as when offline.
package com.wpp.yjtool.util.takeNum;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtil {
    private static final HttpUtil INSTANCE = new HttpUtil();

    public static HttpUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context, takeNumCallbackListener listener) {
        String url = System.getProperty("yjtool.numUrl");
        String reply = null;
        if (url != null) {
            try (InputStream in = new URL(url).openStream()) {
                reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                Log.w("YJSDK", "no reply from " + url, e);
            }
        }
        MessageUtil.getInstance().keep(reply);
        if (reply != null) {
            listener.dealNumer(reply);
        }
    }
}
