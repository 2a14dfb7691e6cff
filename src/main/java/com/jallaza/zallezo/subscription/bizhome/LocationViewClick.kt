/*
 * Handles a click on the location view by asking, through a dialog, whether to request location
 * permission.
 */
package com.jallaza.zallezo.subscription.bizhome

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View

import com.jallaza.zallezo.subscription.bizhome.widget.HomeLocationView
import com.zallezo.subscription.common.second.ktx.showLocationDialog

class LocationViewClick(private val view: HomeLocationView, private val fragment: HomeFragment) {
    fun onLocationViewClick(clickedView: View) {
        val locationManager =
            view.context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS state is read once, at click time, and captured in the action, so later changes are
        // not seen by the callback.
        val isOpenLocation = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val permissions = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // The bound method reference is the dialog's callback, and it receives the user's
        // confirmation flag.
        fragment.showLocationDialog(LocationPermissionAction(view, permissions, isOpenLocation)::requestLocationPermission)
        // Hidden right away, before the dialog is answered.
        view.visibility = View.GONE
    }

}
