/*
 * Shows one vehicle inspection order, looked up by the order number passed in the "OrderNo"
 * argument. initView reads that number and wires three lists: a three-column grid of must-check
 * points, a horizontal strip of car parts, and a vertical list with the details of the selected
 * part. loadData observes SubsVM.checkCarOrders, keeps the result in checkCarOrders, and fills the
 * labels, wash icon and lists from it. Selecting a part goes through the same steps each time:
 * initPartSelectedStat, a Glide image load, classifyItemType, and a new list for
 * checkCarOptionAdapter. This happens for index 0 after loading and for any index on click.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CarNecessaryAdapter
import com.jallaza.zallezo.subscription.second.adapter.CarPartAdapter
import com.jallaza.zallezo.subscription.second.adapter.CheckCarOptionAdapter
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarInfoResponseBodies
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarOrders
import com.jallaza.zallezo.subscription.second.data.bean.CheckServiceResponseBodies
import com.jallaza.zallezo.subscription.second.data.bean.DepartImages
import com.jallaza.zallezo.subscription.second.databinding.SubsCheckCarOrderFragmentBinding
import com.jallaza.zallezo.subscription.second.utils.DateConversionUtils
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.jallaza.zallezo.subscription.second.widget.CarNecessaryDestroyDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.StringUtils
import com.jallaza.zallezo.subscription.second.utils.RecyclerItemDecoration
import java.lang.reflect.Type

class CheckCarOrderFragment : SubsBaseVmFragment<SubsCheckCarOrderFragmentBinding>() {

    /**
     * Assigned in initViewModel and used by loadData to fetch the order, so initViewModel must run
     * before loadData.
     */
    private lateinit var subsVM: SubsVM

    /**
     * Only the loadData observer assigns this, and the part strip only gets items there, so part
     * clicks always find it set.
     */
    private lateinit var checkCarOrders: CheckCarOrders
    /**
     * Stays empty when the "OrderNo" argument is missing, and is then passed to the view model as
     * is.
     */
    private var orderNo: String = ""
    /**
     * Copy of documentType. The value 1 or 2 picks the label set, the must-check inversion and the
     * cardType rules; any other value leaves all of those untouched.
     */
    private var checkCarType = 0
    /**
     * The click handler indexes this list by adapter position, so it must keep the same order as
     * the copy handed to carNecessaryAdapter. The copy is a new list, but it holds the same
     * element objects.
     */
    private var necessaryList: List<CheckServiceResponseBodies> = arrayListOf()
    private lateinit var carNecessaryAdapter: CarNecessaryAdapter
    /**
     * A new dialog is built on every qualifying click; this field only holds the most recent one.
     */
    private lateinit var carNecessaryDestroyDialog: CarNecessaryDestroyDialog
    private lateinit var carPartAdapter: CarPartAdapter
    private lateinit var checkCarOptionAdapter: CheckCarOptionAdapter

    override fun getLayoutId(): Int? {
        return R.layout.subs_check_car_order_fragment
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun init(savedInstanceState: Bundle?) {
        // The nav-icon lambda ends with Unit so it returns the type the listener expects.
        binding.titleBar.setTitleText(StringUtils.getString(R.string.subs_056))
            .setTitleTextSize(18)
            .setTitleTextColor(R.color.white.getColor())
            .setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
            .setNavIconOnClickListener {
                nav().navigateUp(); Unit
            }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        // Reading the argument here, before loadData runs, is what lets the fetch use the right
        // order number.
        arguments?.getString("OrderNo")?.let {
            orderNo = it
        }
        //作单情况
        checkCarOptionAdapter = CheckCarOptionAdapter()
        binding.rlvDetail.layoutManager = LinearLayoutManager(mContext)
        binding.rlvDetail.adapter = checkCarOptionAdapter
        // Adds a transparent 8dp divider, so items are spaced apart without a visible line.
        binding.rlvDetail.addItemDecoration(
            DividerLayoutDecoration(
                mContext,
                1,
                SizeUtils.dp2px(8f),
                ResourcesCompat.getColor(
                    /* res = */ mContext.resources,
                    /* id = */ android.R.color.transparent,
                    /* theme = */ null
                )
            )
        )
        //必看点
        carNecessaryAdapter = CarNecessaryAdapter(R.layout.subs_item_car_necessary)
        binding.rlvNecessary.layoutManager = GridLayoutManager(mContext, 3)
        binding.rlvNecessary.adapter = carNecessaryAdapter
        // Opens the damage dialog only when checkResult is 0. For type 1 orders loadData has
        // already inverted the server values, so a server value of 2 or null becomes 0 and opens
        // the dialog, while a server value of 0 becomes 1 and does not. For type 2 orders the
        // dialog opens on a server value of 0.
        carNecessaryAdapter.setOnItemClickListener { _, _, position ->
            val checkResult = necessaryList[position].checkResult
            if (checkResult != null && checkResult == 0) {
                carNecessaryDestroyDialog = CarNecessaryDestroyDialog().setData(necessaryList[position])
                carNecessaryDestroyDialog.show(
                    childFragmentManager,
                    CarNecessaryDestroyDialog::class.java.name
                )
            }
        }
        //车辆部位
        carPartAdapter = CarPartAdapter(R.layout.subs_item_car_part)
        binding.rlvPart.layoutManager = LinearLayoutManager(mContext).also {
            it.orientation = RecyclerView.HORIZONTAL
        }
        binding.rlvPart.addItemDecoration(
            RecyclerItemDecoration(
                SizeUtils.dp2px(0f),
                SizeUtils.dp2px(0f),
                5
            )
        )
        binding.rlvPart.adapter = carPartAdapter
        // Part tap: mark the tapped part as the checked one, show its image, and classify and show
        // its details. notifyDataSetChanged then redraws every part item, because
        // initPartSelectedStat changed the checked flags on all of them.
        carPartAdapter.setOnItemClickListener { _, _, position ->
            initPartSelectedStat(position)
            Glide.with(mContext).load(checkCarOrders.checkCarInfoFilteredBodies[position].imageUrl)
                .into(binding.ivPart)
            checkCarOptionAdapter.setNewInstance(
                checkCarOrders.checkCarInfoFilteredBodies[position].details.apply {
                    classifyItemType(this)
                }
            )
            carPartAdapter.notifyDataSetChanged()
        }
    }


    override fun initViewModel() {
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        super.loadData()
        // Uses the fragment as lifecycle owner. Each emission rewrites every label and list from
        // scratch.
        subsVM.checkCarOrders(orderNo).observe(this) {
            checkCarOrders = it
            binding.tvCarNo.text = checkCarOrders.checkCarOrderNo
            // Throws a NullPointerException if the order has no documentType.
            checkCarType = checkCarOrders.documentType!!
            // Type 1 reads the outbound and arrival fields, while type 2 reads the pickup and
            // inbound fields into the same four views. The labels are swapped to match.
            when (checkCarType) {
                1 -> {
                    binding.tvType.text = StringUtils.getString(R.string.subs_073)
                    binding.tvMile3.text = StringUtils.getString(R.string.subs_063)
                    binding.tvMile.text = StringUtils.getString(R.string.subs_064)
                    binding.tvPower3.text = StringUtils.getString(R.string.subs_065)
                    binding.tvPower4.text = StringUtils.getString(R.string.subs_075)
                    //到店时电量百分比
                    if (checkCarOrders.arrivalElectricQuantity.toString() == "null") {
                        binding.tvPower.text = "0%"
                    } else {
                        binding.tvPower.text = "${checkCarOrders.arrivalElectricQuantity}%"
                    }
                    //取车时公里数
                    if (checkCarOrders.outboundMileage.toString() == "null") {
                        binding.tvMile1.text = "0km"
                    } else {
                        binding.tvMile1.text = "${checkCarOrders.outboundMileage}km"
                    }
                    //到店时公里数
                    if (checkCarOrders.mileageAfterArrival.toString() == "null") {
                        binding.tvMile2.text = "0km"
                    } else {
                        binding.tvMile2.text = "${checkCarOrders.mileageAfterArrival}km"
                    }
                    //取车时电量百分比
                    if (checkCarOrders.outboundElectricQuantity.toString() == "null") {
                        binding.tvPowerPercent.text = "0%"
                    } else {
                        binding.tvPowerPercent.text = "${checkCarOrders.outboundElectricQuantity}%"
                    }
                }

                2 -> {
                    binding.tvType.text = StringUtils.getString(R.string.subs_074)
                    binding.tvMile3.text = StringUtils.getString(R.string.subs_088)
                    binding.tvMile.text = StringUtils.getString(R.string.subs_091)
                    binding.tvPower3.text = StringUtils.getString(R.string.subs_089)
                    binding.tvPower4.text = StringUtils.getString(R.string.subs_090)
                    //到店时公里数
                    if (checkCarOrders.inboundMileage.toString() == "null") {
                        binding.tvMile2.text = "0km"
                    } else {
                        binding.tvMile2.text = "${checkCarOrders.inboundMileage}km"
                    }
                    //到店时电量百分比
                    if (checkCarOrders.inboundElectricQuantity.toString() == "null") {
                        binding.tvPower.text = "0%"
                    } else {
                        binding.tvPower.text = "${checkCarOrders.inboundElectricQuantity}%"
                    }
                    //取车时公里数
                    if (checkCarOrders.pickupMileage.toString() == "null") {
                        binding.tvMile1.text = "0km"
                    } else {
                        binding.tvMile1.text = "${checkCarOrders.pickupMileage}km"
                    }
                    //取车时电量百分比
                    if (checkCarOrders.pickupElectricQuantity.toString() == "null") {
                        binding.tvPowerPercent.text = "0%"
                    } else {
                        binding.tvPowerPercent.text = "${checkCarOrders.pickupElectricQuantity}%"
                    }
                }
                else -> {}
            }
            //负责人
            binding.tvHost.text = checkCarOrders.carCaptainInfo.name
            //更新时间
            binding.tvUpdateTime.text =
                DateConversionUtils.stampToDateDetail(
                    DateConversionUtils.dateToStamp(
                        checkCarOrders.modifiedTime ?: ""
                    )
                )
            // INVISIBLE keeps the wash row's space in the layout. lineOne is only set here, in the
            // non-type-2 branch.
            if (checkCarType == 2) {
                binding.llWashCar.visibility = View.INVISIBLE
            } else {
                binding.llWashCar.visibility = View.VISIBLE
                binding.lineOne.visibility = View.VISIBLE
            }
            // Only the exact string "2" shows the washed icon; any other value shows the
            // not-washed icon.
            if (checkCarOrders.outboundXc.equals("2")) {
                val washIcon: Drawable? =
                    ContextCompat.getDrawable(requireContext(), R.drawable.suns_icon_wash)
                // setCompoundDrawables draws a drawable using its own bounds, so the bounds are
                // set to its minimum size first.
                washIcon?.setBounds(0, 0, washIcon.minimumWidth, washIcon.minimumHeight)
                binding.tvWashCar.setCompoundDrawables(null, washIcon, null, null)
            } else {
                val washIcon: Drawable? =
                    ContextCompat.getDrawable(requireContext(), R.drawable.suns_icon_not_wash)
                washIcon?.setBounds(0, 0, washIcon.minimumWidth, washIcon.minimumHeight)
                binding.tvWashCar.setCompoundDrawables(null, washIcon, null, null)
            }
            //必看点
            necessaryList = checkCarOrders.checkServiceResponseBodies
            // For type 1, the results are flipped in place on the order's own objects. null or any
            // non-zero value becomes 0, and 0 becomes 1. A repeated emission with new objects is
            // flipped again from the server values.
            if (checkCarType == 1) {
                for (i in necessaryList.indices) {
                    val result = necessaryList[i].checkResult
                    if (result == null || result != 0) {
                        necessaryList[i].checkResult = 0
                    } else {
                        necessaryList[i].checkResult = 1
                    }
                }

            }

            carNecessaryAdapter.setNewInstance(necessaryList.toMutableList())
            //车辆部位
            if (checkCarOrders.checkCarInfoFilteredBodies.isNotEmpty()) {
                // Marking index 0 before setNewInstance lets the first part bind already in its
                // checked state.
                initPartSelectedStat(0)
            }
            carPartAdapter.setNewInstance(checkCarOrders.checkCarInfoFilteredBodies.toMutableList())
            // The first part's image and classified details are shown by default, matching the
            // checked flag set above.
            if (checkCarOrders.checkCarInfoFilteredBodies.isNotEmpty()) {
                Glide.with(mContext).load(checkCarOrders.checkCarInfoFilteredBodies[0].imageUrl)
                    .into(binding.ivPart)
                checkCarOptionAdapter.setNewInstance(checkCarOrders.checkCarInfoFilteredBodies[0].details.apply {
                    classifyItemType(this)
                })
            }

        }
    }

    /**
     * Captures the generic element type List<DepartImages?> so Gson can parse the image JSON
     * strings into a typed list.
     */
    val listType: Type = object : TypeToken<List<DepartImages?>?>() {}.type
    /**
     * Sets cardType in place on each detail. Items whose deliveryDepartImages string is null or
     * empty are skipped and keep their current cardType. For type 1, cardType is 1 when the parsed
     * delivery images are non-empty and 0 otherwise. For type 2, an item also needs a non-empty
     * pickUpDepartImages string. It then gets 2 when both parsed lists are empty (for example "[]"
     * and "[]") and 3 otherwise. Running it again on the same list gives the same result.
     */
    private fun classifyItemType(list: List<CheckCarInfoResponseBodies>) {
        for (details in list) {
            if (details.deliveryDepartImages.isNullOrEmpty()) continue
            val downImages: List<DepartImages?> =
                Gson().fromJson(details.deliveryDepartImages, listType)
            when (checkCarType) {
                1 -> {
                    if (downImages.isNotEmpty()) {
                        details.cardType = 1
                    } else {
                        details.cardType = 0
                    }
                }
                2 -> {
                    if (details.pickUpDepartImages.isNullOrEmpty()) continue
                    val upImages: List<DepartImages?> =
                        Gson().fromJson(details.pickUpDepartImages, listType)
                    if (downImages.isEmpty() && upImages.isEmpty()) {
                        details.cardType = 2
                    } else {
                        details.cardType = 3
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Clears checked on every part and then sets it on choiceIndex, so exactly one part is
     * checked. An index outside the list throws, which is why loadData checks isNotEmpty before
     * passing 0.
     */
    private fun initPartSelectedStat(choiceIndex: Int) {
        for (index in 0 until checkCarOrders.checkCarInfoFilteredBodies.size) {
            checkCarOrders.checkCarInfoFilteredBodies[index].checked = 0
        }
        checkCarOrders.checkCarInfoFilteredBodies[choiceIndex].checked = 1
    }

}
