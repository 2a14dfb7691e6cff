/*
 * Shows one traffic violation. init reads its id from the arguments, initView sets up the title
 * bar and a three-column photo grid, and loadData asks the view model for the violation and fills
 * every field from each result. The photos list is shared by two parts: the observer replaces its
 * contents on each result, and the grid's click handler sends the whole list and the tapped
 * position to the photo preview. vm is set in initViewModel and photoAdapter in initView, and both
 * must be set before loadData runs.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CarRefundDetailAdapter
import com.jallaza.zallezo.subscription.second.databinding.SubsViolationDetailFragmentBinding
import com.jallaza.zallezo.subscription.second.utils.DateConversionUtils
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.StringUtils

/**
 * One traffic violation (ViolationFragment passes its "violationId"): what, where and when, the
 * fine, points and other costs, its state, and its photos; a photo opens the photo preview.
 */
class ViolationDetailFragment : SubsBaseVmFragment<SubsViolationDetailFragmentBinding>() {
    private lateinit var vm: SubsVM
    /**
     * Stays empty when the arguments lack a violationId, and the query is then made with the empty
     * string.
     */
    private var violationId = ""
    private val photos = arrayListOf<String>()
    private lateinit var photoAdapter: CarRefundDetailAdapter

    override fun getLayoutId(): Int? {
        return R.layout.subs_violation_detail_fragment
    }

    override fun init(bundle: Bundle?) {
        arguments?.getString("violationId")?.let { violationId = it }
    }

    override fun initView() {
        binding.tbTitle.setTitleText(R.string.subs_violation_002)
            .setTitleTextSize(18)
            .setTitleTextColor(R.color.white.getColor())
            .setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
            .setNavIconOnClickListener {
                nav().navigateUp(); Unit
            }
        photoAdapter = CarRefundDetailAdapter(R.layout.subs_item_car_refund_detail)
        binding.rvPhotos.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvPhotos.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putStringArrayList("violationImg", photos)
            bundle.putInt("position", position)
            // photos is read at tap time, so the preview gets whatever the latest result put
            // there.
            navigateFixed(NavigatorCompatUtils.toNavIdRes("ViolationPhotoPreviewFragment"), bundle)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm = getFragmentViewModel(SubsVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        vm.queryViolationDetail(violationId).observe(this) {
            binding.tvViolation.text = it.description
            binding.tvViolationBand.text = it.carNumber
            // A missing breakRuleDate becomes an empty string before dateToStamp parses it, and
            // the resulting stamp is then formatted back for display.
            binding.tvViolationTime.text = DateConversionUtils.stampToDateDetail(
                DateConversionUtils.dateToStamp(it.breakRuleDate ?: "")
            )
            binding.tvAddress.text = it.address
            // The fine text is the label, then the subs_378 string, then the amount from
            // amountChange; the other-cost line below uses the same form without a label.
            binding.tvFK.text = "罚款：" + StringUtils.getString(R.string.subs_378) + StringAmountUtils.amountChange(it.forfeit)
            binding.tvFF.text = "罚分：" + it.penaltyPoint
            binding.tvOtherCost.text = StringUtils.getString(R.string.subs_378) + StringAmountUtils.amountChange(it.otherCost)
            // The same states as the list: 0 pending, 1 processed, anything else closed.
            binding.tvStatus.text = when (it.processState) {
                0 -> "待处理"
                1 -> "已处理"
                else -> "已关闭"
            }
            // Only a non-pending state sets the grey colour; a pending one keeps the colour the
            // view already has.
            if (it.processState != 0) {
                binding.tvStatus.setTextColor(ColorUtil.parseColor(R.color.common_color_a2a3a4))
            }
            photos.clear()
            it.violationImg?.let { list -> photos.addAll(list) }
            binding.tvPhoto.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
            // The adapter gets a copy, so a later clear and addAll on photos do not touch the list
            // passed here.
            photoAdapter.setNewInstance(photos.toMutableList())
        }
    }

    override fun observe() {
        super.observe()
        vm.viewState.observe(this) { setState(it) }
    }
}
