// Stand-in for the ad SDK's exit-dialog callback, which can't be had here.
package com.wpp.yjtool.util.tool;

public interface ExitGameInterface {
    void exit();

    void cancel();
}
