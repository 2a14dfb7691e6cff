package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * Captcha 请求合并处理，包含错误和成功时的逻辑
 *
 * @param isFirstTimeLoad 默认：true
 * @param subsBlock 成功时的逻辑，默认：空实现
 */
suspend fun LiveDataScope<Any?>.captchaLiveDataBlock(
    flow: Flow<SubsResponseBean<Any>>,
    isShowLoadingOnStart: Boolean = true,
    isFirstTimeLoad: Boolean = true,
    model: SubsViewModel,
    isShowErrorToast: Boolean = true,
    subsBlock: (SubsResponseBean<Any>) -> Unit = {},
    isShowErrorView: Boolean = true
) {
    // onStart runs before upstream collection begins. catch sits before collect, so it handles
    // failures from the flow and from GetCaptchaLoadingStart only; exceptions thrown inside
    // GetCaptchaCollect are not caught here.
    flow.onStart {
        GetCaptchaLoadingStart(isShowLoadingOnStart, isFirstTimeLoad, model)(this)
    }.catch {
        GetCaptchaError(isShowErrorToast, model)(this, it)
    }.collect {
        GetCaptchaCollect(model, subsBlock, this, isShowErrorToast, isShowErrorView)(it)
    }
}
