/*
 * Shows the interval loading layout and has no logic of its own: getLayoutId supplies the layout,
 * and init does nothing with the saved state.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Bundle
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.databinding.SubsIntervalLoadingFragmentBinding
import com.zallezo.core.base.SubsBaseVmFragment

class SubsIntervalLoadingFragment : SubsBaseVmFragment<SubsIntervalLoadingFragmentBinding>() {
    override fun getLayoutId() = R.layout.subs_interval_loading_fragment

    override fun init(savedInstanceState: Bundle?) {
    }

}
