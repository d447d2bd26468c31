/*
 * Sends a named count event to the JAnalytics library and mirrors the name to the error log. The
 * second method sends only when the stored "newUser" preference flag is true, and does nothing
 * otherwise.
 */
package app.util2;

import android.util.Log;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

public class EventReporter {
    public static void reportEvent(String e) {
        Event event = new CountEvent(e);
        // The event name serves as both the key and the value of the event's single attribute.
        event.addKeyValue(e, e);
        JAnalyticsInterface.onEvent(App.getContext(), event);
        Log.e("adfwz", e);
    }

    public static void reportEventIfNewUser(String e){
        if (!PreferenceUtil.getBoolean("newUser",false)) {
            return;
        }
        reportEvent(e);
    }
}
