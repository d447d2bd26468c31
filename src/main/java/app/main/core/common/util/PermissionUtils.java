/*
 * Checks runtime permissions. It either reports the current state to a callback at once or makes
 * one system request, storing a per-prefKey flag so that each key asks at most once.
 */
package app.main.core.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;

public class PermissionUtils {

    public interface OnPermissionResult {
        void onResult(boolean isGranted);
    }

    /**
     * Answers at once when the permissions are granted, or when they were asked for before (prefKey remembers
     * that). Otherwise it shows the rationale and asks once; the answer goes to the activity's
     * onRequestPermissionsResult under requestCode.
     */
    public static void requestPermission(Context context, String prefKey, int requestCode, String rationale,
                                         String[] permissions, OnPermissionResult callback) {
        boolean granted = true;
        for (String permission : permissions) {
            // granted ends true only if every permission is held; an empty array leaves it true.
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted || PreferenceUtil.getBoolean(prefKey, false)) {
            callback.onResult(granted);
            return;
        }
        // The flag is stored before the request, so after a refusal later calls answer false
        // through the callback instead of asking again.
        PreferenceUtil.put(prefKey, true);
        ToastUtils.showShort(rationale);
        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
    }
}
