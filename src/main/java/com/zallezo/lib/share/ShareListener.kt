/*
 * Callbacks for the share lifecycle: start, success, cancel, or an error with its details.
 */
package com.zallezo.lib.share

interface ShareListener {

    fun onStart()

    fun onSuccess()

    fun onCancel()

    fun onError(error: ShareError)
}
