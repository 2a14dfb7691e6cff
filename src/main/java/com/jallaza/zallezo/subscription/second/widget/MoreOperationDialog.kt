/*
 * Shows a bottom panel of operation shortcuts in a four-column grid and reports the chosen one to
 * a listener supplied by the caller. The caller configures it through setData, which stores
 * whether the unsubscribe entry appears and who receives clicks. initView then builds the item
 * list from that flag, binds it to the adapter and wires item taps. The listener also hears when
 * the dialog is destroyed.
 */
package com.jallaza.zallezo.subscription.second.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.MoreOperationAdapter
import com.jallaza.zallezo.subscription.second.data.bean.MoreOperationBean
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogMoreOperationBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.lanrotor.gpaysdk.utils.click

class MoreOperationDialog : BaseVBDialogFragment<SubsDialogMoreOperationBinding>() {
    /**
     * Created in initView, so touching it before the view is built throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var moreOperationAdapter: MoreOperationAdapter
    /**
     * Backs the adapter and is indexed by click position, so its order must match what the grid
     * shows.
     */
    private val moreOperationList = mutableListOf<MoreOperationBean>()
    private var showUnSubs: Boolean = false
    private var listener: OnListener? = null
    interface OnListener {
        fun onDestroy()
        fun onClickOperation(index: Int)
    }

    /**
     * Each entry pairs an icon, a label and an operation type. Types run from 0 to 5, plus 6 when
     * showUnSubs is true, so the list holds six or seven items.
     */
    private fun initMoreOperationData() {
        moreOperationList.apply {
            add(MoreOperationBean(
                R.drawable.subs_icon_notice,
                context?.getString(R.string.subs_387),0))
            add(MoreOperationBean(
                R.drawable.subs_icon_contract,
                context?.getString(R.string.subs_386),1))
            add(MoreOperationBean(
                R.drawable.subs_icon_voucher,
                context?.getString(R.string.subs_385),2))
            add(MoreOperationBean(
                R.drawable.subs_icon_refund,
                context?.getString(R.string.subs_384),3))
            add(MoreOperationBean(
                R.drawable.subs_icon_checkcar,
                context?.getString(R.string.subs_383),4))
            add(MoreOperationBean(
                R.drawable.subs_icon_violation,
                context?.getString(R.string.subs_382),5))
            // The flag is read here, so setData has to run before initView for the unsubscribe
            // entry to appear. The default false leaves it out.
            if (showUnSubs)
                add(MoreOperationBean(
                    R.drawable.subs_icon_unsubscribe,
                    context?.getString(R.string.subs_381),6))
        }
    }

    override fun initView() {
        binding.imgClose.click {
            dismiss()
        }

        moreOperationAdapter = MoreOperationAdapter(R.layout.subs_item_order_info_bottom)
        // With four columns, six items fill rows of 4 and 2, and seven items fill rows of 4 and 3.
        binding.rvMoreOperation.layoutManager = GridLayoutManager(context, 4)
        binding.rvMoreOperation.adapter = moreOperationAdapter
        // Cleared first so a rebuilt view does not append a second copy of every entry.
        moreOperationList.clear()
        initMoreOperationData()
        moreOperationAdapter.setNewInstance(moreOperationList)
        // Passes the item's operationType, not the raw position. The two coincide only because the
        // list is built in type order.
        moreOperationAdapter.setOnItemClickListener { _, _, position ->
            listener?.onClickOperation(moreOperationList[position].operationType!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the fragment's own teardown and tells the caller the dialog is gone, however
        // it was closed.
        listener?.onDestroy()
    }

    /**
     * Returns the dialog so the call can be chained before showing it. With a null listener, taps
     * have no effect.
     */
    fun setData(showUnSubs: Boolean, listener: OnListener?): MoreOperationDialog {
        this.showUnSubs = showUnSubs
        this.listener = listener
        return this
    }

    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val width: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override val gravity: Int
        get() = Gravity.BOTTOM

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): SubsDialogMoreOperationBinding {
        return SubsDialogMoreOperationBinding.inflate(inflater, container, false)
    }
}
