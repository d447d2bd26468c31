// Stand-in for the bafenyi ad SDK's full-screen video callback.
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void onRewardSuccessShow();

    void OnClose();

    void error(boolean z, String str, int i);
}
