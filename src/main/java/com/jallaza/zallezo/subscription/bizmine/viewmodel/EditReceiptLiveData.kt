/*
 * Turns a flow of SubsResponseBean responses into values emitted to a LiveData builder, posting
 * loading, completed and error states to the shared SubsViewModel along the way. The class form
 * hands each step to the EditReceiptOnStart, EditReceiptOnError and EditReceiptCollect helpers,
 * and editReceiptLiveData writes the same steps inline. In both, onStart runs before the first
 * value and catch handles failures from upstream. collect takes each response and emits only the
 * body of a successful one.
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

class EditReceiptLiveData (
    private val flow: Flow<SubsResponseBean<Any>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,
){
    /** 把 value 發射回 LiveData <T> */
    suspend operator fun LiveDataScope<Any?>.invoke() {
        // Inside onStart and catch, this is the FlowCollector; inside collect it is the
        // LiveDataScope receiver that EditReceiptCollect emits to.
        flow.onStart {
            EditReceiptOnStart(isShowLoadingOnStart,isFirstTimeLoad,viewModel).invoke(this)
        }.catch { e ->
            EditReceiptOnError(isShowErrorToast,viewModel,isShowErrorView).invoke(this,e)
        }.collect { bean ->
            EditReceiptCollect(viewModel,this,isShowErrorToast,isShowErrorView).invoke(bean)
        }
    }
}

/**
 * Takes responses typed SubsResponseBean<Any?>, where the class form takes SubsResponseBean<Any>.
 */
suspend fun LiveDataScope<Any?>.editReceiptLiveData(
    flow: Flow<SubsResponseBean<Any?>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow.onStart {
        // 开启loading状态
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                model.loadingLiveDate.postValue(true)
            }
        }
    }.catch { e ->
        // 处理异常
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            model.handleError(Throwable(e.message))
        }
        // A view state is posted on both branches, so the loading state from onStart is always
        // replaced.
        if (isShowErrorView) {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        } else {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }
    }.collect { bean ->
        try {
            //结束状态
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))

            // Example: code "0" emits the body. Code "1001" builds BaseException(1001, msg). A
            // code such as "E1" makes toInt throw, which falls to the Exception catch below, and
            // that catch reports bean.msg instead.
            if (bean.code == "0") {
                //请求成功
                model.completerLiveDate.postValue(true)
                emit(bean.body)
            } else {
                //请求失败
                val exception = BaseException(bean.code.toInt(), bean.msg)
                if (isShowErrorToast) {
                    model.handleError(BaseException(bean.code.toInt(), bean.msg))
                }
                if (isShowErrorView) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the collecting coroutine still stops, rather than being
            // treated as a failed response.
            throw e
        } catch (e: Exception) {
            // 处理异常
            LogUtils.d(e.toString())
            if (isShowErrorToast) {
                model.handleError(Throwable(bean.msg))
            }
            if (isShowErrorView) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }
}
