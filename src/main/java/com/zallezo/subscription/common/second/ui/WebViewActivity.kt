/*
 * Shows a web page whose address comes from a JSON "data" extra on the launching intent, parsed
 * into WebJumpData. initView builds the WebView in code, puts it in a container that stays hidden,
 * and installs the settings and clients. loadData then loads the address, so it depends on
 * initView having already assigned webView. The container is revealed 500 ms after a load reports
 * full progress. The toolbar title follows the page title. Both the toolbar icon and the hardware
 * back key step back through web history before the screen closes. onDestroy detaches the view and
 * tears it down.
 */
package com.zallezo.subscription.common.second.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.base.BaseVmActivity
import com.zallezo.lib.ui.widget.ToolbarTitleView
import com.zallezo.subscription.common.second.R
import com.zallezo.subscription.common.second.data.WebJumpData
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.ktx.safeLaunch
import com.zallezo.utils.ktx.visible
import kotlinx.coroutines.withContext
import com.google.gson.Gson

class WebViewActivity : BaseVmActivity<BaseViewModel>() {

    /**
     * lateinit, so the navigation listener, key listener, loadData and onDestroy all fail if they
     * run before initView assigns it.
     */
    private lateinit var webView: WebView
    private var titleBar : ToolbarTitleView? = null
    private var contentKey:String?= null
    private var webJumpData: WebJumpData?=null
    var webViewContainer: FrameLayout?=null

    override fun getLayoutId(): Int {
        return R.layout.common_activity_webview
    }

    override fun init(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
    }

    override fun initView() {
        webViewContainer = findViewById(R.id.webContainer)
        // INVISIBLE rather than GONE, so the container is still laid out and the WebView gets its
        // real size while partial rendering stays hidden.
        webViewContainer?.visibility = View.INVISIBLE
        titleBar = findViewById(R.id.titleBar)

        titleBar?.run {
            setTitleText("")
            setTitleTextSize(18)
            setTitleTextColor(ColorUtil.parseColor(R.color.white))
            // Steps back through page history first and finishes the activity only when no earlier
            // page exists.
            setNavIconOnClickListener {
                if(webView.canGoBack()){
                    webView.goBack()
                }else{
                    finish()
                }
            }
            setNavIcon(R.drawable.common_icon_arrow_back_white)
        }

        webView = WebView(this)
        // -1 is MATCH_PARENT, so the WebView fills the container in both directions.
        webViewContainer?.addView(webView, FrameLayout.LayoutParams(-1, -1))
        webView.settings.run {
            javaScriptEnabled = true
            useWideViewPort = true//将图片调整到适合webview的大小
            setAllowFileAccess(false)
            setSupportZoom(true)// 设置出现缩放工具 是否使用缩放
            // File and content access are switched off, so loaded pages cannot read local files or
            // content providers.
            allowFileAccess = false
            allowContentAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true//是否支持本地存储
            textZoom = 100//设置文本缩放%
            javaScriptCanOpenWindowsAutomatically = true // 允许JS弹出窗口
            // 设置加载图片
            loadsImagesAutomatically = true
            defaultTextEncodingName = "UTF-8" //设置编码格式
            // 获取触摸焦点
            setNeedInitialFocus(true)
            mixedContentMode = WebSettings.LOAD_NORMAL
        }

        webView.webViewClient = object : WebViewClient() {

            // tel: links go to the system through ACTION_VIEW, and the match ignores case, so
            // "TEL:123" qualifies too. Every other URL is loaded in this same view and reported to
            // the analytics helper. Returning true in all cases stops the WebView from also
            // loading the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val urlString=request?.url.toString()
                //mobile phone call
                if (urlString.startsWith("tel:", ignoreCase = true)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString())))
                    return true
                }
                view?.let {
                    val url = request?.url.toString()
                    it.loadUrl(url)
                    SensorsDataAutoTrackHelper.loadUrl2(it, url)
                }
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Each report of 100 starts its own delayed reveal.
                if (newProgress == 100) {
                    // reveal the page a short moment after loading finished
                    GlobalScope.safeLaunch {
                        block = {
                            withContext(Dispatchers.IO) {
                                // The 500 ms sleep runs on the IO dispatcher, so it blocks a
                                // background thread rather than the main thread. runOnUiThread
                                // then returns to the main thread before touching the view.
                                Thread.sleep(500)
                            }
                            runOnUiThread {
                                webViewContainer?.visible()
                            }
                        }
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null title becomes an empty string, so the toolbar never shows stale text.
                titleBar?.setTitleText(title?:"")
                super.onReceivedTitle(view, title)
            }
        }

        // Only a back-key ACTION_DOWN with history available is consumed. Returning false in every
        // other case lets the activity handle the key and close.
        webView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();// 返回前一个页面
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    override fun initViewModel(): BaseViewModel {
        return getActivityViewModel(BaseViewModel::class.java)
    }

    override fun loadData() {
        // A missing extra yields null. Gson turns null input into a null result, and malformed
        // JSON throws, which is caught here. In both cases webJumpData stays null.
        contentKey = intent?.getStringExtra("data")
        try {
            webJumpData = Gson().fromJson(contentKey, WebJumpData::class.java)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // With no parsed data the URL falls back to an empty string, which is loaded anyway.
        val jumpUrl = webJumpData?.jumpUrl?:""
        webView.loadUrl(jumpUrl)
        SensorsDataAutoTrackHelper.loadUrl2(webView, jumpUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The view is detached, stopped, stripped of JavaScript and history, and only then
        // destroyed. super.onDestroy runs last, after all of this teardown.
        val oldParentView: ViewGroup = webView.parent as ViewGroup
        oldParentView.removeView(webView)
        webView.stopLoading()

        webView.settings.javaScriptEnabled = false
        webView.clearHistory()
        webView.clearView()
        webView.removeAllViews()
        // Any exception from destroy is swallowed, so super.onDestroy is still reached.
        try {
            webView.destroy()
        } catch (ex: Throwable) {
        }
        super.onDestroy()
    }

    /**
     * These three hooks ask the base activity for a translucent status bar, light status-bar text
     * and no system-window fitting, so the layout extends under the status bar.
     */
    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun isDareFontInStatusBar(): Boolean {
        return false
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }
}
