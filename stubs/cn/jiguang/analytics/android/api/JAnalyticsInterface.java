// Stand-in for Jiguang analytics: events are written to the log, nothing is sent.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {

    public static void onEvent(Context context, Event event) {
        Log.i("JAnalytics", event.eventId + " " + event.keyValues);
    }
}
