/*
 * Shows order info as a single-activity navigation graph held in the subs_second_host_fragment
 * container. init styles the status bar, registers a back handler, then builds the graph with
 * "OrderInfoFragment" as the start destination. Back presses go up through the graph until that
 * start destination is showing, and then close the activity.
 */
package com.jallaza.zallezo.subscription.second.ui.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.databinding.SubsOrderinfoActivityBinding
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.core.base.SubsBaseVmBindActivity
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.navigator.utils.NavigatorManager

@Route(path = "/order/info")
class OrderInfoActivity : SubsBaseVmBindActivity<SubsOrderinfoActivityBinding>() {


     /**
      * Set in init from the host fragment; the back handler looks up its own controller through
      * Navigation instead of reading this field.
      */
     private lateinit var navController: NavController


    override fun init(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .init()

        // The callback is tied to this activity's lifecycle and enabled from the start, so it
        // replaces the default back behaviour entirely.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController =
                    Navigation.findNavController(this@OrderInfoActivity, R.id.subs_second_host_fragment)
                // If the graph has no current destination yet, there is nothing to navigate up
                // from, so back just closes the activity.
                if (navController.currentDestination != null) {
                    if (navController.currentDestination!!.id ==
                        NavigatorCompatUtils.toNavIdRes(
                            "OrderInfoFragment"
                        )
                    ) {
                        // At the start destination navigateUp has nothing to pop, so finishing
                        // here keeps back from leaving an empty host.
                        finish()
                    } else {
                        navController.navigateUp()
                    }
                } else {
                    finish()
                }
            }
        })

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.subs_second_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val bundle = Bundle()
        // The start destination is named "OrderInfoFragment", and the back handler compares
        // against that same name, so the two strings must stay identical. The route's extras
        // (e.g. OrderId) are the start fragment's arguments.
        intent.extras?.let { bundle.putAll(it) }
        NavigatorManager.buildNavigatorGraph(navController, "OrderInfoFragment", bundle)

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SOFT_INPUT_ADJUST_PAN pans the window to keep the focused field visible when the
        // keyboard opens, instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initViewBinding(): SubsOrderinfoActivityBinding =
        SubsOrderinfoActivityBinding.inflate(
            layoutInflater
        )
}
