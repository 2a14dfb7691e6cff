package com.zallezo.sdk.ditto.stack

/**
 * Description: 白名单控制 singleton
 */
object WhiteListController {

    /**
     * 是否开启白名单
     */
    var isOpenWhiteList: Boolean = false

    /**
     * 白名单列表
     */
    var whiteListHost: ArrayList<String> = arrayListOf()

}
