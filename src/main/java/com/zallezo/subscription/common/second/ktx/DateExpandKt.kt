/*
 * Shared Fragment and Activity extensions for the subscription module: they build contract and
 * agreement URLs from a base stored under ZSContractURL, turn TimeDataInfo start and end fields
 * into display strings, and send users to web pages, login or in-app screens. Navigation inside
 * the nav graph uses NavDeepLinkRequest URIs made by DeepLinkUtils.Builder under the zallezo
 * scheme. Activity-based web pages instead receive a JSON-encoded WebJumpData in the "data" extra.
 * Every dialog helper shows a CommonDoubleTxtDialog on childFragmentManager, and the permission
 * helpers report the user's choice through a Boolean callback. Several button handlers call
 * requireContext, so the Fragment must still be attached when a button is pressed.
 */
package com.zallezo.subscription.common.second.ktx

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.sdk.photochoose.util.SettingsUtil
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.subscription.common.second.R
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.TimeDataInfo
import com.zallezo.subscription.common.second.data.WebJumpData
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.ui.WebViewActivity
import com.zallezo.subscription.common.second.utils.CommonThirdSdkInitUtil
import com.zallezo.subscription.common.second.utils.DeepLinkUtils
import com.zallezo.subscription.common.second.utils.EnvUtil
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.subscription.common.second.widget.CommonDoubleTxtDialog
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import com.zallezo.utils.blankj.TimeUtils
import java.util.Calendar

/**
 * 拼接短地址
 */
fun getConcatUrl(url: String): String {
    // The stored base is read on every call, with the default used when nothing is stored. url is
    // appended with no separator, so the base needs a trailing slash and url must not start with
    // one; "TK001" gives the base followed directly by TK001.
    return "${SpUtil.decodeString("ZSContractURL", "https://contract-web.example/")}${url}"
}

/**
 * 根据tk码拼接合同地址
 */
fun getContractUrlByTK(tkCode: String): String {
    // Uses the same stored base as getConcatUrl, then the policy path segment with tkCode, then
    // fixed query parameters including mode=dark. tkCode is inserted without URL encoding, so it
    // must already be path-safe.
    return "${SpUtil.decodeString("ZSContractURL", "https://contract-web.example/")}policy/${tkCode}?token=YOUR_CONTRACT_TOKEN&mode=dark"
}

/**
 * 获取扁平化时间---End
 */
fun handEndDate(date: TimeDataInfo): String {
    // Calendar.getInstance starts from the current moment and only year, month and day are
    // overwritten. The leftover time of day does not matter because only the date part is
    // formatted and endTime is appended as text.
    val calendar: Calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, date.endYear)
    // Calendar.MONTH is zero-based, so an endMonth of 0 means January. With endYear 2024, endMonth
    // 0, endDay 5 and endTime "18:00", the result is "2024-01-05 18:00:00".
    calendar.set(Calendar.MONTH, date.endMonth)
    // The Calendar is lenient by default, so an out-of-range day rolls over instead of failing:
    // month 1 with day 30 in 2023 becomes March 2.
    calendar.set(Calendar.DAY_OF_MONTH, date.endDay)
    // The trailing ":00" supplies the seconds, so an endTime such as "18:00" yields a string with
    // seconds precision.
    return "${TimeUtils.date2String(calendar.time, "yyyy-MM-dd")} ${date.endTime}:00"
}

/**
 * 获取扁平化时间---start
 */
fun handStartleDate(date: TimeDataInfo): String {
    // Mirrors handEndDate using the start fields; the same zero-based month and lenient day
    // rollover apply.
    val calendar: Calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, date.startYear)
    calendar.set(Calendar.MONTH, date.startMonth)
    calendar.set(Calendar.DAY_OF_MONTH, date.startDay)
    return "${TimeUtils.date2String(calendar.time, "yyyy-MM-dd")} ${date.startTime}:00"
}

/**
 * 标题时间
 */
