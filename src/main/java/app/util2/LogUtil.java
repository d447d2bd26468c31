/*
 * Writes a debug-level line to logcat under the given tag.
 */
package app.util2;

import android.util.Log;

/**
 * The app's one logger.
 */
public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
