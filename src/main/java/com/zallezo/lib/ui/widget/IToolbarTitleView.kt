/*
 * Contract of a page's title bar. Most setters return the bar, but addMenuItem(text, listener)
 * returns the new TextView, and clearMenuItems and setImmersionBarEnable return nothing, so a
 * chain ends at any of them. The getters expose the toolbar, the title and left texts, the right
 * layout and the root view; only getView is non-null.
 */
package com.zallezo.lib.ui.widget

import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

/**
 * A page's title bar: navigation icon, left text, title, menu items and custom centre/whole
 * layouts. Setters return the title view for chaining.
 */
interface IToolbarTitleView {
    fun setNavIcon(@DrawableRes iconResId: Int): IToolbarTitleView
    fun setNavWhiteIcon(): IToolbarTitleView
    fun setNavIcon(drawable: Drawable?): IToolbarTitleView
    fun setLeftText(text: String?, listener: OnClickListener?): IToolbarTitleView
    fun setLeftTextColor(@ColorInt color: Int): IToolbarTitleView
    fun setLeftTextSize(textSizeSp: Int): IToolbarTitleView
    fun setLeftText(text: String?): IToolbarTitleView
    fun setTitleText(text: CharSequence?): IToolbarTitleView
    fun setTitleText(@StringRes resId: Int): IToolbarTitleView
    fun setTitleTextColor(@ColorInt color: Int): IToolbarTitleView
    fun setTitleTextSize(spValue: Int): IToolbarTitleView
    fun setTitleGravityLeft(): IToolbarTitleView
    /**
     * Returns the created item rather than the bar, so its look can still be changed, but chaining
     * stops here.
     */
    fun addMenuItem(text: String?, listener: OnClickListener?): TextView
    fun addMenuItem(view: View?): IToolbarTitleView
    fun addMenuItem(view: View?, listener: OnClickListener?): IToolbarTitleView
    fun clearMenuItems()
    fun getRightLayout(): View?
    fun getToolbar(): Toolbar?
    fun setNavIconOnClickListener(onClickListener: () -> Unit): IToolbarTitleView
    fun setNavIconVisibility(visible: Boolean): IToolbarTitleView
    fun getTitleText(): TextView?
    fun getLeftText(): TextView?
    fun getView(): View
    fun setImmersionBarEnable(enable: Boolean)
    /**
     * The caller picks T and gets a nullable result. Unlike setCenterView, the layout id here
     * carries no LayoutRes annotation.
     */
    fun <T: View> setLayoutView(layoutId: Int): T?
    fun <T: View> setCenterView(@LayoutRes layoutId: Int): T?
}
