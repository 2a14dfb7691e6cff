/*
 * Lets the user pick an address on a map. The map is centred on the device's location, or on the
 * city CityUtil reports when there is no usable fix. A point-of-interest search runs around that
 * point, and its hits are listed and marked on the map. On confirm, the chosen hit is
 * reverse-geocoded to attach an area code and then posted to a shared LiveData. Control runs from
 * init through initLocationOption into either MyLocationListener.onReceiveLocation or initMapView;
 * both set latitude, longitude and city and then call search, whose results arrive asynchronously
 * in the PoiSearch listener. The search-mode flags, page number and selected position are mutable
 * fields shared by the list callbacks, the search box, the load-more handler and the confirm
 * button.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.MapAddressAdapter
import com.jallaza.zallezo.subscription.second.data.bean.ModelAddress
import com.jallaza.zallezo.subscription.second.data.bean.QueryMixStoreList
import com.jallaza.zallezo.subscription.second.databinding.SubsAddressMapChooseFragmentBinding
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.jallaza.zallezo.subscription.second.utils.MapHelpUtils
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.core.utils.getColor
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.subscription.common.second.ktx.showLocationDialog
import com.zallezo.subscription.common.second.utils.BLocationManager
import com.zallezo.subscription.common.second.utils.BaiduMapUtils
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.Otherwise
import com.lanrotor.gpaysdk.utils.WithData
import com.lanrotor.gpaysdk.utils.click

class AddressWithMapChooseFragment : SubsBaseVmFragment<SubsAddressMapChooseFragmentBinding>() {
    private lateinit var subsVM: SubsVM
    /**
     * Inflated marker view with its label and icon; getCustomMarker must run before anything that
     * reads them, because search and both locate paths write tvTemp.
     */
    private lateinit var vTemp: View
    private lateinit var tvTemp: TextView
    private lateinit var imgTemp: ImageView
    /**
     * Centre for the nearby search; stays 0.0 until a location fix or the city fallback in
     * initMapView fills it.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var isGPSOpen = false
    private lateinit var mPoiSearch: PoiSearch
    private var address: String? = null
    /**
     * Map status builder shared with MapHelpUtils.updateLocation; replaced by a fresh zoom-18
     * builder the first time the camera is centred.
     */
    var builder = MapStatus.Builder()

    //开发者自定义的图标
    private val markerOptionList: MutableList<Overlay> = ArrayList()
    /**
     * Created in init before initLocationOption; stopped after the first accepted fix and again in
     * onDestroy.
     */
    var mLocationClient: LocationClient? = null
    private lateinit var mBaiduMap: BaiduMap
    /**
     * Shared by initMapView and MyLocationListener so the camera is animated onto a point only
     * once, whichever path runs first.
     */
    private var isFirstLocate = true

    lateinit var recyclerView: RecyclerView
    /**
     * Index into addressList of the tapped row, or -1 for none; every call to search resets it, so
     * the confirm button does nothing until a row is tapped again.
     */
    var selectedPosition = -1
    private var city: String? = "杭州" //城市换了手动还要去改默认地址
    /**
     * Zero-based result page passed to the search: load-more increments it, a submitted keyword
     * resets it to 0, and a value of 0 makes results replace rather than append in onGetPoiResult.
     */
    private var pageNum = 0
    private lateinit var addressAdapter: MapAddressAdapter
    var addressList: MutableList<ModelAddress> = ArrayList()
    var loadMoreList: MutableList<ModelAddress> = ArrayList()
    /**
     * keyWord is what search actually sends; strSearch keeps the last submitted text so load-more
     * and the locate callbacks repeat the same query.
     */
    var keyWord = "房地产"
    private var strSearch = "房地产"
    /**
     * isSearch picks an in-city keyword search (true) over a nearby search around
     * latitude/longitude (false); isLoadMore marks a request for a further page.
     */
    private var isSearch = false
    private var isLoadMore = false
    /**
     * City centre used for the first camera move at the end of init.
     */
    private var latlon: LatLng = LatLng(0.0,0.0)
    private var geoListener: OnGetGeoCoderResultListener? = null
    /**
     * Coordinates of the confirmed row, handed to the reverse geocoder.
     */
    private var lat = 0.0
    private var lon = 0.0
    /**
     * Taken from the SelectStore argument; its type decides which LiveData receives the confirmed
     * address.
     */
    private lateinit var queryMixStoreParam: QueryMixStoreList


    /**
     * 获取、加载自定义marker
     */
    @SuppressLint("InflateParams")
    private fun getCustomMarker() {
        // Inflated without a parent so it can be rendered into a bitmap for map markers.
        vTemp = LayoutInflater.from(mContext).inflate(R.layout.subs_layout_marker, null)
        tvTemp = vTemp.findViewById(R.id.tv_marker)
        imgTemp = vTemp.findViewById(R.id.baidumap_custom_marker)
    }

    /**
     * 切换点击项的选中状态，其余项取消选中
     */
    private fun initChecked(checkedPosition: Int) {
        // Toggles the tapped row and clears every other row; e.g. with rows 0..2 and row 1 already
        // selected, tapping row 1 leaves none selected, which the confirm button then treats as no
        // choice.
        val count: Int = addressList.size
        for (position in 0 until count) {
            if (checkedPosition == position) {
                addressList[position].isSelected = !addressList[checkedPosition].isSelected
                continue
            }
            addressList[position].isSelected = false
        }
    }

    /**
     * Starts a location fix when both location permissions are already held; otherwise it asks the
     * user first and, on refusal or a partial grant, falls back to initMapView so a search still
     * runs from the city defaults.
     */
    private fun initLocationOption() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // WithData/Otherwise only records which branch ran; the location client is started here,
        // inside the check itself.
        val hasPermission = if (ZPermissions.with(context).hasPermissions(permissions)) {
            MapHelpUtils.initOption(mLocationClient)
            // Each start registers a new listener, whose onReceiveLocation drives the rest of the
            // page.
            val myLocationListener = MyLocationListener()
            mLocationClient?.registerLocationListener(myLocationListener)
            //开始定位
            mLocationClient!!.start()
            WithData(Unit)
        } else {
            Otherwise
        }
        // The dialog reports the user's choice: agreeing leads to the system permission request,
        // declining goes straight to the city fallback.
        when (hasPermission) {
            is Otherwise -> {
                // 如果没有权限，先让用户做出选择
                showLocationDialog { agree ->
                    val requested = if (agree) {
                        ZPermissions.with(this@AddressWithMapChooseFragment).permission(permissions)
                            .setDialogProp(false).request(object : IPermissionCallback{
                                override fun onDenied(permissions: List<String>, never: Boolean) {
                                    initMapView()
                                }

                                override fun onGranted(
                                    permissions: List<String>,
                                    all: Boolean
                                ) {
                                    // Location starts only when every requested permission was
                                    // granted and the granted list is non-empty; anything else
                                    // uses the city defaults.
                                    if (all && permissions.isNotEmpty()){
                                        MapHelpUtils.initOption(mLocationClient)
                                        val myLocationListener = MyLocationListener()
                                        mLocationClient?.registerLocationListener(myLocationListener)
                                        //开始定位
                                        mLocationClient!!.start()
                                    }else{
                                        initMapView()
                                    }
                                }

                            })
                        WithData(Unit)
                    } else {
                        Otherwise
                    }
                    when (requested) {
                        is Otherwise -> initMapView()
                        is WithData<*> -> requested.data
                    }
                }
            }
            is WithData<*> -> hasPermission.data
        }

    }

    /**
     * City fallback used when there is no usable fix. It fills latitude, longitude and city from
     * CityUtil, with missing values becoming 0.0. It then draws the custom marker with an empty
     * label, stops the location client and runs a first-page nearby search with the current
     * strSearch.
     */
    fun initMapView(){
        // Only the first centring animates the camera; later calls just move the search point and
        // add a marker.
        if (isFirstLocate){
            isFirstLocate = false
            val latLng = LatLng(
                CityUtil.cityLat()?.toDouble() ?: 0.0,
                CityUtil.cityLng()?.toDouble() ?: 0.0
            )
            builder = MapStatus.Builder()
            builder.zoom(18.0f)
            builder.target(latLng)
            val mapStatusUpdate: MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
            mBaiduMap.animateMapStatus(mapStatusUpdate)
        }
        longitude = CityUtil.cityLng()?.toDouble() ?: 0.0
        latitude = CityUtil.cityLat()?.toDouble() ?: 0.0
        address = ""
        // city feeds the in-city search if the user later submits a keyword.
        city = CityUtil.cityName()
        binding.tvCity.text = CityUtil.cityName()
        //设置自定义定位数据
        val locData = MyLocationData.Builder()
            .latitude(latitude) //纬度
            .longitude(longitude) //经度
            .build()

        //设置自定义定位数据
        mBaiduMap.setMyLocationData(locData)
        val latLng = LatLng(latitude, longitude)

        //设置自定义的marker
        tvTemp.text = address
        val bitmap: BitmapDescriptor = BitmapDescriptorFactory.fromView(vTemp)
        // Anchor (0.5, 1.0) puts the bottom-centre of the marker view on the point.
        val mOptionA = MarkerOptions().position(latLng).icon(bitmap).anchor(0.5f, 1.0f).draggable(true)
        mOptionA.animateType(MarkerOptions.MarkerAnimateType.none)
        val mMarkerA = mBaiduMap.addOverlay(mOptionA)
        // Kept so MapHelpUtils.updateLocation receives the marker overlays added so far.
        markerOptionList.add(mMarkerA)

        //停止定位
        mLocationClient?.stop()
        // Both flags are reset so the following call is a first-page nearby search rather than a
        // keyword or load-more request.
        isSearch = false
        isLoadMore = false
        search(strSearch)
    }

    /**
     * 搜索
     *
     * @param key 待搜索的关键字
     */
    private fun search(key: String) {
        // Any previous selection is dropped because the list is about to change.
        selectedPosition = -1
        keyWord = key
        // The marker label is hidden until a result row is tapped.
        tvTemp.visibility = View.INVISIBLE
        // Both requests ask for up to 20 hits on page pageNum; the nearby form uses a radius of
        // 2000 around the current point. The reply arrives later in onGetPoiResult, not here.
        if (isSearch) {
            mPoiSearch.searchInCity(
                PoiCitySearchOption()
                    .city(city)
                    .scope(2)
                    .keyword(keyWord)
                    .pageCapacity(20) //每页结果数
                    .pageNum(pageNum)
            )
        } else {
            mPoiSearch.searchNearby(
                PoiNearbySearchOption()
                    .location(LatLng(latitude, longitude))
                    .radius(2000)
                    .scope(2)
                    .keyword(keyWord)
                    .pageCapacity(20) //每页结果数
                    .pageNum(pageNum)
            )
        }
    }

    override fun getLayoutId(): Int? {
        return R.layout.subs_address_map_choose_fragment
    }

    @SuppressLint("NotifyDataSetChanged", "InflateParams")
    override fun init(savedInstanceState: Bundle?) {
        // queryMixStoreParam is assigned only when the argument is present.
        arguments?.getParcelable<QueryMixStoreList>("SelectStore").let {
            if (it != null) {
                queryMixStoreParam = it
            }
        }
        //获取、加载自定义marker
        getCustomMarker()

        // Created before initLocationOption, since a location fix or the fallback immediately
        // calls search.
        mPoiSearch = PoiSearch.newInstance()
        mPoiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            @SuppressLint("NotifyDataSetChanged", "InflateParams")
            override fun onGetPoiResult(poiResult: PoiResult?) {
                // A new keyword search (not a further page) wipes the list and every overlay, the
                // custom marker included, before new hits are added.
                if (isSearch && !isLoadMore) {
                    addressList.clear()
                    mBaiduMap.clear()
                    addressAdapter.notifyDataSetChanged()
                }
                // No hits or a not-found error only ends the load-more spinner; after the wipe
                // above, the list stays empty and the empty view shows.
                if (poiResult == null || poiResult.allPoi == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    binding.srlLayout.finishLoadMore()
                    return
                }
                binding.srlLayout.setEnableLoadMore(true)
                val poiInfo = poiResult.allPoi
                for (i in poiInfo.indices) {
                    // Hits whose address contains the filtered text are left out of both the list
                    // and the map.
                    if (poiInfo[i].address.contains("道路")) continue
                    val addressModelData = ModelAddress(poiInfo[i], false)
                    addressModelData.poiInfo = poiInfo[i]
                    addressModelData.isSelected = false
                    // loadMoreList holds just the current hit: it is flushed to the adapter and
                    // cleared within each pass of the loop.
                    loadMoreList.add(addressModelData)

                    //网点信息层
                    val bitmap: BitmapDescriptor =
                        BitmapDescriptorFactory.fromResource(R.drawable.subs_icon_map_location)
                    val mMarker = MarkerOptions().position(poiInfo[i].location).icon(bitmap)
                    mBaiduMap.addOverlay(mMarker)
                    if (loadMoreList.size < 1 && isLoadMore) {
                        binding.srlLayout.finishLoadMore()
                    } else {
                        // Page 0 adds to addressList and hands it to the adapter; later pages go
                        // through addData and end the load-more spinner.
                        if (pageNum == 0) {
                            addressList.addAll(loadMoreList)
                            addressAdapter.setNewInstance(addressList)
                            addressAdapter.notifyDataSetChanged()
                        } else {
                            addressAdapter.addData(loadMoreList)
                            addressAdapter.notifyDataSetChanged()
                            binding.srlLayout.finishLoadMore()
                        }
                    }
                    loadMoreList.clear()
                    // The map is re-centred on the first hit of the page.
                    if (poiInfo.isNotEmpty()) {
                        MapHelpUtils.updateLocation(
                            poiInfo[0].location,
                            builder,
                            mBaiduMap,
                            markerOptionList,
                            vTemp
                        )
                    }
                }
                // Ends the spinner even when every hit on the page was filtered out.
                if (isLoadMore) binding.srlLayout.finishLoadMore()
            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailSearchResult?) {
                // 已经弃用
            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {
                // 已经弃用
            }

            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {}
        })

        // Privacy consent for the location and map SDKs is set before the LocationClient is built.
        LocationClient.setAgreePrivacy(true)
        SDKInitializer.setAgreePrivacy(mContext.applicationContext, true)
        //隐藏缩放控件
        binding.mvSelectAddress.showZoomControls(false)

        binding.mvSelectAddress.setLogoPosition(LogoPosition.logoPostionleftBottom)
        // mBaiduMap must exist before initLocationOption, because initMapView may run from its
        // callbacks.
        mBaiduMap = binding.mvSelectAddress.map
        //设置可定位
        mBaiduMap.isMyLocationEnabled = false

        //声明LocationClient类
        mLocationClient = LocationClient(mContext)
        //启动前的各种设置
        initLocationOption()

        binding.titleBar
            .setTitleText(StringUtils.getString(R.string.subs_031))
            .setTitleTextSize(18)
            .setTitleTextColor(R.color.white.getColor())
            .setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
        binding.titleBar.setNavIconOnClickListener {
            nav().navigateUp()
            LogUtils.d("back")
        }

        // Requests the next page with the same strSearch; the current mode, nearby or in-city, is
        // kept.
        binding.srlLayout.setOnLoadMoreListener {
            pageNum++
            isLoadMore = true
            search(strSearch)
        }
        // Acts when actionId is 3, or is 0 with a key event. It switches to an in-city search on
        // page 0 with the typed text and hides the keyboard. Returning false leaves the event to
        // default handling.
        binding.etSearchAddress.setOnEditorActionListener OnEditorActionListener@{ v, actionId, event ->
            if (actionId == 3 || (actionId == 0 && event != null)) {
                strSearch = v.text.toString()
                val keyword = strSearch
                isSearch = true
                isLoadMore = false
                pageNum = 0
                search(keyword)
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            false
        }
        binding.tvSubscription.click {
            // Confirming needs a tapped row that is still selected, so a tap that deselected the
            // row does nothing.
            if (selectedPosition != -1 && addressList[selectedPosition].isSelected) {
                setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                // Type 0 posts to pickMapAddressInfo and type 1 to backMapAddressInfo; for other
                // values nothing is posted, but the page still closes.
                when(queryMixStoreParam.type){
                    0 -> {
                        // Reads the hit's coordinates; reverseGeoParse below takes longitude
                        // first.
                        lat = addressList[selectedPosition].poiInfo?.location?.latitude as Double
                        lon = addressList[selectedPosition].poiInfo?.location?.longitude as Double
                        geoListener = object :OnGetGeoCoderResultListener{
                            // A forward-geocode reply only shows a message and clears the loading
                            // state.
                            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
                                ToastUtils().setMode("dark").show(R.string.subs_716)
                                setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                                LogUtils.d("$geoCodeResult")
                            }

                            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                                setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                                // The numeric area code is stored as text; a null result gives the
                                // text null.
                                addressList[selectedPosition].adCode = reverseGeoCodeResult?.adcode.toString()
                                // postValue delivers asynchronously, so observers get the row
                                // independently of the navigation below.
                                SubsLiveData.pickMapAddressInfo.postValue(addressList[selectedPosition])
                            }

                        }
                        // The listener is kept in geoListener so onDestroy can drop it.
                        BaiduMapUtils.reverseGeoParse(lon, lat,geoListener!!)

                    }
                    1 -> {
                        lat = addressList[selectedPosition].poiInfo?.location?.latitude as Double
                        lon = addressList[selectedPosition].poiInfo?.location?.longitude as Double
                        geoListener = object :OnGetGeoCoderResultListener{
                            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
                                ToastUtils().setMode("dark").show(R.string.subs_716)
                                setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                                LogUtils.d("$geoCodeResult")
                            }

                            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                                setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                                addressList[selectedPosition].adCode = reverseGeoCodeResult?.adcode.toString()
                                SubsLiveData.backMapAddressInfo.postValue(addressList[selectedPosition])
                            }

                        }
                        BaiduMapUtils.reverseGeoParse(lon, lat,geoListener!!)

                    }
                }
                // Navigation happens right away and does not wait for the reverse geocode to
                // answer.
                nav().navigateUp()
            }
        }

        //设置缩放，每次点开定在当前城市上面
        latlon = LatLng(CityUtil.cityLat()?.toDouble() ?: 0.0,CityUtil.cityLng()?.toDouble() ?: 0.0)
        // The marker label stays hidden until an item is tapped.
        tvTemp.visibility = View.GONE
        // Places the map on the city centre at startup, before any fix arrives.
        MapHelpUtils.updateLocation(
            latlon,
            builder,
            mBaiduMap,
            markerOptionList,
            vTemp
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()

        addressAdapter = MapAddressAdapter(R.layout.subs_shop_item_choose_fragment)
        binding.rlvAddress.layoutManager = LinearLayoutManager(mContext)
        binding.rlvAddress.addItemDecoration(
            DividerLayoutDecoration(
                mContext, RecyclerView.VERTICAL, SizeUtils.dp2px(8f),
                ResourcesCompat.getColor(
                    mContext.resources, android.R.color.transparent, null
                )
            )
        )
        binding.rlvAddress.adapter = addressAdapter

        // A tap updates the selection, shows the marker label with the hit's name, and moves the
        // map and marker to the hit.
        addressAdapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            initChecked(position)
            addressAdapter.notifyDataSetChanged()
            val poiInfo = addressList[position].poiInfo
            tvTemp.visibility = View.VISIBLE
            tvTemp.text = poiInfo!!.name
            MapHelpUtils.updateLocation(
                poiInfo.location,
                builder,
                mBaiduMap,
                markerOptionList,
                vTemp
            )
        }

        //列表为空时的视图
        val view = LayoutInflater.from(context).inflate(
            R.layout.subs_empty_address_view, null, false
        )
        // Shown whenever the adapter has no rows, e.g. after a search with no hits.
        addressAdapter.setEmptyView(view)
    }

    override fun initViewModel() {
        // Fragment-scoped view model used for the qualification text and the page view state.
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        // Shows the appCertification of the first returned entry; a null reply leaves the text
        // unchanged.
        subsVM.qualification("baidu").observe(this) {
            if (it != null) {
                binding.tvQualification.text = it[0].appCertification
            }
        }
    }

    override fun observe() {
        super.observe()
        // Forwards the view model's loading and completion states to the page.
        subsVM.viewState.observe(this) {
            setState(it)
        }
    }

    /**
     * Receives a fix. A fix in a city other than CityUtil.cityName is set aside for the city
     * fallback, so the search stays in that city.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            if (CityUtil.cityName() != location.city) {
                initMapView()
                return
            }
            if (isFirstLocate){
                isFirstLocate = false
                val latLng = LatLng(location.latitude, location.longitude) //缩放时心的位置
                builder = MapStatus.Builder()
                builder.zoom(18.0f)
                builder.target(latLng)
                val mapStatusUpdate: MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
                mBaiduMap.animateMapStatus(mapStatusUpdate)
            }

            longitude = location.longitude
            latitude = location.latitude
            address = location.addrStr
            // An empty city name keeps the previous city and its label.
            if (!TextUtils.isEmpty(location.city)) {
                city = location.city
                binding.tvCity.text = city
            }
            //设置自定义定位数据
            val locData = MyLocationData.Builder()
                .latitude(latitude) //纬度
                .longitude(longitude) //经度
                .build()

            //设置自定义定位数据
            mBaiduMap.setMyLocationData(locData)
            val latLng = LatLng(latitude, longitude)

            //设置自定义的marker
            tvTemp.text = address
            // The bitmap is rendered from vTemp after its label has been set to the fix's address.
            val bitmap: BitmapDescriptor = BitmapDescriptorFactory.fromView(vTemp)
            val mOptionA = MarkerOptions().position(latLng).icon(bitmap).anchor(0.5f, 1.0f).draggable(true)
            mOptionA.animateType(MarkerOptions.MarkerAnimateType.none)
            val mMarkerA = mBaiduMap.addOverlay(mOptionA)
            markerOptionList.add(mMarkerA)

            //定位成功则不再进行定位
            mLocationClient?.stop()
            // Same reset as initMapView: a first-page nearby search around the fix.
            isSearch = false
            isLoadMore = false
            search(strSearch)
        }
    }

    /**
     * Stops location and search, releases the map view, detaches the geocoder and drops the
     * listener reference before the base class tears down.
     */
    override fun onDestroy() {
        mLocationClient?.stop()
        mPoiSearch.destroy()
        mBaiduMap.isMyLocationEnabled = false
        binding.mvSelectAddress.onDestroy()
        BaiduMapUtils.removeGeoParse()
        BLocationManager.getInstance().stopLocation(this)
        geoListener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

}
