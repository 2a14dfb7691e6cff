/*
 * Guides the user through a car subscription setup in five ordered steps: version, exterior
 * (colour then wheels), interior, optional package and value-added services. After that it opens
 * the order confirmation screen with the chosen data. The confirm button advances selectIndex.
 * changeConfigTextView then swaps the list adapter, title styling and images, and changeConfigData
 * trims carConfigIds and asks SubsVM for the next step's options through observed LiveData. Each
 * response auto-selects a default item and fills the matching list. carConfigIds (ids of battery,
 * motor, colour, wheel and interior, in that order) and chooseCarParams (the chosen data objects)
 * are the shared state that every step reads and the final bundle carries. initListener uses the
 * adapters built in initView, so initView must run first.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CarConfigAddValueAdapter
import com.jallaza.zallezo.subscription.second.adapter.CarConfigInteriorAdapter
import com.jallaza.zallezo.subscription.second.adapter.CarConfigVersionAdapter
import com.jallaza.zallezo.subscription.second.adapter.CarExteriorOptionAdapter
import com.jallaza.zallezo.subscription.second.adapter.CarOptionalBagAdapter
import com.jallaza.zallezo.subscription.second.data.bean.AddValueServiceData
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigData
import com.jallaza.zallezo.subscription.second.data.bean.CarInfoJump
import com.jallaza.zallezo.subscription.second.data.bean.ChooseCarParams
import com.jallaza.zallezo.subscription.second.data.bean.ExteriorConfig
import com.jallaza.zallezo.subscription.second.data.bean.InteriorData
import com.jallaza.zallezo.subscription.second.data.bean.OptionBagData
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigsParams
import com.jallaza.zallezo.subscription.second.data.bean.QueryMixStoreList
import com.jallaza.zallezo.subscription.second.data.bean.QueryShowImageRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryVersionsParams
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.jallaza.zallezo.subscription.second.data.bean.VersionData
import com.jallaza.zallezo.subscription.second.databinding.SubsCarConfigFragmentBinding
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.jallaza.zallezo.subscription.second.widget.SubsAddValueDialog
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.ktx.handEndDate
import com.zallezo.subscription.common.second.ktx.handStartleDate
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.BarUtils
import com.zallezo.utils.blankj.TimeUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible
import java.util.Calendar

//车型信息配置页面
class CarNormalConfigFragment :
    SubsBaseVmFragment<SubsCarConfigFragmentBinding>(){
    /**
     * Assigned only in initViewModel. Every query goes through it, so initViewModel has to run
     * before loadData or any selection callback.
     */
    private lateinit var subVm: SubsVM
    private var carInfo: CarInfoJump? = null
    /**
     * Current step, used as an index into configTitleList: 0 version, 1 appearance, 2 interior, 3
     * optional package, 4 value-added service. At 4 the confirm button navigates instead of
     * advancing.
     */
    private var selectIndex = 0
    private var subscriptionType = "1"

    /**
     * Replaced by each version response with a shallow copy. The adapter gets another copy holding
     * the same VersionData objects, so isSelect flags set here show up in the adapter after a
     * notify.
     */
    private var versionDataList: MutableList<VersionData> = mutableListOf()
    private lateinit var carConfigVersionAdapter: CarConfigVersionAdapter
    /**
     * Colour options from the last colour query. handleSelectExterior indexes it by adapter
     * position, so it must hold the same items the exterior adapter shows.
     */
    private var mColorDataList: MutableList<CarConfigData> = mutableListOf()
    private var mWheelDataList: MutableList<CarConfigData> = mutableListOf()
    private lateinit var carExteriorOptionAdapter: CarExteriorOptionAdapter
    /**
     * Holds at most one InteriorData that wraps the whole interior response. The interior callback
     * and queryInteriorData always read element 0.
     */
    private var mInteriorDataList: MutableList<InteriorData> = mutableListOf()
    private lateinit var carConfigInteriorAdapter: CarConfigInteriorAdapter
    private var optionBagList: MutableList<OptionBagData> = mutableListOf()
    private lateinit var carOptionalBagAdapter: CarOptionalBagAdapter
    private var valueAddList: MutableList<AddValueServiceData> = mutableListOf()
    private lateinit var carConfigAddValueAdapter: CarConfigAddValueAdapter
    /**
     * Exterior list items in fixed order: the colour entry at index 0, then at most one wheel
     * entry at index 1.
     */
    private var exteriorConfigList: MutableList<ExteriorConfig> = mutableListOf()
    /**
     * Filled once by initConfigTitle in tab order, so position n here is the tab for selectIndex
     * n.
     */
    private val configTitleList: MutableList<TextView> = mutableListOf()
    /**
     * Ordered ids: battery, motor, then colour, wheel and interior as those steps complete. Its
     * size (2 to 5) shows how far the exterior and interior choice has progressed, and the confirm
     * handler checks it.
     */
    private val carConfigIds: MutableList<String> = mutableListOf()
    /**
     * Component ids of the chosen optional package. handleJumpParams appends them after
     * carConfigIds.
     */
    private val carOptionBagCompsIds: MutableList<String> = mutableListOf()
    private var selectValueAddList: MutableList<AddValueServiceData> = mutableListOf()

    /**
     * Null or empty until a version is chosen. getCarImage and every query send it as is. Only
     * queryAddValueService substitutes "-1" for null.
     */
    private var versionId: String? = ""
    private var batteryId: String? = ""
    private var motorId: String? = ""
    private var colorId: String? = ""
    private var wheelId: String? = ""
    private var interiorId: String? = ""

    /**
     * Created in init and filled step by step with the selected data objects. handleJumpParams
     * completes it and puts it into the navigation bundle.
     */
    private lateinit var chooseCarParams: ChooseCarParams
    private var startTime = ""
    private var endTime = ""
    /**
     * URL of the latest exterior image. The appearance tab reloads it, and it goes to the order
     * screen.
     */
    private var carImageUrl: String? = ""
    /**
     * URL of the latest interior image, reloaded whenever the interior tab is shown.
     */
    private var interiorImageUrl: String? = ""
    var addServiceDialog: SubsAddValueDialog? = null

    override fun getLayoutId(): Int = R.layout.subs_car_config_fragment

    /**
     * Reads the CarInfoJump parcelable. carInfo stays null without arguments, but every query and
     * handleJumpParams dereference carInfo.timeDataInfo with !!, so these arguments are required.
     */
    override fun init(bundle: Bundle?) {
        arguments?.let {
            carInfo = it.getParcelable("CarInfoJump")
        }
        chooseCarParams = ChooseCarParams()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        binding.imgBack.click { nav().navigateUp() }
        // Single choice: only the tapped row keeps isSelect. selectVersion then resets ids and
        // wipes every later step's lists, so the other tabs stay blocked until confirm reloads
        // them.
        carConfigVersionAdapter.setOnItemClickListener { _, _, position ->
            versionDataList.forEachIndexed { index, versionData -> versionData.isSelect = index == position }
            selectVersion(position)
            carConfigVersionAdapter.notifyDataSetChanged()
        }

        // Single choice among packages. selectOptionBag rebuilds the component ids for the tapped
        // package.
        carOptionalBagAdapter.setOnItemClickListener { _, _, position ->
            optionBagList.forEachIndexed { index, optionBagData ->
                optionBagData.isSelect = index == position
            }
            selectOptionBag(position)
            carOptionalBagAdapter.notifyDataSetChanged()
        }

        // Multiple choice: a tap only toggles the tapped item. selectAddValueService then rebuilds
        // the whole selection from the flags, so the selection order follows list order, not tap
        // order.
        carConfigAddValueAdapter.setOnItemClickListener { _, _, position ->
            valueAddList.forEachIndexed { index, it ->
                if (position == index) {
                    it.isSelect = !it.isSelect
                }
            }
            selectAddValueService()
            carConfigAddValueAdapter.notifyDataSetChanged()
        }

        // A tap on the card image opens a detail dialog built from the adapter's item at that
        // position.
        carConfigAddValueAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.imgCard -> {
                    val rightsInfo = RightsInfo().apply {
                        introduceImage =
                            carConfigAddValueAdapter.data[position].imageUrl
                        name =
                            carConfigAddValueAdapter.data[position].serviceName
                        detailIntroduce =
                            carConfigAddValueAdapter.data[position].serviceDetail
                    }
                    addServiceDialog = SubsAddValueDialog().setData(rightsInfo, CarNormalConfigFragmentListener(this@CarNormalConfigFragment))
                    addServiceDialog?.show(childFragmentManager, CarShortConfigFragment::class.java.simpleName)
                }
            }
        }

        // Each tab returns early while its step's list is empty, so a tab opens only after that
        // step has loaded data. Tab clicks never call changeConfigData, so they show already
        // loaded options without a new query.
        binding.tvVersion.click { //version车款版本配置
            if (versionDataList.isEmpty()) return@click
            selectIndex = 0
            changeConfigTextView(it as TextView)
            binding.imgCar.visible()
            binding.imgCarbg.visible()
            binding.imgInteriorBg.gone()
            binding.imgInterior.gone()
            setRvMargin()
        }

        binding.tvAppearance.click { //appearance外观配置
            if (exteriorConfigList.isEmpty()) {
                return@click
            }
            selectIndex = 1
            changeConfigTextView(it as TextView)
            binding.imgCar.visible()
            binding.imgCarbg.visible()
            binding.imgInteriorBg.gone()
            binding.imgInterior.gone()
            setRvMargin()
        }

        // The interior tab keeps imgCar visible, but changeConfigTextView for step 2 hides it
        // again.
        binding.tvInterior.click { //interior内饰配置
            if (mInteriorDataList.isEmpty()) {
                return@click
            }
            selectIndex = 2
            changeConfigTextView(it as TextView)
            binding.imgCar.visible()
            binding.imgCarbg.gone()
            binding.imgInteriorBg.visible()
            binding.imgInterior.visible()
            setRvMargin()
        }

        // The package and service tabs hide all images and move the list up with setRvTop.
        binding.tvOptional.click {
            if (optionBagList.isEmpty()) {
                return@click
            }
            selectIndex = 3
            changeConfigTextView(it as TextView)
            binding.imgCar.gone()
            binding.imgCarbg.gone()
            binding.imgInteriorBg.gone()
            binding.imgInterior.gone()
            setRvTop()
        }

        binding.tvAddService.click { //增值服务配置
            if (valueAddList.isEmpty()) {
                return@click
            }
            selectIndex = 4
            changeConfigTextView(it as TextView)
            binding.imgCar.gone()
            binding.imgCarbg.gone()
            binding.imgInteriorBg.gone()
            binding.imgInterior.gone()
            setRvTop()
        }

        // At step 4 this navigates. Otherwise it moves one step forward, sets which images are
        // visible, restyles the tabs and loads the new step's data. Nothing happens before
        // versions exist.
        binding.conConfirm.click {
            if (selectIndex == 4) {
                navigateFixed(NavigatorCompatUtils.toNavIdRes("OrderConfirmFragment"),
                    handleJumpParams())
                return@click
            }
            if (versionDataList.isEmpty()) {
                return@click
            }
            // Entering interior needs the wheel id. If carConfigIds holds only battery, motor and
            // colour (size 3), the step reverts to 1 and the tap is ignored. After the wheel query
            // adds the wheel (size 4), the next tap goes through.
            selectIndex++
            if (selectIndex == 2 && carConfigIds.size == 3) {
                selectIndex = 1
                return@click
            }
            if (selectIndex >= 3) {
                binding.imgCar.gone()
                binding.imgCarbg.gone()
                binding.imgInteriorBg.gone()
                binding.imgInterior.gone()
            } else if (selectIndex == 2) {
                binding.imgCar.gone()
                binding.imgCarbg.gone()
                binding.imgInteriorBg.visible()
                binding.imgInterior.visible()
            } else {
                binding.imgCar.visible()
                binding.imgCarbg.visible()
                binding.imgInteriorBg.gone()
                binding.imgInterior.gone()
            }

            // isAddData is true so step 1 does not reload the old exterior image. changeConfigData
            // then requests fresh data and a new image.
            changeConfigTextView(configTitleList[selectIndex], true)
            changeConfigData()
        }
    }

    /**
     * Pushes the header below the status bar, fixes the car image height, places the list under
     * the image and shows the default car picture. It then builds all five adapters with their
     * selection callbacks, starts on the version list and fills the tab list and dates.
     */
    override fun initView() {
        super.initView()
        setImmersionBar()
        setImgHeight()
        setRvMargin()
        context?.let {
            Glide.with(it).load(R.drawable.subs_config_car_default)
                .placeholder(R.drawable.subs_config_car_default).into(binding.imgCar)
        }
        carConfigVersionAdapter = CarConfigVersionAdapter(R.layout.subs_item_config_version, "1")
        // The callback passes type 3 for colour, and any other type is handled as a wheel.
        carExteriorOptionAdapter = CarExteriorOptionAdapter { position, id, type ->
            handleSelectExterior(position, id, type)
        }
        // position indexes the single wrapped interior list. Choosing one fetches its image and
        // extends carConfigIds to five ids, which also empties the package and service lists.
        carConfigInteriorAdapter =
            CarConfigInteriorAdapter(R.layout.subs_item_exterior) { position, id ->
                chooseCarParams.interiorData = mInteriorDataList[0].interiorDataList?.get(position)
                interiorId = id
                getCarImage(false)
                handleCarConfigIds(6)
            }
        carOptionalBagAdapter = CarOptionalBagAdapter(R.layout.subs_item_config_option_bag, this)
        carConfigAddValueAdapter = CarConfigAddValueAdapter(R.layout.subs_item_config_add_value)

        binding.recConfig.layoutManager = LinearLayoutManager(mContext)
        binding.recConfig.adapter = carConfigVersionAdapter
        initConfigTitle()
        handleTime()
    }

    /**
     * Starts the chain: the version response auto-selects the first version and sets battery and
     * motor ids.
     */
    override fun loadData() {
        super.loadData()
        queryVersions()
    }

    //选择车款版本
    private fun selectVersion(position: Int) {
        versionId = versionDataList[position].versionId
        batteryId = versionDataList[position].batteryId ?: ""
        motorId = versionDataList[position].motorId ?: ""
        chooseCarParams.versionData = versionDataList[position]
        handleCarConfigIds(2)
    }

    private fun selectOptionBag(position: Int) {
        // A null package list is treated as empty, and optionBagData is set even for a bag with no
        // components. Every component id of the package is collected, with a null id stored as "".
        carOptionBagCompsIds.clear()
        chooseCarParams.optionBagData = optionBagList[position]
        for ((_, detail) in optionBagList[position].optionalPackage.orEmpty().withIndex()) {
            chooseCarParams.optionBagData = optionBagList[position]
            carOptionBagCompsIds.add(detail.id ?: "")//可选套餐用户选择的ids
        }
    }

    /**
     * Rebuilds the selected-service list, the selected data and the id list from the isSelect
     * flags. Example: A selected, B not, C selected gives ids [A.id, C.id], with a null id stored
     * as "". When called from handleCarConfigIds(2), valueAddList is already empty, so this just
     * clears the selection.
     */
    private fun selectAddValueService() {//选择增值服务
        selectValueAddList.clear()
        chooseCarParams.appreciationServiceIds.clear()
        chooseCarParams.valueAddData.clear()
        valueAddList.forEach {
            if (it.isSelect) {
                chooseCarParams.valueAddData.add(it)
                chooseCarParams.appreciationServiceIds.add(it.id ?: "")
                //增值服务用户选择的ids
                selectValueAddList.add(it)
            }
        }
    }

    //调用3L车型结构化数据
    private fun queryVersions() {
        binding.tvServiceTip.gone()
        val params = QueryVersionsParams()
        params.cityCode = CityUtil.cityCode()
        params.subscriptionType = "1"
        params.startTime = handStartleDate(carInfo?.timeDataInfo!!)
        params.endTime = handEndDate(carInfo?.timeDataInfo!!)
        params.period = carInfo?.timeDataInfo?.costDays?.div(30)
        subVm.queryVersions(params).observe(this, Observer {
            it?.apply {
                // A null response is ignored and keeps the previous list.
                versionDataList = it.toMutableList()
                handleVersionData(this)
            }
        })
    }

    /**
     * An empty list changes nothing, so the version tab stays blocked. Otherwise the first version
     * becomes the default choice before the adapter receives the list.
     */
    private fun handleVersionData(list: List<VersionData>) {
        if (list.isNotEmpty()) {
            list[0].isSelect = true
            versionId = list[0].versionId
            batteryId = list[0].batteryId ?: ""
            motorId = list[0].motorId ?: ""
            chooseCarParams.versionData =
                versionDataList[0]
            handleCarConfigIds(2)
            carConfigVersionAdapter.setNewInstance(list.toMutableList())
        }
    }

    // 拼接配置id
    private fun handleCarConfigIds(step: Int) {
        when (step) {
            // Resets all downstream data, including the chosen value-added services.
            2 -> {
                carConfigIds.clear()
                mColorDataList.clear()
                mWheelDataList.clear()
                exteriorConfigList.clear()
                mInteriorDataList.clear()
                optionBagList.clear()
                valueAddList.clear()
                selectAddValueService()
                carConfigIds.add(batteryId ?: "")
                carConfigIds.add(motorId ?: "")
                //剩下的在选择完车款后拼接
            }

            // mWheelDataList is kept here: a colour change queries wheels right after and replaces
            // the list.
            3 -> { //车款，电池，马达，颜色
                carConfigIds.clear()
                mInteriorDataList.clear()
                optionBagList.clear()
                valueAddList.clear()
                carConfigIds.add(batteryId ?: "")
                carConfigIds.add(motorId ?: "")
                carConfigIds.add(colorId ?: "")
            }

            5 -> { //车款，电池，马达，颜色，轮毂
                carConfigIds.clear()
                mInteriorDataList.clear()
                optionBagList.clear()
                valueAddList.clear()
                carConfigIds.add(batteryId ?: "")
                carConfigIds.add(motorId ?: "")
                carConfigIds.add(colorId ?: "")
                carConfigIds.add(wheelId ?: "")
            }

            6 -> { //车款，电池，马达，颜色，轮毂，内饰
                carConfigIds.clear()
                optionBagList.clear()
                valueAddList.clear()
                carConfigIds.add(batteryId ?: "")
                carConfigIds.add(motorId ?: "")
                carConfigIds.add(colorId ?: "")
                carConfigIds.add(wheelId ?: "")
                carConfigIds.add(interiorId ?: "")
            }
        }
    }

    //调3L图片接口
    private fun getCarImage(isExterior: Boolean, refresh: Boolean = true) {
        val carConfigIds: MutableList<String> = mutableListOf()
        val request = QueryShowImageRequest()
        if (isExterior) {
            carConfigIds.add(colorId ?: "")
            carConfigIds.add(wheelId ?: "")
            request.carConfigTypeId = 3
        } else {
            carConfigIds.add(interiorId ?: "")
            request.carConfigTypeId = 6
        }
        request.versionId = versionId
        request.carConfigIds = carConfigIds
        // Exterior results load into imgCar with its current picture as placeholder, so the old
        // car stays visible until the new one arrives. Interior results switch the visible views
        // to the interior pair.
        subVm.queryShowImage(request).observe(this) {
            if (isExterior) {
                carImageUrl = it.imageUrl
                Glide.with(this)
                    .load(it.imageUrl)
                    .placeholder(binding.imgCar.drawable)
                    .into(binding.imgCar)
            } else {
                interiorImageUrl = it.imageUrl
                binding.imgCar.gone()
                binding.imgCarbg.gone()
                binding.imgInteriorBg.visible()
                binding.imgInterior.visible()
                Glide.with(this)
                    .load(it.imageUrl)
                    .placeholder(R.drawable.subs_bg_inter_default)
                    .into(binding.imgInterior)
            }
        }
    }

    //车款选择后调颜色配置
    private fun queryColorData() {
        binding.tvServiceTip.gone()
        val params = QueryConfigsParams()
        params.cityCode = CityUtil.cityCode()
        params.configType = 3
        params.carConfigIds = carConfigIds
        params.startTime = handStartleDate(carInfo?.timeDataInfo!!)
        params.endTime = handEndDate(carInfo?.timeDataInfo!!)
        params.subscriptionType = "1".toInt()
        params.versionId = versionId
        subVm.queryConfigs(params).observe(this) {
            it?.apply {
                // The first item with optional == 1 becomes the default colour, e.g. flags [0, 1,
                // 1] select index 1. If none has that flag, nothing is stored and the wheel query
                // never runs, so the appearance step stays empty.
                if (isNotEmpty()) {
                    for ((index, data) in withIndex()) {
                        if (data.optional == 1) {
                            mColorDataList = this.toMutableList()
                            this[index].isSelect = true
                            colorId = mColorDataList[index].id
                            chooseCarParams.colorData = mColorDataList[index]
                            handleCarConfigIds(3)
                            handColorData()
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Filters by battery, motor and colour. The first wheel becomes the default, the exterior list
     * is rebuilt and the exterior image is requested. An empty result leaves carConfigIds at three
     * ids, which keeps confirm from leaving the appearance step.
     */
    private fun queryWheelData() {
        binding.tvServiceTip.gone()
        val params = QueryConfigsParams()
        params.cityCode = CityUtil.cityCode()
        params.carConfigIds = carConfigIds
        params.configType = 5
        params.startTime = handStartleDate(carInfo?.timeDataInfo!!)
        params.endTime = handEndDate(carInfo?.timeDataInfo!!)
        params.subscriptionType = "1".toInt()
        params.versionId = versionId
        subVm.queryConfigs(params).observe(this, Observer {
            it?.apply {
                if (isNotEmpty()) {
                    mWheelDataList = this.toMutableList()
                    this[0].isSelect = true
                    wheelId = mWheelDataList[0].id
                    chooseCarParams.wheelData = mWheelDataList[0]
                    handleCarConfigIds(5)
                    handleWheelData()
                    getCarImage(true)
                }
            }
        })
    }

    //调配置接口-内饰
    private fun queryInteriorData() {
        binding.tvServiceTip.gone()
        val params = QueryConfigsParams()
        params.cityCode = CityUtil.cityCode()
        params.carConfigIds = carConfigIds
        params.configType = 6
        params.startTime = handStartleDate(carInfo?.timeDataInfo!!)
        params.endTime = handEndDate(carInfo?.timeDataInfo!!)
        params.subscriptionType = "1".toInt()
        params.versionId = versionId
        subVm.queryConfigs(params).observe(this) {
            mInteriorDataList.clear()
            it?.apply {
                if (isNotEmpty()) {
                    // The whole response is wrapped as one entry, and its first option is
                    // preselected. The !! assumes InteriorData exposes a non-null list built from
                    // a non-empty response.
                    mInteriorDataList.add(InteriorData(this))
                    mInteriorDataList[0].interiorDataList?.get(0)!!.isSelect = true
                    interiorId = mInteriorDataList[0].interiorDataList?.get(0)!!.id
                    chooseCarParams.interiorData = mInteriorDataList[0].interiorDataList?.get(0)
                    handleCarConfigIds(6)
                    handleInteriorData()
                    getCarImage(false)
                }
            }
        }
    }

    //调配置接口-可选套餐
    private fun queryOptionBag() {
        binding.tvServiceTip.gone()
        val params = QueryConfigsParams()
        params.cityCode = CityUtil.cityCode()
        params.carConfigIds = carConfigIds
        params.startTime = handStartleDate(carInfo?.timeDataInfo!!)
        params.endTime = handEndDate(carInfo?.timeDataInfo!!)
        params.subscriptionType = "1".toInt()
        params.versionId = versionId
        subVm.queryOptionalPackageGroup(params).observe(this, Observer {
            it.apply {
                if (isNotEmpty()) {
                    optionBagList = this.toMutableList()
                    if (optionBagList.size > 0) {
                        optionBagList[0].isSelect = true
                        selectOptionBag(0)
                    }
                    handleOptionBagData()
                }
            }
        })
    }

    //调配置接口-增值服务
    private fun queryAddValueService() {
        val versionId = versionId ?: "-1"
        val month = carInfo?.timeDataInfo?.costDays?.div(30) ?: 0
        subVm.queryAddValueServices(versionId, 1, month).observe(this) {
            if (it.isNotEmpty()) {
                valueAddList = it
                handleAddValueServiceData()
                binding.tvServiceTip.visible()
            } else {
                binding.tvServiceTip.gone()
                carConfigAddValueAdapter.setEmptyView(R.layout.subs_add_value_empty)
            }
        }
    }

    //组装跳转订单确认页的参数
    private fun handleJumpParams(): Bundle {
        val carIds: MutableList<String> = mutableListOf()
        carIds.addAll(carConfigIds)
        carIds.addAll(carOptionBagCompsIds)
        val bundle = Bundle()
        val selectParams = QueryMixStoreList().apply {
            chooseCarVersion = this@CarNormalConfigFragment.versionId
            carVersionId = this@CarNormalConfigFragment.versionId
            carConfigIds = carIds
            cityCode = CityUtil.cityCode().toString()
            startTime = handStartleDate(carInfo?.timeDataInfo!!)
            endTime = handEndDate(carInfo?.timeDataInfo!!)
        }
        bundle.putParcelable("SelectStore", selectParams)

        chooseCarParams.apply {
            comps = carIds
            city = CityUtil.cityName()
            cityCode = CityUtil.cityCode()
            subscriptionType = "1".toInt()
            versionId = this@CarNormalConfigFragment.versionId
            timeDataInfo = carInfo?.timeDataInfo!!
            carImageUrl = this@CarNormalConfigFragment.carImageUrl
        }
        bundle.putParcelable("ChooseCarParams", chooseCarParams)
        return bundle
    }

    //Appearance界面点击
    private fun handleSelectExterior(position: Int, id: String, type: Int) {
        if (type == 3) { // 颜色
            colorId = id
            chooseCarParams.colorData = mColorDataList[position]
            handleCarConfigIds(3)
            queryWheelData()
        } else { // 轮毂
            wheelId = id
            chooseCarParams.wheelData = mWheelDataList[position]
            handleCarConfigIds(5)
            //调3L图片地址接口，并更新界面信息
            getCarImage(true, false)
        }
    }

    /**
     * Resets the exterior list to just the colour entry. queryWheelData adds the wheel entry when
     * its response arrives.
     */
    private fun handColorData() {
        exteriorConfigList.clear()
        exteriorConfigList.add(ExteriorConfig(0, "颜色", mColorDataList, null, false))
        queryWheelData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleWheelData() {
        if (exteriorConfigList.isEmpty() || exteriorConfigList.size <= 0) return
        if (exteriorConfigList.size == 2) {
            exteriorConfigList.removeLast()
        }
        LogUtils.d("dev----->" + mWheelDataList.size)
        exteriorConfigList.add(ExteriorConfig(1, "轮毂", null, mWheelDataList, false))
        carExteriorOptionAdapter.setNewInstance(exteriorConfigList)
        carExteriorOptionAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleAddValueServiceData() {
        carConfigAddValueAdapter.setNewInstance(valueAddList)
        carConfigAddValueAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleInteriorData() {
        carConfigInteriorAdapter.setNewInstance(mInteriorDataList)
        carConfigInteriorAdapter.notifyDataSetChanged()
    }

    private fun handleOptionBagData() {
        carOptionalBagAdapter.setNewInstance(optionBagList)
    }

    /**
     * Adds the status bar height as the header's top margin. A layout params cast failure is
     * caught and only printed.
     */
    private fun setImmersionBar() {
        try {
            val params = binding.conHeader.layoutParams as ConstraintLayout.LayoutParams
            // 设置状态栏高度间距
            params.topMargin = BarUtils.getStatusBarHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setImgHeight() {
        val params = binding.imgCar.layoutParams as ConstraintLayout.LayoutParams
        params.height = SizeUtils.dp2px(375f)
        binding.imgCar.layoutParams = params
    }

    /**
     * A 225dp top margin keeps the options list below the car or interior image.
     */
    private fun setRvMargin() {//列表位于车身图片下方
        binding.recConfig.visible()
        val params: ViewGroup.MarginLayoutParams =
            binding.recConfig.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = SizeUtils.dp2px(225f)
        binding.recConfig.layoutParams = params
    }

    /**
     * Used when no image is shown, so the list starts 15dp from the top.
     */
    private fun setRvTop() {
        binding.recConfig.visible()
        val params: ViewGroup.MarginLayoutParams =
            binding.recConfig.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = SizeUtils.dp2px(15f)
        binding.recConfig.layoutParams = params
    }

    /**
     * Shows start and end as month/day and the length in whole months, e.g. 65 days gives 2个月. The
     * year, month and day fields are copied into Calendar as they come, and the time of day stays
     * at now. Nothing changes if carInfo or timeDataInfo is null.
     */
    @SuppressLint("SetTextI18n")
    private fun handleTime() {
        carInfo?.timeDataInfo?.let { timeDataInfo ->
            val sc = Calendar.getInstance()
            sc[Calendar.YEAR] = timeDataInfo.startYear
            sc[Calendar.MONTH] = timeDataInfo.startMonth
            sc[Calendar.DAY_OF_MONTH] = timeDataInfo.startDay
            binding.tvStartTime.text =
                TimeUtils.date2String(sc.time, "MM月dd日")

            val ec = Calendar.getInstance()
            ec[Calendar.YEAR] = timeDataInfo.endYear
            ec[Calendar.MONTH] = timeDataInfo.endMonth
            ec[Calendar.DAY_OF_MONTH] = timeDataInfo.endDay
            binding.tvEndTime.text =
                TimeUtils.date2String(ec.time, "MM月dd日")

            binding.tvDuration.text = "${timeDataInfo.costDays / 30}个月"
        }
    }

    /**
     * The order must match the selectIndex values and the numeric tags the tab views carry. Each
     * call appends, so it runs once.
     */
    private fun initConfigTitle() {
        configTitleList.add(binding.tvVersion)
        configTitleList.add(binding.tvAppearance)
        configTitleList.add(binding.tvInterior)
        configTitleList.add(binding.tvOptional)
        configTitleList.add(binding.tvAddService)
    }

    /**
     * The highlighted tab is chosen by the view's tag parsed as an Int, so tags must be "0" to "4"
     * in configTitleList order, and a missing or non-numeric tag throws. selectIndex, not the tag,
     * picks the adapter, button text, image and bottom style.
     */
    private fun changeConfigTextView(view: TextView, isAddData: Boolean = false) {
        configTitleList.forEachIndexed { index, textView ->
            if (view.tag.toString().toInt() == index) {
                textView.textSize = 20f
                textView.setTextColor(ColorUtil.parseColor(R.color.color_white))
            } else {
                textView.textSize = 14f
                textView.setTextColor(ColorUtil.parseColor(R.color.color_99ffffff))
            }
        }
        binding.tvConfirm.text = when (selectIndex) {
            0 -> {
                binding.tvServiceTip.gone()
                context?.let {
                    Glide.with(it)
                        .load(R.drawable.subs_config_car_default)
                        .placeholder(binding.imgCar.drawable)
                        .into(binding.imgCar)
                }
                binding.recConfig.adapter = carConfigVersionAdapter
                changeBottomView(false)
                setRvMargin()
                StringUtils.getString(R.string.subs_007)
            }

            1 -> {
                binding.tvServiceTip.gone()
                context?.let {
                    if (!isAddData) {
                        Glide.with(it)
                            .load(carImageUrl)
                            .placeholder(binding.imgCar.drawable)
                            .into(binding.imgCar)
                    }
                }
                binding.recConfig.adapter = carExteriorOptionAdapter
                changeBottomView(false)
                setRvMargin()
                StringUtils.getString(R.string.subs_008)
            }

            2 -> {//选择内饰
                binding.tvServiceTip.gone()
                context?.let {
                    binding.imgCar.gone()
                    binding.imgCarbg.gone()
                    binding.imgInteriorBg.visible()
                    binding.imgInterior.visible()
                    Glide.with(it)
                        .load(interiorImageUrl)
                        .placeholder(R.drawable.subs_bg_inter_default)
                        .into(binding.imgInterior)
                }
                binding.recConfig.adapter = carConfigInteriorAdapter
                changeBottomView(false)
                setRvMargin()
                StringUtils.getString(R.string.subs_009)
            }

            3 -> {
                binding.tvServiceTip.gone()
                binding.recConfig.adapter = carOptionalBagAdapter
                changeBottomView(false)
                setRvTop()
                StringUtils.getString(R.string.subs_503)
            }

            // Only the final step shows the service hint and the pay styling, which matches
            // confirm navigating from step 4.
            4 -> {
                binding.tvServiceTip.visible()
                binding.recConfig.adapter = carConfigAddValueAdapter
                changeBottomView(true)
                setRvTop()
                StringUtils.getString(R.string.subs_469)

            }

            else -> {
                binding.recConfig.adapter = carConfigAddValueAdapter
                changeBottomView(true)
                setRvTop()
                StringUtils.getString(R.string.subs_469)
            }
        }

    }

    /**
     * Called after confirm advances. Each step first trims carConfigIds to the ids its query
     * filters by (battery and motor for colour, plus colour and wheel for interior, all five for
     * packages), then queries. Step 4 keeps the ids as they are.
     */
    private fun changeConfigData() {
        when (selectIndex) {
            1 -> {
                handleCarConfigIds(2)
                queryColorData()
            }

            2 -> {//选择内饰
                handleCarConfigIds(5)
                queryInteriorData()
            }

            3 -> handleCarConfigIds(6).run { queryOptionBag() }

            4 -> queryAddValueService()
        }
    }

    /**
     * Switches between the pay look and the next-step look. Bounds are set because
     * setCompoundDrawables draws using the drawable's own bounds.
     */
    private fun changeBottomView(canPay: Boolean) {
        if (canPay) {
            binding.conConfirm.setBackgroundResource(R.drawable.subs_shape_voucher_detail_pay)
            binding.tvConfirm.setTextColor(ColorUtil.parseColor(R.color.white))
            val drawable: Drawable? =
                ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_to_pay)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvConfirm.setCompoundDrawables(null, null, drawable, null)
        } else {
            binding.conConfirm.setBackgroundResource(R.drawable.subs_shape_config_button_bg)
            binding.tvConfirm.setTextColor(ColorUtil.parseColor(R.color.color_ff00cab7))
            val drawable: Drawable? =
                ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_arrow_right)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvConfirm.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Creates the SubsVM instance that every query in this screen uses.
     */
    override fun initViewModel() {
        subVm = getFragmentViewModel(SubsVM::class.java)
    }
}
