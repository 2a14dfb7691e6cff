/*
 * Lets the user pick one of four environments, and each button stores the matching settings and
 * restarts the app. A click writes ZK_ENV and ZSContractURL, then BUGLY_APP_ID and BUGLY_DEBUGMODE
 * through setBuglyMode, then calls AppUtil.relaunchApp and dismisses.
 */
package com.zallezo.subscription.common.second.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.subscription.common.second.R
import com.zallezo.subscription.common.second.databinding.CommonDialogEnvBinding
import com.zallezo.utils.AppUtil
import com.zallezo.utils.SpUtil
import com.lanrotor.gpaysdk.utils.click

class EnvDialog : BaseVBDialogFragment<CommonDialogEnvBinding>() {

    override val gravity = Gravity.CENTER

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonDialogEnvBinding {
        return CommonDialogEnvBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding?.apply {
            // The values are written before relaunchApp, so they are already stored when the app
            // restarts. The three non-production buttons share string common_102 with the debug
            // flag on.
            btnDev.click {
                SpUtil.encode("ZK_ENV", "dev")
                SpUtil.encode("ZSContractURL","https://contract-dev.example/")
                setBuglyMode(context?.getString(R.string.common_102),true)
                AppUtil.relaunchApp(true)
                dismiss()
            }
            btnUat.click {
                SpUtil.encode("ZK_ENV", "uat")
                SpUtil.encode("ZSContractURL","https://contract-uat.example/")
                setBuglyMode(context?.getString(R.string.common_102),true)
                AppUtil.relaunchApp(true)
                dismiss()
            }
            // This button stores "test" as ZK_ENV, not "sit", so code that reads ZK_ENV sees test
            // for this choice.
            btnSit.click {
                SpUtil.encode("ZK_ENV", "test")
                SpUtil.encode("ZSContractURL","https://contract-sit.example/")
                setBuglyMode(context?.getString(R.string.common_102),true)
                AppUtil.relaunchApp(true)
                dismiss()
            }
            btnPrd.click {
                SpUtil.encode("ZK_ENV", "prd")
                SpUtil.encode("ZSContractURL","https://contract.example/")
                // Only production uses common_101, and only production turns the debug flag off.
                setBuglyMode(context?.getString(R.string.common_101),false)
                AppUtil.relaunchApp(true)
                dismiss()
            }
        }
    }
    /**
     * appId is null when the dialog has no context, and that null is passed on to SpUtil.encode as
     * is.
     */
    private fun setBuglyMode(appId: String? , isDebug: Boolean){
        SpUtil.encode("BUGLY_APP_ID",appId)
        SpUtil.encode("BUGLY_DEBUGMODE",isDebug)
    }
}
