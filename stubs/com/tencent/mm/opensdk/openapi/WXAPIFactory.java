// Stand-in for the WeChat SDK: there is no WeChat here, so every request is refused.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> {
            Log.w("WXAPI", "refused " + req.getClass().getSimpleName() + " for " + appId);
            // Refuses every request; the WeChat SDK passes it to WeChat.
            return false;
        };
    }
}
