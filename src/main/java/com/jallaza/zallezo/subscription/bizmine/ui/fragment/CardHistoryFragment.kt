/*
 * Shows the current user's card history as a vertical list. initView creates the adapter, the
 * layout manager, an 8dp transparent gap between items and an empty-state view. loadData then asks
 * UserCenterVM for the records and hands each emitted result to the adapter. loadData uses both
 * lateinit fields, so it has to run after initViewModel and initView, or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardMemberId
import com.jallaza.zallezo.subscription.bizmine.databinding.MineHistoryCardFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.ui.adapter.CardHistoryListAdapter
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

class CardHistoryFragment : SubsBaseVmFragment<MineHistoryCardFragmentBinding>(){
  private lateinit var cardAdapter: CardHistoryListAdapter
  private lateinit var userCenterVM: UserCenterVM
    override fun getLayoutId(): Int =R.layout.mine_history_card_fragment
    override fun initView() {
        super.initView()
       with(binding){
           ivBack.click {
               nav().navigateUp()
           }
           cardAdapter = CardHistoryListAdapter(R.layout.mine_item_history_card)
           rlvCard.layoutManager = LinearLayoutManager(mContext)
           // The divider color is transparent, so the decoration only adds 8dp of blank space
           // between cards.
           rlvCard.addItemDecoration(DividerLayoutDecoration(mContext,DividerItemDecoration.VERTICAL, SizeUtils.dp2px(8f),ResourcesCompat.getColor(mContext.resources, android.R.color.transparent, null)))
           rlvCard.adapter = cardAdapter
           val emptyView: View =
               layoutInflater.inflate(R.layout.common_empty_coupon_view, null, false)
           // The empty view is inflated with no parent and given to the adapter, so a result with
           // no records shows it in place of an empty list.
           cardAdapter.setEmptyView(emptyView)
       }
    }

    override fun init(bundle: Bundle?) {

    }

    override fun initViewModel() {
        super.initViewModel()
        userCenterVM = getFragmentViewModel(UserCenterVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        // The arguments are fixed and only this one request is made, so the list holds only the
        // records of this single response.
        userCenterVM.queryCardHistory(
            RequestParam(CardMemberId(UserUtil.user.id), "", 1, 30)
        ).observe(this) {
            // setNewInstance replaces the adapter's data instead of appending to it, so any later
            // emission overwrites what is shown. Observation is tied to this fragment's lifecycle.
            cardAdapter.setNewInstance(it.records)
        }
    }
}
