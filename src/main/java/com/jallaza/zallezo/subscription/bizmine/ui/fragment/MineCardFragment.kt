/*
 * Shows the user's cards in a five-tab pager, puts a count badge on each tab and lets the user
 * redeem an exchange code. init builds the pages and tab views and keeps each tab's count TextView
 * in a field. getCardCount later fills those fields from a UserCenterVM query. Selecting a tab
 * recolours its labels and shows the exchange panel only on the "全部" tab. A successful redemption
 * opens a dialog with the result and posts to AppLiveData.notifyCardListByAll, while each
 * notifyCardCountByAll emission starts a fresh count query.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.ExChangeCouponParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardMemberId
import com.jallaza.zallezo.subscription.bizmine.databinding.MineCardFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.jallaza.zallezo.subscription.bizmine.widget.ExchangeCouponDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.blankj.EncryptUtils
import com.lanrotor.gpaysdk.utils.click

class MineCardFragment : SubsBaseVmFragment<MineCardFragmentBinding>() {
    /**
     * Count badges for positions 0 to 4, bound in the mediator callback; touching one before
     * attach runs throws UninitializedPropertyAccessException.
     */
    private lateinit var tvCountAll: TextView
    private lateinit var tvCountSubscribe: TextView
    private lateinit var tvCountCharge: TextView
    private lateinit var tvCountService: TextView
    private lateinit var tvCountGoods: TextView
    /**
     * Assigned in initViewModel; every query and the exchange handler go through it, so that
     * assignment must happen before either runs.
     */
    lateinit var userCenterVM: UserCenterVM
    lateinit var exchangeCouponDialog: ExchangeCouponDialog

    private fun getCardCount() {
        // The observer writes to the five count views, which are only assigned when the mediator
        // builds each tab in init, so the tabs must be attached before a count arrives.
        userCenterVM.queryCardCount(RequestParam(CardMemberId(UserUtil.user.id)))
            .observe(this) {
                // Response fields map to tab positions in order: nameZ to 0, nameO to 1, nameT to
                // 2, nameThree to 3, nameF to 4.
                tvCountAll.text = it.nameZ
                tvCountSubscribe.text = it.nameO
                tvCountCharge.text = it.nameT
                tvCountService.text = it.nameThree
                tvCountGoods.text = it.nameF
            }
    }

    override fun getLayoutId(): Int? = R.layout.mine_card_fragment

    override fun init(savedInstanceState: Bundle?) {
        // Each page is a ChildCardFragment built with its own position; getItemCount of 5 keeps
        // requests within 0 to 4, so the else branch only completes the when.
        binding.vPCard.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ChildCardFragment.newInstance(0)
                    1 -> ChildCardFragment.newInstance(1)
                    2 -> ChildCardFragment.newInstance(2)
                    3 -> ChildCardFragment.newInstance(3)
                    4 -> ChildCardFragment.newInstance(4)
                    else -> ChildCardFragment.newInstance(0)
                }
            }

            override fun getItemCount() = 5
        }
        TabLayoutMediator(binding.tabLayout, binding.vPCard) { tab: TabLayout.Tab, position -> //将tablayout与viewpager2绑定一起
            val mItemView = LayoutInflater.from(context).inflate(R.layout.mine_item_tab, null)
            tab.view.addView(mItemView)
            val mineTX = mItemView.findViewById<TextView>(R.id.mineTX)
            val tvCount = mItemView.findViewById<TextView>(R.id.tvCount)
            when (position) {
                0 -> {
                    mineTX.text = "全部"
                    // Tab 0 is coloured white by hand because the selection listener is added only
                    // after attach, so it never fires for the initially selected tab.
                    mineTX.setTextColor(ColorUtil.parseColor(R.color.white))
                    tvCountAll = tvCount
                    tvCountAll.setTextColor(ColorUtil.parseColor(R.color.white))
                }
                1 -> {
                    mineTX.text = "订阅"
                    tvCountSubscribe = tvCount
                }
                2 -> {
                    mineTX.text = "充电"
                    tvCountCharge = tvCount
                }
                3 -> {
                    mineTX.text = "服务"
                    tvCountService = tvCount
                }
                4 -> {
                    mineTX.text = "实物"
                    tvCountGoods = tvCount
                }
                else -> {
                    mineTX.text = "服务"
                }
            }
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.findViewById<TextView>(R.id.mineTX)
                    ?.setTextColor(ColorUtil.parseColor(R.color.white))
                tab?.view?.findViewById<TextView>(R.id.tvCount)
                    ?.setTextColor(ColorUtil.parseColor(R.color.white))
                // Panel visibility is keyed on the label text, so renaming the first tab's label
                // means changing this string too.
                if (tab?.view?.findViewById<TextView>(R.id.mineTX)?.text == "全部") {
                    binding.vExchange.root.visibility = View.VISIBLE
                } else {
                    binding.vExchange.root.visibility = View.GONE
                }
            }

            // Only the colours are reset here; the exchange panel keeps its state until the next
            // onTabSelected decides it.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.findViewById<TextView>(R.id.mineTX)
                    ?.setTextColor(ColorUtil.parseColor(R.color.common_color_80ffffff))
                tab?.view?.findViewById<TextView>(R.id.tvCount)
                    ?.setTextColor(ColorUtil.parseColor(R.color.common_color_80ffffff))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initView() {
        super.initView()
        binding.apply {
            ivBack.click {
                nav().navigateUp()
            }
            vExchange.root.click {
                // The raw input is never sent; only its MD5 hex digest from EncryptUtils goes into
                // the request.
                val s = binding.vExchange.etInput.text
                if (s?.isBlank() != false) {
                    return@click// 用户没有输入任何内容或者输入了一些空字符
                }
                userCenterVM.exchangeCoupon(
                    ExChangeCouponParams(
                        UserUtil.user.vipCode,
                        UserUtil.user.id,
                        EncryptUtils.encryptMD5ToString(s.toString())
                    )
                ).observe(this@MineCardFragment) { list ->
                    if (list.isNullOrEmpty()) return@observe
                    // A null or empty result is ignored; otherwise a new dialog replaces the field
                    // on each success and is shown under the class-name tag, then the card list is
                    // signalled.
                    exchangeCouponDialog = ExchangeCouponDialog().setList(list)
                    exchangeCouponDialog.show(
                        childFragmentManager,
                        ExchangeCouponDialog::class.java.simpleName
                    )
                    AppLiveData.notifyCardListByAll.postValue(true)
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        userCenterVM = getFragmentViewModel(UserCenterVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        // Counts load once on entry; later refreshes arrive through the notifyCardCountByAll
        // observer.
        getCardCount()
    }

    override fun observe() {
        super.observe()
        // Each emission runs getCardCount again, so a new query's result overwrites all five
        // badges.
        AppLiveData.notifyCardCountByAll.observe(this) {
            getCardCount()
        }
    }
}
