/*
 * Collects a flow of subscription licence responses into a LiveData scope and drives the view
 * model's view state and its loading and completion LiveData along the way. On start it posts
 * loading only when both isShowLoadingOnStart and isFirstTimeLoad are set. Upstream exceptions are
 * logged and, if isShowErrorToast is set, passed to handleError. Each collected response first
 * marks the view completed. It then either emits the body or reports an error, and collectLatest
 * cancels work on an older response when a newer one arrives.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.VipLicencesBack
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * description:查询授权信息，开始时显示 loading，异常时提示，成功时发射结果
 */
private suspend fun LiveDataScope<List<VipLicencesBack>>.queryLicenseBlock(
    flow: Flow<SubsResponseBean<List<@JvmSuppressWildcards VipLicencesBack>>>,//订阅信息
    isShowLoadingOnStart: Boolean,//是否显示 loading 页
    isFirstTimeLoad: Boolean,//是否首次加载
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,//请求异常时是否显示toast
    isShowErrorView: Boolean //请求异常时是否显示异常页
) {
    // onStart runs before the upstream flow is collected, so loading is posted before the request
    // begins.
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }.catch {
        // catch sees exceptions from onStart and upstream, not from the collect block; after it
        // the flow ends without a completed or error view state being posted here.
        LogUtils.d(it.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(it.message))
        }
    }.collectLatest {
        try {
            // Completed is posted before the code is checked, so failing responses also leave the
            // loading state.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (it.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                emit(it.body)
            } else {
                // A non-numeric code is reported as CODE_DEFAULT.
                val error = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg)
                if (isShowErrorToast) {
                    viewModel.handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                }
                if (isShowErrorView) {
                    // postValue keeps only the latest value until the main thread runs, so
                    // observers may see ERROR without the COMPLETED posted just before.
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {

        }


    }
}
