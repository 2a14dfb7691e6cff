/*
 * Supplies route names for pages, each ending in "?data=" so that a caller can append a payload
 * right after the name.
 */
package com.zallezo.subscription.common.second.constants

/**
 * Each value is a page name followed by an empty query key, so appending a payload x to
 * OrderListFragment gives "OrderListFragment?data=x". A payload that holds "&" or "=" becomes part
 * of the query unless the caller encodes it.
 */
object FRAGMENT_NAME {

    /**
     * 我的卡包
     */
    const val MineCardFragment = "MineCardFragment?data="

    /**
     * 订单详情
     */
    const val OrderInfoFragment = "OrderInfoFragment?data="

    /**
     * 订单列表
     */
    const val OrderListFragment = "OrderListFragment?data="

    /**
     * 登录
     */
    const val LoginFragment = "LoginFragment?data="

    /**
     * 证照信息
     */
    const val CertificatesFragment = "CertificatesFragment?data="

    /**
     * 我的
     */
    const val MineFragment = "MineFragment?data="

    /**
     * 我的证照
     */
    const val MyIdCardFragment = "MyIdCardFragment?data="

    /**
     * Ditto 网页
     */
    const val DittoWebViewFragment = "DittoWebViewFragment?data="

    /**
     * 网页
     */
    const val WebViewFragment = "WebViewFragment?data="

    /**
     * 剩余抵扣卷
     */
    const val VoucherFragment = "VoucherFragment?data="

    /**
     * 订阅入口
     */
    const val SubsEntryFragment = "SubsEntryFragment?data="

    /**
     * 第二订阅车
     */
    const val SubscriptionSecondFragment = "SubscriptionSecondFragment?data="

}
