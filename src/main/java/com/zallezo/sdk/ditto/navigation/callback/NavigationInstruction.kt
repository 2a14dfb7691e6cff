package com.zallezo.sdk.ditto.navigation.callback

import com.zallezo.sdk.ditto.navigation.model.BtnBean
import com.zallezo.sdk.ditto.navigation.model.CenterMode
import com.zallezo.sdk.ditto.navigation.model.ChangeBarStyleBean

/**
 * Commands that update the app bar around a web page: style, title, buttons and load progress.
 * Pass non-null arguments, because NavigationInstructionImpl dereferences most of them with !!.
 */
interface NavigationInstruction {
    /**
     * 动态更新ActionBar样式，通过此接口可以修改ActionBar样式
     *
     * @param bean ActionBar样式配置内容
     */
    fun changeTitleStyle(bean: ChangeBarStyleBean?)

    /**
     * 更新标题
     *
     * @param mode
     */
    fun changeTitle(mode: CenterMode?)

    /**
     * 更新ActionBar按钮
     *
     * @param bean
     */
    fun updateButtons(bean: BtnBean?)

    /**
     * 删除ActionBar按钮
     *
     * @param bean
     */
    fun deleteButton(bean: BtnBean?)

    /**
     * 删除ActionBar按钮
     *
     * @param mode
     */
    fun deleteButton(mode: String?)

    /**
     * 页面加载进度更新
     *
     * @param progress
     */
    fun pageProgress(progress: Int)

    /**
     * 页面开始加载时，展示进度条
     */
    fun pageStart()

    /**
     * 页面结束加载时，取消进度条展示
     */
    fun pageFinish()

    /**
     * 页面加载异常，取消进度条展示
     */
    fun pageError()

    /**
     * 更新导航栏配置文件
     *
     * @param configMap
     */
    fun updateNavigationConfig(configMap: Map<Any, Any>?)
}
