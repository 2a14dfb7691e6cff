/*
 * A fluent builder gathers Android runtime permissions, finds the ones not yet granted, and either
 * reports success at once or shows a rationale dialog before passing the request to a shared
 * interceptor. The call order is with(context), then permission(...) (repeatable, appending), then
 * optional setters, then request(callback). The companion helpers wrap PermissionHelper and
 * PermissionSettingPage for one-shot checks and for opening the system settings screen, and each
 * first flattens its varargs into a list. Refusal times are stored per permission name in the
 * "PermissionPref" shared preferences, and isBeyondTimeInterval reads them back when
 * isNeedTimeInterval is on.
 */
package com.zallezo.sdk.zpermission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.sdk.zpermission.PermissionHelper.asArrayList
import com.zallezo.sdk.zpermission.PermissionHelper.asArrayLists
import com.zallezo.sdk.zpermission.PermissionHelper.getDeniedPermissions
import com.zallezo.sdk.zpermission.PermissionHelper.getFragmentActivity
import com.zallezo.sdk.zpermission.PermissionHelper.getNotGrantedPermissions

class ZPermissions private constructor(activity: Context?) {

    companion object {
        /**
         * Used as the request code when the settings page is started for a result, so callers can
         * match it in onActivityResult.
         */
        const val REQUEST_CODE = 1025
        /**
         * Process-wide and shared by every instance; changed only through setInterceptor.
         */
        private var sPermissionInterceptor: IPermissionInterceptor? = null
        private var isScopedStorage = false

        /**
         * True only for debuggable builds; a null context gives false. The developer checks in
         * request run only when this is true.
         */
        private fun isDebugMode(context: Context?): Boolean {
            if (context != null) {
                return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            }
            return false
        }

        fun setInterceptor(interceptor: IPermissionInterceptor?) {
            sPermissionInterceptor = interceptor
        }

        /**
         * Lazily stores a default interceptor, so after the first call this is non-null until
         * setInterceptor(null) clears it again.
         */
        fun getInterceptor(): IPermissionInterceptor? {
            if (sPermissionInterceptor == null) {
                // Falls back to the interface's default behaviour
                sPermissionInterceptor = object : IPermissionInterceptor {}
            }
            return sPermissionInterceptor
        }


        fun with(context: Context?): ZPermissions = ZPermissions(context)

        /**
         * A detached fragment has a null activity, which yields a builder whose request() returns
         * without calling back.
         */
        fun with(fragment: Fragment): ZPermissions = with(fragment.activity)
        fun startPermissionActivity(activity: Activity, vararg permissions: String) {
            startPermissionActivity(activity, asArrayList(*permissions))
        }

        fun startPermissionActivity(activity: Activity, vararg permissions: Array<out String>) {
            startPermissionActivity(activity, asArrayLists(*permissions))
        }

        fun startPermissionActivity(activity: Activity, permissions: List<String>?) {
            activity.startActivityForResult(PermissionSettingPage.getSmartPermissionIntent(activity, permissions), REQUEST_CODE)
        }

        fun startPermissionActivity(context: Context, vararg permissions: String) {
            startPermissionActivity(context, asArrayList(*permissions))
        }

        /**
         * A FragmentActivity found behind the context is preferred, so the result comes back
         * through startActivityForResult. Otherwise a plain startActivity is used, and a
         * non-Activity context needs FLAG_ACTIVITY_NEW_TASK to launch an activity.
         */
        fun startPermissionActivity(context: Context, permission: List<String>?) {
            val activity = getFragmentActivity(context)
            if (activity != null) {
                startPermissionActivity(activity, permission)
                return
            }
            val intent = PermissionSettingPage.getSmartPermissionIntent(context, permission)
            if (context !is Activity && intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun isSpecial(permission: String?): Boolean {
            return PermissionHelper.isSpecial(permission)
        }

        fun isGranted(context: Context?, permissions: List<String>?): Boolean {
            return PermissionHelper.isGranted(context, permissions)
        }

        fun isPermanentDenied(activity: Activity?, vararg permissions: String) : Boolean {
            return isPermanentDenied(activity, asArrayList(*permissions))
        }

        fun isGranted(context: Context?, vararg permissions: String): Boolean {
            return isGranted(context, asArrayList(*permissions))
        }
        fun getDenied(context: Context?, vararg permissions: String): List<String> {
            return getDenied(context, asArrayList(*permissions))
        }

        fun getDenied(context: Context?, permissions: List<String>?): List<String> {
            return getDeniedPermissions(context, permissions)
        }

        fun isPermanentDenied(activity: Activity?, permissions: List<String>?): Boolean {
            return PermissionHelper.isPermanentDenied(activity, permissions)
        }

        @JvmOverloads
        fun startPermissionActivity(fragment: Fragment, permission: List<String>? = null) {
            val activity = fragment.activity ?: return
            fragment.startActivityForResult(PermissionSettingPage.getSmartPermissionIntent(activity, permission), REQUEST_CODE)
        }
        fun startPermissionActivity(fragment: Fragment, vararg permissions: String) {
            startPermissionActivity(fragment, asArrayList(*permissions))
        }

        fun startPermissionActivity(fragment: Fragment, vararg permissions: Array<out String>) {
            startPermissionActivity(fragment, asArrayLists(*permissions))
        }

        fun getDenied(context: Context?, vararg permissions: Array<out String>): List<String> {
            return asArrayLists(*permissions).let {
                getDenied(context, it)
            }
        }
        fun isPermanentDenied(activity: Activity?, vararg permissions: Array<out String>) = asArrayLists(*permissions).let { isPermanentDenied(activity, it) }
        fun isGranted(context: Context?, vararg permissions: Array<out String>): Boolean {
            return isGranted(context, asArrayLists(*permissions))
        }
        fun startPermissionActivity(context: Context, vararg permissions: Array<out String>) {
            startPermissionActivity(context, asArrayLists(*permissions))

        }

    }

    private val mContext: Context? = activity
    /**
     * Null until the first permission() call.
     */
    private var mPermissions: MutableList<String>? = null
    private var mDialogContent: String? = null
    /**
     * Default true: request shows the rationale dialog before the interceptor runs.
     */
    private var isForceDialog: Boolean = true
    private var isNeedTimeInterval: Boolean = false

    fun permission(vararg permissions: Array<out String>): ZPermissions {
        return asArrayLists(*permissions).let {
            permission(it)
        }
    }

    /**
     * The first call keeps the caller's list itself, and later calls addAll into it, so that first
     * list is mutated. Duplicates are kept.
     */
    fun permission(permission: MutableList<String>): ZPermissions {
        mPermissions.let {
            if (it == null) {
                mPermissions = permission
            } else if (it != null) {
                it.addAll(permission)
            }
        }
        return this
    }

    /**
     * Below Android M, permissions are granted at install, so the answer is true. Null entries are
     * skipped, an empty list gives true, and a null context throws.
     */
    fun hasPermissions(permissions: List<String?>): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        val context = mContext ?: throw IllegalArgumentException("Can't check permissions for null context")
        for (permission in permissions) {
            if (permission != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
    fun hasPermissions(vararg permissions: Array<out String>): Boolean {
        return asArrayLists(*permissions).let {
            hasPermissions(it)
        }
    }

    fun permission(vararg  permissions: String): ZPermissions {
        return permission(asArrayList(*permissions))
    }

    fun hasPermissions(vararg  permissions: String?): Boolean {
        return asArrayList(*permissions).let {
            hasPermissions(it)
        }
    }

    /**
     * True as soon as any permission's last refusal is older than the configured interval, which
     * is given in seconds. A missing key reads as 0, which is epoch time. Example: interval 60
     * gives 60000 ms, and a refusal stored 30000 ms ago is not beyond it. Any exception gives
     * false.
     */
    fun isBeyondTimeInterval(permissions: List<String?>, activity: Activity): Boolean {
        try {
            val currentTime = System.currentTimeMillis()
            val settings = activity.getSharedPreferences("PermissionPref", Context.MODE_PRIVATE)
            val configTimeInterval: Long = PermissionConfig.configTimeInterval * 1000L
            for (i in permissions.indices) {
                val takeTime = settings.getLong(permissions[i], 0)
                val interval = currentTime - takeTime
                if (interval > configTimeInterval) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun isNeedTimeInterval(need: Boolean): ZPermissions {
        isNeedTimeInterval = need
        return this
    }

    fun setDialogContent(dialogContent: String): ZPermissions {
        mDialogContent = dialogContent
        return this
    }

    /**
     * A missing context or an empty permission set returns without calling the callback.
     */
    fun request(callback: IPermissionCallback?) {
        (mContext ?: return).let { context ->
            var permissions = mPermissions ?: return
            // Pre-M devices grant at install, so every requested permission is reported granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                callback?.let {
                    it.onGranted(permissions, true)
                }
                return
            }
            val isDebugMode = isDebugMode(context)
            val earlyActivity = getFragmentActivity(context)
            // A failed activity check ends the request with no callback.
            if (!PermissionChecker.checkActivityStatus(earlyActivity, isDebugMode)) {
                return
            }
            if (isDebugMode) {
                PermissionChecker.checkStoragePermission(context, permissions, isScopedStorage)
                PermissionChecker.checkLocationPermission(permissions)
                PermissionChecker.checkTargetSdkVersion(context, permissions)
            }
            // Runs in every build; the manifest check below runs after it.
            PermissionChecker.optimizeDeprecatedPermission(permissions)

            if (isDebugMode) {
                PermissionChecker.checkPermissionManifest(context, permissions)
            }
            // An empty or null result means everything is already granted.
            val deniedPermissions = getNotGrantedPermissions(earlyActivity, permissions)
            if (deniedPermissions.isNullOrEmpty()) {
                callback?.let {
                    it.onGranted(permissions, true)
                }
                return
            }
            // The shortcut applies only while the interval has not passed for any permission and
            // the whole list counts as permanently denied. It then reports all permissions denied
            // without prompting.
            if (isNeedTimeInterval) {
                if (!isBeyondTimeInterval(permissions, earlyActivity)) {
                    if (PermissionHelper.isPermanentDenied(earlyActivity, permissions)) {
                        callback?.let {
                            it.onDenied(permissions, false)
                        }
                        return
                    }
                }
            }
            // Only the not-yet-granted permissions go on to the dialog or interceptor.
            requestPermissions(mDialogContent, earlyActivity, callback, deniedPermissions)
        }
    }

    /**
     * With the dialog disabled, the interceptor runs at once and the interval check is skipped.
     * Otherwise the interval is checked again, this time only on the denied permissions.
     */
    private fun requestPermissions(message: String?, activity: FragmentActivity, callback: IPermissionCallback?, deniedPermissions: List<String>) {
        var tip = message
        if (!isForceDialog) {
            getInterceptor()?.let {
                it.requestPermissions(activity, callback, deniedPermissions)
            }
            return
        }
        if (isNeedTimeInterval && !isBeyondTimeInterval(deniedPermissions, activity)) {
            callback?.let {
                it.onDenied(deniedPermissions, false)
            }
            return
        }
        // The returned pair supplies the title (first) and a default message (second). A caller
        // text set via setDialogContent wins unless it is empty.
        val permissionContent = PermissionDialogUtil().getPermissionContent(activity, deniedPermissions)
        val title = permissionContent?.first
        if (TextUtils.isEmpty(tip)) {
            tip = permissionContent?.second
        }
        val permissionDialog = CommonDialogBuilder(activity, 9)
                .setDoubleLeftButton(mContext?.getString(R.string.ui_cancel), R.color.color_bfbfbf, 0,
                        object : CommonDialogBuilder.OnClickListener {
                            // Cancel reports the denial and records the refusal time that
                            // isBeyondTimeInterval later compares against.
                            override fun onClick(view: View?, dialog: AlertDialog?) {
                                callback?.let {
                                    it.onDenied(deniedPermissions, false)
                                    writeDeniedTime(deniedPermissions)
                                }
                            }
                        })
                .setDoubleRightButton(mContext?.getString(R.string.permission_confirm), R.color.color_05c29c, 0,
                        object : CommonDialogBuilder.OnClickListener {
                            // Confirm hands the denied list to the interceptor, which makes the
                            // actual system request and reports to the callback.
                            override fun onClick(view: View?, dialog: AlertDialog?) {
                                getInterceptor()?.let {
                                    it.requestPermissions(activity, callback, deniedPermissions)
                                }
                            }
                        })
                .setContentTxt(tip).setContentTxtGravity(Gravity.BOTTOM).setTitle(title)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .build(false)
        // Back or a tap outside the dialog refuses, as the cancel button does.
        permissionDialog!!.setOnCancelListener {
            callback?.let {
                it.onDenied(deniedPermissions, false)
                writeDeniedTime(deniedPermissions)
            }
        }
        permissionDialog.show()
    }

    /**
     * Passing false skips the rationale dialog and the interval gate inside requestPermissions.
     */
    fun setDialogProp(forceDialog: Boolean): ZPermissions {
        isForceDialog = forceDialog
        return this
    }

    /**
     * Each permission name becomes a key holding the current millis, in the same preferences file
     * that isBeyondTimeInterval reads. A separate editor is applied per entry, and apply writes
     * asynchronously.
     */
    fun writeDeniedTime(permissions: List<String?>?) {
        if ((mContext == null) || (permissions == null)) {
            return
        }
        val currentTime = System.currentTimeMillis()
        val settings = mContext.getSharedPreferences("PermissionPref", Context.MODE_PRIVATE)
        for (i in permissions.indices) {
            settings.edit().putLong(permissions[i], currentTime).apply()
        }
    }
}
