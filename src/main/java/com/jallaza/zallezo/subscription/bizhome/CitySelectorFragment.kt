/*
 * Lets the user pick a city from a wrapping grid of CityDataBean entries, and also picks one
 * automatically from the device location. Location results from BLocationManager reach the
 * listener built in init, which posts a StoreCityRequest on AppLiveData. observe turns each
 * request into a HomeVM city-list call, chooses a city, stores it through CityUtil, posts it on
 * notifyCityData and fills the adapter. When permission is missing or refused, or the address is
 * unknown, showGpsOpen posts a default request so the list still loads, and shows the open-GPS
 * prompt. onStart runs permissionCheck before permissionApply, so a stale denial flag is cleared
 * before the click handler reads it.
 */
package com.jallaza.zallezo.subscription.bizhome

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jallaza.zallezo.subscription.bizhome.adapter.CitySelectorAdapter
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeCitySelectorFragmentBinding
import com.jallaza.zallezo.subscription.bizhome.viewmodel.HomeVM
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.data.StoreCityRequest
import com.zallezo.subscription.common.second.ktx.showLocationDialog
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.BLocationManager
import com.zallezo.subscription.common.second.utils.BaiduLocationListener
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.utils.SpUtil
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.safeLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext

class CitySelectorFragment : SubsBaseVmFragment<HomeCitySelectorFragmentBinding>() {


