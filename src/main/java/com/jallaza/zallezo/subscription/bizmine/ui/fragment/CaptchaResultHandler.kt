/*
 * Shows the message of a captcha request's response as a dark toast, whatever the outcome of the
 * request.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.utils.blankj.ToastUtils

object CaptchaResultHandler : (SubsResponseBean<Any>) -> Unit{
    override fun invoke(response: SubsResponseBean<Any>) {
        ToastUtils().setMode("dark").show(response.msg)
    }
}
