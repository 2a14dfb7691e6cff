/*
 * Provides helpers to hide or show the soft keyboard for a view, and fragment navigation that does
 * nothing when the nav controller has no current back stack entry. The short navigateFixed
 * overload passes an empty Bundle and the default DeepLinkUtils.navOption.
 */
package com.zallezo.subscription.common.second.ktx

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.tencent.bugly.crashreport.CrashReport
import com.zallezo.subscription.common.second.utils.DeepLinkUtils

/**
 * 隐藏键盘
 */
fun hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(view: View){
    val inputMethodManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first, because the input method only shows for a focused view.
    view.requestFocus()
    inputMethodManager.showSoftInput(view,0)
}

@SuppressLint("RestrictedApi")
fun Fragment.navigateFixed(destinationId: Int) {
    navigateFixed(destinationId, Bundle())
}

@SuppressLint("RestrictedApi")
fun Fragment.navigateFixed(destinationId: Int, args: Bundle, navOptions: NavOptions = DeepLinkUtils.navOption) {
    val navController = NavHostFragment.findNavController(this)
    val currDestination = navController.currentBackStackEntry?.destination
    // An empty back stack is reported to Bugly as a caught exception with the destination id in
    // the message, and navigation is skipped instead of attempted.
    if (currDestination == null) {
        val error = Throwable("${destinationId}当前堆栈为空")
        CrashReport.postCatchedException(error)
        return
    }
    navController.navigate(destinationId, args, navOptions)
}
