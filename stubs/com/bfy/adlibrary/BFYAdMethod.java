// Stand-in for the bafenyi ad SDK: there is no ad to show, so every request answers with an error.
package com.bfy.adlibrary;

import android.app.Activity;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;

public class BFYAdMethod {
    public static final int NO_AD = -1;

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson, FullScreenVideoAdCallback callback) {
        callback.error(false, "no ad available", NO_AD);
    }
}
