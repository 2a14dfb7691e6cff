/*
 * Adapts the location SDK's abstract listener to a Kotlin lambda, forwarding each received
 * location, which may be null, straight to it.
 */
package com.zallezo.subscription.common.second.utils

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation

class BaiduLocationListener(
    val block: (bdLocation: BDLocation?) -> Unit = {}
) :
    BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation?) = block(location)
}
