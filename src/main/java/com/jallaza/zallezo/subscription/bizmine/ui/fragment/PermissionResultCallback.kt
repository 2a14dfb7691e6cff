/*
 * Turns a permission result into action: when granted, it opens the fragment's photo picker
 * through takePhoto, which needs takePhotoDialog to be set first.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import com.lanrotor.gpaysdk.utils.Otherwise
import com.lanrotor.gpaysdk.utils.WithData

class PermissionResultCallback(private val fragment: SettingFragment) :
    (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        onPermissionResult(granted)
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            fragment.takePhoto(fragment.takePhotoDialog!!)
            WithData(Unit)
        } else {
            Otherwise
        }
    }
}
