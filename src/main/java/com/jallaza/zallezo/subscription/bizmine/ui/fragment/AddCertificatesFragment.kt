/*
 * Builds a screen whose title bar shows a localized title in white at size 16, with a left-arrow
 * icon that goes back one step in navigation. Its add-card button opens the destination resolved
 * from the name "CertificatesFragment". All setup happens in init, and initView and observe add
 * nothing beyond the base class.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.os.Bundle
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.databinding.MineAddIdcardFragmentBinding
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.lanrotor.gpaysdk.utils.click

// 编辑证件
class AddCertificatesFragment : SubsBaseVmFragment<MineAddIdcardFragmentBinding>(){
   override fun getLayoutId(): Int =R.layout.mine_add_idcard_fragment
   override fun initView() {
   }

    override fun observe() {
        super.observe()
    }

    override fun init(bundle: Bundle?) {
        with(binding){
            titleBar.also {
                with(it){
                    setTitleText(StringUtils.getString(R.string.mine_132))
                    setTitleTextSize(16)
                    setTitleTextColor(R.color.white.getColor())
                    setNavIconOnClickListener {
                        // Navigation happens before the log call, so "back" is logged only after
                        // navigateUp has returned.
                        nav().navigateUp()
                        LogUtils.d("back")
                    }
                    setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
                }
            }
            addCard.click {
                // A new Bundle is built on each tap, so every navigation carries only the "Add" =
                // true entry.
                val bundles = Bundle().apply { putBoolean("Add", true) }
                navigateFixed(NavigatorCompatUtils.toNavIdRes("CertificatesFragment"),bundles)
            }
        }
    }
}
