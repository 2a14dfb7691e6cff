package com.zallezo.sdk.zpermission

import androidx.fragment.app.FragmentActivity

/**
 * Hook through which [ZPermissions] makes the system permission request. The default asks the
 * system through a headless [PermissionFragment]; set another with ZPermissions.setInterceptor.
 */
interface IPermissionInterceptor {

    fun requestPermissions(activity: FragmentActivity, callback: IPermissionCallback?, permissions: List<String>) {
        PermissionFragment.request(activity, permissions, callback)
    }
}
