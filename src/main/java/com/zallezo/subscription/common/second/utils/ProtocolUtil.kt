/*
 * Interprets protocol URLs sent from a web page and turns them into native navigation or service
 * calls. processApp parses the string as a URI and branches on its authority and path. openNative
 * targets become deep links to fragments built with DeepLinkUtils, and most of them first send a
 * logged-out user to the login screen. invokeService targets are resolved through ARouter to an
 * IServiceProvider, which receives the raw data parameter. The Boolean result says whether the
 * protocol was handled, and any exception during parsing or navigation yields false.
 */
package com.zallezo.subscription.common.second.utils

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.DWebView
import com.zallezo.sdk.ditto.webviewui.iprovider.IServiceProvider
import com.zallezo.subscription.common.second.data.JumpOrderInfoFragment
import com.zallezo.subscription.common.second.data.JumpOrderListFragmentData
import com.zallezo.subscription.common.second.data.ProtocolData
import com.zallezo.subscription.common.second.data.WebJumpData
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.utils.GsonUtils
import com.google.gson.Gson

object ProtocolUtil {
    /**
     * Builds the deep link to LoginFragment with an empty payload and navigates to it from
     * mFragment's NavController, using the shared DeepLinkUtils.navOption so the transition
     * matches the other jumps.
     */
    private fun jumpLogin(mFragment: Fragment) {
        val uri = Uri.parse("zallezo://${
            DeepLinkUtils.Builder()
                .setModuleName("bizMine/")
                .setFragmentName("LoginFragment?data=")
                .build()
        }")
        NavHostFragment.findNavController(mFragment).navigate(
            NavDeepLinkRequest.Builder.fromUri(uri)
                .build(),
            DeepLinkUtils.navOption
        )
    }