fun formatEndDate(date: TimeDataInfo): String {
    // Builds the long year-month-day title form. With endYear 2024, endMonth 11, endDay 3 and
    // endTime "18:00", it gives "2024年12月03日 18:00", because MONTH is zero-based.
    val calendar: Calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, date.endYear)
    calendar.set(Calendar.MONTH, date.endMonth)
    calendar.set(Calendar.DAY_OF_MONTH, date.endDay)
    // The end date is joined with endTime, so callers get the end day with the end hour.
    return "${TimeUtils.date2String(calendar.time, "yyyy年MM月dd日")} ${date.endTime}"
}

/**
 * 标题时间---start
 */
fun formatStartleDate(date: TimeDataInfo): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, date.startYear)
    calendar.set(Calendar.MONTH, date.startMonth)
    calendar.set(Calendar.DAY_OF_MONTH, date.startDay)
    // Unlike handStartleDate, no seconds are appended, so startTime appears exactly as stored.
    return "${TimeUtils.date2String(calendar.time, "yyyy年MM月dd日")} ${date.startTime}"
}

/**
 * 短标题时间---start
 */
fun formatShortStartleDate(date: TimeDataInfo): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, date.startYear)
    calendar.set(Calendar.MONTH, date.startMonth)
    calendar.set(Calendar.DAY_OF_MONTH, date.startDay)
    // Only month and day are formatted, but the year still affects rollover, for example of a
    // February 29. startMonth 0 with startDay 9 gives "01月09日".
    return TimeUtils.date2String(calendar.time, "MM月dd日")
}

/**
 * 短标题时间---End
 */
fun formatShortEndDate(date: TimeDataInfo): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, date.endYear)
    calendar.set(Calendar.MONTH, date.endMonth)
    calendar.set(Calendar.DAY_OF_MONTH, date.endDay)
    // Same short form for the end fields, so a range built from this and formatShortStartleDate
    // shows no year on either end.
    return TimeUtils.date2String(calendar.time, "MM月dd日")
}

/**
 * h5服务协议和隐私政策的弹框
 */
fun Fragment.guestModeDialog() {
    // Both spans open their agreement page as a separate WebViewActivity via jumpH5Act, which does
    // nothing when activity is null.
    val licenceSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            jumpH5Act(activity, getConcatUrl("TK001"))
        }

        override fun updateDrawState(ds: TextPaint) {
            // With the underline turned off, the link is marked only by the colour span added in
            // transToSpannedTxt.
            ds.isUnderlineText = false
        }
    }
    val privacySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            jumpH5Act(activity, getConcatUrl("TK002"))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    val servicesStr = getString(R.string.common_guest_licence_desc)
    val servicesSubStr = getString(R.string.common_guest_services_agreement)
    // privacyStr comes from the same resource as servicesStr, so offsets found in privacyStr line
    // up with the SpannableString built from servicesStr.
    val privacyStr = getString(R.string.common_guest_licence_desc)
    val privacySubStr = getString(R.string.common_guest_privacy_agreement)
    val servicesSpan = transToSpannedTxt(
        null,
        servicesStr,
        servicesSubStr,
        licenceSpan
    )
    // Passing servicesSpan in makes this call add the privacy spans to the same SpannableString
    // rather than create a new one, so the content carries both clickable ranges.
    val spannedTxt: SpannableString = transToSpannedTxt(
        servicesSpan,
        privacyStr,
        privacySubStr,
        privacySpan
    )
    val builder = CommonDialogBuilder(requireContext())
        .setContentTxt(spannedTxt)
    builder.doubleLeftButtonTxt = "访客模式"
    builder.doubleRightButtonTxt = "同意"
    builder.dialogTitle = "温馨提示"
    // The left button keeps the user in guest mode and the right button records consent.
    CommonDoubleTxtDialog().setData(builder, 0, listener = object : CommonDoubleTxtDialog.OnListener {
        override fun onClickLeft() {
            // Only the guest flag is written and isAllowLicense is left unchanged, so no
            // third-party SDK is started on this path.
            SpUtil.encode("IS_GUEST", true)
        }

        override fun onClickRight() {
            SpUtil.encode("isAllowLicense", true)
            SpUtil.encode("IS_GUEST", false)
            // Read back right after being written as true, so this is true whenever the store kept
            // the write; false is the fallback when nothing is returned.
            val isLicence = SpUtil.decodeBoolean("isAllowLicense", false) ?: false
            CommonThirdSdkInitUtil.initSensorsAnalytics(requireContext())
            CommonThirdSdkInitUtil.initBugly(requireContext())
            CommonThirdSdkInitUtil.registerCloudChannel(requireContext())
            // Consent is passed to the location and map SDKs before SDKInitializer.initialize
            // runs, so the map SDK is initialized with agreement already recorded.
            LocationClient.setAgreePrivacy(isLicence)
            SDKInitializer.setAgreePrivacy(requireContext().applicationContext, true)
            SDKInitializer.initialize(requireContext().applicationContext)
            // postValue delivers the signal on the main thread. Observers hear that guest mode has
            // ended only after all the SDK setup above has run.
            AppLiveData.finishGuestModel.postValue(true)
        }

    }).show(childFragmentManager, "guest_licence")
}

