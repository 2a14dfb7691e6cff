/*
 * Hosts the main pager and the bottom navigation. init reads the notification argument that
 * MainActivity set, sets up the pager, and attaches a listener that maps menu ids to pages. When
 * the stored guest flag is set, the listener shows the guest prompt instead. observe keeps the
 * bottom bar in step with tabSelectedByIndex. When tokenOverdue becomes true, it clears the user
 * and deep-links to the login page.
 */
package com.jallaza.zallezo.subscription

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDeepLinkRequest
import com.jallaza.zallezo.subscription.databinding.FragmentMainBinding
import com.jallaza.zallezo.subscription.util.init
import com.jallaza.zallezo.subscription.util.initMain
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.subscription.common.second.data.NotificationBean
import com.zallezo.subscription.common.second.ktx.guestModeDialog
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.DeepLinkUtils
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.SpUtil
import com.lanrotor.gpaysdk.utils.Otherwise
import com.lanrotor.gpaysdk.utils.WithData

class MainFragment : SubsBaseVmFragment<FragmentMainBinding>() {
    /**
     * Adapts the bottom bar's Int callback, which receives the selected menu id, to selectTab.
     */
    private inner class MenuTabSelectListener : (Int) -> Unit {
        private fun selectTab(item: Int) {
            if (SpUtil.decodeBoolean("IS_GUEST", false) == true) {
                // Guests get the guest-mode prompt instead of switching tabs
                guestModeDialog()
                return
            }

            when (item) {
                R.id.menu_one -> {
                    binding.mainViewpager.setCurrentItem(0, false)
                }
                R.id.menu_two -> {
                    binding.mainViewpager.setCurrentItem(1, false)
                }
                R.id.menu_three -> {
                    // The third and fourth tabs also post their page index to refresh LiveData.
                    // The false argument to setCurrentItem switches pages without a scroll
                    // animation.
                    AppLiveData.refreshMsg.postValue(2)
                    binding.mainViewpager.setCurrentItem(2, false)
                }
                R.id.menu_four -> {
                    binding.mainViewpager.setCurrentItem(3, false)
                    AppLiveData.refreshMine.postValue(3)
                }
                else -> {}
            }
        }

        override fun invoke(item: Int) {
            selectTab(item)
        }
    }

    private var notificationBean: NotificationBean? = null

    override fun getLayoutId(): Int? = R.layout.fragment_main

    override fun init(savedInstanceState: Bundle?) {
        // Null when MainActivity had no pending notification or when arguments are absent.
        notificationBean = arguments?.getParcelable("JUMP_NOTIFICATION")

        //取消BottomNav的tintList
        binding.mainBottom.itemIconTintList = null

        binding.mainViewpager.initMain(this)

        binding.mainBottom.init(MenuTabSelectListener())
    }

    override fun observe() {
        super.observe()

        AppLiveData.run {
            tabSelectedByIndex.observe(this@MainFragment) {
                binding.mainBottom.setCurrentItem(it)
            }
            tokenOverdue.observe(this@MainFragment) {
                when (it) {
                    true -> {
                        // Expired token: clear the user and force the login page
                        UserUtil.clearUserInfo()
                        val request = NavDeepLinkRequest.Builder.fromUri(
                            Uri.parse(
                                "zallezo://" + DeepLinkUtils.Builder()
                                    .setModuleName("bizMine/")
                                    .setFragmentName("LoginFragment?data=")
                                    .setContent("compulsion")
                                    .build()
                            )
                        ).build()
                        nav().navigate(request, DeepLinkUtils.navOption)
                        // WithData and Otherwise only form the value of the when; the observer
                        // discards it.
                        WithData(Unit)
                    }

                    else -> {
                        Otherwise
                    }
                }
            }
        }
    }
}
