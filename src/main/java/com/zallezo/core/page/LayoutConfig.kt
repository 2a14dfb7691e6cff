package com.zallezo.core.page

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import com.zallezo.core.R

/**
 * 页面各状态的布局及样式配置
 */
@Keep
data class LayoutConfig(
    /**
     * 页面的可替换Toolbar
     */
    @LayoutRes
    var titleLayoutId: Int = R.layout.ui_base_toolbar2,

    /**
     * loadingLayoutId Loading的id
     */
    @LayoutRes
    var loadingLayoutId: Int = R.layout.core_stub_loading,

    /**
     * errorLayoutId Error的id
     */
    @LayoutRes
    var errorLayoutId: Int = R.layout.core_stub_error,

    /**
     * emptyLayoutId Empty的id
     */
    @LayoutRes
    var emptyLayoutId: Int = R.layout.core_stub_no_data,

    /**
     * 显示的数据为空时的空图片资源
     */
    @DrawableRes
    var emptyDrawableId: Int = -1,

    /**
     * 显示的数据加载失败时的图片资源
     */
    @DrawableRes
    var errorDrawableId: Int = -1,

    /**
     * 显示的数据为空时的空文本提示信息
     */
    var emptyTxt: String? = null,

    /**
     * 显示的数据为空时的空文本提示信息文字颜色
     */
    @ColorRes
    var emptyTxtColor: Int = 0,
    var emptyBtnTxt: String? = null,

    /**
     * 插图说明文本
     */
    var illustrateTxt: String? = null,

    /**
     * 显示的数据加载失败时的文字颜色
     */
    @ColorRes
    var errorTxtColor: Int = 0,

    /**
     * 显示的数据加载失败时的重试提示信息
     */
    var retryBtnTxt: String? = null,

    /**
     * 按钮背景资源
     */
    @DrawableRes
    var btnBackgroundRes: Int = -1,

    /**
     * 按钮文本颜色资源
     */
    var btnTxtColorStateList: Int = -1,

    /**
     * 自定义扩展布局文件
     */
    @LayoutRes
    var customLayoutId: Int = -1
)