/**
 * 富文本转化
 */
fun Fragment.transToSpannedTxt(
    string: SpannableString?,
    totalStr: String,
    subStr: String,
    clickSpan: ClickableSpan
): SpannableString {
    // When string is given it is reused, and totalStr serves only to locate subStr. Its text must
    // therefore match string for the offsets to be right.
    val stringReal = string ?: SpannableString(totalStr)
    // Only the first occurrence is styled; if subStr is absent, indexOf is -1 and the text comes
    // back without spans. For "Read A and B" with subStr "A", the index is 5 and the span runs
    // from 5 to 6.
    val indexOf = totalStr.indexOf(subStr)
    if (indexOf >= 0 && subStr.length + indexOf <= totalStr.length) {
        stringReal.setSpan(
            clickSpan,
            indexOf,
            subStr.length + indexOf,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The colour span covers the same range as the click span. INCLUSIVE_EXCLUSIVE lets text
        // inserted at the range's start take on the spans, but not text inserted at its end.
        stringReal.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_ff00cab7)),
            indexOf, subStr.length + indexOf, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return stringReal
}

/**
 * 登陆判断
 */
fun Fragment.isLogin(block: (() -> Unit) = {}) {
    // A logged-out user is sent to the login screen through the nav graph and block is not run,
    // not even after a later login. Only a user who is already logged in gets block.
    if (!UserUtil.isLogin()) {
        val request = NavDeepLinkRequest
            .Builder.fromUri(
                "zallezo://${
                    DeepLinkUtils.Builder()
                        .setModuleName("bizMine/")
                        .setFragmentName("LoginFragment?data=")
                        .build()
                }".toUri()
            ).build()
        NavHostFragment.findNavController(this).navigate(request, DeepLinkUtils.navOption)
    } else {
        block.invoke()
    }
}

/**
 * webview跳转
 */
fun Fragment.jumpH5(url: String, title: String? = "") {
    // The URL and title are serialized to JSON with GsonUtils and placed in the deep link content
    // after data=.
    val navigateData = WebJumpData().also {
        it.jumpUrl = url
        it.jumpTitle = title
    }
    val request = NavDeepLinkRequest
        .Builder.fromUri(
            "zallezo://${
                DeepLinkUtils.Builder()
                    .setModuleName("bizSubscriptionSecond/")
                    .setFragmentName("WebViewFragment?data=")
                    .setContent(GsonUtils.toJson(navigateData))
                    .build()
            }".toUri()
        ).build()
    // NavHostFragment.findNavController throws if this Fragment has no NavController above it.
    NavHostFragment.findNavController(this).navigate(request, DeepLinkUtils.navOption)
}

/**
 * webview跳转
 */
