/*
 * Runs a flow that yields a list of OptionBagData and maps it onto view-model state in three
 * stages: onStart for loading, catch for failures from the flow, and collect for each response.
 * Here, failures from the flow always post STATE_COMPLETED first. completerLiveDate is posted
 * before the list is emitted, and codes that are not numbers fall back to
 * BaseException.CODE_DEFAULT.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.OptionBagData
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * 查询方法封装最终执行方法
 * flow 执行方法
 * isShowLoadingOnStart 是否显示loading
 * isShowErrorToast 是否显示错误弹窗
 * isShowErrorView 是否显示整个页面的错误视图
 */
suspend fun SubsViewModel.queryOptionalPackageGroupLiveData(
    flow: Flow<SubsResponseBean<List<OptionBagData>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    scope: LiveDataScope<List<OptionBagData>>
) {
    flow.onStart {
        if (!isShowLoadingOnStart) return@onStart
        if (isFirstTimeLoad) {
            // 请求开始
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            loadingLiveDate.postValue(true)
        }
    }.catch {
        LogUtils.d(it.toString())
        // 网络连接超时，或者解析异常等
        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        if (isShowErrorToast) {
            handleError(Throwable(it.message))
        }
        if (isShowErrorView) {
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        }
    }.collect {
        try {
            // 请求结束
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (it.code == "0") {
                // completerLiveDate is set before the cast and emit, so it is posted even if
                // emitting then throws.
                completerLiveDate.postValue(true)
                val list = it.body as List<OptionBagData>
                scope.emit(it.body as List<OptionBagData>)
            } else {
                // toIntOrNull does not throw: a code such as "E1" becomes CODE_DEFAULT, while
                // "500" becomes 500.
                val exception = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg)
                if (isShowErrorToast) {
                    handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                }
                if (isShowErrorView) {
                    _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // 异常被忽略
        }
    }
}
