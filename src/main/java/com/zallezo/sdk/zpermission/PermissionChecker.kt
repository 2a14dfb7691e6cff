package com.zallezo.sdk.zpermission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Sanity checks run before a permission request. Apart from [checkActivityStatus] and
 * [optimizeDeprecatedPermission], they are called only in debuggable builds and throw on misuse.
 */
@OptIn(ExperimentalContracts::class)
object PermissionChecker {

    /** Permission → the API level that introduced it; the app must target at least that level. */
    private val SINCE_SDK = mapOf(
        Manifest.permission.ACCESS_BACKGROUND_LOCATION to Build.VERSION_CODES.Q,
        Manifest.permission.ACCESS_MEDIA_LOCATION to Build.VERSION_CODES.Q,
        Manifest.permission.ACTIVITY_RECOGNITION to Build.VERSION_CODES.Q,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE to Build.VERSION_CODES.R,
        Manifest.permission.BLUETOOTH_SCAN to Build.VERSION_CODES.S,
        Manifest.permission.BLUETOOTH_CONNECT to Build.VERSION_CODES.S,
        Manifest.permission.BLUETOOTH_ADVERTISE to Build.VERSION_CODES.S,
        Manifest.permission.POST_NOTIFICATIONS to Build.VERSION_CODES.TIRAMISU,
        Manifest.permission.READ_MEDIA_IMAGES to Build.VERSION_CODES.TIRAMISU,
        Manifest.permission.READ_MEDIA_VIDEO to Build.VERSION_CODES.TIRAMISU,
        Manifest.permission.READ_MEDIA_AUDIO to Build.VERSION_CODES.TIRAMISU
    )

    /**
     * True when [activity] exists and is neither finishing nor destroyed. In debug mode an unusable
     * activity throws instead of returning false.
     */
    fun checkActivityStatus(activity: FragmentActivity?, debugMode: Boolean): Boolean {
        contract { returns(true) implies (activity != null) }
        val problem = when {
            activity == null -> "The context must be (or wrap) a FragmentActivity"
            activity.isFinishing -> "The activity is finishing, permissions cannot be requested"
            activity.isDestroyed -> "The activity is destroyed, permissions cannot be requested"
            else -> return true
        }
        if (debugMode) throw IllegalStateException(problem)
        return false
    }

    /**
     * Storage permissions on Android 10+ with targetSdk 29+ only work as before when the app is
     * adapted to scoped storage or declares android:requestLegacyExternalStorage="true".
     */
    fun checkStoragePermission(context: Context, permissions: List<String>, isScopedStorage: Boolean) {
        if (isScopedStorage || permissions.none { PermissionUtils.isStorage(it) }) return
        val info = context.applicationInfo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info.targetSdkVersion >= Build.VERSION_CODES.Q &&
            !info.hasRequestedLegacyExternalStorage()) {
            throw IllegalStateException("Declare android:requestLegacyExternalStorage=\"true\" in AndroidManifest.xml to request storage permissions")
        }
    }

    /** Background location must be requested on its own, not together with unrelated permissions. */
    fun checkLocationPermission(permissions: List<String>) {
        if (!permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) return
        val unrelated = permissions.filterNot {
            it == Manifest.permission.ACCESS_BACKGROUND_LOCATION || PermissionUtils.isLocation(it)
        }
        if (unrelated.isNotEmpty()) {
            throw IllegalArgumentException("ACCESS_BACKGROUND_LOCATION must not be requested together with $unrelated")
        }
    }

    /** Every requested permission must exist at the app's targetSdkVersion. */
    fun checkTargetSdkVersion(context: Context, permissions: List<String>) {
        val targetSdk = context.applicationInfo.targetSdkVersion
        for (permission in permissions) {
            val since = SINCE_SDK[permission] ?: continue
            if (targetSdk < since) {
                throw IllegalStateException("$permission needs targetSdkVersion >= $since, but it is $targetSdk")
            }
        }
    }

    /**
     * Replaces, in place, permissions that the running system does not know yet with the older
     * ones that cover them, e.g. READ_MEDIA_IMAGES becomes READ_EXTERNAL_STORAGE below Android 13.
     */
    fun optimizeDeprecatedPermission(permissions: MutableList<String>) {
        val sdk = Build.VERSION.SDK_INT
        fun replace(newer: String, since: Int, vararg older: String) {
            if (sdk >= since || !permissions.remove(newer)) return
            older.filterNot { permissions.contains(it) }.forEach { permissions.add(it) }
        }
        val read = Manifest.permission.READ_EXTERNAL_STORAGE
        replace(Manifest.permission.READ_MEDIA_IMAGES, Build.VERSION_CODES.TIRAMISU, read)
        replace(Manifest.permission.READ_MEDIA_VIDEO, Build.VERSION_CODES.TIRAMISU, read)
        replace(Manifest.permission.READ_MEDIA_AUDIO, Build.VERSION_CODES.TIRAMISU, read)
        replace(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Build.VERSION_CODES.R, read, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        replace(Manifest.permission.BLUETOOTH_SCAN, Build.VERSION_CODES.S, Manifest.permission.ACCESS_FINE_LOCATION)
        replace(Manifest.permission.ACTIVITY_RECOGNITION, Build.VERSION_CODES.Q, Manifest.permission.BODY_SENSORS)
        replace(Manifest.permission.READ_PHONE_NUMBERS, Build.VERSION_CODES.O, Manifest.permission.READ_PHONE_STATE)
    }

    /** Every requested permission must be declared with <uses-permission> in the manifest. */
    fun checkPermissionManifest(context: Context, permissions: List<String>) {
        val declared = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions.orEmpty().toSet()
        val missing = permissions.filterNot { declared.contains(it) }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Declare these permissions in AndroidManifest.xml: $missing")
        }
    }
}
