// Stand-in for the ad SDK's number-service callback, which can't be had here.
package com.wpp.yjtool.util.takeNum;

public interface takeNumCallbackListener {
    void dealNumer(String msg);
}
