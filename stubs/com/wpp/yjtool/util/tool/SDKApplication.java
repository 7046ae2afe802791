// Stand-in for the ad SDK's application class, which can't be had here: a plain Application.
package com.wpp.yjtool.util.tool;

import android.app.Application;

public class SDKApplication extends Application {
}
