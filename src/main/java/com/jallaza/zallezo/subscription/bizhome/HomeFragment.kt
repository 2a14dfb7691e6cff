/*
 * Drives the home screen: a news card list paged six at a time under a banner header, the current
 * city label, a location-permission prompt, and launches into WeChat mini programs. The overrides
 * of SubsBaseVmFragment divide the work: initView builds the header and list, initListener wires
 * refresh and clicks, and observe subscribes to HomeVM and to app-wide AppLiveData events.
 * Location runs in a loop: getLocationCity or the permission dialog decides the prompt through
 * showLocation, which posts notifyRequestByLocation, whose observer starts a one-shot location
 * fix. Stored SpUtil flags (IS_GUEST, REQUEST_LOCATION_DENIED, SHOW_CITY_TIP) are state shared
 * across these paths.
 */
package com.jallaza.zallezo.subscription.bizhome

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.bizhome.adapter.HomeCardMultiAdapter
import com.jallaza.zallezo.subscription.bizhome.adapter.ImageAdapter
import com.jallaza.zallezo.subscription.bizhome.data.bean.BannerParam
import com.jallaza.zallezo.subscription.bizhome.data.bean.BannerRequestBean
import com.jallaza.zallezo.subscription.bizhome.data.bean.CardBean
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeFragmentBinding
import com.jallaza.zallezo.subscription.bizhome.utils.UpdateUtil
import com.jallaza.zallezo.subscription.bizhome.viewmodel.HomeVM
import com.jallaza.zallezo.subscription.bizhome.widget.CityTipDialog
import com.jallaza.zallezo.subscription.bizhome.widget.GiftDialog
import com.jallaza.zallezo.subscription.bizhome.widget.HomeLocationView
import com.jallaza.zallezo.subscription.bizhome.widget.MDrawableIndicator
import com.jallaza.zallezo.subscription.bizhome.widget.RemindDialog
import com.jallaza.zallezo.subscription.bizhome.widget.RemindDialogSubs
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.WebJumpData
import com.zallezo.subscription.common.second.ktx.guestModeDialog
import com.zallezo.subscription.common.second.ktx.isLogin
import com.zallezo.subscription.common.second.ktx.jumpRules
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.ktx.showLocationDialog
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.BLocationManager
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.subscription.common.second.utils.DeepLinkUtils
import com.zallezo.subscription.common.second.utils.EnvUtil
import com.zallezo.subscription.common.second.utils.FastClickData
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible
import com.google.gson.Gson

/**
 * Acts as the WeChat SDK event handler only through handleIntent in regToWx, and its onReq and
 * onResp do nothing.
 */
class HomeFragment : SubsBaseVmFragment<HomeFragmentBinding>(), IWXAPIEventHandler {
    private lateinit var indicator: MDrawableIndicator
    private var onRefresh: Boolean = false
    private lateinit var bannerYouth: Banner<String, ImageAdapter>
    private lateinit var imgShort: ImageView
    private lateinit var imgApplets: ImageView
    private lateinit var headerView: ConstraintLayout
    internal lateinit var tvLocationCity: TextView
    /**
     * Holds the beans from the last banner load in the same order as the image URLs given to the
     * banner, so a clicked banner position indexes the matching BannerBean.
     */
    private var bannerDataList: List<BannerBean> = mutableListOf()
    private var cityTipDialog: CityTipDialog? = null
    /**
     * Page last requested or returned. Refresh and loadData reset it to 1 and load-more increases
     * it, then getNews overwrites it with the page the server reports.
     */
    private var pageNum: Int = 1
    internal lateinit var homeLocation: HomeLocationView
    private var remindDialog: RemindDialog? = null
    private lateinit var remindDialogSubs: RemindDialogSubs
    val APP_ID = "YOUR_WECHAT_APP_ID"
    var api: IWXAPI? = null
    private var hadReceiveLoginSuccess = false

    internal lateinit var homeVM: HomeVM
    private lateinit var homeCardMultiAdapter: HomeCardMultiAdapter
    override fun getLayoutId(): Int? = R.layout.home_fragment

