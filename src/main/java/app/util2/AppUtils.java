/*
 * Static helpers shared across the app: toasts, a preference flag, the notification settings
 * screen, two EGL size probes, saving a bitmap to the gallery, and date text built on TimeUtils.
 * Festival data is computed once at class load, when holidayJson calls festivalDates, which runs
 * nextFestivalDate against app.util2.LunarCalendar's tables. The date helpers use "yyyy年M月d日" or
 * "yyyy-MM-dd" and compare against the clock at the moment of the call.
 */
package app.util2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.khronos.egl.EGL10;

public class AppUtils {

    public static void showToast(Context context, String text) {
        ToastUtils.showShort(text);
    }

    /**
     * Ads and the local notification loop stay off once the app was opened from a push (BrowserUrlActivity
     * stores "banService").
     */
    public static boolean isAdSuppressed() {
        return PreferenceUtil.getBoolean("banService", false);
    }

    public static void openNotificationSettings(Activity activity) {
        // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist only from Android O, so
        // earlier versions open the app's details screen instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return ImageUtils.scale(bitmap, width, height);
    }

    /**
     * GL_MAX_TEXTURE_SIZE read in a throwaway EGL14 context, or 0 when no context can be made.
     */
    public static int queryMaxTextureSizeEgl() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the major and minor version into version[0] and version[1]; a
        // failure here returns before anything needs terminating.
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            return 0;
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        int[] configAttributes = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        // Stays 0 unless a context becomes current, so any failed step after initialization still
        // returns 0.
        int[] maxSize = new int[1];
        if (EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, count, 0) && count[0] > 0) {
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            // glGetIntegerv reads from the current context, so the query must come after
            // eglMakeCurrent; unbinding afterwards lets the surface and context be destroyed and
            // the display terminated.
            if (EGL14.eglMakeCurrent(display, surface, surface, context)) {
                GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
        }
        EGL14.eglTerminate(display);
        return maxSize[0];
    }

    /**
     * The largest pbuffer width any EGL10 config offers, or 0 when none can be read.
     */
    public static int getMaxTextureSize() {
        EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        javax.microedition.khronos.egl.EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, new int[2]);
        int[] count = new int[1];
        // A first call with a null array only fills count; the second fills an array of exactly
        // that size.
        egl.eglGetConfigs(display, null, 0, count);
        javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[count[0]];
        egl.eglGetConfigs(display, configs, count[0], count);
        int maxSize = 0;
        int[] size = new int[1];
        for (int i = 0; i < count[0]; i++) {
            egl.eglGetConfigAttrib(display, configs[i], EGL10.EGL_MAX_PBUFFER_WIDTH, size);
            maxSize = Math.max(maxSize, size[0]);
        }
        egl.eglTerminate(display);
        return maxSize;
    }

    /**
     * Saves the bitmap as a PNG in the shared Pictures collection (MediaStore images) under displayName.
     */
    public static void saveBitmapToGallery(Bitmap bitmap, String displayName, Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android Q; earlier versions insert the row without
            // it.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils.showShort("已保存到相册");
        } catch (IOException e) {
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * Festivals offered by the date dialog, each named as in app.util2.LunarCalendar's tables.
     */
    public static final String[] festivalNames = {
            "元旦节", "春节", "元宵节", "情人节", "劳动节", "儿童节", "端午节", "七夕情人节", "中秋节", "国庆节", "重阳节", "圣诞节"
    };

    /**
     * {"day1":"yyyy-MM-dd",...}: the next date of each of festivalNames after today, in order.
     */
    public static String holidayJson = festivalDates();

    /**
     * Part 0, 1 or 2 (year, month, day) of a date written with any separators, such as
     * "2025年1月9日", "2025.1.9" or "国庆节·2025-10-01".
     */
    public static String extractDatePart(String date, int index) {
        // Each run of non-digits becomes one space, trim drops those at the ends, and split leaves
        // [year, month, day]. Leading zeros survive, so "01" comes back as "01", and an index past
        // the last part throws ArrayIndexOutOfBoundsException.
        return date.replaceAll("\\D+", " ").trim().split(" ")[index];
    }

    /**
     * "国庆节·2025-10-01" gives "2025年10月1日".
     */
    public static String formatChineseDate(String festivalText) {
        // The part after the first "·" must be "yyyy-MM-dd"; without a "·" the split has one
        // element and [1] throws. The output pattern drops leading zeros, so month 10 day 01
        // becomes "10月1日".
        return TimeUtils.millis2String(TimeUtils.string2Millis(festivalText.split("·")[1], "yyyy-MM-dd"), "yyyy年M月d日");
    }

    public static Date getTomorrowDate() {
        return TimeUtils.getDateByNow(1, TimeConstants.DAY);
    }

    /**
     * Parses "yyyy.M.d", or the given pattern when it is not empty.
     */
    public static Date parseDate(String date, String pattern) {
        return TimeUtils.string2Date(date, pattern.isEmpty() ? "yyyy.M.d" : pattern);
    }

    /**
     * Days, hours and minutes from now to the start of a "yyyy年M月d日" date, or zeros once it has come.
     */
    public static String formatCountdown(String dateStr) {
        // The gap is clamped at 0 and cut to whole minutes, then split: 3065 minutes gives 3065 /
        // 1440 = 2 days, 3065 / 60 % 24 = 3 hours and 3065 % 60 = 5 minutes, so "2天3小时5分".
        long minutes = Math.max(0, TimeUtils.string2Millis(dateStr, "yyyy年M月d日") - System.currentTimeMillis()) / TimeConstants.MIN;
        return minutes / 1440 + "天" + minutes / 60 % 24 + "小时" + minutes % 60 + "分";
    }

    /**
     * Whole days from today to a "yyyy年M月d日" date: 1 for tomorrow, negative once it has passed.
     */
    public static long daysUntilDate(String dateStr) {
        String today = TimeUtils.date2String(new Date(), "yyyy年M月d日");
        // Both ends are midnights, so the gap is whole days except across a daylight-saving
        // change; rounding absorbs that hour, as 23 / 24 of a day rounds to 1.
        return Math.round((TimeUtils.string2Millis(dateStr, "yyyy年M月d日") - TimeUtils.string2Millis(today, "yyyy年M月d日")) / (double) TimeConstants.DAY);
    }

    /**
     * Whether a "yyyy年M月d日" date starts after now, the same rule CountDownEvent.getAllData sorts by.
     */
    public static boolean isDateUpcoming(String dateStr) {
        return TimeUtils.string2Millis(dateStr, "yyyy年M月d日") > System.currentTimeMillis();
    }

    /**
     * "2025-1-9" gives "2025-01-09".
     */
    public static String normalizeDate(String date) {
        // Parsing with "yyyy-M-d" accepts a one- or two-digit month and day, and the output
        // pattern pads both to two digits.
        return TimeUtils.millis2String(TimeUtils.string2Millis(date, "yyyy-M-d"), "yyyy-MM-dd");
    }

    /**
     * Whether a "yyyy-MM-dd" date lies past today, that is, is still to come. Any other text is not.
     */
    public static boolean isPastDate(String date) {
        return TimeUtils.string2Millis(date, "yyyy-MM-dd") > System.currentTimeMillis();
    }

    /**
     * Runs during class initialization through holidayJson, which is declared after festivalNames.
     * Static fields initialize in text order, so moving holidayJson above festivalNames would hand
     * this method a null array.
     */
    public static String festivalDates() {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < festivalNames.length; i++) {
            // Every entry but the first gets a leading comma, and keys count from day1, so
            // festivalNames[0] is stored under "day1".
            json.append(i == 0 ? "\"day" : ",\"day").append(i + 1).append("\":\"").append(nextFestivalDate(festivalNames[i])).append('"');
        }
        return json.append('}').toString();
    }

    /**
     * The first date after today of a festival of app.util2.LunarCalendar's lunar or solar table,
     * tried from last year on, since a lunar year's last festivals fall in the next solar year.
     */
    public static String nextFestivalDate(String festival) {
        Calendar date = Calendar.getInstance();
        // The loop has no upper bound and ends only by returning a date that isPastDate accepts.
        for (int year = date.get(Calendar.YEAR) - 1; ; year++) {
            // Lunar entries begin with the month and day as four digits, MMdd, and end with a
            // space and the name. A match replaces date with the solar Calendar of that lunar day,
            // taken as a regular month.
            for (String entry : LunarCalendar.fixedFestivals) {
                if (entry.endsWith(" " + festival)) {
                    date = new LunarCalendar().toCalendar(year, Integer.parseInt(entry.substring(0, 2)), Integer.parseInt(entry.substring(2, 4)), false);
                }
            }
            for (String entry : LunarCalendar.solarFestivals) {
                if (entry.endsWith(" " + festival)) {
                    // Calendar months count from 0, hence the -1; a name in both tables would end
                    // with this solar date, since it runs second.
                    date.set(year, Integer.parseInt(entry.substring(0, 2)) - 1, Integer.parseInt(entry.substring(2, 4)));
                }
            }
            String text = TimeUtils.date2String(date.getTime(), "yyyy-MM-dd");
            // isPastDate compares the date's midnight with now, so a festival falling today is
            // skipped and the result is strictly after today.
            if (isPastDate(text)) return text;
        }
    }
}
