package com.jallaza.zallezo.subscription.utils;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.jallaza.zallezo.subscription.second.utils.MapUseUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zallezo.lib.share.util.ShareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Device checks for the uni-MP host screens: installed map apps and WeChat, location switch,
 * call permission, and the vendors' permission settings pages.
 */
public class MapAppUtils {

    /**
     * Package names of the installed map apps among Baidu, Amap and Tencent; empty when none is.
     */
    public static List<String> getInstalledMapApps(Context context) {
        List<String> apps = new ArrayList<>();
        String[] known = {MapUseUtils.BAIDU, MapUseUtils.GAODE, MapUseUtils.TENCENT};
        for (String pkg : known) {
            if (ShareUtil.Companion.isAppInstalled(context, pkg)) {
                apps.add(pkg);
            }
        }
        return apps;
    }

    /**
     * WeChat counts as installed when its SDK says so or when com.tencent.mm is on the device.
     */
    public static boolean isWxInstalled(Context context, String appId) {
        return WXAPIFactory.createWXAPI(context, appId, false).isWXAppInstalled()
                || ShareUtil.Companion.isAppInstalled(context, "com.tencent.mm");
    }

    /** The share screen asks with the WeChat app id, so this is the WeChat check. */
    public static boolean isAppInstalled(Context context, String appId) {
        return isWxInstalled(context, appId);
    }

    /** GPS or network location is switched on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean hasCallPhonePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The system page of this app's details, where its permissions are switched. */
    public static Intent getAppDetailsSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void openXiaomiPermissionSettings(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        startOrDetails(context, intent);
    }

    public static void openMeizuPermissionSettings(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", context.getPackageName());
        startOrDetails(context, intent);
    }

    public static void openHuaweiPermissionSettings(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"));
        startOrDetails(context, intent);
    }

    /** A vendor page that is not there falls back to the app details page. */
    private static void startOrDetails(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(getAppDetailsSettingsIntent(context));
        }
    }

    /**
     * From Android 10 the scan broadcast is ignored, so the file is handed to MediaScannerConnection.
     */
    public static boolean isScanBroadcastIgnored() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
