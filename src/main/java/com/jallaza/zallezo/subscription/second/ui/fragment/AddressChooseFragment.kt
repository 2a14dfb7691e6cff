/*
 * Shows stores near the user's position or the selected city, lets the user pick one, and sends
 * the pick back through SubsLiveData. Each onStart checks location permission. handleLocation then
 * either starts a one-shot location request or falls back to the city's stored coordinates through
 * getCityShop. Both paths fill queryMixStoreParam, query SubsVM and replace queryMixStoreList and
 * the adapter's data. selectedPosition and the rows' checked flags together mark the choice, which
 * the confirm button reads. A row's navigation button fills address, latitude and longitude for
 * the map-choice sheet.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.AddressAdapter
import com.jallaza.zallezo.subscription.second.data.bean.QueryMixStoreList
import com.jallaza.zallezo.subscription.second.data.bean.ValueNearAddressInfo
import com.jallaza.zallezo.subscription.second.databinding.SubsAddressChooseFragmentBinding
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.jallaza.zallezo.subscription.second.utils.MapUseUtils
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.subscription.common.second.ktx.showLocationDialog
import com.zallezo.subscription.common.second.utils.BLocationManager
import com.zallezo.subscription.common.second.utils.BaiduLocationListener
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.StringUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.safeLaunch

/**
 * 选择门店地址
 */
class AddressChooseFragment : SubsBaseVmFragment<SubsAddressChooseFragmentBinding>() {

    /**
     * Assigned in init only when the "SelectStore" argument is present; the confirm button,
     * handleLocation and getCityShop all read it, so callers must supply that argument.
     */
    private lateinit var queryMixStoreParam: QueryMixStoreList
    lateinit var recyclerView: RecyclerView
    private lateinit var subsVM: SubsVM
    /**
     * Index of the last tapped row, or -1 when nothing has been tapped since the list was last
     * loaded.
     */
    private var selectedPosition = -1
    /**
     * Rows currently shown. initChecked flips their checked flags in place, and the confirm button
     * reads the selected row from here.
     */
    private var queryMixStoreList: MutableList<ValueNearAddressInfo> = mutableListOf()
    private lateinit var addressAdapter: AddressAdapter

    /**
     * Name and coordinates of the store whose navigation button was tapped last;
     * showMapSelectorDialog reads all three.
     */
    private var address = ""
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Kept so onDestroy can hand the same listener to stopLocation and then drop it.
     */
    var listener: BaiduLocationListener? = null

    override fun getLayoutId(): Int {
        return R.layout.subs_address_choose_fragment
    }

    override fun initViewModel() {
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun init(savedInstanceState: Bundle?) {
        arguments?.getParcelable<QueryMixStoreList>("SelectStore")?.let {
            queryMixStoreParam = it
        }
        with(binding) {
            titleBar.setTitleText(StringUtils.getString(R.string.subs_031))
                .setTitleTextSize(18)
                .setTitleTextColor(R.color.white.getColor())
                .setNavIcon(R.drawable.common_icon_arrow_back_white)
            titleBar.setNavIconOnClickListener {
                nav().navigateUp()
                LogUtils.d("back")
            }
            tvSubscription.click {
                // Both checks are needed because tapping the selected row again unchecks it but
                // leaves selectedPosition set. A type of 0 posts to pickAddressInfo and 1 to
                // backAddressInfo. Any other type posts nothing, but location still stops and the
                // fragment still navigates up.
                if (selectedPosition != -1 && queryMixStoreList[selectedPosition].checked) {
                    when (queryMixStoreParam.type) {
                        0 -> {
                            SubsLiveData.pickAddressInfo.postValue(queryMixStoreList[selectedPosition])
                        }

                        1 -> {
                            SubsLiveData.backAddressInfo.postValue(queryMixStoreList[selectedPosition])
                        }
                    }
                    // Stops location updates tied to this fragment before leaving it.
                    BLocationManager.getInstance().stopLocation(this@AddressChooseFragment)
                    nav().navigateUp()
                }
            }
            tvAddress.click {
                // Only acts when the GPS provider is off. With GPS on, tapping the address does
                // nothing.
                val locationManager = mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!gpsProvider) {
                    // 如果GPS没有开启，可以跳转到设置界面手动开启
                    val gpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    mActivity.startActivity(gpsIntent)
                }
            }
        }
    }

