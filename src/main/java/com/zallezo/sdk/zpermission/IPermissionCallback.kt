/*
 * Defines the callbacks for a permission request: onGranted must be implemented, and onDenied does
 * nothing unless overridden.
 */
package com.zallezo.sdk.zpermission

interface IPermissionCallback {
    /**
     * 当获取到权限后回调
     */
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    /**
     * 当拒绝授权后回调
     *
     */
    fun onDenied(permissions: List<String>, isPermanent: Boolean) {
    }
}
