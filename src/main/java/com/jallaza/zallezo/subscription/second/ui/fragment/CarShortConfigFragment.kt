/*
 * Drives a four-step car subscription configuration screen: power version, exterior colour,
 * optional package and value-added services. selectIndex holds the current step from 0 to 3, and
 * one RecyclerView gets a different adapter for each step. Versions are fetched on load, and each
 * press of the confirm button advances one step and fires the query for that step, using
 * carConfigIds built from earlier choices. Choosing something in an earlier step clears the lists
 * and ids of later steps, so later data is refetched from the current selection. Selections are
 * collected into chooseCarParams and, on the last step, bundled with the combined config ids and
 * sent to the order confirmation page.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CarConfigAddValueAdapter
import com.jallaza.zallezo.subscription.second.adapter.CarConfigVersionAdapter
import com.jallaza.zallezo.subscription.second.adapter.CarExteriorOptionAdapter
import com.jallaza.zallezo.subscription.second.adapter.CarOptionalBagAdapter
import com.jallaza.zallezo.subscription.second.data.bean.AddValueServiceData
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigData
import com.jallaza.zallezo.subscription.second.data.bean.CarInfoJump
import com.jallaza.zallezo.subscription.second.data.bean.ChooseCarParams
import com.jallaza.zallezo.subscription.second.data.bean.ExteriorConfig
import com.jallaza.zallezo.subscription.second.data.bean.OptionBagData
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigsParams
import com.jallaza.zallezo.subscription.second.data.bean.QueryMixStoreList
import com.jallaza.zallezo.subscription.second.data.bean.QueryShowImageRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryVersionsParams
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.jallaza.zallezo.subscription.second.data.bean.VersionData
import com.jallaza.zallezo.subscription.second.databinding.SubsCarShortConfigFragmentBinding
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.jallaza.zallezo.subscription.second.widget.SubsAddValueDialog
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.ktx.handEndDate
import com.zallezo.subscription.common.second.ktx.handStartleDate
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.BarUtils
import com.zallezo.utils.blankj.TimeUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible

class CarShortConfigFragment :
    SubsBaseVmFragment<SubsCarShortConfigFragmentBinding>() {
    /**
     * Assigned in initViewModel; every query method below reads it, so none may run before that
     * call.
     */
    private lateinit var subVm: SubsVM
    /**
     * Read from the "CarInfoJump" argument. Its timeDataInfo supplies the rental period and is
     * dereferenced with !! by the query and jump methods, so those throw if it is absent, while
     * handleTime just returns.
     */
    private var carInfo: CarInfoJump? = null

    /**
     * Sent as text in queryVersions but parsed to an Int for the other requests and for
     * chooseCarParams, so it must stay a numeric string.
     */
    private var subscriptionType = "2"

    //数据列表
    private var versionDataList: MutableList<VersionData> = mutableListOf() //配置列表
    /**
     * Replaced by queryColorData only when a default colour is found; handColorData wraps this
     * same list as the single colour group of exteriorConfigList.
     */
    private var mColorDataList: MutableList<CarConfigData> = mutableListOf() //颜色配置列表
    /**
     * Single-select list; the component ids of the selected bag go to carOptionBagCompsIds.
     */
    private var optionBagList: MutableList<OptionBagData> = mutableListOf() //可选配置列表
    /**
     * Multi-select list; taps toggle isSelect and selectAddValueService derives the chosen set
     * from those flags.
     */
    private var valueAddList: MutableList<AddValueServiceData> = mutableListOf() //增值服务选择列表
    /**
     * Holds at most one entry, the colour group built by handColorData; while it is empty the
     * exterior title tap does nothing.
     */
    private var exteriorConfigList: MutableList<ExteriorConfig> = mutableListOf() //外观

    /**
     * Order must match selectIndex (0 version, 1 exterior, 2 package, 3 service), because the
     * confirm button indexes it with selectIndex and changeConfigTextView compares each position
     * with the parsed view tag.
     */
    private val configTitleList: MutableList<TextView> = mutableListOf() //配置列表标题
    /**
     * Rebuilt by handleCarConfigIds: battery and motor ids after a version choice, plus the colour
     * id after a colour choice, e.g. ["b1", "m1", "c1"]; a null id is added as an empty string.
     */
    private val carConfigIds: MutableList<String> = mutableListOf() //选择车型配置id列表
    /**
     * Component ids of the selected optional package, appended after carConfigIds when the jump
     * parameters are built.
     */
    private val carOptionBagCompsIds: MutableList<String> = mutableListOf() //选择可选包下的部件列表

    /**
     * Mirror of the selected entries of valueAddList, recomputed from scratch on every call to
     * selectAddValueService.
     */
    private var selectValueAddList: MutableList<AddValueServiceData> = mutableListOf() //选择增值服务列表

    //车型选择个别信息-下一页使用
    private lateinit var chooseCarParams: ChooseCarParams
    //adapter
    private lateinit var carConfigVersionAdapter: CarConfigVersionAdapter
    /**
     * All four adapters are created in initView and initListener registers on them, so
     * initListener must run after initView or the lateinit access throws.
     */
    private lateinit var carExteriorOptionAdapter: CarExteriorOptionAdapter
    private lateinit var carOptionalBagAdapter: CarOptionalBagAdapter
    private lateinit var carConfigAddValueAdapter: CarConfigAddValueAdapter

    //车型选择部分ID
    private var versionId: String? = ""
    /**
     * Battery and motor ids come from the selected version; a null value is stored as an empty
     * string.
     */
    private var batteryId: String? = ""
    private var motorId: String? = ""
    /**
     * Set from the default colour in queryColorData or from a tap in handleSelectExterior, and
     * sent in image queries and in carConfigIds.
     */
    private var colorId: String? = ""
    private var wheelId: String? = ""
    private var interiorId: String? = ""

    //起止日期
    private var startTime: String? = ""
    private var endTime: String? = ""

    /**
     * URL of the last exterior image loaded by getCarImage(true); it is reloaded when the user
     * jumps back to the exterior tab and passed on in chooseCarParams.
     */
    private var carImageUrl: String? = ""

    //选择了哪个配置
    private var selectIndex = 0 //0-1-2-3 ：动力版本-外观配置-可选包-增值服务

    override fun getLayoutId(): Int? {
        return R.layout.subs_car_short_config_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        // When the argument is missing, carInfo stays null: handleTime then shows nothing and the
        // queries throw on their !! dereference.
        carInfo = arguments?.getParcelable<CarInfoJump>("CarInfoJump")
        // Filled step by step by the selection methods and read when the jump bundle is built.
        chooseCarParams = ChooseCarParams()
    }

    /**
     * Each list handler resets the isSelect flags itself and then refreshes the whole adapter,
     * hence notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        binding.imgBack.click {
            nav().navigateUp()
        }
        //版本点击
        carConfigVersionAdapter.setOnItemClickListener { adapter, view, position ->
            versionDataList.forEachIndexed { index, versionData ->
                versionData.isSelect = index == position
            }
            // Only the tapped version keeps isSelect. selectVersion then resets colour, package
            // and service data, so later steps are refetched as the user advances with the confirm
            // button.
            selectVersion(position)
            carConfigVersionAdapter.notifyDataSetChanged()
        }
        //可选包点击
        carOptionalBagAdapter.setOnItemClickListener { adapter, view, position ->
            optionBagList.forEachIndexed { index, optionBagData ->
                optionBagData.isSelect = index == position
            }
            // Single select like versions; selectOptionBag replaces the collected component ids
            // with those of the tapped bag.
            selectOptionBag(position)
            carOptionalBagAdapter.notifyDataSetChanged()
        }
        //增值服务点击
        carConfigAddValueAdapter.setOnItemClickListener { adapter, view, position ->
            valueAddList.forEachIndexed { index, addValueServiceData ->
                if (position == index) {
                    // Only the tapped item flips, so several services can be selected at once, and
                    // tapping again deselects it.
                    addValueServiceData.isSelect = !addValueServiceData.isSelect
                }
            }
            // Recomputes the whole selection from the flags rather than adding or removing just
            // the tapped item.
            selectAddValueService()
            carConfigAddValueAdapter.notifyDataSetChanged()
        }
        //点击增值服务子布局
        carConfigAddValueAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.imgCard) {
                // A tap on the card image opens a details dialog built from the tapped item's
                // image, name and detail text, instead of toggling the selection.
                val rightsInfo = RightsInfo()
                rightsInfo.introduceImage =
                    carConfigAddValueAdapter.data.get(position).imageUrl
                rightsInfo.name =
                    carConfigAddValueAdapter.data.get(position).serviceName
                rightsInfo.detailIntroduce =
                    carConfigAddValueAdapter.data.get(position).serviceDetail
                addServiceDialog =
                    SubsAddValueDialog().setData(rightsInfo, object : SubsAddValueDialog.OnListener {
                        override fun onClick() {
                            // The reference is dropped in the dialog's click callback.
                            addServiceDialog = null
                        }
                    })
                addServiceDialog?.show(childFragmentManager, CarShortConfigFragment::class.java.simpleName)
            }
        }
        //动力版本点击
        binding.tvVersion.click { view ->
            //如果数据为空不反应
            if (versionDataList.isEmpty()) return@click
            // Title taps jump straight to a step without a new query: the adapter is swapped and
            // shows whatever that step last loaded. Steps 0 and 1 show the car image, with the
            // list pushed down below it.
            selectIndex = 0
            changeConfigTextView((view as TextView))
            binding.imgCar.visible()
            binding.imgCarbg.visible()
            setRvMargin()
        }
        //外观点击
        binding.tvAppearance.click { view ->
            //如果数据为空不反应
            if (exteriorConfigList.isEmpty()) return@click
            selectIndex = 1
            changeConfigTextView((view as TextView))
            binding.imgCar.visible()
            binding.imgCarbg.visible()
            setRvMargin()
        }
        //可选包
        binding.tvOptional.click { view ->
            //如果数据为空不反应
            if (optionBagList.isEmpty()) return@click
            // Steps 2 and 3 hide the car image and move the list up with setRvTop.
            selectIndex = 2
            changeConfigTextView((view as TextView))
            binding.imgCar.gone()
            binding.imgCarbg.gone()
            setRvTop()
        }
        //增值服务
        binding.tvAddService.click { view ->
            //如果数据为空不反应
            if (valueAddList.isEmpty()) return@click
            selectIndex = 3
            changeConfigTextView((view as TextView))
            binding.imgCar.gone()
            binding.imgCarbg.gone()
            setRvTop()
        }
        //下一步，最后一步跳转订单确认
        binding.conConfirm.click { view ->
            when  {
                // On the last step the button opens order confirmation with the bundle from
                // handleJumpParams instead of advancing.
                selectIndex == 3  -> {
                    navigateFixed(
                        NavigatorCompatUtils.toNavIdRes("OrderConfirmFragment"),
                        handleJumpParams()
                    )
                }
                // With no versions loaded nothing can be configured, so the button does nothing.
                versionDataList.isEmpty() -> {
                    return@click
                }
                else -> {
                    // Example: from step 0 a press sets selectIndex to 1, keeps the car image,
                    // highlights the exterior title and queries colours; from step 2 it moves to
                    // 3, hides the image and queries services.
                    selectIndex += 1
                    if (selectIndex >= 2) {
                        binding.imgCar.gone()
                        binding.imgCarbg.gone()
                    } else {
                        binding.imgCar.visible()
                        binding.imgCarbg.visible()
                    }
                    // The title is highlighted and the adapter swapped before changeConfigData
                    // starts the request, so the new step's list fills in when the data arrives.
                    // Passing true skips reloading the stored exterior image, since the colour
                    // query loads a fresh one.
                    changeConfigTextView(configTitleList[selectIndex], true)
                    changeConfigData()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        setImmersionBar()
        // The image height and the list margin are set before the adapters are created.
        setImgHeight()
        setRvMargin()
        context?.let {
            Glide.with(it).load(R.drawable.subs_config_car_default).placeholder(R.drawable.subs_config_car_default)
                .into(binding.imgCar)
        }
        carConfigVersionAdapter = CarConfigVersionAdapter(R.layout.subs_item_config_version,subscriptionType)
        // The third callback argument is named selectIndex but is unrelated to the step field of
        // the same name; handleSelectExterior acts only when it is 3.
        carExteriorOptionAdapter =
            CarExteriorOptionAdapter { position, id, selectIndex ->
                handleSelectExterior(
                    position,
                    id,
                    selectIndex
                )
            }
        carOptionalBagAdapter =
            CarOptionalBagAdapter(R.layout.subs_item_config_option_bag,this)
        carConfigAddValueAdapter = CarConfigAddValueAdapter(R.layout.subs_item_config_add_value)
        val layoutManager = LinearLayoutManager(mContext)
        binding.recConfig.layoutManager = layoutManager
        // The version adapter is attached first because the screen opens on step 0.
        binding.recConfig.adapter = carConfigVersionAdapter
        // Must run before any title tap or confirm press, since both index configTitleList.
        initConfigTitle()
        handleTime()
    }

    override fun initViewModel() {
        super.initViewModel()
        subVm = getFragmentViewModel(SubsVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        // Only versions load at start; the other steps load when the user advances to them.
        queryVersions()
    }

    //请求内饰车外图片
    private fun getCarImage(isOuter: Boolean) {
        // One config id is sent: the colour id with type 3 for the exterior view, or the interior
        // id with type 6 otherwise.
        val configList: MutableList<String> = mutableListOf()
        val queryShowImageRequest = QueryShowImageRequest()
        if (isOuter) {
            configList.add(colorId ?: "")
            queryShowImageRequest.carConfigTypeId = 3
        } else {
            configList.add(interiorId ?: "")
            queryShowImageRequest.carConfigTypeId = 6
        }
        queryShowImageRequest.versionId = versionId
        queryShowImageRequest.carConfigIds = configList
        subVm.queryShowImage(queryShowImageRequest).observe(this, Observer {
            if (isOuter) {
                // Only exterior URLs are remembered, since carImageUrl feeds the exterior tab and
                // the next page.
                carImageUrl = it.imageUrl
            }
            // Using the current drawable as the placeholder keeps the previous picture on screen
            // while the new one loads.
            Glide.with(this).load(it.imageUrl).placeholder(binding.imgCar.drawable).into(binding.imgCar)
        })
    }

    //刷新底部按钮样式
    private fun changeBottomView(isLast: Boolean) {
        // On the last step the button gets the pay background, white text and a pay icon;
        // otherwise it gets the default background, the accent text colour and a right arrow.
        if (isLast) {
            binding.conConfirm.setBackgroundResource(R.drawable.subs_shape_voucher_detail_pay)
            binding.tvConfirm.setTextColor(ColorUtil.parseColor(R.color.white))
            val drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_to_pay)
            // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum
            // size is set first.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvConfirm.setCompoundDrawables(null, null, drawable, null)
        } else {
            binding.conConfirm.setBackgroundResource(R.drawable.subs_shape_config_button_bg)
            binding.tvConfirm.setTextColor(ColorUtil.parseColor(R.color.color_ff00cab7))
            val drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.subs_icon_arrow_right)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvConfirm.setCompoundDrawables(null, null, drawable, null)
        }
    }

    //修改标题显示状态
    private fun changeConfigTextView(view: TextView, selectNext: Boolean = false) {
        // The highlight follows the view's tag parsed as an int, so each title view needs a
        // numeric tag equal to its position in configTitleList, or parseInt throws. The rest of
        // the method follows selectIndex, not the view.
        configTitleList.forEachIndexed { index, titleItem ->
            if (Integer.parseInt((view.tag).toString()) == index) {
                titleItem.textSize = 20f
                titleItem.setTextColor(ColorUtil.parseColor(R.color.color_white))
            } else {
                titleItem.textSize = 14f
                titleItem.setTextColor(ColorUtil.parseColor(R.color.color_99ffffff))
            }
        }
        binding.tvConfirm.text = when (selectIndex) {
            // Any value outside 0..2 is treated as the service step.
            !in 0..2 -> {
                binding.tvServiceTip.visible()
                binding.recConfig.adapter = carConfigAddValueAdapter
                changeBottomView(true)
                setRvTop()
                StringUtils.getString(R.string.subs_469)
            }
            2 -> {
                binding.tvServiceTip.gone()
                binding.recConfig.adapter = carOptionalBagAdapter
                changeBottomView(false)
                setRvTop()
                StringUtils.getString(R.string.subs_503)
            }
            1 -> {
                binding.tvServiceTip.gone()
                context?.let {
                    // A title tap reloads the remembered exterior image; when advancing,
                    // selectNext skips this because queryColorData will load a new image.
                    if (!selectNext) Glide.with(it).load(carImageUrl)
                        .placeholder(binding.imgCar.drawable).into(binding.imgCar)
                }
                binding.recConfig.adapter = carExteriorOptionAdapter
                changeBottomView(false)
                setRvMargin()
                StringUtils.getString(R.string.subs_009)
            }
            else -> {
                binding.tvServiceTip.gone()
                context?.let {
                    // Returning to the version step shows the default car picture, since no
                    // per-version image is queried.
                    Glide.with(it).load(R.drawable.subs_config_car_default)
                        .placeholder(binding.imgCar.drawable).into(binding.imgCar)
                }
                binding.recConfig.adapter = carConfigVersionAdapter
                changeBottomView(false)
                setRvMargin()
                StringUtils.getString(R.string.subs_007)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleTime() {
        // Without time data, the date and duration labels keep their layout text.
        val dataInfo = carInfo?.timeDataInfo ?: return
        val startCalendar = java.util.Calendar.getInstance()
        startCalendar.set(java.util.Calendar.YEAR, dataInfo.startYear)
        // Calendar months are zero based and startMonth is used as is, so a value of 0 formats as
        // 01 in the label.
        startCalendar.set(java.util.Calendar.MONTH, dataInfo.startMonth)
        startCalendar.set(java.util.Calendar.DAY_OF_MONTH, dataInfo.startDay)
        binding.tvStartTime.text =
            TimeUtils.date2String(startCalendar.time, "MM月dd日")

        val endCalendar = java.util.Calendar.getInstance()
        endCalendar.set(java.util.Calendar.YEAR, dataInfo.endYear)
        endCalendar.set(java.util.Calendar.MONTH, dataInfo.endMonth)
        endCalendar.set(java.util.Calendar.DAY_OF_MONTH, dataInfo.endDay)
        binding.tvEndTime.text =
            TimeUtils.date2String(endCalendar.time, "MM月dd日")

        // The duration comes straight from costDays, not from the difference of the two dates.
        binding.tvDuration.text = "${dataInfo.costDays}天"
    }

    //动力版本数据返回
    private fun handleVersionData(versionDataList: List<VersionData>) {
        // The caller has already replaced the field list, so an empty response leaves the adapter
        // untouched but makes the version tab and the confirm button do nothing.
        if (versionDataList.isEmpty()) return
        // The parameter shadows the field. The field is a copy of this list holding the same
        // element objects, so marking element 0 here also marks it for the click handlers that
        // iterate the field.
        versionDataList[0].isSelect = true
        versionId = versionDataList[0].versionId
        batteryId = versionDataList[0].batteryId ?: ""
        motorId = versionDataList[0].motorId ?: ""
        chooseCarParams.versionData = this.versionDataList[0]
        // Clears colour, package and service state and seeds carConfigIds with the default
        // version's battery and motor ids.
        handleCarConfigIds(2)
        carConfigVersionAdapter.setNewInstance(versionDataList as MutableList<VersionData>)
    }

    //外观数据返回
    @SuppressLint("NotifyDataSetChanged")
    private fun handColorData() {
        exteriorConfigList.clear()
        exteriorConfigList.add(
            ExteriorConfig(
                0,
                "颜色",
                mColorDataList,
                null,
                false
            )
        )
        carExteriorOptionAdapter.setNewInstance(exteriorConfigList)
        carExteriorOptionAdapter.notifyDataSetChanged()
    }

    //可选车身套餐数据返回
    private fun handleOptionBagData() {
        carOptionalBagAdapter.setNewInstance(optionBagList)
    }

    //增值服务数据返回
    @SuppressLint("NotifyDataSetChanged")
    private fun handleAddValueServiceData() {
        carConfigAddValueAdapter.setNewInstance(valueAddList)
        carConfigAddValueAdapter.notifyDataSetChanged()
    }

    private fun initConfigTitle() {
        configTitleList.add(binding.tvVersion)
        configTitleList.add(binding.tvAppearance)
        configTitleList.add(binding.tvOptional)
        configTitleList.add(binding.tvAddService)
    }

    /**
     * 查询车型
     */
    private fun queryVersions() {
        binding.tvServiceTip.gone()
        val request = QueryVersionsParams()
        request.cityCode = CityUtil.cityCode()
        request.subscriptionType = subscriptionType
        // Both dates are derived from timeDataInfo by handStartleDate and handEndDate; the !!
        // throws if it is missing.
        request.startTime = handStartleDate(this.carInfo?.timeDataInfo!!)
        request.endTime = handEndDate(this.carInfo?.timeDataInfo!!)
        request.period = carInfo?.timeDataInfo?.costDays
        // Observed with the fragment as owner; a null result is ignored.
        subVm.queryVersions(request).observe(this, Observer {
            if (it != null) {
                // Stored as a copy: the click handlers iterate the field, while the adapter
                // receives the response list.
                versionDataList = it.toMutableList()
                handleVersionData(it)
            }
        })
    }

    private fun selectVersion(position: Int) {
        val version = versionDataList[position]
        // Battery and motor ids come from the tapped version, and handleCarConfigIds(2) rebuilds
        // carConfigIds from them and drops every later-step choice.
        versionId = this.versionDataList[position].versionId
        batteryId = this.versionDataList[position].batteryId ?: ""
        motorId = this.versionDataList[position].motorId ?: ""
        //外观信息收集
        chooseCarParams.versionData = version
        handleCarConfigIds(2)
    }

    /**
     * 请求外观配置接口
     */
    private fun queryColorData() {
        binding.tvServiceTip.gone()
        val parent = QueryConfigsParams()
        parent.cityCode = CityUtil.cityCode()
        // Config type 3 asks for exterior colours. carConfigIds holds only battery and motor ids
        // here, because changeConfigData rebuilds it just before this call.
        parent.configType = 3
        parent.carConfigIds = carConfigIds
        parent.startTime = handStartleDate(carInfo?.timeDataInfo!!)
        parent.endTime = handEndDate(carInfo?.timeDataInfo!!)
        parent.subscriptionType = Integer.parseInt(subscriptionType)
        parent.versionId = versionId
        subVm.queryConfigs(parent).observe(this, Observer {
            if (it == null) return@Observer
            if (it.isNotEmpty()) {
                // The first item with optional equal to 1 becomes the default. If none matches,
                // nothing is stored: mColorDataList stays cleared and the exterior tab stays
                // empty.
                for (index in it.indices) {
                    //拿到默认选择的数据，设置选择，获取ID
                    if (it[index].optional?.toInt() == 1) {
                        // The copy is taken once, because the loop breaks after the first match.
                        mColorDataList = it.toMutableList()
                        mColorDataList[index].isSelect = true
                        colorId = mColorDataList[index].id
                        //外观信息收集
                        chooseCarParams.colorData = mColorDataList[index]
                        // Adds the default colour to carConfigIds, then refreshes the adapter and
                        // requests the exterior image.
                        handleCarConfigIds(3)
                        handColorData()
                        getCarImage(true)
                        break
                    }
                }
            }
        })
    }

    //请求可选包数据
    private fun queryOptionBag() {
        // No configType is set, unlike the colour query; carConfigIds already includes the colour
        // id added by changeConfigData.
        val request = QueryConfigsParams()
        request.cityCode = CityUtil.cityCode()
        request.carConfigIds = carConfigIds
        request.startTime = handStartleDate(carInfo?.timeDataInfo!!)
        request.endTime = handEndDate(carInfo?.timeDataInfo!!)
        request.subscriptionType = Integer.parseInt(subscriptionType)
        request.versionId = versionId
        subVm.queryOptionalPackageGroup(request).observe(this, Observer {
            if (it == null) return@Observer
            if (it.isNotEmpty()) {
                optionBagList = it.toMutableList()
                //默认选择第一个
                if (it.size > 0) {
                    // The first bag is preselected, so its component ids are collected even if the
                    // user never taps one.
                    optionBagList[0].isSelect = true
                    selectOptionBag(0)
                }
                handleOptionBagData()
            }
        })
    }

    //查询增值服务数据
    private fun queryAddValueService() {
        // A missing version id is sent as "-1" and a missing period as 0.
        subVm.queryAddValueServices(
            versionId ?: "-1",
            Integer.parseInt(subscriptionType),
            carInfo?.timeDataInfo?.costDays ?: 0
        ).observe(this, Observer {
            if (it.isNotEmpty()) {
                // The response list is used directly, so service taps change the isSelect flags of
                // these objects.
                valueAddList = it
                handleAddValueServiceData()
                binding.tvServiceTip.visible()
            } else {
                binding.tvServiceTip.gone()
                // An empty result hides the tip and shows the empty layout; valueAddList is not
                // changed here.
                carConfigAddValueAdapter.setEmptyView(R.layout.subs_add_value_empty)
            }
        })
    }

    //处理外观点击效果
    private fun handleSelectExterior(
        position: Int,
        id: String,
        selectIndex: Int
    ) {
        // Only type 3, the colour group, is handled; any other group is ignored.
        when (selectIndex) {
            3 -> {
                // A new colour replaces the colour id in carConfigIds, drops package and service
                // choices, and then reloads the exterior image.
                colorId = id
                //外观信息收集
                chooseCarParams.colorData = mColorDataList[position]
                handleCarConfigIds(3)
                getCarImage(true)
            }
        }
    }

    //改变配置请求
    private fun changeConfigData() {
        when (selectIndex) {
            1 -> {
                // Rebuilt before the colour query so it carries only battery and motor ids, even
                // if a colour had been chosen earlier.
                handleCarConfigIds(2)
                queryColorData()
            }
            2 -> {
                //改变拿到的参数id
                handleCarConfigIds(3)
                // The ids sent now include the selected colour.
                queryOptionBag()
            }
            3 -> {
                // Services are queried by version, subscription type and period only, not by
                // carConfigIds.
                queryAddValueService()
            }
        }
    }

    //可选包选择
    private fun selectOptionBag(position: Int) {
        // Cleared on every selection, so only the latest bag's components are kept.
        carOptionBagCompsIds.clear()
        // A null package list is treated as empty. chooseCarParams.optionBagData is updated even
        // when the bag has no components.
        chooseCarParams.optionBagData = optionBagList[position]
        for ((_, optionalPackage) in optionBagList[position].optionalPackage.orEmpty().withIndex()) {
            //可选包信息收集
            chooseCarParams.optionBagData = optionBagList[position]
            // Example: a bag whose optionalPackage entries have ids "p1" and null yields ["p1",
            // ""].
            carOptionBagCompsIds.add(optionalPackage.id ?: "")
        }
    }

    //填充配置id
    private fun handleCarConfigIds(index: Int) {
        // 2 means the version changed and 3 means the colour changed; any other value does
        // nothing.
        when (index) {
            2 -> {
                //切换版本，需要清除其他数据
                carConfigIds.clear()
                carConfigIds.clear()
                mColorDataList.clear()
                exteriorConfigList.clear()
                optionBagList.clear()
                valueAddList.clear()
                // Runs after valueAddList is cleared, so it also empties the collected service ids
                // and data in chooseCarParams.
                selectAddValueService()
                carConfigIds.add(this.batteryId ?: "")
                carConfigIds.add(this.motorId ?: "")
            }
            3 -> {
                //切换外观，需要清除可选包和增值服务数据
                carConfigIds.clear()
                optionBagList.clear()
                valueAddList.clear()
                selectAddValueService()
                //新增外观参数
                carConfigIds.add(this.batteryId ?: "")
                carConfigIds.add(this.motorId ?: "")
                // Example: battery "b1", motor "m1" and colour "c1" give ["b1", "m1", "c1"].
                carConfigIds.add(this.colorId ?: "")
            }
        }
    }


    //选择增值服务
    private fun selectAddValueService() {
        selectValueAddList.clear()
        chooseCarParams.appreciationServiceIds.clear()
        chooseCarParams.valueAddData.clear()
        valueAddList.forEach {
            if (it.isSelect) {
                //增值服务信息收集
                chooseCarParams.valueAddData.add(it)
                // A null id is stored as an empty string.
                chooseCarParams.appreciationServiceIds.add(it.id ?: "")
                selectValueAddList.add(it)
            }
        }
    }

    //处理跳转参数
    private fun handleJumpParams(): Bundle {
        // Example: carConfigIds ["b1", "m1", "c1"] plus package ids ["p1"] give totalParams ["b1",
        // "m1", "c1", "p1"], stored both in the store query and as chooseCarParams.comps.
        val queryMixStoreList = QueryMixStoreList()
        val totalParams = mutableListOf<String>()
        totalParams.addAll(this.carConfigIds)
        totalParams.addAll(this.carOptionBagCompsIds)
        val bundle = Bundle()
        // The version id is put in both version fields of the store query.
        queryMixStoreList.chooseCarVersion = this.versionId
        queryMixStoreList.carVersionId = this.versionId
        queryMixStoreList.carConfigIds = totalParams
        queryMixStoreList.cityCode = CityUtil.cityCode().toString()
        queryMixStoreList.startTime = handStartleDate(carInfo?.timeDataInfo!!)
        queryMixStoreList.endTime = handEndDate(carInfo?.timeDataInfo!!)
        // Two parcelables travel in the bundle, under the keys "SelectStore" and
        // "ChooseCarParams".
        bundle.putParcelable("SelectStore", queryMixStoreList)
        chooseCarParams.comps = totalParams
        chooseCarParams.city = CityUtil.cityName()
        chooseCarParams.cityCode = CityUtil.cityCode()
        chooseCarParams.subscriptionType = Integer.parseInt(this.subscriptionType)
        chooseCarParams.versionId = this.versionId
        chooseCarParams.timeDataInfo = carInfo?.timeDataInfo!!
        chooseCarParams.carImageUrl = carImageUrl
        bundle.putParcelable("ChooseCarParams", chooseCarParams)
        return bundle
    }

    //自适应顶部沉浸式状态栏
    private fun setImmersionBar() {
        try {
            // The cast throws if the header's params are not ConstraintLayout params; the catch
            // logs it and leaves the header margin as laid out.
            val lp = binding.conHeader.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = BarUtils.getStatusBarHeight()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //设置车型图片高度
    private fun setImgHeight() {
        val lp = binding.imgCar.layoutParams as ConstraintLayout.LayoutParams
        // Fixed 375dp image height; the 225dp list margin in setRvMargin makes the list overlap
        // the lower part of this image.
        lp.height = SizeUtils.dp2px(375f)
        binding.imgCar.layoutParams = lp
    }

    //设置配置列表位置
    private fun setRvMargin() {
        binding.recConfig.visible()
        val lp = (binding.recConfig.layoutParams as ConstraintLayout.LayoutParams)
        // Used on steps 0 and 1, where the car image is visible.
        lp.topMargin = SizeUtils.dp2px(225f)
        binding.recConfig.layoutParams = lp
    }

    //设置配置列表位置
    private fun setRvTop() {
        binding.recConfig.visible()
        val lp = (binding.recConfig.layoutParams as ConstraintLayout.LayoutParams)
        // Used on steps 2 and 3, where the car image is hidden.
        lp.topMargin = SizeUtils.dp2px(15f)
        binding.recConfig.layoutParams = lp
    }

    /**
     * Set when a service detail dialog is built and shown, and reset to null from the dialog's
     * click callback.
     */
    private var addServiceDialog: SubsAddValueDialog? = null
}
