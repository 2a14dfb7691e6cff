/*
 * Turns a media-permission result into an action: when granted, it asks the fragment to open the
 * shared photo picker for the driving licence front; when denied, nothing further happens.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import com.zallezo.sdk.photochoose.widget.TakePhotoDialog
import com.lanrotor.gpaysdk.utils.Otherwise
import com.lanrotor.gpaysdk.utils.WithData

/**
 * Typed as Function1<Boolean, Unit>, so an instance can be passed to showMediaImageDialog in place
 * of a lambda.
 */
class DriveCardFrontPermissionCallback(
    private val fragment: CertificatesFragment,
    private val takePicForId: TakePhotoDialog,
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        onPermissionResult(granted)
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            this.fragment.takePhoto(this.takePicForId, CertificatesFragment.DRIVE_CARD_ID)
            WithData(Unit)
        } else {
            Otherwise
        }
    }
}
