/*
 * Lets the host load an image from a URL into a given view.
 */
package com.zallezo.sdk.photochoose.listener

import android.widget.ImageView

interface ImageCallbackListener {
    fun onLoadImage(url: String?, ivImage: ImageView?)
}
