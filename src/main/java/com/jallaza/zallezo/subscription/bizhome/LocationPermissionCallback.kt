/*
 * Handles the location permission result for the home fragment, toggling its location prompt and
 * recording denial and permanent refusal in shared preferences.
 */
package com.jallaza.zallezo.subscription.bizhome

import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.utils.SpUtil

class LocationPermissionCallback(
    private val fragment: HomeFragment,
    private val gpsEnabled: Boolean
) : IPermissionCallback {
    override fun onDenied(deniedPermissions: List<String>, doNotAskAgain: Boolean) {
        fragment.showLocation(true)
        SpUtil.encode("REQUEST_LOCATION_DENIED", true)
        if (doNotAskAgain) {
            SpUtil.encode("REQUEST_LOCATION_NEVER_TIP", true)
        }
    }

    override fun onGranted(grantedPermissions: List<String>, isAllGranted: Boolean) {
        // The prompt stays visible unless every permission was granted and GPS was enabled when
        // this callback was built.
        fragment.showLocation(!isAllGranted || grantedPermissions.isEmpty() || !gpsEnabled)
        SpUtil.encode("REQUEST_LOCATION_DENIED", false)
    }
}