    @SuppressLint("InflateParams")
    override fun initView() {
        super.initView()
        // The header is inflated without a parent and later added to the adapter as a header view,
        // so the list's first row is this header and data rows start one position later.
        headerView =
            LayoutInflater.from(mContext).inflate(R.layout.home_header, null, false) as ConstraintLayout
        bannerYouth = headerView.findViewById(R.id.bannerY)
        indicator = headerView.findViewById(R.id.indicator)
        imgApplets = headerView.findViewById(R.id.imgLong)
        imgShort = headerView.findViewById(R.id.imgShort)
        tvLocationCity = binding.tvLocation
        homeLocation = binding.homeLocation
        // The prompt's open-location button leads into the permission flow in
        // showPermissionDialog.
        homeLocation.findViewById<View>(R.id.tvOpenLocation).click {
            showPermissionDialog()
        }
        tvLocationCity.click {
            // Guest users get the guest-mode dialog instead of the city selector; the same
            // IS_GUEST check gates each tappable entry on this screen.
            if (SpUtil.decodeBoolean("IS_GUEST", false) == true) {
                guestModeDialog()
            } else {
                navigateFixed(NavigatorCompatUtils.toNavIdRes("CitySelectorFragment"))
            }
        }
        val linearLayoutManager = LinearLayoutManager(mContext)
        binding.rvCms.layoutManager = linearLayoutManager
        homeCardMultiAdapter = HomeCardMultiAdapter()
        binding.rvCms.adapter = homeCardMultiAdapter
        // Pull-to-refresh is enabled here; load-more is enabled and wired in observe.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.btnLottie.click {
            nav().navigate(NavigatorCompatUtils.toNavIdRes("LottieFragment"))
        }

        homeCardMultiAdapter.addHeaderView(headerView)

