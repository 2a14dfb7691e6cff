/*
 * Collects OCR identity-card responses in a LiveData builder scope, mirrors their progress into
 * the shared SubsViewModel's view state and loading/completion LiveData, and emits the body of
 * each response whose code is exactly "0". Upstream failures go through the catch operator.
 * Failures raised while a response is handled go through the try inside collect.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.OCRIdCard
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * 身份证识别
 */
class IdentityOcrRecognizeLiveData(
    val flow: Flow<SubsResponseBean<OCRIdCard>>,
    val isShowLoadingOnStart: Boolean,
    val isFirstTimeLoad: Boolean,
    val model: SubsViewModel,
    val isShowErrorToast: Boolean,
    val isShowErrorView: Boolean
) {

    /**
     * Needs a LiveDataScope receiver, so emit here sets the value of the LiveData that scope
     * belongs to.
     */
    suspend fun LiveDataScope<OCRIdCard?>.fetch() {
        flow.onStart {
            if (isShowLoadingOnStart) {
                // Loading is posted only when both flags are true, and before the upstream flow
                // starts.
                if (isFirstTimeLoad) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                    model.loadingLiveDate.postValue(true)
                }
            }
        }.catch {
            LogUtils.d(it.toString())
            if (isShowErrorToast) {
                // Only the message is kept, so the original exception type and cause are not
                // passed on.
                model.handleError(Throwable(it.message))
            }
        }.collect {
            try {
                // Posted for every response. A failed one is followed by a STATE_ERROR post, and
                // since postValue keeps only the latest pending value, observers may see just the
                // error.
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                if (it.code == "0") {
                    model.completerLiveDate.postValue(true)
                    emit(it.body)
                } else {
                    // A non-numeric code makes toInt() throw, which the catch below reports as an
                    // error.
                    val exception = BaseException(it.code.toInt(), it.msg)
                    if (isShowErrorToast) {
                        model.handleError(BaseException(it.code.toInt(), it.msg))
                    }
                    if (isShowErrorView) {
                        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                    }
                }
            } catch (e: Exception) {
                // Rethrown so that cancelling the collecting coroutine still propagates instead of
                // being reported as an error.
                if (e is CancellationException) throw e
                LogUtils.d(e.toString())
                if (isShowErrorToast) {
                    model.handleError(e)
                }
                if (isShowErrorView) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }

            }
        }
    }
}