    /**
     * With granted true, shows the list views and starts a one-shot location request that reports
     * to listener; otherwise goes straight to getCityShop. The listener uses the device fix only
     * when its city code equals the selected city's code. A null fix or a fix in another city
     * falls back to the city's stored coordinates and name.
     */
    fun handleLocation(granted: Boolean) {
        listener = BaiduLocationListener { location ->
            with(binding) {
                if (location?.cityCode == CityUtil.cityCode().toString()) {
                    queryMixStoreParam.cityCode = location.cityCode
                    queryMixStoreParam.latitude = location.latitude.toString()
                    queryMixStoreParam.longitude = location.longitude.toString()
                    tvLocationTitle.text = "当前定位"
                    // Shows the fix's address line under the "当前定位" title.
                    binding.tvAddress.text = location.address?.address
                } else {
                    queryMixStoreParam.cityCode = CityUtil.cityCode().toString()
                    queryMixStoreParam.latitude = CityUtil.cityLat()
                    queryMixStoreParam.longitude = CityUtil.cityLng()
                    tvLocationTitle.text = "已选城市"
                    binding.tvAddress.text = CityUtil.cityName()
                }
                // Stores are queried with whichever coordinates the branch above chose.
                subsVM.queryMixStoreList(queryMixStoreParam).observe(this@AddressChooseFragment) {
                    // Each result replaces the whole list, so the earlier selection is cleared.
                    queryMixStoreList = it
                    selectedPosition = -1
                    addressAdapter.setNewInstance(queryMixStoreList)
                }
            }
        }
        // The branch runs inside the view model's scope through safeLaunch.
        subsVM.viewModelScope.safeLaunch {
            block = {
                if (granted) {
                    showGpsOpen(false)

                    val bLocationManager = BLocationManager.getInstance()

                    // The listener built above is passed here, so its result drives the store
                    // query.
                    bLocationManager.startLocationOnce(
                        this@AddressChooseFragment, true, 10 * 1000, true, false,
                        10 * 1000, listener
                    )
                } else {
                    getCityShop()
                }
            }
        }
    }