    /**
     * The result is true when the protocol was handled here, even when the handling was a redirect
     * to login, and false when the caller should treat it some other way. A protocol is considered
     * only when scheme, authority and path are all non-empty.
     */
    fun processApp(activity:Activity, fragment: Fragment, webView: DWebView, protocol: String, handler: CompletionHandler<Any>):Boolean {
        try {
            val uri = protocol.toUri()
            val mScheme = uri.scheme
            val mAuthority = uri.authority
            val mPath = uri.path
            val mQuery = uri.query
            // For example, a URL with scheme "app", authority "route", path "/openNative" and
            // query "path=/subscription/short" passes this check and reaches the
            // short-subscription branch.
            if (!TextUtils.isEmpty(mScheme) && !TextUtils.isEmpty(mAuthority) && !TextUtils.isEmpty(mPath)) {
                when (mAuthority) {
                    "route" -> {
                        // The target is chosen by substring match in the order written, and the
                        // first branch whose text occurs in targetPage wins.
                        if ("/openNative" == mPath) {
                            val targetPage = uri.getQueryParameter("path")
                            if (TextUtils.isEmpty(targetPage)) {
                                // A missing or empty path parameter leaves the protocol unhandled.
                                return false
                            }
                            // The regular and short branches open the same SubsEntryFragment and
                            // differ only in the content they pass, "1" here and "2" below.
                            if (targetPage?.contains("/subscription/regular") == true) {
                                // Logged-out users are sent to login and the protocol counts as
                                // handled, so the requested page is not opened after login.
                                if (!UserUtil.isLogin()) {
                                    jumpLogin(fragment)
                                    return true
                                }
                                val uri = "zallezo://${
                                    DeepLinkUtils.Builder()
                                        .setModuleName("bizSubscriptionSecond/")
                                        .setFragmentName("SubsEntryFragment?data=")
                                        .setContent("1")
                                        .build()}".toUri()
                                NavHostFragment.findNavController(fragment)
                                    .navigate(
                                        NavDeepLinkRequest.Builder.fromUri(uri)
                                            .build(),
                                        DeepLinkUtils.navOption
                                    )
                            } else if (targetPage?.contains("/subscription/short") == true) {
                                if (!UserUtil.isLogin()) {
                                    jumpLogin(fragment)
                                    return true
                                }
                                val uri = "zallezo://${
                                    DeepLinkUtils.Builder()
                                        .setModuleName("bizSubscriptionSecond/")
                                        .setFragmentName("SubsEntryFragment?data=")
                                        .setContent("2")
                                        .build()}".toUri()
                                NavHostFragment.findNavController(fragment)
                                    .navigate(
                                        NavDeepLinkRequest.Builder.fromUri(uri)
                                            .build(),
                                        DeepLinkUtils.navOption
                                    )
                            } else if (targetPage?.contains("/subscription/subs") == true) {
                                if (!UserUtil.isLogin()) {
                                    jumpLogin(fragment)
                                    return true
                                }
                                // Selects the tab at index 1 and pops back to MainFragment without
                                // removing it. LiveData.postValue delivers the index on the main
                                // thread later, so the tab change reaches observers after this
                                // call returns.
                                AppLiveData.tabSelectedByIndex.postValue(1)
                                NavHostFragment.findNavController(fragment).popBackStack(NavigatorCompatUtils.toNavIdRes("MainFragment"), false)
                            } else if (targetPage?.contains("/login") == true) {
                                // Login is the one branch gated the other way: an existing login
                                // makes it a handled no-op.
                                if (UserUtil.isLogin()) {
                                    return true
                                }
                                val uri = "zallezo://${
                                    DeepLinkUtils.Builder()
                                        .setModuleName("bizMine/")
                                        .setFragmentName("LoginFragment?data=")
                                        .build()
                                }".toUri()
                                NavHostFragment.findNavController(fragment).navigate(
                                    NavDeepLinkRequest.Builder.fromUri(uri)
                                        .build(),
                                    DeepLinkUtils.navOption
                                )
                            } else if (targetPage?.contains("/subscription/coupon") == true) {
                                if (!UserUtil.isLogin()) {
                                    jumpLogin(fragment)
                                    return true
                                }
                                val uri = "zallezo://${
                                    DeepLinkUtils.Builder()
                                        .setModuleName("bizMine/")
                                        .setFragmentName("MineCardFragment?data=")
                                        .build()}".toUri()
                                NavHostFragment.findNavController(fragment)
                                    .navigate(
                                        NavDeepLinkRequest.Builder.fromUri(uri)
                                            .build(),
                                        DeepLinkUtils.navOption
                                    )
                            } else if (targetPage?.contains("/subscription/orderList") == true) {
                                if (!UserUtil.isLogin()) {
                                    jumpLogin(fragment)
                                    return true
                                }
                                // The order list receives a JSON payload built from
                                // JumpOrderListFragmentData instead of a plain content string.
                                val json = Gson().toJson(JumpOrderListFragmentData(false))
                                val uri = "zallezo://${
                                    DeepLinkUtils.Builder()
                                        .setModuleName("bizSubscriptionSecond/")
                                        .setFragmentName("OrderListFragment?data=")
                                        .setContent(json)
                                        .build()}".toUri()
                                NavHostFragment.findNavController(fragment)
                                    .navigate(
                                        NavDeepLinkRequest.Builder.fromUri(uri)
                                            .build(),
                                        DeepLinkUtils.navOption
                                    )
                            } else if (targetPage?.contains("/subscription/information") == true) {
                                // No login check applies to this branch. The uri read here is
                                // still the parsed protocol, because the val uri below is declared
                                // afterwards. When GsonUtils returns null or the data is
                                // malformed, mData.id throws, and the outer catch returns false.
                                val mData = GsonUtils.fromJson(uri.getQueryParameter("data"),ProtocolData::class.java)
                                val mJumpBean = WebJumpData().also {
                                    // The page URL is the information base from EnvUtil followed
                                    // directly by the id and a dark-mode query part, and the page
                                    // opens with sharing turned off.
                                    it.jumpUrl = EnvUtil.getInformationEnv() + mData.id + "&mode=dark"
                                    it.canShare = false
                                }
                                val uri = "zallezo://${
                                    DeepLinkUtils.Builder()
                                        .setModuleName("bizSubscriptionSecond/")
                                        .setFragmentName("WebViewFragment?data=")
                                        .setContent(GsonUtils.toJson(mJumpBean))
                                        .build()}".toUri()
                                NavHostFragment.findNavController(fragment)
                                    .navigate(
                                        NavDeepLinkRequest.Builder.fromUri(uri)
                                            .build(),
                                        DeepLinkUtils.navOption
                                    )
                            }  else if (targetPage?.contains("/subscription/orderDetail") == true) {
                                if (!UserUtil.isLogin()) {
                                    jumpLogin(fragment)
                                    return true
                                }
                                val mData = GsonUtils.fromJson(uri.getQueryParameter("data"),ProtocolData::class.java)
                                // The id may be null here, and it is passed on to
                                // JumpOrderInfoFragment as it is.
                                val json = Gson().toJson(JumpOrderInfoFragment(mData?.id, false))
                                val uri = "zallezo://${
                                    DeepLinkUtils.Builder()
                                        .setModuleName("bizSubscriptionSecond/")
                                        .setFragmentName("OrderInfoFragment?data=")
                                        .setContent(json)
                                        .build()}".toUri()
                                NavHostFragment.findNavController(fragment)
                                    .navigate(
                                        NavDeepLinkRequest.Builder.fromUri(uri)
                                            .build(),
                                        DeepLinkUtils.navOption
                                    )
                            }
                            // Reached after any openNative branch, or when no branch matched, so
                            // an unknown target page still reports the protocol as handled.
                            return true
                        }
                        if ("/invokeService" == mPath) {
                            val targetPage = uri.getQueryParameter("path")
                            if (TextUtils.isEmpty(targetPage)) {
                                return false
                            }
                            val data = uri.getQueryParameter("data")
                            // LogisticsCenter.completion fills in the postcard's route metadata,
                            // including its destination class, so the type check below can run
                            // before anything is instantiated.
                            val postcard = ARouter.getInstance().build(targetPage)
                            LogisticsCenter.completion(postcard)
                            val destination = postcard.destination
                            // Only routes whose destination implements IServiceProvider are
                            // accepted; any other route, or one that cannot be resolved, leaves
                            // the protocol unhandled.
                            if (destination == null || !IServiceProvider::class.java.isAssignableFrom(destination)) {
                                return false
                            }
                            // The cast is guarded by the isAssignableFrom check above, and
                            // navigation() returns the provider instance from ARouter.
                            val serviceProvider =
                                postcard.navigation() as IServiceProvider
                            // The data parameter goes on as the raw query string and is not parsed
                            // here; when it is absent, nothing is delivered, but the call still
                            // counts as handled.
                            if (data != null) {
                                serviceProvider.deliverData(data)
                            }
                            return true
                        }
                    }
                    "device" -> {
                        if ("/getLocation" == mPath) {
                            // Reports the location request as handled without performing any
                            // lookup.
                            return true
                        }
                    }
                    "media"->{
                    }
                    "service" -> {
                    }
                }
            }
            // Reached for the media and service authorities, for an unknown authority or path, and
            // for URIs that fail the emptiness check.
            return false
        } catch (e: Exception) {
            return false
        }
    }
}
