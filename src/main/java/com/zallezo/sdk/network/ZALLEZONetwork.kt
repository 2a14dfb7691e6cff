/*
 * Holds the host app's NetworkInterface; it stays null until init is called, and only init can
 * replace it.
 */
package com.zallezo.sdk.network

import com.zallezo.sdk.network.iface.NetworkInterface

object ZALLEZONetwork {

    var networkInterface: NetworkInterface? = null
        private set

    fun init(networkInterface: NetworkInterface) {
        this.networkInterface = networkInterface
    }

}
