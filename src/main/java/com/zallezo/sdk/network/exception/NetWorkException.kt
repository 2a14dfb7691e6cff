/*
 * A BaseException preset with CODE_NETWORK_ERROR and the network_error string.
 */
package com.zallezo.sdk.network.exception

import com.zallezo.sdk.network.R
import com.zallezo.utils.StringUtils

class NetWorkException : BaseException(CODE_NETWORK_ERROR, StringUtils.getString(R.string.network_error)) {
}
