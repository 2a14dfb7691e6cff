package com.zallezo.core.page.iface

import android.view.View

/**
 * Callbacks from a page's state views; each one receives the view that triggered it.
 */
interface OnViewStateListener {
    /**
     * load custom layout
     */
    fun onLoadCustomLayout(view: View)

    /**
     * error view reload clicked
     */
    fun onReload(view: View)

    /**
     * 没有数据按钮点击
     */
    fun onNoDataBtnClick(view: View)
}
