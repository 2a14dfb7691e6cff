/*
 * OkHttp calls this on a 401 response; instead of returning a request to retry, it logs the URL
 * and throws BaseException with CODE_TOKEN_EXIPRED and a null message, so the call fails with that
 * code.
 */
package com.zallezo.sdk.network.authenticator

import android.util.Log
import com.zallezo.sdk.network.exception.BaseException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(name: String) : Authenticator {

    private var bizName: String

    init {
        this.bizName = name
    }

    @Throws(BaseException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        Log.e("TokenAuthenticator", "authenticate---------url:" + response.request.url)
        throw BaseException(BaseException.CODE_TOKEN_EXIPRED, null)
    }
}
