package com.zallezo.sdk.zpermission

import android.Manifest
import android.content.Context

/**
 * Groups permissions for the rationale text (location, storage, phone) and reads the app name
 * shown in the dialog title.
 */
object PermissionUtils {

    /** The application label, as shown in the launcher. */
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    fun isLocation(permission: String?): Boolean =
        permission == Manifest.permission.ACCESS_FINE_LOCATION || permission == Manifest.permission.ACCESS_COARSE_LOCATION

    fun isStorage(permission: String?): Boolean =
        permission == Manifest.permission.READ_EXTERNAL_STORAGE || permission == Manifest.permission.WRITE_EXTERNAL_STORAGE

    fun isPhone(permission: String?): Boolean = permission == Manifest.permission.CALL_PHONE
}
