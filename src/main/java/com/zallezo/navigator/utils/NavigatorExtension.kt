/*
 * Adds NavController and NavOptions.Builder overloads that take destination id names instead of
 * resource ids. Each converts the name with toNavIdRes and then calls the matching id-based
 * method. The navigate overload also supplies default slide animations.
 */
@file:JvmName("NavigatorExtension")

package com.zallezo.navigator.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@MainThread
fun NavController.getBackStackEntry(destinationIdName: String): NavBackStackEntry {
    return getBackStackEntry(destinationIdName.toNavIdRes())
}

@MainThread
fun NavController.getViewModelStoreOwner(): ViewModelStoreOwner {
    // Uses the root graph's id, so ViewModels from this owner are shared by every destination in
    // that graph.
    return getViewModelStoreOwner(graph.id)
}

@MainThread
fun NavController.navigate(
    @IdRes resIdName: String,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    // Defaults apply only when options are missing or all four animations are 0. For example,
    // options with only popUpTo set get the slides, while any nonzero animation passes the options
    // through unchanged.
    val options = if (
        navOptions == null
        || navOptions.run {
            exitAnim == 0 && enterAnim == 0 && popEnterAnim == 0 && popExitAnim == 0
        }
    ) {
        NavOptions.Builder().apply {
            setEnterAnim(R.anim.fragment_in_right)
            setExitAnim(R.anim.fragment_out_left)
            setPopEnterAnim(R.anim.fragment_in_left)
            setPopExitAnim(R.anim.fragment_out_right)
            // Only popUpTo and single-top are copied from the caller's options; other fields are
            // not carried over.
            navOptions?.let {
                setPopUpTo(it.popUpToId, it.isPopUpToInclusive())
                setLaunchSingleTop(it.shouldLaunchSingleTop())
            }
        }.build()
    } else {
        navOptions
    }
    navigate(
        resId = resIdName.toNavIdRes(),
        args = args,
        navOptions = options,
        navigatorExtras = navigatorExtras
    )
}

@MainThread
fun NavController.popBackStack(destinationIdName: String, inclusive: Boolean): Boolean {
    return popBackStack(destinationIdName.toNavIdRes(), inclusive)
}

@MainThread
fun NavOptions.Builder.setPopUpTo(
    destinationIdName: String,
    inclusive: Boolean
): NavOptions.Builder {
    return setPopUpTo(destinationIdName.toNavIdRes(), inclusive)
}
