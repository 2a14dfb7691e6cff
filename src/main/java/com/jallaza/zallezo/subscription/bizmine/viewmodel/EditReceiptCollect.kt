package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.cancellation.CancellationException

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

class EditReceiptCollect (
    private val viewModel: SubsViewModel,
    private val liveDataScope: LiveDataScope<Any?>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) {
    /** 把 value 發射回 LiveData <T> */
    suspend operator fun invoke(bean: SubsResponseBean<Any>) {
        try {
            // COMPLETED is posted for every bean. postValue keeps only the latest pending value,
            // so a later STATE_ERROR can replace it before observers see it.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (bean.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                liveDataScope.emit(bean.body)
            } else {
                // toInt throws on a non-numeric code. The catch below then shows the toast and the
                // error view when enabled.
                val baseException = BaseException(bean.code.toInt(), bean.msg)
                if (isShowErrorToast){
                    viewModel.handleError(baseException)
                }
                if (isShowErrorView){
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // other errors while handling the response show the toast and error view when enabled
            if (isShowErrorToast){
                viewModel.handleError(Throwable(bean.msg))
            }
            if (isShowErrorView){
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }

    }
}
