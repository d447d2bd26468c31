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
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.io.OutputStream;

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
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            return 0;
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        int[] configAttributes = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        int[] maxSize = new int[1];
        if (EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, count, 0) && count[0] > 0) {
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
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
}