fun Fragment.jumpH5Act(act: Activity?, url: String, title: String? = "") {
    // A null act, for example after the Fragment detaches, skips the navigation without any error.
    act?.let {
        val intent = Intent(act, WebViewActivity::class.java)
        val navigateData = WebJumpData().also {
            it.jumpUrl = url
            it.jumpTitle = title
        }
        // The WebJumpData travels as a JSON string in the "data" extra, the same form the deep
        // link routes carry.
        intent.putExtra("data", GsonUtils.toJson(navigateData))
        act.startActivity(intent)
    }
}

/**
 * webview跳转
 */
fun Activity.jumpH5ActForAct(url: String, title: String? = "") {
    // Builds the same Intent as jumpH5Act but from an Activity receiver, so no null check is
    // needed.
    val intent = Intent(this, WebViewActivity::class.java)
    val navigateData = WebJumpData().also {
        it.jumpUrl = url
        it.jumpTitle = title
    }
    intent.putExtra("data", GsonUtils.toJson(navigateData))
    this.startActivity(intent)
}

/**
 * Js  webview跳转
 */
fun Fragment.jumpH5Js(url: String, title: String? = "") {
    val navigateData = WebJumpData().also {
        it.jumpUrl = url
        it.jumpTitle = title
    }
    // Unlike jumpH5, the raw url itself is the deep link content, so only the address reaches
    // DittoWebViewFragment.
    val request = NavDeepLinkRequest
        .Builder.fromUri(
            "zallezo://${
                DeepLinkUtils.Builder()
                    .setModuleName("bizSubscriptionSecond/")
                    .setFragmentName("DittoWebViewFragment?data=")
                    .setContent(url)
                    .build()
            }".toUri()
        ).build()
    NavHostFragment.findNavController(this).navigate(request, DeepLinkUtils.navOption)
}

/**
 * 跳转事件
 */
