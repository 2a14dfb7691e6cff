package com.zallezo.sdk.zpermission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Builds the Intent of the system page where the user can grant the app's permissions by hand:
 * the app-details settings page of this package.
 */
object PermissionSettingPage {

    fun getSmartPermissionIntent(context: Context, permissions: List<String>?): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
}
