package com.zallezo.sdk.network.interceptors

import k8.e0_2
import k8.x_2

class NetStateInterceptor() : x_2 {

    /**
     * Passes the chain's own request on unmodified and returns its result.
     */
    override fun intercept(chain: x_2.a): e0_2 {
        return chain.a(chain.request())
    }

}