        binding.conGuest.setClickCallBack {
            LogUtils.d("弹出协议")
            guestModeDialog()
        }
    }

    override fun initListener() {
        // A refresh restarts paging at page 1 and reloads both the news list and the banner.
        binding.refreshLayout.setOnRefreshListener {
            onRefresh = true
            pageNum = 1
            loadData()
            banner()
        }
        // Tapping a card opens it in the web-view module: the card's fields are copied into
        // WebJumpData, serialized with Gson, and passed as the data argument of a zallezo deep
        // link.
        homeCardMultiAdapter.setOnItemClickListener { adapter, _, position ->
            if (SpUtil.decodeBoolean("IS_GUEST", false) == true) {
                guestModeDialog()
                return@setOnItemClickListener
            }
            val data = WebJumpData()
            // The URL is the information environment base followed by the card's newsId and a
            // dark-mode parameter, e.g. newsId 123 gives the base followed by 123&mode=dark.
            data.jumpUrl = EnvUtil.getInformationEnv() +
                    (adapter.data[position] as CardBean).newsId +
                    "&mode=dark"
            data.canShare = true
            data.newsTitle = (adapter.data[position] as CardBean).newsTitle
            data.newsSubTitle = (adapter.data[position] as CardBean).newsSubTitle
            data.newsCoverUrl = (adapter.data[position] as CardBean).newsContentHeadImage
            data.newsId = (adapter.data[position] as CardBean).newsId

            val navDeepLinkRequest = NavDeepLinkRequest.Builder
                .fromUri(
                    ("zallezo://" + DeepLinkUtils.Builder()
                        .setModuleName("bizSubscriptionSecond/")
                        .setFragmentName("WebViewFragment?data=")
                        .setContent(Gson().toJson(data))
                        .build()
                            ).toUri()
                )
                .build()
            nav().navigate(
                navDeepLinkRequest,
                DeepLinkUtils.navOption
            )
        }
        // The long header image goes through the reminder dialog before launching the subscription
        // mini program, while the short image launches the other mini program directly; both need
        // login through isLogin once past the guest check.
        imgApplets.click {
            if (SpUtil.decodeBoolean("IS_GUEST", false) == true) {
                guestModeDialog()
            } else {
                isLogin {
                    handleWxAppletsSubs()
                }
            }
        }
        imgShort.click {
            if (SpUtil.decodeBoolean("IS_GUEST", false) == true) {
                guestModeDialog()
            } else {
                isLogin {
                    handleWxApplets()
                }
            }
        }
    }

    override fun initViewModel() {
        homeVM = getFragmentViewModel(HomeVM::class.java)
    }

    override fun loadData() {
        // Restarts at page 1. The update check runs once because isUpdate is cleared before
        // checkUpdate is called.
        pageNum = 1
        getNews()
        if (UpdateUtil.isUpdate) {
            UpdateUtil.isUpdate = false
            UpdateUtil.checkUpdate(homeVM, this)
        }
    }

    override fun observe() {
        super.observe()
        binding.refreshLayout.setEnableLoadMore(true)
        // Load-more asks for the next page, e.g. from page 2 to 3; getNews then sets pageNum to
        // the page the server reports.
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum += 1
            getNews(pageNum)
        }
        homeVM.viewState.observe(this) {
            setState(it)
        }
        AppLiveData.showCityTipsData.observe(this) {
            // A SHOW_CITY_TIP value of 1 means the tip is pending. Writing 2 before showing it
            // makes it appear once, whether it is shown here or in onHiddenChanged.
            if (SpUtil.decodeInt("SHOW_CITY_TIP", 0) == 1) {
                SpUtil.encode("SHOW_CITY_TIP", 2)
                // The dismiss callback clears the reference so a later show builds a new dialog.
                cityTipDialog = CityTipDialog {
                    cityTipDialog = null
                }
                cityTipDialog!!.show(childFragmentManager, "cityTipDialog")
            }
        }
        AppLiveData.notifyCityData.observe(this) {
            // Unlike getLocationCity, this read defaults the denied flag to true, so with nothing
            // stored the location prompt is shown.
            if (SpUtil.decodeBoolean("REQUEST_LOCATION_DENIED", true) == true) {
                homeLocation.visible()
            } else {
                homeLocation.gone()
            }
            // Reopens paging after a city change; setTvLocationCity then updates the label and
            // reloads the banner for the new city code.
            binding.refreshLayout.setNoMoreData(false)
            setTvLocationCity()
        }
        AppLiveData.notifyRequestByLocation.observe(this) {
            if (SpUtil.decodeBoolean("IS_GUEST", false) == true) {
                return@observe
            }
            // Only non-guest users start a single location fix, and results go to
            // ObserveLocationListener bound to this fragment.
            BLocationManager.getInstance()
                .startLocationOnce(this@HomeFragment, true, 10000, true, false, 10000, ObserveLocationListener(this@HomeFragment))
        }
        AppLiveData.finishGuestModel.observe(this) {
            if (it) {
                getLocationCity()
            }
        }
        AppLiveData.switchTab.observe(this) {
            // The loginSuccess observer shows the gift dialog and clears the flag in the same call,
            // so the flag is not left set here and the next switchTab value of null or 0 does not
            // show that login's gift dialog a second time.
            if ((it == null || it == 0) && hadReceiveLoginSuccess) {
                hadReceiveLoginSuccess = false
                showGiftDialog()
            }
            getLocationCity()
        }

        AppLiveData.loginSuccess.observe(this) {
            // The gift dialog shows at once only when the current switchTab value is null or 0,
            // and the flag is cleared in the same call.
            this.hadReceiveLoginSuccess =
                AppLiveData.switchTab.value == null || AppLiveData.switchTab.value == 0
            if (hadReceiveLoginSuccess) {
                hadReceiveLoginSuccess = false
                showGiftDialog()
            }
        }
        AppLiveData.LikePointLiveData.observe(this) {
            try {
                // Finds the first card with the liked newsId and moves its likeNum string by one,
                // e.g. "12" becomes "13" on a like and "11" on an unlike. A likeNum that is not an
                // integer throws, and the empty catch swallows it, leaving that card unchanged.
                for ((index, datum) in homeCardMultiAdapter.data.withIndex()) {
                    if (it.newsId == datum.newsId) {
                        // 列表首位为头部视图，位置需加1
                        if (it.isLike) {
                            datum.likeNum = (datum.likeNum.toInt() + 1).toString()
                            homeCardMultiAdapter.notifyItemChanged(index + 1)
                        } else {
                            datum.likeNum = (datum.likeNum.toInt() - 1).toString()
                            homeCardMultiAdapter.notifyItemChanged(index + 1)
                        }
                        break
                    }
                }
            } catch (_: Exception) {
            }

        }
    }

    //拉取轮播图
    private fun banner() {
        // Requests index banners for the current city code and observes the LiveData returned for
        // that request.
        homeVM.getBannerList(
            BannerRequestBean(BannerParam("1", "index", "1", CityUtil.cityCode()))
        ).observe(this) {
            bannerDataList = it
            val list = mutableListOf<String>()
            // URLs keep the order of the beans, so banner position n maps to bannerDataList[n].
            for (bean in it) {
                list.add(bean.imageUrl)
            }
            handleBannerData(list)
        }
    }

    private fun getLocationCity() {
        // Guests never see the location prompt. Otherwise a stored denial shows it, and without
        // one the prompt shows when location permission is missing or the GPS provider is off, and
        // the denied flag is rewritten from the permission check.
        if (SpUtil.decodeBoolean("IS_GUEST", false) == true) {
            showLocation(false)
        } else {
            if (SpUtil.decodeBoolean("REQUEST_LOCATION_DENIED", false) == true) {
                showLocation(true)
            } else {
                val locationManager = mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val ps = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                if (ZPermissions.with(this).hasPermissions(ps)) {
                    showLocation(!gps)
                    SpUtil.encode("REQUEST_LOCATION_DENIED", false)
                } else {
                    showLocation(true)
                    SpUtil.encode("REQUEST_LOCATION_DENIED", true)
                }
            }
        }
    }

    internal fun showLocation(show: Boolean) {
        if (show) {
            homeLocation.visibility = View.VISIBLE
        } else {
            homeLocation.visibility = View.GONE
        }
        // Every call, whether it shows or hides the prompt, posts notifyRequestByLocation, which
        // triggers a location fix for non-guests.
        AppLiveData.notifyRequestByLocation.postValue(true)
    }

    private fun showPermissionDialog() {
        val locationManager = mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS state is read once before the dialog opens, so the callbacks use the value from that
        // moment.
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val ps = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        showLocationDialog {
            if (it) {
                // The user accepted the location dialog, so the system permission request follows.
                // A grant still leaves the prompt visible while GPS is off.
                ZPermissions.with(this)
                    .permission(ps)
                    .setDialogProp(false)
                    .request(object : IPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            showLocation(!gps)
                            SpUtil.encode("REQUEST_LOCATION_DENIED", false)
                        }

                        override fun onDenied(permissions: List<String>, isPermanent: Boolean) {
                            showLocation(true)
                            SpUtil.encode("REQUEST_LOCATION_DENIED", true)
                        }
                    })
            } else {
                // Declining the dialog is stored the same way as a permission denial.
                showLocation(true)
                SpUtil.encode("REQUEST_LOCATION_DENIED", true)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getNews(pageNum: Int = 1) {
        // Pages hold six records. The failure callback ends both the refresh and the load-more
        // indicators so neither keeps spinning.
        homeVM.getNews(pageNum, 6, {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }).observe(this) {
            binding.refreshLayout.finishRefresh()
            this.pageNum = it.current
            // Page 1 replaces the list and leaves load-more open; later pages append.
            if (this.pageNum == 1) {
                homeCardMultiAdapter.setNewInstance(it.records)
                binding.refreshLayout.finishLoadMore()
            } else {
                homeCardMultiAdapter.addData(it.records)
                // 6 must stay equal to the page size passed to homeVM.getNews above. A later page
                // with fewer records, or none, selects finishLoadMoreWithNoMoreData instead of finishLoadMore.
                if (it.records.isNullOrEmpty() || it.records.size < 6) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }

    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The city tip is considered only when switchTab is null or 0, and it uses the same
            // SHOW_CITY_TIP change from 1 to 2 as the showCityTipsData observer.
            if (AppLiveData.switchTab.value == 0 || AppLiveData.switchTab.value == null) {
                if (SpUtil.decodeInt("SHOW_CITY_TIP", 0) == 1) {
                    SpUtil.encode("SHOW_CITY_TIP", 2)
                    cityTipDialog = CityTipDialog {
                        cityTipDialog = null
                    }
                    cityTipDialog!!.show(childFragmentManager, "cityTipDialog")
                }
            }
        }
    }

    private fun handleBannerData(data: MutableList<String>) {
        // The adapter is rebuilt from the new URL list on each banner load.
        bannerYouth.apply {
            setAdapter(ImageAdapter(data))
            setIndicator(this@HomeFragment.indicator, false)
            setBannerGalleryEffect(0, 0, 20, 0f)
        }
        bannerYouth.setOnBannerListener { _, position ->
            if (FastClickData.isFastClick(position)) {
                return@setOnBannerListener
            }
            if (SpUtil.decodeBoolean("IS_GUEST", false) == true) {
                guestModeDialog()
            } else {
                // jumpRules resolves the clicked banner. A deep link is navigated to, behind
                // isLogin when needLogin is set, and a null link does nothing. The second callback
                // picks the mini program, with showTip routing through the reminder dialog.
                jumpRules(bannerDataList[position], { navDeepLinkRequest, needLogin ->
                    if (navDeepLinkRequest != null) {
                        if (needLogin) {
                            isLogin {
                                nav().navigate(
                                    navDeepLinkRequest,
                                    DeepLinkUtils.navOption
                                )
                            }
                        } else {
                            nav().navigate(
                                navDeepLinkRequest,
                                DeepLinkUtils.navOption
                            )
                        }
                    }
                }, { _, showTip ->
                    if (showTip) {
                        handleWxAppletsSubs()
                    } else {
                        handleWxApplets()
                    }
                })
            }
        }
    }

    internal fun handleWxApplets() {
        jumpWxApplets()
    }

    private fun handleWxAppletsSubs() {
        // The subscription mini program launches only from the dialog's click callback, and a new
        // dialog is built on each call.
        remindDialogSubs = RemindDialogSubs()
            .setListener(object : RemindDialogSubs.OnListener {
                override fun onClick() {
                    jumpWxAppletsSubs()
                }
            })
        remindDialogSubs.show(childFragmentManager, "remindDialogSubs")
    }

    /**
     * 跳转微信小程序
     */
    private fun jumpWxApplets() { // 设为你的小程序的原始ID
        // regToWx must run first because it assigns api, which sendReq then dereferences.
        regToWx()
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = "pages/index/index?q=https%3A%2F%2Fpromo.example%2Fdjs%3FactivityMark%3D8"
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api!!.sendReq(req)
    }

    /**
     * 跳转微信小程序
     */
    private fun jumpWxAppletsSubs() {
        // 设为你的小程序的原始ID
        regToWx()
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_SUBS_MINI_PROGRAM_ID"
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = "myOrder/comm-webview?url=" +
                "https%3A%2F%2Fgateway.example%2Fudp%2Factivity%2FfindIdentity%3Furl%3D" +
                "https%3A%2F%2Fcontent.example%2Fh%2Fpage%2F300518057%2F9bfd0e9b13164ed6a7957ed2d0fa767f%26immediatelylogin%3D1"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api!!.sendReq(req)
    }

    private fun regToWx() { // 通过WXAPIFactory工厂，获取IWXAPI的实例
        // A new IWXAPI is created and registered with APP_ID on every launch. Passing an empty
        // Intent to handleIntent hands this fragment to the SDK as the event handler.
        api = WXAPIFactory.createWXAPI(requireContext(), APP_ID)
        api?.handleIntent(Intent(), this)
        // 将该app注册到微信
        api?.registerApp(APP_ID)
    }

    private fun setTvLocationCity() {
        // A null or blank stored city name falls back to a fixed city label.
        var name = CityUtil.cityName()
        if (name.isNullOrBlank()) {
            name = "杭州市"
        }
        tvLocationCity.text = name
        // The banner depends on the city code, so it reloads whenever the label is refreshed.
        banner()
    }

    private fun showGiftDialog() {
        // Gifts are fetched only for a user with a non-blank id, and the dialog opens only when
        // the returned list is non-empty.
        if (!UserUtil.user.id.isBlank()) {
            homeVM.getNewGifts(UserUtil.user.vipCode).observe(this) {
                if (!it.isNullOrEmpty()) {
                    GiftDialog().setData(it) { }.show(
                        childFragmentManager,
                        GiftDialog::class.java.simpleName
                    )
                }
            }
        }
    }

    override fun onResp(resp: BaseResp?) {}

    override fun onReq(req: BaseReq?) {}

    override fun onStart() {
        super.onStart()
        // True only when the grandparent's child fragment manager holds exactly one fragment. A
        // missing parent anywhere in the chain yields null, which is not 1, so the location check
        // is skipped.
        val isOnlyChild = parentFragment?.parentFragment?.childFragmentManager?.fragments?.size == 1
        if (isOnlyChild) {
            getLocationCity()
        }
    }
}
