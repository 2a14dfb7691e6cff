/*
 * Shows a DWebView and three buttons that work on a shared activity stack kept by
 * ActivityStackManageUtil. Each instance registers itself in onCreate and is removed in onDestroy.
 * btnOpen starts another copy of this activity for a result. btnTag stores etTag's text as the
 * current activity's tag, and btnToTag passes etGetTag's text to killActivityUntilTag.
 * triggleWebVCCallbackBridge sets a result with a data extra, which the launching instance copies
 * into its own intent in onActivityResult.
 */
package com.zallezo.sdk.ditto.stack

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.zallezo.sdk.ditto.base.utils.ActivityStackManageUtil
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.DWebView
import com.zallezo.sdk.ditto.core.DittoConsts
import com.zallezo.sdk.ditto.webviewui.R

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

class StackManageCoreActivity : AppCompatActivity() {

    /**
     * Marks the launch made by openNewActivity, so onActivityResult handles only that result.
     */
    private val REQUEST_CODE = 0x1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stack_magnage_core)
        // Registers this instance through a WeakReference, and onDestroy later passes the same
        // instance to removeTopActivity.
        ActivityStackManageUtil.getInstance()?.addActivity(WeakReference(this))
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManageUtil.getInstance()?.removeTopActivity(this)
    }

    /**
     * 自定义统一回调
     */
    fun controlWebVCBridge(msg: Any, handler: CompletionHandler<String>) {
        // Ignores msg and does not call handler; it only closes this activity.
        finish()
    }

    private fun initView() {
        val mWebView = findViewById<View>(R.id.webView) as DWebView
        // Turns on WebView debugging only for debuggable builds, by testing the FLAG_DEBUGGABLE
        // bit in the application flags.
        DWebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        val mStackManageJsApi = StackManageJsApi()
        mWebView.addJavascriptObject(mStackManageJsApi, "")
        findViewById<Button>(R.id.btnOpen).setOnClickListener {
            openNewActivity()
        }
        val etTag = findViewById<EditText>(R.id.etTag)
        findViewById<Button>(R.id.btnTag).setOnClickListener {
            setWebViewTagBridge(etTag.text)
        }

        val etGetTag = findViewById<EditText>(R.id.etGetTag)
        findViewById<Button>(R.id.btnToTag).setOnClickListener {
            openWebVCByTagBridge(etGetTag.text)
        }
    }

    //打开自己
    private fun openNewActivity() {
        val intent = Intent(this, StackManageCoreActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE)
    }

    //销毁栈
    fun openWebVCByTagBridge(targetTag: Any?) {
        targetTag?.let {
            // The whole text is the tag, as btnTag stores it. A JSON object without tagStr, or a
            // null tag, does nothing.
            val text = it.toString()
            // For example, the plain text home fails to parse, so json is null and home becomes
            // the tag. The text {"tagStr":"home"} parses and has tagStr, so the whole JSON text is
            // passed, not home.
            val json = try { JSONObject(text) } catch (e: JSONException) { null }
            if (json == null || json.has("tagStr")) {
                ActivityStackManageUtil.getInstance()?.killActivityUntilTag(text)
            }
        }
    }

    //设置tag
    fun setWebViewTagBridge(data: Any?) {
        // A null data becomes the string "null" through toString on Any?.
        ActivityStackManageUtil.getInstance()?.setCurrentActivityTag(data.toString())
    }

    @JavascriptInterface
    fun getWebVCDataBridge(timestamp: Any?, handler: CompletionHandler<String>?) {

    }

    //回调上一个h5
    fun triggleWebVCCallbackBridge(data: Any?) {
        val intent = Intent()
        // A null data is stored as the string "null".
        intent.putExtra("data", data.toString())
        // Only sets the result and does not finish the activity. The caller receives the result in
        // onActivityResult once this activity closes.
        this.setResult(Activity.RESULT_OK, intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Writes into this activity's own intent, not the returned one. The value is null when
            // the result came back without an Intent or without a data extra.
            intent.putExtra(DittoConsts.VALUE.VALUE_TRRGGLE, data?.getStringExtra("data"))
        }
    }
}
