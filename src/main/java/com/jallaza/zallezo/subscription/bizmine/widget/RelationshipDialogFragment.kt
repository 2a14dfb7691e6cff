/*
 * Picks a relationship in a full-width 300 dp bottom dialog, using a non-cyclic wheel that shows
 * four rows. handleArguments fills relationShipList from the bundle's "reasonList". initView
 * builds the wheel adapter once from that list, preselects the first item and records each later
 * selection in relationShip. Confirm passes that value to the listener. The list has to be filled
 * before initView runs, or the wheel stays empty.
 */
package com.jallaza.zallezo.subscription.bizmine.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.jallaza.zallezo.subscription.bizmine.data.bean.RelationShip
import com.jallaza.zallezo.subscription.bizmine.databinding.MineDialogRelationshipBinding
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils

/**
 * Bottom sheet with a wheel of the emergency contact's relationships, from the "reasonList"
 * argument (the backend's list). Confirm hands the selected one to the listener and closes.
 */
class RelationshipDialogFragment : BaseVBDialogFragment<MineDialogRelationshipBinding>() {
    private val relationShipList: ArrayList<RelationShip> = arrayListOf()
    /**
     * Stays null when the list is empty, and confirm then passes null to the listener.
     */
    private var relationShip: RelationShip? = null
    private var selectedListener: OnReasonSelectedListener? = null

    override val height: Int
        get() = SizeUtils.dp2px(300f)

    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val gravity: Int
        get() = Gravity.BOTTOM

    override fun handleArguments(bundle: Bundle) {
        // The list is cleared and refilled only when the bundle holds it; if it is missing, the
        // list keeps its current contents.
        bundle.getParcelableArrayList<RelationShip>("reasonList")?.let {
            relationShipList.clear()
            relationShipList.addAll(it)
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineDialogRelationshipBinding = MineDialogRelationshipBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.imgClose.click {
            dismiss()
        }
        binding.wheelReason.setCyclic(false)
        binding.wheelReason.setItemsVisibleCount(4)
        // Positions outside the list are ignored, so the previous selection is kept.
        binding.wheelReason.setOnItemSelectedListener { position: Int ->
            if (position >= 0 && position < relationShipList.size) {
                relationShip = relationShipList[position]
            }
        }
        if (relationShipList.isNotEmpty()) {
            // A null relationship name shows as an empty row.
            binding.wheelReason.setAdapter(ArrayWheelAdapter(relationShipList.map { it.relationship ?: "" }))
            binding.wheelReason.setCurrentItem(0)
            // Sets a selection up front, so confirming without scrolling still passes an item.
            relationShip = relationShipList[binding.wheelReason.initPosition]
        }
        binding.tvConfirm.click {
            selectedListener?.onSelected(relationShip)
            dismiss()
        }
    }

    /**
     * Returns this for chaining; set it before show.
     */
    fun setOnReasonSelectedListener(listener: OnReasonSelectedListener): RelationshipDialogFragment {
        this.selectedListener = listener
        return this
    }

    interface OnReasonSelectedListener {
        fun onSelected(relationShip: RelationShip?)
    }
}
