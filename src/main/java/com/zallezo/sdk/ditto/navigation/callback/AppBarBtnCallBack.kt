package com.zallezo.sdk.ditto.navigation.callback

/**
 * Notified when an app bar button is tapped. tag separates left buttons from right ones.
 */
interface AppBarBtnCallBack {
    /**
     * 按钮被点击的回调
     *
     * @param name 按钮的图标名或者url地址
     * @param tag  按钮的图标的tag,判断是左边还是右边的按钮
     */
    fun btnClick(name: String?, tag: Int)
}
