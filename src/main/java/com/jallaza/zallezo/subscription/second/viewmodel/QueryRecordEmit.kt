/*
 * Turns one record response into LiveData output and page state: the page is marked completed
 * first, then a success code emits the body, while any other code reports an error through the
 * view model as the two flags allow.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordBean
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

suspend fun LiveDataScope<BaseRecordBean>.queryRecordEmit(
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    bean: SubsResponseBean<BaseRecordBean>,
) {
    try {
        // Posted for success and failure alike; a STATE_ERROR posted right after can supersede it
        // before observers run, since postValue delivers only the latest value.
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // Only code "0" reaches the LiveData. A non-numeric code is reported as CODE_DEFAULT.
        if (bean.code == "0") {
            model.completerLiveDate.postValue(true)
            emit((bean.body))
        } else {
            if (isShowErrorToast) {
                // Example: code "12" yields BaseException(12, msg).
                model.handleError(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))
            }
            if (isShowErrorView) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {
        // failures while handling the response are ignored
    }
}
