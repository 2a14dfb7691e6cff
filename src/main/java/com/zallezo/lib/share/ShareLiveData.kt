/*
 * Process-wide holder of one listener and three LiveData streams, one each for success, error and
 * cancel outcomes.
 */
package com.zallezo.lib.share

import com.zallezo.lib.share.util.RemoveStickyLiveData

internal object ShareLiveData {

    var shareListener: ShareListener? = null

    val onSuccessLiveData = RemoveStickyLiveData<SharePlatform>()
    val onErrorLiveData = RemoveStickyLiveData<ShareError>()
    val onCancelLiveData = RemoveStickyLiveData<SharePlatform>()
}
