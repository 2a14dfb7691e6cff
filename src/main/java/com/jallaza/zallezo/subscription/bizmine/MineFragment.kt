/*
 * Runs the user-center screen. It shows the user's name, avatar and real-name badge, a pager of
 * in-progress subscription orders and a city-scoped banner, and sends taps to settings, cards,
 * invoices, ID documents, the FAQ page and order lists. Data comes from UserCenterVM as LiveData
 * observed with this fragment as owner. App-wide AppLiveData events (payment success, login,
 * refresh, countdown end, city change) trigger fresh queries. Callbacks share hotLine, isRealName,
 * the cached FAQ address, bannerDataList (which banner taps index into) and a WeChat API handle
 * that is created only when a banner asks for a mini program.
 */
package com.jallaza.zallezo.subscription.bizmine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.NavDeepLinkRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jallaza.zallezo.subscription.bizmine.data.bean.BannerInfo
import com.jallaza.zallezo.subscription.bizmine.data.bean.BannerParam
import com.jallaza.zallezo.subscription.bizmine.data.bean.BannerRequestBean
import com.jallaza.zallezo.subscription.bizmine.data.bean.OrderDetail
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipInfo
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.ProgressingSubscriptionOrder
import com.jallaza.zallezo.subscription.bizmine.databinding.MineFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.ui.adapter.ImageAdapter
import com.jallaza.zallezo.subscription.bizmine.ui.fragment.SubsOrderCardFragment
import com.jallaza.zallezo.subscription.bizmine.utils.PhoneUtil
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.google.gson.Gson
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.JumpOrderListFragmentData
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.ktx.isLogin
import com.zallezo.subscription.common.second.ktx.jumpH5Js
import com.zallezo.subscription.common.second.ktx.jumpRules
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.subscription.common.second.utils.DeepLinkUtils
import com.zallezo.subscription.common.second.utils.FastClickData
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.subscription.common.second.widget.RemindDialog
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible

class MineFragment : SubsBaseVmFragment<MineFragmentBinding>(),IWXAPIEventHandler {

    override fun getLayoutId() = R.layout.mine_fragment
    /**
     * Set only when the customerServiceHotlines query emits. The hotline tap checks isInitialized,
     * so a tap before then does nothing instead of throwing.
     */
    private lateinit var hotLine:String

    override fun init(savedInstanceState: Bundle?) {
    }

    private var suborder: OrderDetail? = null

    /**
     * Null or empty means the FAQ address has not been fetched yet, so the next tvQuestion tap
     * queries it.
     */
    var commonQuestionH5Address: String? = ""

    override fun initView() {
        super.initView()

        // Login state is read once here to choose between the order-card area and the go-order
        // prompt. Later changes are applied by queryUsingOrder and the userInfoLiveData observer.
        val isLogin = UserUtil.isLogin()

        binding?.apply {
            clParent1.visibility = if (isLogin) View.VISIBLE else View.GONE
            clGoOrder.visibility = if (isLogin) View.GONE else View.VISIBLE

            // Returning true consumes the long press so it produces no further handling.
            ivSetting.setOnLongClickListener {
                return@setOnLongClickListener true
            }

            ivSetting.click {
                this@MineFragment.isLogin {
                    this@MineFragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("SettingFragment"))
                }
            }

            // Avatar and name taps open the same settings destination with PersonalInfo set to
            // HeadIcon. The settings icon passes no bundle.
            ivHead.click {
                this@MineFragment.isLogin {
                    val bundle = Bundle()
                    bundle.putString("PersonalInfo", "HeadIcon")
                    this@MineFragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("SettingFragment"), bundle)
                }
            }

