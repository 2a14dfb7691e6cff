/*
 * Turns one color-list response into updates on a SubsViewModel and the LiveData scope. It marks
 * the page completed, then either emits the body when the code is "0" or builds a BaseException
 * for a toast and sets an error view, as the two flags allow. It does the same per-response work
 * as the collect block in queryClauseLiveData.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.CarColorInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal suspend fun LiveDataScope<List<CarColorInfo>>.emitColorList(
    bean: SubsResponseBean<List<CarColorInfo>>,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    try {
        // Completed is posted before the code is checked, so loading ends on success and on
        // failure alike.
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // Only the exact string "0" is success; "00" or " 0" take the error branch.
        if (bean.code == "0") {
            model.completerLiveDate.postValue(true)
            emit(bean.body)
        } else {
            // A non-numeric code is reported as CODE_DEFAULT.
            val e = BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg)
            if (isShowErrorToast) {
                model.handleError(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))
            }

            if (isShowErrorView) {
                // postValue keeps only the latest pending value, so an observer may see
                // STATE_ERROR without ever seeing the earlier STATE_COMPLETED.
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {
        // failures while handling the response are swallowed
    }
}
