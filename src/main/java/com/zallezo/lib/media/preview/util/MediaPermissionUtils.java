/*
 * Runs a save action only after the storage write permission allows it. On API 33 and up the
 * callback runs at once. Below that, WRITE_EXTERNAL_STORAGE is requested through ZPermissions and
 * the callback runs only on the grant path. A refusal shows a toast and nothing else.
 */
package com.zallezo.lib.media.preview.util;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import com.zallezo.sdk.zpermission.IPermissionCallback;
import com.zallezo.sdk.zpermission.ZPermissions;
import com.zallezo.toast.AppToast;

import java.util.ArrayList;
import java.util.List;

public class MediaPermissionUtils {
    /**
     * There is no denial method, so a caller learns of a refusal only through the toast.
     */
    public interface WritePermissionCallback {
        void onGranted();
    }

    /**
     * API 33+ needs no request, older versions ask for WRITE_EXTERNAL_STORAGE. A refusal
     * saves nothing.
     */
    public static void requestWritePermission(Activity activity, WritePermissionCallback cb) {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cb.onGranted();
            return;
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        ZPermissions.Companion.with(activity).permission(permissions).setDialogProp(false).request(new IPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted, boolean all) {
                // The all flag is not checked, so cb runs whenever this grant callback fires.
                cb.onGranted();
            }

            @Override
            public void onDenied(@NonNull List<String> denied, boolean quick) {
                AppToast.show("权限申请失败，无法保存！");
            }
        });
    }
}