            tvName.click {
                this@MineFragment.isLogin {
                    val bundle = Bundle()
                    bundle.putString("PersonalInfo", "HeadIcon")
                    this@MineFragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("SettingFragment"), bundle)
                }
            }

            tvMyCard.click {
                this@MineFragment.isLogin {
                    this@MineFragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("MineCardFragment"))
                }
            }

            tvInvoice.click {
                this@MineFragment.isLogin {
                    this@MineFragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("ReceiptInfoFragment"))
                }
            }

            tvConnectService.click {
                this@MineFragment.isLogin {
                    // The hotline tap is ignored until the hotline query has answered.
                    if (this@MineFragment::hotLine.isInitialized) {
                        PhoneUtil.callPhone(context as Activity ,hotLine)
                    }
                }
            }

            // This tap is not wrapped in isLogin. The first tap observes a new query, and when an
            // address arrives it is cached and opened. Later taps open the cached address
            // directly. A null address opens nothing and leaves the cache empty, so the next tap
            // queries again.
            tvQuestion.click {
                if (commonQuestionH5Address.isNullOrEmpty()) {
                    userCenterVM.queryCommonQuestionForH5().observe(this@MineFragment) {
                        it.address?.let {
                            commonQuestionH5Address = it
                            this@MineFragment.jumpH5Js(it)
                        }
                    }
                } else {
                    commonQuestionH5Address?.let {
                        this@MineFragment.jumpH5Js(it)
                    }
                }
            }

            tvMineIdCard.click {
                this@MineFragment.isLogin {
                    // isRealName stays -1 until vip info has arrived, and taps are ignored until
                    // then. A value of 0 opens the add-certificate screen, and any other value
                    // opens the ID card screen.
                    if (isRealName != -1) {
                        if (isRealName == 0) {
                            this@MineFragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("AddCertificatesFragment"))
                        } else {
                            this@MineFragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("MyIdCardFragment"))
                        }
                    }
                }
            }

            // The badge uses the same rules as tvMineIdCard above.
            ivRealName.click {
                this@MineFragment.isLogin {
                    if (isRealName != -1) {
                        if (isRealName == 0) {
                            this@MineFragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("AddCertificatesFragment"))
                        } else {
                            this@MineFragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("MyIdCardFragment"))
                        }
                    }
                }
            }

            tvGoOrder.click {
                // Nothing is navigated here. The tap posts tab index 1 to the shared LiveData, and
                // the observer of tabSelectedByIndex performs the switch.
                AppLiveData.tabSelectedByIndex.postValue(1)
            }

            tvMySubs.click {
                this@MineFragment.isLogin {
                    val data = JumpOrderListFragmentData(false)
                    val jsonStr = Gson().toJson(data)
                    val deepLink = DeepLinkUtils.Builder()
                        .setModuleName("bizSubscriptionSecond/")
                        .setFragmentName("OrderListFragment?data=")
                        .setContent(jsonStr)
                        .build()
                    val uri = Uri.parse("zallezo://$deepLink")
                    val request = NavDeepLinkRequest.Builder
                        .fromUri(uri)
                        .build()
                    this@MineFragment.nav().navigate(request, DeepLinkUtils.navOption)
                }
            }

            // This builds the same link as tvMySubs, but without the isLogin gate.
            tvAllOrder.click {
                val data = JumpOrderListFragmentData(false)
                val jsonStr = Gson().toJson(data)
                val deepLink = DeepLinkUtils.Builder()
                    .setModuleName("bizSubscriptionSecond/")
                    .setFragmentName("OrderListFragment?data=")
                    .setContent(jsonStr)
                    .build()
                val uri = Uri.parse("zallezo://$deepLink")
                val request = NavDeepLinkRequest.Builder
                    .fromUri(uri)
                    .build()
                this@MineFragment.nav().navigate(request, DeepLinkUtils.navOption)

            }
        }

        // Runs after all listeners are attached, so controls are live while user data is still
        // loading.
        refreshUserInfo()
    }

    /**
     * 0-未实名
     * 1-已实名
     */
    var isRealName = -1

    /**
     * The hotline is always fetched. When logged in, vip info is queried. A null response clears
     * the stored user info and leaves the views untouched. A non-empty vipCode copies the nickname
     * and avatar into the stored user and persists it. The avatar falls back to the logged-in icon
     * when headImg is null or empty. When logged out, the logout icon and login text are shown and
     * the badge is hidden.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUserInfo() {
        userCenterVM.customerServiceHotlines().observe(this@MineFragment) {
            hotLine = "${it.hotline}"
        }

        if (UserUtil.isLogin()) {
            userCenterVM.queryVipInfo(RequestParam(VipInfo(UserUtil.user.vipCode))).observe(this@MineFragment) {
                if (it == null) {
                    UserUtil.clearUserInfo()
                    return@observe
                }
                if (it.vipCode.isNotEmpty()) {
                    UserUtil.user.nickName = it.nickName
                    UserUtil.user.headImg = it.headImg
                    UserUtil.setUserInfo(UserUtil.user)
                }
                binding?.tvName?.text = it.nickName
                if (it.headImg.isNullOrEmpty()) {
                    Glide.with(mContext)
                        .load(R.drawable.mine_login_icon)
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.ivHead)
                } else {
                    Glide.with(mContext)
                        .load(it.headImg)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.ivHead)
                }
                // A null isRealName from the server is stored as 0, so the ID taps then open the
                // add-certificate screen.
                isRealName = it.isRealName ?: 0

                isRealName(it)
            }
        } else {
            Glide.with(mContext)
                .load(R.drawable.mine_logout_icon)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivHead)
            binding.ivRealName.visibility = View.GONE
            binding.tvName.text = "立即登录 ›"
        }
    }

    /**
     * Only a value of exactly 1 shows the verified badge. Null, 0 or any other value shows the
     * go-verify image. The badge is made visible in both cases. This function shares its name with
     * the isRealName field, which Kotlin allows.
     */
    private fun isRealName(userInfoBean: UserInfoBean) {
        if (userInfoBean.isRealName != null && (userInfoBean.isRealName == 1)) {
            Glide.with(mContext)
                .load(R.drawable.mine_realname)
                .into(binding.ivRealName)
        } else {
            Glide.with(mContext)
                .load(R.drawable.mine_go_realname)
                .into(binding.ivRealName)
        }

        binding.ivRealName.visibility = View.VISIBLE
    }

    /**
     * The fragment is shown and hidden rather than recreated. Each time it becomes visible, user
     * info, page data and order cards are reloaded with no order excluded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshUserInfo()
            loadData()
            queryUsingOrder("")
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        userCenterVM = getFragmentViewModel(UserCenterVM::class.java)
    }

    /**
     * Assigned only in initViewModel. initView, observe and every query method read it, so they
     * depend on that assignment having run first.
     */
    private lateinit var userCenterVM: UserCenterVM


    override fun observe() {
        super.observe()
        AppLiveData.apply {
            // Each of these events rebuilds the order cards with no order excluded. refreshMine
            // also reloads the banner.
            minePaySuccess.observe(this@MineFragment) {
                queryUsingOrder("")
            }
            refreshMine.observe(this@MineFragment) {
                queryUsingOrder("")
                refreshBanner()
            }
            // The event value is a subscription number. Passing it as ignore drops that order's
            // card when the pager is rebuilt.
            mineOrderCountDownOver.observe(this@MineFragment) {
                queryUsingOrder(it)
            }
            loginSuccess.observe(this@MineFragment) {
                queryUsingOrder("")
            }
            // An empty nickname, including a null user, shows the login text and the go-order
            // prompt. Avatar and badge handling then depend on UserUtil.isLogin rather than on
            // this value.
            userInfoLiveData.observe(this@MineFragment) {
                if (it?.nickName.isNullOrEmpty()) {
                    binding.tvName.text = "立即登录 ›"
                    binding.clParent1.gone()
                    binding.clGoOrder.visible()
                } else {
                    binding.tvName.text = it.nickName
                }
                if (UserUtil.isLogin()) {
                    if (!TextUtils.isEmpty(it?.headImg)) {
                        Glide.with(mContext)
                            .load(it!!.headImg)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(binding.ivHead)
                    } else {
                        Glide.with(mContext)
                            .load(R.drawable.mine_login_icon)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(binding.ivHead)
                    }

                    isRealName(it!!)
                } else {
                    binding.clParent1.gone()
                    binding.clGoOrder.visible()
                    Glide.with(mContext)
                        .load(R.drawable.mine_logout_icon)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.ivHead)
                    binding.ivRealName.visibility = View.GONE
                    // The badge stays hidden, but it is loaded with the go-verify image so that it
                    // shows the unverified state when it is next made visible.
                    Glide.with(mContext)
                        .load(R.drawable.mine_go_realname)
                        .into(binding.ivRealName)
                }
            }




            // The badge is shown at once, and vip info is queried again. Unlike refreshUserInfo, a
            // null response is simply ignored and stored user info is kept.
            refreshUserLicences.observe(this@MineFragment) {
                binding.ivRealName.visibility = View.VISIBLE
                userCenterVM.queryVipInfo(RequestParam(VipInfo(UserUtil.user.vipCode))).observe(this@MineFragment) {
                    if (it == null) return@observe
                    isRealName = it.isRealName ?: 0
                    isRealName(it)
                }
            }



            notifyCityData.observe(this@MineFragment) {
                loadData()
            }
        }

    }

    /**
     * Does nothing when logged out. The trailing lambda switches to the go-order prompt; when it
     * is invoked is decided by the view model. The observer rebuilds the pager from the returned
     * orders, skipping the one whose subscriptionNo equals ignore. An empty ignore string skips
     * only orders with an empty number.
     */
    private fun queryUsingOrder(ignore: String) {
        if (!UserUtil.isLogin()) return
        userCenterVM.getProgressingSubscriptionOrder(
            ProgressingSubscriptionOrder(
                UserUtil.user.vipCode
            )
        ) {
            binding.clParent1.gone()
            binding.clGoOrder.visible()
        }.observe(this@MineFragment) {
            if (!it.isNullOrEmpty() && it.size > 0) {
                // A new list is built each time, so the new adapter never shares card fragments
                // with the previous one.
                orderFragments = mutableListOf()
                // Each card keeps its index in the server list, not its pager position. For
                // example, with orders A, B, C and ignore equal to B's number, the cards are A
                // with index 0 and C with index 2.
                for ((index, orderDetail) in it.withIndex()) {
                    if (!orderDetail.subscriptionNo.equals(ignore)) {
                        orderFragments.add(SubsOrderCardFragment.newInstance(index, orderDetail))
                    }
                }

                // If every order was filtered out, the go-order prompt is shown instead of an
                // empty pager.
                if (orderFragments.size > 0) {
                    binding.clParent1.visible()
                    binding.clGoOrder.gone()
                } else {
                    binding.clParent1.gone()
                    binding.clGoOrder.visible()
                }

                // The adapter is replaced on every response. Setting the offscreen limit to the
                // card count keeps every card alive. ViewPager raises a value below 1 to 1.
                binding.vpSubsOrder.adapter =
                    MinePageAdapter(getChildFragmentManager(), orderFragments)
                binding.vpSubsOrder.offscreenPageLimit = orderFragments.size
                binding.subOrderIndicator.setUpWithViewPager(binding.vpSubsOrder)
            } else {
                binding.clParent1.gone()
                binding.clGoOrder.visible()
            }
        }
    }

    /**
     * Holds the beans behind the current banner images. The click listener looks up a bean by the
     * tapped position, and the list is replaced together with the image list, so each position
     * maps to the same bean in both.
     */
    private var bannerDataList: List<BannerBean> = ArrayList()
    /**
     * Called only when refreshMine fires. The city code is sent in the request, so banners follow
     * the selected city.
     */
    private fun refreshBanner() {
        val cityCode = CityUtil.cityCode()
        userCenterVM.getBanner(BannerRequestBean(BannerParam("1", "my", "1", cityCode)))
            .observe(this@MineFragment) { beanList ->
                this.bannerDataList = beanList
                val list: MutableList<String> = java.util.ArrayList()
                for (bean in beanList) {
                    list.add(bean.imageUrl)
                }

                // An empty response hides the banner but leaves its previous adapter in place.
                if (list.size>0)
                {
                    binding.bannerY.visible()
                    handleBannerData(list)
                }else{
                    binding.bannerY.gone()
                }

            }
    }

    private fun bannerUrlJump(info: BannerInfo) {
        info.jumpType
    }

    /**
     * The adapter, indicator, gallery effect and click listener are all set again on each
     * response.
     */
    private fun handleBannerData(list: MutableList<String>) {
        binding.bannerY.setAdapter(ImageAdapter(list))
        binding.bannerY.setIndicator(binding.indicator, false)
        binding.bannerY.setBannerGalleryEffect(0, 0, 20, 0f)

        binding.bannerY.setOnBannerListener { _, i ->
            if (FastClickData.isFastClick(i)) {
                return@setOnBannerListener
            }
            // jumpRules takes two callbacks. The first receives a navigation request and a login
            // flag: a null request does nothing, and when the flag is true navigation is wrapped
            // in isLogin. The second opens the mini-program confirmation dialog.
            this@MineFragment.jumpRules(bannerDataList[i], { request, needLogin ->
                request?.let {
                    if (needLogin) {
                        this@MineFragment.isLogin {
                            this@MineFragment.nav().navigate(it, DeepLinkUtils.navOption)
                        }
                    }else{
                        this@MineFragment.nav().navigate(it, DeepLinkUtils.navOption)
                    }

                }
            }, { _, _ ->
                handleWxApplets()
            })
        }
    }

    private fun handleWxApplets() {
        // A new dialog is built on each request. Confirming it launches the mini program.
        remindDialog = RemindDialog().setListener(object: RemindDialog.OnListener{
            override fun onClick() {
                jumpWxApplets()
            }
        })
        remindDialog.show(childFragmentManager,"remindDialog")


    }

    /**
     * Assigned each time handleWxApplets runs.
     */
    private lateinit var remindDialog:RemindDialog



    /**
     * Registers with WeChat on every launch, then sends a request to open the release build of the
     * mini program at the given path. api is non-null here because regToWx has just assigned it.
     */
    private fun jumpWxApplets() {
        regToWx()
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = "pages/index/index?q=https%3A%2F%2Fapp.example%2Fdjs%3FactivityMark%3D8"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api!!.sendReq(req)
    }

    val APP_ID = "YOUR_WECHAT_APP_ID"
    private lateinit var orderFragments: MutableList<Fragment>
    var api: IWXAPI? = null

    /**
     * Creates a fresh API handle and passes an empty Intent to handleIntent with this fragment as
     * handler. onReq and onResp are empty, so no reply is acted on. The handle is then registered
     * under APP_ID.
     */
    private fun regToWx() {
        api = WXAPIFactory.createWXAPI(requireContext(), APP_ID)

        if (null != api) {
            api?.handleIntent(Intent(), this)
        }
        // 将该app注册到微信
        api?.registerApp(APP_ID)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {

    }
    /**
     * Pages over a list of card fragments built beforehand. getItem returns the held instance
     * itself, so each rebuild in queryUsingOrder supplies new fragments through a new adapter.
     */
    class MinePageAdapter constructor(
        var fm: FragmentManager,
        val fragments: List<Fragment>
    ) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

}
