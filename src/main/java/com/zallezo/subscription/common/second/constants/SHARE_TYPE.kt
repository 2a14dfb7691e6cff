/*
 * Numbers the two share targets as integer codes, 1 and 2.
 */
package com.zallezo.subscription.common.second.constants

object SHARE_TYPE {

    //微信
    const val WECHAT = 1

    //朋友圈
    const val PYQ = 2

}
