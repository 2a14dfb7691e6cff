package com.zallezo.subscription.common.second.net

import com.zallezo.sdk.network.ZALLEZONetwork
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.R
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one service call. A failed call comes back as a bean whose code is the error's code (never
 * "0") and whose msg says what went wrong; an expired token also tells the network library's
 * listener, as httpCall does.
 */
suspend fun <T> subsCall(call: suspend () -> SubsResponseBean<T>): SubsResponseBean<T> {
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtils.e(e.message)
        val error = when (e) {
            is BaseException -> e
            is IOException -> BaseException(BaseException.CODE_NETWORK_ERROR, StringUtils.getString(R.string.network_error))
            else -> BaseException(BaseException.CODE_JSON_PARSE_ERROR, StringUtils.getString(R.string.data_format_error))
        }
        if (error.code == BaseException.CODE_RELOGIN || error.code == BaseException.CODE_TOKEN_EXIPRED) {
            ZALLEZONetwork.networkInterface?.tokenExpired()
        }
        SubsResponseBean<T>().apply {
            code = error.code.toString()
            msg = error.message
        }
    }
}
