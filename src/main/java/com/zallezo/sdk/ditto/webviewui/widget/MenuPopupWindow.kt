/*
 * Wraps an Android PopupWindow that shows a menu list. The constructor inflates the outer layout,
 * adds a RecyclerView menu section into its customer container and makes the back key dismiss the
 * popup. Callers must call initPopupWindow before isShowing, dismiss or either showAsDropDown,
 * because those methods dereference the popup with !! and throw while it is null. setMenuData
 * fills the adapter. Tapping a row forwards the item to the OnMenuClickListener and then dismisses
 * the popup, and the dismiss listener passes that on to OnPopupListener.onDismiss.
 */
package com.zallezo.sdk.ditto.webviewui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.sdk.ditto.webviewui.adapter.MenuItemAdapter
import com.zallezo.sdk.ditto.webviewui.databinding.DittoCustomerMenuBinding
import com.zallezo.sdk.ditto.webviewui.model.MenuItem
import com.zallezo.utils.SizeUtils

class MenuPopupWindow constructor(context: Context,
                                  @LayoutRes layoutID: Int, @LayoutRes customerLayoutID: Int) {
    private var mOnMenuClickListener: OnMenuClickListener? = null
    private var mListener: OnPopupListener? = null
    private var mPopupWindow: PopupWindow? = null
    private val mContext: Context?

    private var mContentView: ViewGroup

    /**
     * Assigned in initRecyclerView during construction, so setMenuData can use it at any time
     * after the constructor returns.
     */
    private lateinit var mAdapter: MenuItemAdapter
    private var mCustomerView: ViewGroup? = null

    init {
        mContext = context
        mContentView = onCreateView(context, layoutID) as ViewGroup
        // Lets the content view take key events while it has focus, so the back-key listener below
        // can run.
        mContentView.isFocusableInTouchMode = true
        // Consumes BACK only while the popup is showing. Any other key, or BACK while hidden,
        // returns false so normal handling continues.
        mContentView.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && mPopupWindow != null && mPopupWindow!!.isShowing) {
                mPopupWindow!!.dismiss()
                return@setOnKeyListener true
            }
            false
        }

        // 自定义
        val customerContainer = mContentView.findViewById<ViewGroup>(R.id.fl_customer_container)
        // If the outer layout has no fl_customer_container, findViewById returns null and the menu
        // list is never added.
        customerContainer?.addView(getCustomerView(customerLayoutID))
    }


    /**
     * 自定义内容
     */
    private fun getCustomerView(@LayoutRes layoutId: Int): View {
        val customerView = DittoCustomerMenuBinding.inflate(LayoutInflater.from(mContext), null, false)
        // initRecyclerView
        initRecyclerView(customerView)
        return customerView.root
    }

    /**
     * Recycler View
     */
    private fun initRecyclerView(binding: DittoCustomerMenuBinding) {
        mContext?.also { context ->
            mAdapter = MenuItemAdapter(context)
            binding.rvMenuList.apply {
                layoutManager = LinearLayoutManager(context)
                // Adds a DividerLayoutDecoration built from the constant 1, a size of 0.5 dp
                // converted to pixels and the color_f0f0f0 colour.
                addItemDecoration(
                    DividerLayoutDecoration(
                        mContext,
                        1,
                        SizeUtils.dp2px(0.5f),
                        ResourcesCompat.getColor(context.resources, R.color.color_f0f0f0, null)
                    )
                )
            }
            mAdapter.setOnItemClickListener(object : MenuItemAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, menu: MenuItem?) {
                    // A null item is not forwarded, but the popup is still dismissed.
                    menu?.let { mOnMenuClickListener?.onMenuClick(it) }
                    dismiss()
                }
            })
            binding.rvMenuList.adapter = mAdapter
        }
    }

    /**
     * 销毁
     */
    fun dismiss() {
        // Throws if initPopupWindow has not been called yet.
        mPopupWindow!!.dismiss()
    }

    fun getOnMenuClickListener(): OnMenuClickListener? {
        return mOnMenuClickListener
    }

    fun getPopupListener(): OnPopupListener? {
        return mListener
    }

    /**
     * init
     */
    fun initPopupWindow(
        width: Int,
        height: Int,
        backgroundDrawable: Drawable?,
        isOutsideTouchable: Boolean
    ) {
        // The true argument makes the popup focusable, so the back-key handler set in init
        // receives events. Calling this again replaces the previous PopupWindow and its settings.
        mPopupWindow = PopupWindow(mContentView, width, height, true)
        mPopupWindow!!.isOutsideTouchable = isOutsideTouchable
        setBackgroundDrawable(backgroundDrawable)
        // Reads mListener each time the popup is dismissed, so a listener set after this call is
        // still notified.
        mPopupWindow!!.setOnDismissListener { mListener?.onDismiss() }
    }

    /**
     * 是否显示中
     */
    fun isShowing(): Boolean {
        return mPopupWindow!!.isShowing
    }

    /**
     * onCreateView
     */
    fun onCreateView(
        context: Context,
        @LayoutRes layoutId: Int
    ): View? {
        val layoutInflater = LayoutInflater.from(context)
        // The view is inflated without a parent, so the root's layout params are not applied. The
        // popup's size comes from the width and height passed to initPopupWindow.
        return layoutInflater.inflate(layoutId, null)
    }

    /**
     * 背景资源
     */
    fun setBackgroundDrawable(backgroundDrawable: Drawable?) {
        // Does nothing before initPopupWindow, because the popup is still null.
        mPopupWindow?.setBackgroundDrawable(backgroundDrawable)
    }

    /**
     * 常规数据
     */
    fun setMenuData(menuList: List<MenuItem>) {
        // Replaces the list contents through the adapter created during construction.
        mAdapter.refresh(menuList)
    }

    fun setOnMenuClickListener(listener: OnMenuClickListener) {
        mOnMenuClickListener = listener
    }

    fun setPopupListener(mListener: OnPopupListener?) {
        this.mListener = mListener
    }

    /**
     * 显示
     */
    fun showAsDropDown(anchor: View?) {
        // Requires initPopupWindow to have run first, like the offset overload below.
        mPopupWindow!!.showAsDropDown(anchor)
    }


    /**
     * 显示 x y
     */
    fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        mPopupWindow!!.showAsDropDown(anchor, xoff, yoff)
    }


    /**
     * Of these callbacks, only onDismiss is invoked here, from the dismiss listener set in
     * initPopupWindow.
     */
    interface OnPopupListener {

        /**
         * 关闭
         */
        fun onClose()

        /**
         * 自定义区域点击
         */
        fun onCustomerClick()

        /**
         * 消失
         */
        fun onDismiss()

    }

    /**
     * Menu item点击
     */
    interface OnMenuClickListener {

        /**
         * menu item点击
         */
        fun onMenuClick(menu: MenuItem)
    }

}
