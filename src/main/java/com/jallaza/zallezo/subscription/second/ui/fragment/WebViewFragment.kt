/*
 * Shows a web page described by the fragment's navigation argument and adds like and share
 * controls for news items marked shareable. init URL-decodes the "data" argument, parses it as
 * JSON into webJumpData, sets up the title bar and WebView, loads jumpUrl, and wires the share
 * button to a dialog that calls shareWechat or sharePyq. When canShare is true, loadData asks
 * SubsVM for the current like state and count and wires the like button. isZan and likeCount hold
 * the state that the like and unlike callbacks update. observe reruns loadData after each login
 * success, so the like state follows the user who is now logged in.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.LikeCount
import com.jallaza.zallezo.subscription.second.data.bean.QueryLike
import com.jallaza.zallezo.subscription.second.databinding.SubsWebviewFragmentBinding
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.lib.share.SharePlatform
import com.zallezo.lib.share.ZALLEZOShare
import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.ProgramObject
import com.zallezo.lib.share.data.WebObject
import com.zallezo.subscription.common.second.constants.SHARE_TYPE
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.WebJumpData
import com.zallezo.subscription.common.second.ktx.isLogin
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.subscription.common.second.widget.ShareDialog
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.safeLaunch
import com.zallezo.utils.ktx.visible
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.Gson

class WebViewFragment : SubsBaseVmFragment<SubsWebviewFragmentBinding>() {
    /**
     * Holds the "data" argument, first raw and then URL-decoded, which is the JSON text of a
     * WebJumpData.
     */
    private var contentKey: String? = null
    lateinit var subsVM: SubsVM
    var shareDialog: ShareDialog? = null
    /**
     * Stays null when parsing fails, and later uses fall back through ?. and "". The WebView then
     * loads "", and neither conBottom nor the like requests are enabled.
     */
    var webJumpData: WebJumpData? = null
    /**
     * Last result of queryLikeCount. While it is null, the like and unlike callbacks skip the
     * count update and leave tvZan unchanged.
     */
    var likeCount: LikeCount? = null
    /**
     * Whether the current user has liked this news item; a tap on imgZan uses it to choose
     * newsLikeCancel or newsLikeRecord.
     */
    var isZan: Boolean = false
    override fun getLayoutId(): Int? {
        return R.layout.subs_webview_fragment
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun init(savedInstanceState: Bundle?) {
        // The argument arrives percent-encoded, so it is decoded as UTF-8 before parsing. For
        // example, "%7B%22canShare%22%3Atrue%7D" becomes {"canShare":true}.
        contentKey = arguments?.getString("data", "")
        contentKey = URLDecoder.decode(contentKey, "UTF-8")
        // Any parse exception is swallowed, so a malformed argument leaves webJumpData null rather
        // than failing the screen.
        try {
            webJumpData = Gson().fromJson(contentKey, WebJumpData::class.java)
        } catch (_: Exception) {

        }
        // The bottom bar with the like and share controls is shown only for shareable content;
        // loadData checks the same flag before it requests any like data.
        if (webJumpData?.canShare == true) {
            binding.conBottom.visibility = android.view.View.VISIBLE
        }
        binding.titleBar.apply {
            // The title starts empty and is filled by onReceivedTitle once the page reports its
            // own title.
            setTitleText("")
            setTitleTextSize(18)
            setTitleTextColor(ColorUtil.parseColor(R.color.white))

            // Back leaves this screen through the navigation stack rather than stepping back
            // through the WebView's page history.
            setNavIconOnClickListener {
                nav().navigateUp()
                LogUtils.d("back")
            }
            setNavIcon(R.drawable.common_icon_arrow_back_white)
        }
        // JavaScript and DOM storage are on for pages that need scripts and local storage.
        // textZoom 100 keeps page text at its own size whatever the system font scale is.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            allowFileAccess = true
            setSupportZoom(true)
            allowFileAccess = true
            domStorageEnabled= true
            textZoom = 100
            javaScriptCanOpenWindowsAutomatically= true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "UTF-8"
            setNeedInitialFocus(true)
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // Each link is loaded into this same WebView and reported to the tracking helper.
            // Returning true tells WebView the request is already handled, so navigation stays
            // inside this screen.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.let {
                    it.loadUrl(request?.url.toString())
                    SensorsDataAutoTrackHelper.loadUrl2(view,request?.url.toString())
                }

                return true
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress can reach 100 more than once. Each time, a coroutine waits 500 ms off
                // the main thread and then calls visible() on the main thread, which only
                // reapplies visibility.
                if(newProgress == 100) {
                    GlobalScope.safeLaunch {
                        block = {
                            //等待 500ms 后在主线程显示 WebView
                            withContext(Dispatchers.IO) {
                                Thread.sleep(500)
                            }
                            withContext(Dispatchers.Main) {
                                binding.webView.visible()
                            }

                        }
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.titleBar.apply {
                    // Titles containing "http" are ignored, so a URL reported as the title never
                    // replaces the text already shown.
                    if (title != null && !title.contains("http")) {
                        setTitleText(title)
                    }
                }
                super.onReceivedTitle(view, title)
            }
        }
        // The first load gets the same tracking call that in-page navigations get in
        // shouldOverrideUrlLoading.
        binding.webView.loadUrl(webJumpData?.jumpUrl ?: "")
        SensorsDataAutoTrackHelper.loadUrl2(binding.webView,webJumpData?.jumpUrl ?: "")
        binding.imgShare.click {
            // A new dialog is built on each tap; onDestroy clears the reference so the fragment
            // does not hold a finished dialog.
            shareDialog = ShareDialog().setListener(object : ShareDialog.OnListener {
                override fun onDestroy() {
                    shareDialog = null
                }

                override fun onShare(id: Int) {
                    // A cover URL containing ".mp4", such as "a/b.mp4", blocks sharing. A null
                    // cover also blocks it, through the check below.
                    if (webJumpData?.newsCoverUrl?.contains(".mp4") == true) {
                        return
                    }
                    webJumpData?.let {
                        if (it.newsCoverUrl!= null) {
                            // SHARE_TYPE.WECHAT shares to a WeChat chat. Any other id shares to
                            // WeChat Moments.
                            if (id == SHARE_TYPE.WECHAT) {
                                shareWechat()
                            } else {
                                sharePyq()
                            }
                        }
                    }

                }
            })
            // Showing the dialog with childFragmentManager ties its lifetime to this fragment.
            shareDialog?.show(childFragmentManager, WebViewFragment::class.java.simpleName)
        }
    }

    override fun initViewModel() {
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    /**
     * This can run more than once (see observe). Each call requests the like state and count again
     * for the current vipCode.
     */
    override fun loadData() {
        super.loadData()
        lifecycleScope.launch {
        }
        if (webJumpData?.canShare == true) {
            // A response with code "0" and a non-null body means the user has already liked the
            // item; any other response shows the unliked icon. The work happens in the callback,
            // so the observer is left empty.
            subsVM.queryLike(
                RequestParam(
                    QueryLike(
                        UserUtil.user.vipCode,
                        webJumpData?.newsId ?: ""
                    )
                )
            ) {
                if (it.code == "0" && it.body != null) {
                    Glide.with(this)
                        .load(R.drawable.subs_icon_zan_check).into(binding.imgZan)
                    isZan = true
                } else {
                    Glide.with(this)
                        .load(R.drawable.subs_icon_zan).into(binding.imgZan)
                    isZan = false
                }
            }.observe(this) {

            }
            subsVM.queryLikeCount(
                RequestParam(
                    QueryLike(
                        UserUtil.user.vipCode,
                        webJumpData?.newsId ?: ""
                    )
                )
            ).observe(this) {
                // Stores the count for later like and unlike taps and shows it in tvZan.
                likeCount = it
                binding.tvZan.text = it.count.toString()
            }
            binding.imgZan.click {
                // isLogin gates the tap, and isZan decides whether this tap removes or adds the
                // like.
                isLogin {
                    if (isZan) {
                        subsVM.newsLikeCancel(
                            QueryLike(
                                UserUtil.user.vipCode,
                                webJumpData?.newsId ?: ""
                            )
                        ) {
                            if (it.code == "0") {
                                // The count is adjusted locally without fetching it again: 5
                                // becomes 4. The check icon, isZan and isLike all flip to the
                                // unliked state.
                                likeCount?.count = (likeCount?.count ?: 0) - 1
                                likeCount?.count?.let { binding.tvZan.text = it.toString() }
                                Glide.with(this)
                                    .load(R.drawable.subs_icon_zan).into(binding.imgZan)
                                isZan = false
                                webJumpData?.isLike = false
                                // Posts the updated webJumpData, including isLike, so observers of
                                // LikePointLiveData elsewhere can match this change.
                                AppLiveData.LikePointLiveData.postValue(webJumpData)
                            }
                        }.observe(this) {

                        }
                    } else {
                        subsVM.newsLikeRecord(
                            QueryLike(
                                UserUtil.user.vipCode,
                                webJumpData?.newsId ?: ""
                            )
                        ) {
                            if (it.code == "0") {
                                // The mirror of the cancel branch: a count of 5 becomes 6, and the
                                // icon and flags flip to the liked state.
                                likeCount?.count = (likeCount?.count ?: 0) + 1
                                likeCount?.count?.let { binding.tvZan.text = it.toString() }
                                Glide.with(this)
                                    .load(R.drawable.subs_icon_zan_check).into(binding.imgZan)
                                isZan = true
                                webJumpData?.isLike = true
                                AppLiveData.LikePointLiveData.postValue(webJumpData)
                            }
                        }.observe(this) {

                        }
                    }
                }
            }
        }

    }

    /**
     * Builds a link card from jumpUrl, title, subtitle and cover image, then shares it to WeChat
     * Moments. Nothing happens while the fragment has no context.
     */
    fun sharePyq() {
        val webObject = WebObject(webJumpData?.jumpUrl ?: "")
        webObject.setTitle(webJumpData?.newsTitle ?: "")
        webObject.setDescription(webJumpData?.newsSubTitle ?: "")
        context?.let { webObject.setThumb(ImageObject(it,webJumpData?.newsCoverUrl?:"")) }
        context?.let {
            ZALLEZOShare(it).setPlatform(SharePlatform.WECHAT_MOMENT).withWeb(webObject).share()
        }
    }

    /**
     * Same card as sharePyq; only the target platform differs, here a WeChat chat.
     */
    fun shareWechat() {
        val webObject = WebObject(webJumpData?.jumpUrl ?: "")
        webObject.setTitle(webJumpData?.newsTitle ?: "")
        webObject.setDescription(webJumpData?.newsSubTitle ?: "")
        context?.let { webObject.setThumb(ImageObject(it,webJumpData?.newsCoverUrl?:"")) }
        context?.let {
            ZALLEZOShare(it).setPlatform(SharePlatform.WECHAT).withWeb(webObject).share()
        }
    }

    /**
     * Builds a WeChat mini-program card whose page path carries the news id. With newsId "42" the
     * path is "pages/myNews/message-details?id=42".
     */
    private fun shareProgram() {
        val programObject = ProgramObject(webJumpData?.jumpUrl
            ?: "", "YOUR_WECHAT_PROGRAM_ID", "pages/myNews/message-details?id=${webJumpData?.newsId}")
        programObject.setTitle(webJumpData?.newsTitle ?: "")
        programObject.setDescription(webJumpData?.newsSubTitle ?: "")
        context?.let { programObject.setThumb(ImageObject(it,webJumpData?.newsCoverUrl?:"")) }
        context?.let {
            ZALLEZOShare(it).setPlatform(SharePlatform.WECHAT).withWeChatProgram(programObject).share()
        }
    }

    override fun observe() {
        super.observe()
        // After a login, loadData runs again, so the like state and count are fetched for the
        // newly logged-in user's vipCode.
        AppLiveData.loginSuccess.observe(this) {
            loadData()
        }
    }
}
