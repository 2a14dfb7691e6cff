/*
 * Lists module path prefixes, each ending in a slash so that a route name can follow directly, for
 * example "bizMine/" + "MineFragment?data=".
 */
package com.zallezo.subscription.common.second.constants

object MODULE_NAME {

    /**
     * 会员首页
     */
    const val BIZ_HOME = "bizHome/"

    /**
     * 我的
     */
    const val BIZ_MINE = "bizMine/"

    /**
     * 消息
     */
    const val BIZ_MESSAGE = "bizMessage/"

    /**
     * 群聊
     */
    const val BIZ_IM = "bizIm/"

    /**
     * 第二订阅车
     */
    const val BIZ_SUBSCRIPTION_SECOND = "bizSubscriptionSecond/"

}
