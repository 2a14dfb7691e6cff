/*
 * Shows the order log layout. Its back view pops this fragment off the navigation stack and needs
 * no view model or arguments.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Bundle
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.databinding.SubsOrderlogFragmentBinding
import com.zallezo.core.base.SubsBaseVmFragment
import com.lanrotor.gpaysdk.utils.click

class OrderLogInfoFragment : SubsBaseVmFragment<SubsOrderlogFragmentBinding>() {

    override fun getLayoutId(): Int? = R.layout.subs_orderlog_fragment

    override fun init(savedInstanceState: Bundle?) {

        binding.tvBack.click {
            nav().navigateUp()
        }
    }

}
