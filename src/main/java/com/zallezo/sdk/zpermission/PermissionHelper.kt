package com.zallezo.sdk.zpermission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Helpers behind [ZPermissions]: list building, grant/denial state read through ContextCompat
 * and ActivityCompat, the activity behind a context, and permission grouping for the dialog.
 */
object PermissionHelper {

    /** Permissions granted on a system settings page rather than through the runtime dialog. */
    private val SPECIAL = setOf(
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.REQUEST_INSTALL_PACKAGES,
        Manifest.permission.SYSTEM_ALERT_WINDOW,
        Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.ACCESS_NOTIFICATION_POLICY,
        Manifest.permission.PACKAGE_USAGE_STATS
    )

    fun <T> asArrayList(vararg array: T): ArrayList<T> = arrayListOf(*array)

    fun <T> asArrayLists(vararg arrays: Array<out T>): ArrayList<T> =
        arrays.flatMapTo(ArrayList()) { it.asList() }

    /** The FragmentActivity behind [context], unwrapping ContextWrappers; null if there is none. */
    fun getFragmentActivity(context: Context?): FragmentActivity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is FragmentActivity) return current
            current = current.baseContext
        }
        return null
    }

    fun isSpecial(permission: String?): Boolean = permission in SPECIAL

    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** True when there is a context and every one of [permissions] (at least one) is granted. */
    fun isGranted(context: Context?, permissions: List<String>?): Boolean =
        context != null && !permissions.isNullOrEmpty() && permissions.all { isGranted(context, it) }

    /** The permissions not granted yet; without a context none can be verified, so all are returned. */
    fun getDeniedPermissions(context: Context?, permissions: List<String>?): List<String> =
        permissions.orEmpty().filter { context == null || !isGranted(context, it) }

    fun getNotGrantedPermissions(activity: FragmentActivity, permissions: List<String>): List<String> =
        getDeniedPermissions(activity, permissions)

    /**
     * True when any permission is denied and the system will no longer show its rationale, i.e.
     * the user chose "don't ask again" (also the state before a permission was ever requested).
     */
    fun isPermanentDenied(activity: Activity?, permissions: List<String>?): Boolean =
        activity != null && permissions.orEmpty().any {
            !isGranted(activity, it) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }

    fun getAppName(context: Context): String = PermissionUtils.getAppName(context)

    fun isLocationPermission(permission: String?): Boolean = PermissionUtils.isLocation(permission)

    fun isStoragePermission(permission: String?): Boolean = PermissionUtils.isStorage(permission)

    fun isRecordAudioPermission(permission: String?): Boolean =
        permission == Manifest.permission.RECORD_AUDIO || permission == Manifest.permission.MODIFY_AUDIO_SETTINGS
}