    /**
     * City fallback, used when permission is denied, the prompt is declined or GPS is off. It
     * fills the query with the selected city's code, latitude and longitude and shows the city
     * name, then loads stores the same way as the listener.
     */
    fun getCityShop() {
        queryMixStoreParam.cityCode = CityUtil.cityCode().toString()
        queryMixStoreParam.latitude = CityUtil.cityLat()
        queryMixStoreParam.longitude = CityUtil.cityLng()
        binding.tvLocationTitle.text = "已选城市"
        binding.tvAddress.text = CityUtil.cityName()
        subsVM.queryMixStoreList(queryMixStoreParam).observe(this@AddressChooseFragment) {
            queryMixStoreList = it
            selectedPosition = -1
            addressAdapter.setNewInstance(queryMixStoreList)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        // Must exist before any store query returns, because both result observers call
        // setNewInstance on it.
        addressAdapter = AddressAdapter(R.layout.subs_item_address_nearby)
        with(binding) {
            rlvAddress.layoutManager = LinearLayoutManager(mContext)
            rlvAddress.addItemDecoration(
                DividerLayoutDecoration(
                    mContext, 1,
                    SizeUtils.dp2px(8F),
                    ResourcesCompat.getColor(mContext.resources, android.R.color.transparent, null)
                )
            )
            rlvAddress.adapter = addressAdapter
            // A tap records the row and toggles its check. The full refresh redraws every row,
            // because initChecked may have cleared another row's check.
            addressAdapter.setOnItemClickListener { _, _, position ->
                selectedPosition = position
                initChecked(position)
                addressAdapter.notifyDataSetChanged()
            }
            addressAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_navigation) {
                    // Coordinates arrive as strings, and Double.valueOf throws
                    // NumberFormatException if one is not numeric.
                    address = queryMixStoreList[position].address
                    latitude = java.lang.Double.valueOf(queryMixStoreList[position].latitude)
                    longitude = java.lang.Double.valueOf(queryMixStoreList[position].longitude)
                    showMapSelectorDialog()
                }
            }
        }
    }

    /**
     * Keeps at most one row checked. Every other row is cleared and the tapped row flips. For
     * example, flags [false, true, false] become all false after a tap on row 1, and [false,
     * false, true] after a tap on row 2.
     */
    fun initChecked(position: Int) {
        for (i in queryMixStoreList.indices) {
            if (position != i) {
                queryMixStoreList[i].checked = false
            } else {
                queryMixStoreList[i].checked = !queryMixStoreList[position].checked
            }
        }

    }

    override fun loadData() {
        super.loadData()
    }

    override fun observe() {
        super.observe()
        // Forwards the view model's view state to the base class's setState.
        subsVM.viewState.observe(this) {
            setState(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the settings screen repeats the permission and
        // location flow.
        permissionApply()
    }

    override fun onDestroy() {
        // Stops the request with the same listener passed to startLocationOnce, then clears the
        // field before the base teardown.
        BLocationManager.getInstance().stopLocation(this, listener)
        listener = null
        super.onDestroy()
    }

    /**
     * Asks for both coarse and fine location. If both are already held, location starts without
     * checking GPS. Otherwise the app's prompt is shown first, and declining it, denying the
     * request or a partial grant falls back to the city.
     */
    private fun permissionApply() {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = mActivity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Read before the request and not re-read afterwards, so turning GPS on during the prompt
        // is not seen until the next onStart.
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (ZPermissions.with(context).hasPermissions(permissions)) {
            handleLocation(true)
        } else {
            showLocationDialog {
                if (it) {
                    ZPermissions.with(this@AddressChooseFragment).permission(permissions).setDialogProp(false)
                        .request(object : IPermissionCallback {
                            override fun onDenied(
                                permissions: List<String>,
                                allGranted: Boolean
                            ) {
                                handleLocation(false)
                            }

                            override fun onGranted(
                                permissions: List<String>,
                                allGranted: Boolean
                            ) {
                                // Device location needs every permission granted, a non-empty list
                                // and GPS on at the time of the check; anything less loads the
                                // city's stores.
                                if (allGranted && permissions.isNotEmpty() && gpsEnabled) {
                                    handleLocation(true)
                                } else {
                                    handleLocation(false)
                                }
                            }
                        })
                } else {
                    handleLocation(false)
                }
            }
        }
    }


    /**
     * True hides the store list, recommendation title and confirm button, shows the open-location
     * prompt and greys the address text. False reverses this. In this fragment it is only called
     * with false.
     */
    fun showGpsOpen(show: Boolean) {
        with(binding) {
            if (show) {
                tvOpenLocation.visibility = View.VISIBLE
                tvAddress.text = mContext.getString(R.string.subs_093)
                tvAddress.setTextColor(ColorUtil.parseColor(R.color.common_color_a2a3a4))
                tvRecommend.visibility = View.GONE
                rlvAddress.visibility = View.GONE
                binding.tvSubscription.visibility = View.GONE
            } else {
                tvOpenLocation.visibility = View.GONE
                tvAddress.setTextColor(ColorUtil.parseColor(R.color.color_ffffff))
                tvRecommend.visibility = View.VISIBLE
                rlvAddress.visibility = View.VISIBLE
                binding.tvSubscription.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads address, latitude and longitude set by the navigation button. Both map buttons pass
     * the coordinates through MapUseUtils.bd09ToGCJ02 and give elements 0 and 1, as strings, to
     * the chosen map launcher.
     */
    private fun showMapSelectorDialog() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.subs_dialog_select_map)
        val behavior = dialog.behavior
        // With skipCollapsed set, the sheet skips its collapsed state when dragged down.
        behavior.skipCollapsed = true
        behavior.state = 3

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // findViewById may return null here, in which case that button gets no listener.
        dialog.findViewById<AppCompatTextView>(R.id.btnCancel)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<AppCompatTextView>(R.id.tvBaiduMap)?.setOnClickListener {
            val destinationLocation: DoubleArray =
                MapUseUtils.bd09ToGCJ02(latitude, longitude)
            MapUseUtils.invokeBaiduMap(
                requireContext(),
                address,
                destinationLocation[0].toString(),
                destinationLocation[1].toString()
            )
            dialog.dismiss()
        }
        dialog.findViewById<AppCompatTextView>(R.id.tvGaoDeMap)?.setOnClickListener {
            val destinationLocation: DoubleArray =
                MapUseUtils.bd09ToGCJ02(latitude, longitude)
            MapUseUtils.invokeGaode(
                requireContext(),
                address,
                destinationLocation[0].toString(),
                destinationLocation[1].toString()
            )
            dialog.dismiss()
        }
    }
}
