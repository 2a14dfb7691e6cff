/*
 * Bottom-sheet dialog that lists strings with an optional cancel button, built on
 * BaseBottomDialogFragment. Callers configure it before showing, usually through setupBottomList,
 * which stores the items, cancel text, button visibility and listener in fields. initView, reached
 * through init() once the view exists, reads those fields into the views and hands the items to a
 * BottomListAdapter. Item taps and cancel taps report to BottomListListener and then dismiss the
 * dialog, and onDismiss forwards every dismissal to the listener as well.
 */
package com.zallezo.lib.ui.widget.bottomDialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.dp2px

class BottomListDialogFragment : BaseBottomDialogFragment() {
    private var rvBottomList: RecyclerView? = null
    private var tvCancel: TextView? = null
    private var mData: ArrayList<String> = ArrayList()
    private var mContext: Context? = null
    private var mAdapter: BottomListAdapter? = null
    /**
     * Read only in initView, so a change made after the view is created does not reach the shown
     * button; the same holds for isCancelVisible and mData.
     */
    private var cancelText = ""
    private var isCancelVisible = true
    private var mListener: BottomListListener? = null

    override fun getLayoutId(): Int {
        return R.layout.ui_dailog_bottom_list
    }

    override fun init() {
        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Runs for every dismissal, including the dismiss() that follows an item or cancel tap, so the
     * listener gets onDismiss after onItemClick or onCanceled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onDismiss()
    }

    private fun initView() {
        // rootView is non-null here because init() is called from onViewCreated, after
        // onCreateView inflated it.
        rvBottomList = rootView!!.findViewById(R.id.rv_bottom_list)
        tvCancel = rootView!!.findViewById(R.id.tv_cancel)
        tvCancel?.text = if (TextUtils.isEmpty(cancelText)) {
            ""
        } else {
            cancelText
        }
        tvCancel?.visibility = if (isCancelVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Both the callback and dismiss() sit inside mListener?.run, so when no listener is set a
        // cancel tap does nothing.
        tvCancel?.click {
            mListener?.run {
                onCanceled()
                dismiss()
            }
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = BottomListAdapter(requireContext())
        rvBottomList?.layoutManager = LinearLayoutManager(requireContext())
        rvBottomList?.addItemDecoration(
            DividerLayoutDecoration(
                requireContext(),
                1,
                dp2px(0f),
                ResourcesCompat.getColor(resources, android.R.color.transparent, null)
            )
        )
        mAdapter?.setOnItemClickListener(object : BottomListAdapter.MyOnItemClickListener {
            override fun onItemClick(position: Int, itemData: String) {
                mListener?.onItemClick(position, itemData)
                dismiss()
            }
        })
        rvBottomList?.adapter = mAdapter
        // Copies mData into the adapter's own list; an empty item list leaves the list blank.
        mAdapter?.refresh(mData)
    }

    /**
     * 设置数据，最先调用更新数据者
     */
    fun initItemList(itemList: List<String>) {
        // Copies the items, so later changes to the caller's list do not affect the dialog.
        mData.clear()
        mData.addAll(itemList)
    }

    fun setCancelText(text: String) {
        this.cancelText = text
    }

    fun setCancelVisible(cancel: Boolean) {
        Log.e("BottomListDialog", "setCancelVisible----------isVisible:$cancel")
        this.isCancelVisible = cancel
    }

    /**
     * 1、设置数据
     * 2、设置 cancel 文本描述
     * 3、设置 item 点击事件
     * cancel 文本描述；如果为空，则不显示该按钮
     */
    fun setupBottomList(itemList: List<String>, cancel: String?, listener: BottomListListener) {
        // When cancel is null or empty, the button is hidden and the previous cancelText is kept;
        // otherwise the text is stored and the button is made visible.
        initItemList(itemList)
        if (TextUtils.isEmpty(cancel)) {
            setCancelVisible(false)
        } else {
            setCancelText(cancel!!)
            setCancelVisible(true)
        }
        setBottomListListener(listener)
    }

    fun setBottomListListener(listener: BottomListListener) {
        this.mListener = listener
    }

    interface BottomListListener {
        fun onItemClick(position: Int, itemData: String)
        fun onCanceled()
        fun onDismiss()
    }
}