fun Fragment.jumpRules(
    bannerBean: BannerBean,
    callback: (NavDeepLinkRequest, Boolean) -> Unit = { _, _ -> },
    wxCallback: (BannerBean, Boolean) -> Unit = { _, _ -> },
) {
    // Any exception while building or dispatching a route, including one thrown inside the
    // callbacks, is swallowed, so a bad banner fails quietly.
    try {
        // A jumpType other than 1, 2, 4, 5 or 6 matches no branch and does nothing.
        when (bannerBean.jumpType) {
            1 -> {
                // Tab routes post an index through AppLiveData (0 for find, 1 for subscribe, 2 for
                // mine) and call neither callback.
                when (bannerBean.pageUrl) {
                    "/pages/subscribe/subscribe" -> {// 订阅
                        AppLiveData.tabSelectedByIndex.postValue(1)
                    }
                    "/pages/find/find" -> {// 发现
                        AppLiveData.tabSelectedByIndex.postValue(0)
                    }
                    "/pages/mine" -> {// 我的
                        AppLiveData.tabSelectedByIndex.postValue(2)
                    }
                    "chooseVersionType1" -> {// 订阅入口
                        // chooseVersionType1 and chooseVersionType2 differ only in the content,
                        // "1" or "2", passed to SubsEntryFragment.
                        val request = NavDeepLinkRequest
                            .Builder.fromUri(
                                "zallezo://${
                                    DeepLinkUtils.Builder()
                                        .setModuleName("bizSubscriptionSecond/")
                                        .setFragmentName("SubsEntryFragment?data=")
                                        .setContent("1")
                                        .build()
                                }".toUri()
                            ).build()
                        // The caller performs the navigation. The flag is true for the two
                        // subscription entry routes and false for the web routes below.
                        callback.invoke(request, true)
                    }

                    "chooseVersionType2" -> {// 订阅入口
                        val request = NavDeepLinkRequest
                            .Builder.fromUri(
                                "zallezo://${
                                    DeepLinkUtils.Builder()
                                        .setModuleName("bizSubscriptionSecond/")
                                        .setFragmentName("SubsEntryFragment?data=")
                                        .setContent("2")
                                        .build()
                                }".toUri()
                            ).build()
                        callback.invoke(request, true)
                    }
                    else -> {
                        LogUtils.d("无效路由")
                    }
                }
            }
            2 -> { //微信
                // The whole BannerBean is handed back with false, leaving all handling of this
                // type to wxCallback.
                wxCallback.invoke(bannerBean, false)
            }
            4 -> {// h5链
                val request = NavDeepLinkRequest
                    .Builder.fromUri(
                        "zallezo://${
                            DeepLinkUtils.Builder()
                                .setModuleName("bizSubscriptionSecond/")
                                .setFragmentName("DittoWebViewFragment?data=")
                                .setContent(bannerBean.jumpUrl)
                                .build()
                        }".toUri()
                    ).build()
                callback.invoke(request, false)
            }
            5 -> {// 合同跳转
                // Contract jumps skip the callback and open WebViewActivity directly with a URL
                // built from clauseCode.
                val contractUrlByTK = getContractUrlByTK(bannerBean.clauseCode)
                jumpH5Act(activity, contractUrlByTK)
            }

            6 -> { // 新闻
                val navigateData = WebJumpData().also {
                    // newsId is appended directly to the environment base with no separator,
                    // followed by &mode=dark.
                    it.jumpUrl = EnvUtil.getInformationEnv() + bannerBean.newsId + "&mode=dark"
                    it.canShare = true
                    it.newsTitle = bannerBean.newsTitle
                    it.newsSubTitle = bannerBean.newsSubTitle
                    it.newsCoverUrl = bannerBean.newsContentHeadImage
                    it.newsId = bannerBean.newsId
                }
                val request = NavDeepLinkRequest
                    .Builder.fromUri(
                        "zallezo://${
                            DeepLinkUtils.Builder()
                                .setModuleName("bizSubscriptionSecond/")
                                .setFragmentName("WebViewFragment?data=")
                                .setContent(GsonUtils.toJson(navigateData))
                                .build()
                        }".toUri()
                    ).build()
                // canShare and the news fields travel in the JSON alongside the URL, and the
                // request goes back through callback with false.
                callback.invoke(request, false)
            }
        }
    } catch (e: Exception) {
        // 跳转异常直接忽略
    }
}

/**
 * 拍照权限页面
 */
fun Fragment.showCameraDialog(block: (Boolean) -> Unit) {
    val permissionList = arrayListOf<String>()
    permissionList.add(Manifest.permission.CAMERA)

    // If the camera permission is already held, the dialog is skipped and block receives true at
    // once.
    val hasPermissions = ZPermissions.with(requireContext())
        .hasPermissions(permissionList)
    if (!hasPermissions) {  //没有相机权限
        val builder = CommonDialogBuilder(requireContext())
        builder.setContentTxt("授权获取您的相机，便于您使用上传、修改个人头像、进行实名认证等相机相关的服务")
        builder.doubleLeftButtonTxt = "取消"
        builder.doubleRightButtonTxt = "去允许"
        builder.dialogTitle = "权限提示"
        CommonDoubleTxtDialog().setData(
            builder,
            0,
            listener = object : CommonDoubleTxtDialog.OnListener {
                override fun onClickLeft() {
                    block.invoke(false)
                }

                override fun onClickRight() {
                    // The system permission request runs only after the explanation dialog's allow
                    // button is tapped.
                    ZPermissions.with(requireContext())
                        .permission(permissionList)
                        .setDialogProp(false)
                        .request(object : IPermissionCallback {

                            override fun onGranted(permissions: List<String>, isAll: Boolean) {
                                // block gets true on any grant callback without checking isAll;
                                // the camera is the only permission requested here.
                                block.invoke(true)
                            }

                            override fun onDenied(permissions: List<String>, neverAsk: Boolean) {
                                block.invoke(false)
                                // When the system will no longer show its prompt, the settings
                                // dialog is offered after block has already received false.
                                if (neverAsk) {
                                    showPermissionDialog() //进入权限设置
                                }
                            }
                        })
                }

            })
            .show(childFragmentManager, "showLocationDialog")
    } else {
        block.invoke(true)
    }
}

