/*
 * Hosts the navigation graph behind a consent gate. At view setup it stores any pending
 * notification payload. If the stored consent flag is unset, it shows a privacy dialog. The right
 * button records consent, starts the analytics, crash, push, location and map SDKs, and builds the
 * graph. The left button opens a second, guest-mode dialog. If consent is already stored, the
 * graph is built at once. gotoMainFragment needs the layout to exist, because it looks up the
 * NavHostFragment by id. A back-press callback decides per destination whether to pop, to ignore
 * the key, or to exit after a second press within two seconds.
 */
package com.jallaza.zallezo.subscription

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.base.BaseVmActivity
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.navigator.utils.NavigatorManager
import com.zallezo.subscription.common.second.constants.MSG
import com.zallezo.subscription.common.second.data.NotificationBean
import com.zallezo.subscription.common.second.ktx.getContractUrlByTK
import com.zallezo.subscription.common.second.ktx.jumpH5ActForAct
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.CommonThirdSdkInitUtil
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.subscription.common.second.widget.CommonDoubleTxtDialog
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.Otherwise
import com.lanrotor.gpaysdk.utils.WithData
import kotlin.system.exitProcess

@Route(path = "/main/home")
class MainActivity : BaseVmActivity<BaseViewModel>() {
    /**
     * Time in milliseconds of the last main-page back press that showed the exit toast. Zero means
     * there has been no such press, so the first press shows the toast.
     */
    var exitTime: Long = 0
    /**
     * Assigned only in gotoMainFragment; reading it before that call throws, since it is lateinit.
     */
    private lateinit var navController: NavController
    private var navGraph: NavGraph? = null

    /**
     * Builds the graph with MainFragment as the start destination. It passes the current
     * notificationBean under JUMP_NOTIFICATION, and MainFragment reads it back from its arguments.
     * Afterwards, a non-null MSG.notificationBean replaces the field and triggers
     * notificationJumpInfo.
     */
    private fun gotoMainFragment() {
        // Location privacy is marked as agreed on every path into the graph, guest mode included.
        LocationClient.setAgreePrivacy(true)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.subscription_fragment) as NavHostFragment
        navController = navHostFragment.navController

