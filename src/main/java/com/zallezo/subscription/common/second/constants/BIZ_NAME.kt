/*
 * Holds the single business module name string for the subscription feature.
 */
package com.zallezo.subscription.common.second.constants

object BIZ_NAME {

    /**
     * 订阅业务模块
     */
    const val bizName = "Subscription"

}
