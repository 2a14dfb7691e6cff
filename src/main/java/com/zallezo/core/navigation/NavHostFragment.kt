package com.zallezo.core.navigation

import android.view.View
import androidx.navigation.Navigator

/**
 * A NavHostFragment whose "fragment" navigator is the project's [FragmentNavigator]. The
 * container is this fragment's own id, the id its layout gives it.
 */
open class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {

    @Deprecated("Kept as the hook that installs the project's FragmentNavigator")
    override fun createFragmentNavigator(): Navigator<out androidx.navigation.fragment.FragmentNavigator.Destination> {
        val containerId = if (id != 0 && id != View.NO_ID) id else androidx.navigation.fragment.R.id.nav_host_fragment_container
        return FragmentNavigator(requireContext(), childFragmentManager, containerId)
    }
}
