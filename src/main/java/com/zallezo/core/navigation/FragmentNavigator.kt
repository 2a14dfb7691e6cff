package com.zallezo.core.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator

/**
 * The navigator registered under "fragment" in [NavHostFragment]; the generated NavManager creates
 * every destination of the graph through it.
 */
@Navigator.Name("fragment")
open class FragmentNavigator(context: Context, fragmentManager: FragmentManager, containerId: Int) :
    androidx.navigation.fragment.FragmentNavigator(context, fragmentManager, containerId)
