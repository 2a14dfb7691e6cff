/*
 * Decides whether a URL may be loaded. A URL is allowed when WhiteListController has checking
 * turned off, when it points into the app's assets or private files, or when it uses http or https
 * and its host equals a listed host or is a subdomain of one. Hosts from WhiteListController are
 * merged into a shared list that starts with one entry and only grows.
 */
package com.zallezo.sdk.ditto.stack

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import java.util.Locale

object DomainUtils {
    private const val TAG = "DomainUtils"
    private val mWhiteList: ArrayList<String> = arrayListOf<String>("vendor.example")
    private fun checkNativeUrl(context: Context, url: String): Boolean {
        return url.startsWith("file:///android_asset")
                || url.startsWith("file:///data/data/" + context.packageName)
                || url.startsWith("file://" + context.filesDir)
    }

    fun checkDomain(context: Context, inputUrl: String): Boolean {
        if (TextUtils.isEmpty(inputUrl)) {
            Log.e(TAG, "loadUrl is null")
            return false
        }
        //获取控制开关
        val whiteListController: WhiteListController = WhiteListController
        if (!whiteListController.isOpenWhiteList){
            Log.d(TAG,"白名单校验未开启")
            return true
        }
        if (checkNativeUrl(context, inputUrl)) {
            return true
        }
        if (inputUrl.startsWith("http://") || inputUrl.startsWith("https://")) {
            //配置白名单
            val whiteList: ArrayList<String>? = whiteListController.whiteListHost
            if (whiteList != null && whiteList.size > 0) {
                for (host in whiteList) {
                    // The contains check stops repeated calls from adding the same host twice.
                    if (!mWhiteList.contains(host)) {
                        mWhiteList.add(host)
                    }
                }
            }
            // Lowercasing makes the input's case irrelevant, but list entries are compared exactly
            // as stored.
            val lowerUrl = inputUrl.lowercase(Locale.getDefault())
            //校验host
            val uri = Uri.parse(lowerUrl)
            Log.d(TAG, uri.toString())
            val host = uri.host
            for (whiteHost in mWhiteList) {
                // A match must be exact or follow a dot. With vendor.example listed,
                // a.vendor.example passes but xvendor.example does not.
                if (host != null && (host.endsWith(".$whiteHost") || host == whiteHost)) {
                    return true
                }
            }
        }
        // Reached by any other scheme, by a null host, or by a host that matches no entry.
        return false
    }
}
