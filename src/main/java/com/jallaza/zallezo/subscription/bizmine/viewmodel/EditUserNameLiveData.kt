/*
 * Collects a flow of subscription responses, emitting each successful body into the LiveData scope
 * and posting loading, completed and error states to the given view model. Each response first
 * posts a completed state. A code of "0" then emits the body. Other codes, upstream failures and
 * exceptions during handling are reported through the same two flags: a toast through handleError
 * and an error view state.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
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

suspend fun LiveDataScope<Any?>.editUserNameLiveData(
    flow: Flow<SubsResponseBean<Any>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow.onStart {
        // 开启loading状态
        if (isShowLoadingOnStart) {
            // Later loads post no loading state, so only the first load shows it.
            if (isFirstTimeLoad) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                model.loadingLiveDate.postValue(true)
            }
        }
    }.catch { e ->
        // 处理异常
        LogUtils.d(e.toString())
        if(isShowErrorToast){
            model.handleError(Throwable(e.message))
        }
        if(isShowErrorView){
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        }
    }.collect { bean ->
        try {
            //结束状态
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))

            // Success is only the exact string "0"; a code such as "401" becomes a BaseException
            // with code 401 and the response message.
            if (bean.code == "0") {
                //请求成功
                model.completerLiveDate.postValue(true)
                emit(bean.body)
            } else {
                //请求失败
                val exception = BaseException(bean.code.toInt(), bean.msg)
                if(isShowErrorToast){
                    model.handleError(BaseException(bean.code.toInt(), bean.msg))
                }
                if(isShowErrorView){
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than being reported as an
            // error.
            throw e
        } catch (e: Exception) {
            // 处理异常
            LogUtils.d(e.toString())
            if(isShowErrorToast){
                model.handleError(Throwable(bean.msg))
            }
            if(isShowErrorView){
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }
}
