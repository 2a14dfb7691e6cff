/*
 * Hosts one WebViewFragment showing a DWebView, reached through the route /webview/webview.
 * onCreate fills the launch fields, registers with ActivityStackManageUtil, and either reuses a
 * restored fragment or routes a new one with the same five extras. Back, keys and loads are
 * delegated to the fragment, and pause and resume reach the page through viewStateLife. A matching
 * activity result is copied into this activity's own intent, where
 * StackManageJsApi.getWebVCDataBridge reads it.
 */
package com.zallezo.sdk.ditto.webviewui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.sdk.ditto.base.utils.ActivityStackManageUtil
import com.zallezo.sdk.ditto.core.DWebView
import com.zallezo.sdk.ditto.core.DittoConsts
import com.zallezo.sdk.ditto.navigation.constants.Consts
import com.zallezo.sdk.ditto.core.OnReturnValue
import com.zallezo.sdk.ditto.webviewui.databinding.ActivityWebviewBinding
import com.zallezo.sdk.ditto.webviewui.model.LifeState
import com.zallezo.utils.GsonUtils

import java.lang.ref.WeakReference

import kotlin.jvm.JvmField

@Route(
    path = "/webview/webview",
)
open class WebViewActivity : AppCompatActivity() {
    /**
     * 待跳转的 url
     */
    @Autowired(name = KEY_URL)
    @JvmField
    var url: String? = null
    @JvmField @Autowired(name = KEY_ACTION)
    var pendingAction: String? = null
    @JvmField @Autowired(name = KEY_ACTIONBAR_MODE)
    var actionBarMode: Int = Consts.ACTION_BAR_MODE.MODE_FIRST
    /**
     * 是否拦截返回事件
     * false，不拦截。默认
     * true，拦截
     */
    @JvmField @Autowired(name = KEY_INTERCEPT_BACKPRESS)
    var interceptBackpress: Boolean = false
    /**
     * 是否调试模式，默认是 false
     */
    @JvmField @Autowired(name = KEY_ISDEBUG)
    var isDebug: Boolean = false
    /**
     * Set in onCreate; each delegating method skips its call while this is null.
     */
    private var mWebFragment: WebViewFragment? = null
    /**
     * The same DWebView the fragment holds as wvContent.
     */
    private var mWvContent: DWebView? = null
    lateinit var binding: ActivityWebviewBinding
    fun startActivity(url: String) {
        startActivity(url, null)
    }

    /**
     * Launches another copy of this screen; the overloads without a mode leave actionBarMode at
     * its default there.
     */
    fun startActivity(url: String, pending: String?) {
        ARouter.getInstance().build("/webview/webview").withString(KEY_URL, url)
            .withString(KEY_ACTION, pending).navigation()
    }

    fun startActivity(url: String, pending: String?, aciontBarMode: Int) {
        ARouter.getInstance().build("/webview/webview").withString(KEY_URL, url)
            .withString(KEY_ACTION, pending).withInt(KEY_ACTIONBAR_MODE, aciontBarMode).navigation()
    }

    fun loadUrl(url: String?) {
        mWebFragment?.loadUrl(url)
    }

    fun loadUrl(url: String, heads: HashMap<String, String>) {
        mWebFragment?.loadUrl(url, heads)
    }

    fun setLoadHeaders(headers: HashMap<String, String>) {
        mWebFragment?.setLoadHeaders(headers)
    }

    /**
     * return webView
     */
    @Suppress("unused")
    fun getWebView(): DWebView? {
        return mWvContent
    }

    /**
     * Only DittoConsts.REQ.REQUEST_CODE with RESULT_OK is kept, and it overwrites the intent's
     * VALUE_TRRGGLE extra; a null data stores null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DittoConsts.REQ.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                intent.putExtra(
                    DittoConsts.VALUE.VALUE_TRRGGLE,
                    data?.getStringExtra(DittoConsts.VALUE.VALUE_TRRGGLE)
                )
            }
        }
    }

    /**
     * super is not called, so back never finishes the activity here; closing is left entirely to
     * the fragment.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        mWebFragment?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the fragment is built, since the fields are forwarded from here.
        ARouter.getInstance().inject(this)
        // Held weakly; onDestroy removes it again.
        ActivityStackManageUtil.getInstance()?.addActivity(WeakReference(this))
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * 处理 Fragment 重建场景
         */
        if (supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.name) is WebViewFragment) {
            // After recreation, the FragmentManager restores the fragment under its class-name
            // tag, so it is reused rather than added twice.
            mWebFragment =
                supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.name) as WebViewFragment?
            mWvContent = mWebFragment!!.wvContent
        }
        if (mWebFragment == null) {
            val fragment = ARouter.getInstance().build("/webview/fragment")
                .withString(KEY_URL, url)
                .withString(KEY_ACTION, pendingAction)
                .withInt(KEY_ACTIONBAR_MODE, actionBarMode)
                .withBoolean(KEY_INTERCEPT_BACKPRESS, interceptBackpress)
                .withBoolean(KEY_ISDEBUG, isDebug)
                .navigation()
            if (fragment is WebViewFragment) {
                mWebFragment = fragment
            }
            // The web view is created with this activity and attached before the fragment is
            // committed.
            mWvContent = WebViewFragment.createWebView(this)
            mWebFragment!!.wvContent = mWvContent!!
            supportFragmentManager.beginTransaction().replace(
                R.id.fl_fragment_container,
                mWebFragment!!,
                WebViewFragment::class.java.name
            ).commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManageUtil.getInstance()?.removeTopActivity(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The fragment sees the key first; default handling runs only if it declines.
        return if (mWebFragment != null && mWebFragment!!.onKeyDown(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Sends LifeState(false) to the page's viewStateLife handler and ignores the return value;
        // onResume sends true.
        mWvContent?.callHandler(
            "viewStateLife",
            arrayOf(GsonUtils.toJson(LifeState(false))),
            OnReturnValue<String?> {

            }
        )
    }

    override fun onResume() {
        super.onResume()
        mWvContent?.callHandler(
            "viewStateLife",
            arrayOf(GsonUtils.toJson(LifeState(true))),
            OnReturnValue<String?> {

            }
        )
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_ACTION = "pending_start_action"
        const val KEY_ACTIONBAR_MODE = "actionbar_mode"
        const val KEY_INTERCEPT_BACKPRESS = "intercept_backpress"
        const val KEY_ISDEBUG = "isDebug"
    }
}