        NavigatorManager.buildNavigatorGraph(navController, "MainFragment",
            Bundle().apply {
                putParcelable("JUMP_NOTIFICATION", notificationBean)
            })
        if (MSG.notificationBean != null) {
            notificationBean = MSG.notificationBean
            notificationJumpInfo()
        }
    }

    /**
     * Offers guest mode with the same two agreement links. The left button stores IS_GUEST and
     * opens the graph without SDK setup. The right button records consent, starts the SDKs and
     * opens the graph. Either way the user reaches MainFragment, where IS_GUEST decides whether
     * tabs switch.
     */
    private fun guestModeDialog() {
        val licenceSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@MainActivity.jumpH5ActForAct(getContractUrlByTK("TK001"))
            }

            override fun updateDrawState(ds: TextPaint) {
                // Drops the default link underline; the link is shown instead by the colour span
                // that transToSpannedTxt adds.
                ds.isUnderlineText = false
            }
        }

        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@MainActivity.jumpH5ActForAct(getContractUrlByTK("TK002"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val licenceStr = getString(R.string.common_guest_licence_desc)
        val licenceLink = getString(R.string.common_guest_services_agreement)
        // The first pass gets null, so it creates a new SpannableString from licenceStr and marks
        // the services link on it.
        val licenceTemp = transToSpannedTxt(null, licenceStr, licenceLink, licenceSpan)

        val privacyStr = getString(R.string.common_guest_licence_desc)
        val privacyLink = getString(R.string.common_guest_privacy_agreement)
        // Passing licenceTemp adds the privacy link to the same text object. privacyStr only
        // supplies the index search, so it must match the text the first pass created.
        val txtSpanned = transToSpannedTxt(licenceTemp, privacyStr, privacyLink, privacySpan)

        val commonDialogBuilder =
            CommonDialogBuilder(this).setContentTxt(txtSpanned)
        commonDialogBuilder.doubleLeftButtonTxt = "访客模式"
        commonDialogBuilder.doubleRightButtonTxt = "同意"

        commonDialogBuilder.dialogTitle = "温馨提示"
        CommonDoubleTxtDialog().setData(
            commonDialogBuilder,
            DEFAULT_VALUE,
            object : CommonDoubleTxtDialog.OnListener {
                override fun onClickLeft() {
                    // MainFragment's tab listener reads this flag and shows the guest prompt
                    // instead of switching pages.
                    SpUtil.encode("IS_GUEST", true)
                    gotoMainFragment()
                }

                override fun onClickRight() {
                    // Once this flag is stored, showLicenseDialog skips the dialog on later
                    // launches.
                    SpUtil.encode("isAllowLicense", true)

                    // The SDK block below runs only when the flag reads back as true.
                    val isAllowLicense = SpUtil.decodeBoolean("isAllowLicense", false) ?: false
                    if (isAllowLicense) {
                        CommonThirdSdkInitUtil.initSensorsAnalytics(this@MainActivity)
                        CommonThirdSdkInitUtil.initBugly(this@MainActivity)
                        CommonThirdSdkInitUtil.registerCloudChannel(this@MainActivity)
                        LocationClient.setAgreePrivacy(isAllowLicense)
                        // The map SDK gets the privacy agreement before initialize is called. Both
                        // calls take the application context, so the SDK does not hold this
                        // activity.
                        SDKInitializer.setAgreePrivacy(
                            this@MainActivity.application.applicationContext,
                            true
                        )
                        SDKInitializer.initialize(this@MainActivity.application.applicationContext)
                    }

                    gotoMainFragment()
                }
            }).show(supportFragmentManager, "guest_licence")
    }

    /**
     * ext becomes WithData when the consent dialog is shown and Otherwise when consent is already
     * stored. The when below opens the graph only for Otherwise, because in the dialog case the
     * button handlers call gotoMainFragment.
     */
    private fun showLicenseDialog() {
        // Ask for consent only while it has not been given; otherwise go straight to the main page
        val ext = if (!(SpUtil.decodeBoolean("isAllowLicense", false) ?: false)) {
            val licenceSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@MainActivity.jumpH5ActForAct(getContractUrlByTK("TK001"))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }

            val privacySpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@MainActivity.jumpH5ActForAct(getContractUrlByTK("TK002"))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }

            val licenceStr = getString(R.string.common_licence_desc)
            val licenceLink = getString(R.string.common_services_agreement)
            val licenceTemp = transToSpannedTxt(null, licenceStr, licenceLink, licenceSpan)

            val privacyStr = getString(R.string.common_licence_desc)
            val privacyLink = getString(R.string.common_privacy_agreement)
            val txtSpanned = transToSpannedTxt(licenceTemp, privacyStr, privacyLink, privacySpan)

            val commonDialogBuilder =
                CommonDialogBuilder(this).setContentTxt(txtSpanned)
            // Declining here does not close the app; the left button leads on to guestModeDialog.
            commonDialogBuilder.doubleLeftButtonTxt = "不同意"
            commonDialogBuilder.doubleRightButtonTxt = "同意"

            commonDialogBuilder.dialogTitle = "隐私保护指引"
            CommonDoubleTxtDialog().setData(
                commonDialogBuilder,
                DEFAULT_VALUE,
                object : CommonDoubleTxtDialog.OnListener {
                    override fun onClickLeft() {
                        guestModeDialog()
                    }

                    override fun onClickRight() {
                        SpUtil.encode("isAllowLicense", true)

                        val isAllowLicense = SpUtil.decodeBoolean("isAllowLicense", false) ?: false
                        if (isAllowLicense) {
                            CommonThirdSdkInitUtil.initSensorsAnalytics(this@MainActivity)
                            CommonThirdSdkInitUtil.initBugly(this@MainActivity)
                            CommonThirdSdkInitUtil.registerCloudChannel(this@MainActivity)
                            LocationClient.setAgreePrivacy(isAllowLicense)
                            SDKInitializer.setAgreePrivacy(
                                this@MainActivity.application.applicationContext,
                                true
                            )
                            SDKInitializer.initialize(this@MainActivity.application.applicationContext)
                        }

                        gotoMainFragment()
                    }
                }).show(supportFragmentManager, "allow_licence")
            // WithData only marks that the dialog path was taken; its data is not used.
            WithData(Unit)
        } else {
            Otherwise
        }

        when (ext) {
            is Otherwise -> gotoMainFragment()
            is WithData<*> -> ext.data
        }
    }

    /**
     * Finds the first occurrence of privacyStr in str. If found, it adds the click span and the
     * colour span over that range to spannable, or to a new SpannableString of str when spannable
     * is null. Example: str "Read A and B" with privacyStr "B" gives index 11 and spans 11 to 12.
     * If privacyStr is absent, indexOf returns -1 and the text comes back unchanged. The spans are
     * added to the passed object, so callers can chain passes on one instance.
     */
    private fun transToSpannedTxt(
        spannable: SpannableString?,
        str: String,
        privacyStr: String,
        span: ClickableSpan
    ): SpannableString {
        val spannableString = spannable ?: SpannableString(str)

        val index = str.indexOf(privacyStr)
        if (index >= 0 && index + privacyStr.length <= str.length) {
            spannableString.setSpan(
                span,
                index,
                index + privacyStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val foregroundColorSpan =
                ForegroundColorSpan(resources.getColor(R.color.color_ff00cab7))
            spannableString.setSpan(
                foregroundColorSpan,
                index,
                index + privacyStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    companion object {
        /**
         * Passed as the second argument to setData for both consent dialogs.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Pending notification payload. initView and onNewIntent copy it from MSG.notificationBean,
     * and gotoMainFragment hands it to MainFragment.
     */
    private var notificationBean: NotificationBean? = null

    override fun getLayoutId(): Int? = R.layout.activity_main

    override fun isTranslucentStatusBar(): Boolean = true

    override fun fitsSystemWindows(): Boolean = false

    override fun isDareFontInStatusBar(): Boolean = false

    /**
     * Sets light status-bar content and registers a back callback. The callback is tied to this
     * activity's lifecycle and handles every back press itself.
     */
    override fun init(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .init()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            @SuppressLint("RestrictedApi")
            override fun handleOnBackPressed() {
                //拿到当前的NavController
                val navHostFragment =
                    Navigation.findNavController(this@MainActivity, R.id.subscription_fragment)
                // On the order info page, back pops one level instead of reaching the exit logic.
                if (navHostFragment.currentDestination?.id == NavigatorCompatUtils.toNavIdRes(
                        "OrderInfoFragment"
                    )
                ) {
                    navHostFragment.navigateUp()
                    return
                }

                if (navHostFragment.currentDestination?.id == NavigatorCompatUtils.toNavIdRes(
                        "LoginFragment"
                    )
                ) {
                    // A forced re-login must not be left with the back key
                    if (AppLiveData.tokenOverdue.value == true) {
                        LogUtils.d("不做返回处理")
                        return
                    }
                    navHostFragment.navigateUp()
                    return
                }

                // Any other known destination except MainFragment pops. On MainFragment, or with
                // no current destination, the double-press exit applies.
                if (navHostFragment.currentDestination != null &&
                    navHostFragment.currentDestination?.id != NavigatorCompatUtils.toNavIdRes(
                        "MainFragment"
                    )
                ) {
                    navHostFragment.navigateUp()
                    return
                } else {
                    // Press back twice within two seconds to quit
                    if ((System.currentTimeMillis() - exitTime) > 2000) {
                        ToastUtils().setMode("dark")
                            .show("再按一次退出程序")
                        exitTime = System.currentTimeMillis()
                    } else {
                        finish()
                        Process.killProcess(Process.myPid())
                        exitProcess(0)
                    }
                }
            }
        })
    }

    /**
     * The notification is copied before showLicenseDialog, so gotoMainFragment passes it into the
     * graph whether it runs now or from a dialog button.
     */
    override fun initView() {
        super.initView()
        notificationBean = MSG.notificationBean
        showLicenseDialog()
    }

    override fun initViewModel(): BaseViewModel {
        return getActivityViewModel(BaseViewModel::class.java)
    }

    /**
     * On each creation, marks the city selector as first-run. When a user id is stored, it binds
     * analytics to that id under the key taken from common_604.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SpUtil.encode("CitySelector_is_first", true)
        if (UserUtil.user.id.isNotEmpty()) {
            SensorsDataAPI.sharedInstance()
                .loginWithKey(StringUtils.getString(R.string.common_604), UserUtil.user.id)
        }
    }

    /**
     * When an intent reaches this existing activity, a newly set MSG notification is picked up
     * without rebuilding the graph.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (MSG.notificationBean != null) {
            notificationBean = MSG.notificationBean
            notificationJumpInfo()
        }
    }

    private fun notificationJumpInfo() {
    }

    private fun twoSum() {
    }
}
