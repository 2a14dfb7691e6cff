/*
 * Declares the string constants used as navigation targets, in two groups: Activity values are
 * slash-separated paths, and Fragment values are plain names. Nothing here is computed or checked.
 * Because every entry is a const val, Kotlin inlines its value into each caller at compile time.
 * Changing a value therefore changes that key wherever it is used, once those callers are rebuilt.
 */
package com.zallezo.subscription.common.second.router

/**
 * A singleton object, so the groups are reached as RouterTable.Activity and RouterTable.Fragment
 * without creating an instance.
 */
object RouterTable {
    /**
     * activity
     */
    object Activity {
        /**
         * 页面路径跳转
         */
        const val MAIN_HOME = "/main/home"
        /**
         * Each Activity path has two segments, a leading group and a page name, in the same form
         * as MAIN_HOME.
         */
        const val HOME_TEST = "/home/test"
        const val ORDER_INFO = "/order/info"
        const val MINE_LOGIN = "/mine/login"
    }

    /**
     * Every value here repeats its constant's name exactly, and no two values are equal. A rename
     * should change both the identifier and the text so they stay matched.
     */
    object Fragment {
        const val OrderListFragment = "OrderListFragment"
        const val OrderInfoFragment = "OrderInfoFragment"
        const val OrderConfirmFragment = "OrderConfirmFragment"
        const val SubscriptionSecondFragment = "SubscriptionSecondFragment"
        const val ElectronicContractFragment = "ElectronicContractFragment"
        const val UnSubscribeFragment = "UnSubscribeFragment"
        const val CheckCarOrderListFragment = "CheckCarOrderListFragment"
        const val CheckCarOrderFragment = "CheckCarOrderFragment"

        const val MsgFragment = "MsgFragment"
        const val NotifyInfoFragment = "NotifyInfoFragment"
        const val MessageInfoFragment = "MessageInfoFragment"
        const val WebViewFragment = "WebViewFragment"
        const val MineFragment = "MineFragment"
        const val MineCardFragment = "MineCardFragment"
        const val SettingFragment = "SettingFragment"
        const val MyIdCardFragment = "MyIdCardFragment"
        const val AuthorityManagementFragment = "AuthorityManagementFragment"

        const val ViolationFragment = "ViolationFragment"
        const val ViolationDetailFragment = "ViolationDetailFragment"
        const val AddressChooseFragment = "AddressChooseFragment"
        const val HomeFragment = "HomeFragment"
        const val SubsEntryFragment = "SubsEntryFragment"

        const val RefundOrderDetailFragment = "RefundOrderDetailFragment"
        const val DittoWebViewFragment = "DittoWebViewFragment"
        const val ReceiptInfoFragment = "ReceiptInfoFragment"
        const val ReceiptCreateFragment = "ReceiptCreateFragment"
        const val SubscriptionFormFragment = "SubscriptionFormFragment"

        const val CardHistoryFragment = "CardHistoryFragment"
        const val LoginFragment = "LoginFragment"
        const val CarNormalConfigFragment = "CarNormalConfigFragment"
        const val CarShortConfigFragment = "CarShortConfigFragment"
        const val AddCertificatesFragment = "AddCertificatesFragment"
        const val EmergencyContactFragment = "EmergencyContactFragment"
        const val LottieFragment = "LottieFragment"
        const val AddressWithMapChooseFragment = "AddressWithMapChooseFragment"

        const val CitySelectorFragment = "CitySelectorFragment"

        const val RefundOrderFragment = "RefundOrderFragment"
        const val VoucherFragment = "VoucherFragment"
        const val VoucherDetailFragment = "VoucherDetailFragment"
        const val CertificatesFragment = "CertificatesFragment"
        const val MainFragment = "MainFragment"

        const val IdCardReLoadFragment = "IdCardReLoadFragment"
        const val ReceiptModifyFragment = "ReceiptModifyFragment"
    }
}