/**
 * 定位权限页面
 */
fun Fragment.showLocationDialog(block: (Boolean) -> Unit) {
    // No permission is checked or requested here: true only means the user tapped allow, and the
    // actual location request is left to the caller.
    val builder = CommonDialogBuilder(requireContext())
    builder.setContentTxt("授权获取您的位置信息，便于您使用“订阅车辆”、“网点取还车”、“上门取送车”等位置相关的服务")
    builder.doubleLeftButtonTxt = "取消"
    builder.doubleRightButtonTxt = "去允许"
    builder.dialogTitle = "权限提示"

    CommonDoubleTxtDialog().setData(builder, 0,
        listener = object : CommonDoubleTxtDialog.OnListener {
            override fun onClickLeft() {
                block.invoke(false)
            }

            override fun onClickRight() {
                block.invoke(true)
            }

        })
        .show(childFragmentManager, "showLocationDialog")
}

/**
 * 读取相册权限页面
 */
fun Fragment.showMediaImageDialog(block: (Boolean) -> Unit) {
    val permissionList = arrayListOf<String>()
    // API 33 and later use READ_MEDIA_IMAGES and earlier versions use READ_EXTERNAL_STORAGE, since
    // Android 13 split storage reading into per-media permissions.
    if (Build.VERSION.SDK_INT >= 33) {
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
    // From here the flow matches showCameraDialog: skip the dialog when the permission is held,
    // otherwise explain, request, and offer settings on a permanent denial.
    val hasPermissions = ZPermissions.with(requireContext())
        .hasPermissions(permissionList)
    if (!hasPermissions) {  //没有访问存储权限

        val builder = CommonDialogBuilder(requireContext())
        builder.setContentTxt("授权获取您的相机相册，便于您使用上传、修改个人头像、进行实名认证等相机相册相关的服务")
        builder.doubleLeftButtonTxt = "取消"
        builder.doubleRightButtonTxt = "去允许"
        builder.dialogTitle = "权限提示"
        CommonDoubleTxtDialog().setData(
            builder,
            0,
            listener = object : CommonDoubleTxtDialog.OnListener {
                override fun onClickLeft() {
                    block.invoke(false)
                }

                override fun onClickRight() {
                    ZPermissions.with(requireContext())
                        .permission(permissionList)
                        .setDialogProp(false)
                        .request(object : IPermissionCallback {

                            override fun onGranted(permissions: List<String>, isAll: Boolean) {
                                block.invoke(true)
                            }

                            override fun onDenied(permissions: List<String>, neverAsk: Boolean) {
                                block.invoke(false)
                                if (neverAsk) {
                                    showPermissionDialog()
                                }
                            }
                        })
                }

            })
            .show(childFragmentManager, "showLocationDialog")
    } else {
        block.invoke(true)
    }
}

/**
 * 权限设置
 */
fun Fragment.showPermissionDialog() {
    val builder = CommonDialogBuilder(requireContext())
    builder.setContentTxt("您没有开启相应权限，无法使用相关功能。请到系统设置中打开相应权限")
    builder.doubleLeftButtonTxt = "取消"
    builder.doubleRightButtonTxt = "去设置"
    builder.dialogTitle = "权限提示"
    CommonDoubleTxtDialog().setData(builder, 0, listener = object :
        CommonDoubleTxtDialog.OnListener {

        // Cancel adds no action of its own.
        override fun onClickLeft() {

        }

        override fun onClickRight() {
            // SettingsUtil opens the system settings using requireContext, so the Fragment must
            // still be attached when this button is tapped.
            SettingsUtil.startSetting(requireContext())
        }
    }).show(childFragmentManager, "showPermissionDialog")
}
