/*
 * Wraps the view, the permission list and the GPS state so a dialog's yes/no callback can start
 * the location permission request.
 */
package com.jallaza.zallezo.subscription.bizhome

import com.jallaza.zallezo.subscription.bizhome.widget.HomeLocationView
import com.zallezo.sdk.zpermission.ZPermissions

class LocationPermissionAction(
    private val view: HomeLocationView,
    private val permissions: MutableList<String>,
    private val gpsEnabled: Boolean
) {
    fun requestLocationPermission(confirmed: Boolean) {
        // If the user declines, nothing is requested. Results go to PermissionResultCallback with
        // the same GPS state.
        if (confirmed) {
            // 请求相关权限
            ZPermissions.with(view.context).permission(permissions)
                .setDialogProp(false)
                .request(
                    PermissionResultCallback(gpsEnabled, view)
                )
        }
    }
}
