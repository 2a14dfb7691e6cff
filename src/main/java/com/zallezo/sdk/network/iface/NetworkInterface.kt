package com.zallezo.sdk.network.iface

interface NetworkInterface {
    /**
     * Implemented by the host app and registered through ZALLEZONetwork.init.
     */
    fun tokenExpired()
}