    /**
     * Read only by permissionCheck; it holds the same two permissions that permissionApply builds
     * as an array.
     */
    private val locationPermissions = mutableListOf(
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Passed to every startLocationOnce call and to stopLocation in onDestroy, so location results
     * always arrive in the lambda set in init.
     */
    private var mListener: BaiduLocationListener? = null
    lateinit var adapter: CitySelectorAdapter
    private lateinit var homeVM: HomeVM

    override fun getLayoutId(): Int {
        return R.layout.home_city_selector_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        homeVM = getFragmentViewModel(HomeVM::class.java)

        homeVM.viewState.observe(this) {
            setState(it)
        }

        // A null location also lands in the first branch, because null?.address gives null, which
        // the Elvis operator turns into "未知". So past that check location is non-null, and the
        // coordinates are never the string "null".
        mListener = BaiduLocationListener { location ->

            if (location?.address?.address ?: "未知" == "未知") {
                showGpsOpen()
                return@BaiduLocationListener
            }
            binding.apply {
                tvOpenGps.visibility = View.GONE
                // This post drives the observer in observe, which requests the city list for these
                // coordinates.
                AppLiveData.notifyStoreCityRequest.postValue(
                    StoreCityRequest(
                        location?.latitude.toString(),
                        location?.longitude.toString()
                    )
                )

                tvAddress.text =
                    "${location?.city} ${location?.district} ${location?.street}"
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Created here rather than at declaration; observe and the click handler both read this
        // lateinit field, so it must be set before the first city list arrives.
        adapter = CitySelectorAdapter()

        binding.run {
            rvList.apply {
                // A flexbox row with wrapping lays the city chips out left to right and moves them
                // to a new line when a row is full.
                layoutManager = FlexboxLayoutManager(mActivity).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }

                adapter = this@CitySelectorFragment.adapter
            }
            // A manual pick bypasses the automatic choice in observe: the tapped bean is stored
            // with handleSelectCityData, posted on notifyCityData, and the screen closes.
            adapter.setOnItemClickListener { _, _, position ->
                val bean = adapter.data[position]
                adapter.notifyDataSetChanged()
                CityUtil.handleSelectCityData(bean)
                AppLiveData.notifyCityData.postValue(bean)
                this@CitySelectorFragment.nav().navigateUp()
            }

            tbTitle.apply {
                setTitleText(R.string.home_003)
                    .setTitleTextColor(R.color.white.getColor())
                    .setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
                    .setNavIconOnClickListener {
                        this@CitySelectorFragment.nav().navigateUp().let { }
                    }
            }

            // GPS state is read once, when the view is built; the click handler and tvLocation
            // both use this snapshot.
            val locationManager = mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGPsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            tvOpenGps.click {
                if (!isGPsOpen) {

                    mActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } else {
                    // After an earlier refusal (set in onDenied), the system location settings
                    // open instead of a permission request. Otherwise permissionApply(true) shows
                    // the explanation dialog even when the first-run flag is already false.
                    if (SpUtil.decodeBoolean("REQUEST_LOCATION_DENIED", false) == true) {
                        mActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    } else {
                        permissionApply(true)
                    }
                }
            }
            tvLocation.text =
                context?.getString(if (isGPsOpen == true) R.string.home_606 else R.string.home_607)
        }
    }

    /**
     * Preference key that lets the location dialog appear automatically only once; later onStart
     * calls skip it unless permissionApply is called with isResume set.
     */
    val isFirst = "CitySelector_is_first"
    override fun observe() {
        AppLiveData.notifyStoreCityRequest.observe(this) { locationRequest ->
            homeVM.getCityList(locationRequest).observe(this@CitySelectorFragment) { list ->
                if (!list.isNullOrEmpty()) {
                    // A fresh map for every new list so a slot filled by an earlier response can't
                    // win over the current one. Key 0 holds the located city, 1 the nearest city
                    // and 2 the default city.
                    val cityCachedDataMap = mutableMapOf<Int, CityDataBean>()
                    homeVM.viewModelScope.safeLaunch {
                        block = {
                            withContext(Dispatchers.IO) {
                                // Each city is checked against all three flags, so one bean can
                                // fill several slots. If two beans share a flag, the later one
                                // overwrites the slot. Example: A(isLocation=1) and
                                // B(isMinDistance=1, isDefaultCity=1) give {0:A, 1:B, 2:B}.
                                list.asFlow().transform {
                                    if (it.isLocation == 1) {
                                        emit(it)
                                        cityCachedDataMap[0] = it
                                    }
                                    if (it.isMinDistance == 1) {
                                        emit(it)
                                        cityCachedDataMap[1] = it
                                    }
                                    if (it.isDefaultCity == 1) {
                                        emit(it)
                                        cityCachedDataMap[2] = it
                                    }
                                }.collect {}
                            }
                            withContext(Dispatchers.Main) {
                                // Slots are tried in order 0, 1, 2, and the first filled one wins;
                                // with the example map only A is stored and posted. If no slot is
                                // filled, nothing is posted and the adapter keeps its old data.
                                cityCachedDataMap[0]?.let {
                                    // 如果在定位城市里，直接取定位城市
                                    CityUtil.handleCityData(cityCachedDataMap[0])
                                    AppLiveData.notifyCityData.postValue(cityCachedDataMap[0])
                                    // A mutable copy of the full list is handed to the adapter, so
                                    // every city stays selectable, not only the chosen one.
                                    adapter.setNewInstance(list.toMutableList())
                                    return@withContext
                                }

                                cityCachedDataMap[1]?.let {
                                    CityUtil.handleCityData(cityCachedDataMap[1])
                                    AppLiveData.notifyCityData.postValue(cityCachedDataMap[1])
                                    adapter.setNewInstance(list.toMutableList())
                                    // 距离最近城市有数据，展示最近城市数据，并记录提示标记
                                    val showCityTip = SpUtil.decodeInt("SHOW_CITY_TIP", 0)
                                    // The tip flag changes only from 0 to 1 and only in the
                                    // nearest-city branch; the other branches leave it untouched.
                                    if (showCityTip == 0) {
                                        SpUtil.encode("SHOW_CITY_TIP", 1)
                                    }
                                    return@withContext
                                }

                                cityCachedDataMap[2]?.let {
                                    CityUtil.handleCityData(cityCachedDataMap[2])
                                    AppLiveData.notifyCityData.postValue(cityCachedDataMap[2])
                                    adapter.setNewInstance(list.toMutableList())
                                    return@withContext
                                }
                            }
                        }
                    }
                }
            }

        }

        // With GPS off, the address line follows whichever city CityUtil now holds, whether it was
        // chosen automatically or tapped.
        AppLiveData.notifyCityData.observe(this) {
            val locationManager = mActivity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGPsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!isGPsOpen) {
                binding.tvAddress.text = CityUtil.cityName()
            }

        }
    }

    override fun onDestroy() {
        // Stops location using the listener still attached, before the reference is cleared.
        BLocationManager.getInstance().stopLocation(this, mListener)
        mListener = null
        super.onDestroy()
    }

    override fun onStart() {
        // Both checks run on every start, so returning from the settings screen re-evaluates
        // permission and may start location again.
        super.onStart()
        permissionCheck()
        permissionApply()
    }

    /**
     * 安全获取定位信息
     */
    fun permissionApply(isResume: Boolean = false) {
        lifecycleScope.safeLaunch {
            val permissionArray = arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )

            // With both permissions already held, location starts at once with no dialog;
            // otherwise the dialog is shown only when forced by isResume or on first run.
            if (!ZPermissions
                    .with(this@CitySelectorFragment)
                    .hasPermissions(permissionArray)
            ) {
                if (isResume || SpUtil.decodeBoolean(isFirst, true) != false) {
                    // Cleared before the dialog is shown, so the first-run dialog appears once,
                    // even if the user dismisses it.
                    SpUtil.encode(isFirst, false)
                    showLocationDialog {
                        if (it) {
                            ZPermissions.with(mContext)
                                .permission(permissionArray)
                                .setDialogProp(false)
                                .request(object : IPermissionCallback {
                                    override fun onGranted(
                                        permissions: List<String>,
                                        allGranted: Boolean,
                                    ) {
                                        // Any grant clears the denial flag. Location starts only
                                        // when all permissions were granted and the list is
                                        // non-empty; a partial grant falls back to showGpsOpen.
                                        SpUtil.encode("REQUEST_LOCATION_DENIED", false)
                                        if (allGranted && permissions.isNotEmpty()) {
                                            BLocationManager.getInstance().startLocationOnce(
                                                this@CitySelectorFragment,
                                                true,
                                                10000,
                                                true,
                                                false,
                                                10000,
                                                mListener
                                            )
                                        } else {
                                            showGpsOpen()
                                        }
                                    }

                                    override fun onDenied(
                                        permissions: List<String>,
                                        doNotAskAgain: Boolean,
                                    ) {
                                        // 拒绝,分为再次询问或者不再询问
                                        SpUtil.encode("REQUEST_LOCATION_DENIED", true)
                                        // doNotAskAgain additionally stores
                                        // REQUEST_LOCATION_NEVER_TIP and shows a toast, since the
                                        // system dialog will not appear again.
                                        showGpsOpen()
                                        if (doNotAskAgain) {
                                            SpUtil.encode("REQUEST_LOCATION_NEVER_TIP", true)
                                            ToastUtils().setMode("dark")
                                                .show(getString(R.string.common_603))
                                        }
                                    }

                                })
                        } else {
                            showGpsOpen()
                        }
                    }
                } else {
                    showGpsOpen()
                }

            } else {
                BLocationManager.getInstance().startLocationOnce(
                    this@CitySelectorFragment,
                    true,
                    10000,
                    true,
                    false,
                    10000,
                    mListener
                )
            }
        }
    }

    fun showGpsOpen() {
        // A request built with its defaults still goes through the observer in observe, so a city
        // list is fetched without location data.
        AppLiveData.notifyStoreCityRequest.postValue(StoreCityRequest())
        binding.tvLocation.text = context?.getString(R.string.home_607)

        // Shows the city CityUtil currently holds and reveals the prompt whose click handler opens
        // settings or asks again.
        binding.tvAddress.text = CityUtil.cityName()
        binding.tvOpenGps.visibility = View.VISIBLE
    }

    private fun permissionCheck() {
        // Only the granted case acts: it resets the denial flag so the tvOpenGps click asks for
        // permission again instead of opening settings. When permission is missing, the stored
        // flag is left unchanged.
        when {
            ZPermissions.with(mContext).hasPermissions(locationPermissions) -> {
                SpUtil.encode("REQUEST_LOCATION_DENIED", false)
            }
        }
    }
}
