package com.zallezo.core.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * The navigator registered under "fragment" in [NavHostFragment]; the generated NavManager creates
 * every destination of the graph through it. A new destination is added on top of the current
 * one, which is hidden rather than replaced, so a page below (the main tabs, say) keeps its views
 * and state until it is shown again on the way back.
 */
@Navigator.Name("fragment")
open class FragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : androidx.navigation.fragment.FragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (fragmentManager.isStateSaved) return
        var previous = state.backStack.value.lastOrNull()?.let { fragmentManager.findFragmentByTag(it.id) }
        for (entry in entries) {
            val destination = entry.destination as Destination
            val ft = fragmentManager.beginTransaction()
            if (navOptions != null) {
                ft.setCustomAnimations(
                    navOptions.enterAnim.coerceAtLeast(0), navOptions.exitAnim.coerceAtLeast(0),
                    navOptions.popEnterAnim.coerceAtLeast(0), navOptions.popExitAnim.coerceAtLeast(0)
                )
            }
            previous?.let { ft.hide(it) }
            val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = entry.arguments
            ft.add(containerId, fragment, entry.id)
            previous = fragment
            ft.setPrimaryNavigationFragment(fragment)
            ft.setReorderingAllowed(true)
            ft.commit()
            state.push(entry)
        }
    }

    /** Removes [popUpTo] and the pages above it, and shows the page below again. */
    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (fragmentManager.isStateSaved) return
        val backStack = state.backStack.value
        val index = backStack.indexOf(popUpTo)
        val ft = fragmentManager.beginTransaction()
        backStack.subList(index, backStack.size).forEach { entry ->
            fragmentManager.findFragmentByTag(entry.id)?.let { ft.remove(it) }
        }
        backStack.getOrNull(index - 1)?.let { fragmentManager.findFragmentByTag(it.id) }?.let {
            ft.show(it)
            ft.setPrimaryNavigationFragment(it)
        }
        ft.setReorderingAllowed(true)
        ft.commit()
        state.pop(popUpTo, savedState)
    }
}
