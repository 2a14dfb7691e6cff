/*
 * Keeps a list of URL strings with a notification LiveData for each add and remove, the
 * RefundReasonBean the user selected, and four requests to SubsRepo. Each request method returns a
 * new LiveData made with the liveData builder, so the repository flow is collected only while that
 * LiveData is observed. A body is emitted into the returned LiveData only when the response code
 * is "0". Loading, completion and error signals go to the view state, flags and handleError
 * inherited from SubsViewModel.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.jallaza.zallezo.subscription.second.data.bean.BreakContractBean
import com.jallaza.zallezo.subscription.second.data.bean.RefundAmountRequest
import com.jallaza.zallezo.subscription.second.data.bean.RefundAmountResponse
import com.jallaza.zallezo.subscription.second.data.bean.RefundReasonBean
import com.jallaza.zallezo.subscription.second.data.bean.UnSubsBean
import com.jallaza.zallezo.subscription.second.data.repository.SubsRepo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class UnsubscribeFragmentViewModel : SubsViewModel() {

    /**
     * Public and mutable, and duplicates are allowed. Changes made to it directly post no add or
     * remove notification.
     */
    var mUrlList : MutableList<String> = mutableListOf()
    /**
     * Created on the first request, not when the view model is built.
     */
    private val repo: SubsRepo by lazy { SubsRepo() }

    private val _selectedReason = MutableLiveData<RefundReasonBean?>(null)
    val selectedReason: LiveData<RefundReasonBean?> = _selectedReason

    /**
     * A null url is ignored. postValue can be called from any thread, but if several URLs are
     * added before the main thread runs, observers may see only the last one.
     */
    fun addUrl(url: String?){
        if(url != null) {
            mUrlList.add(url)
            _addUrlLiveData.postValue(url)
        }
    }

    fun removeUrl(url: String?){
        if(url != null) {
            // Removes only the first match. For [a, b, a], removeUrl(a) leaves [b, a] and posts a.
            // An unknown url changes nothing and posts nothing.
            val index = mUrlList.indexOf(url)
            if(index < 0){
                return
            }
            mUrlList.removeAt(index)
            _removeUrlLiveData.postValue(url)
        }
    }

    private val _addUrlLiveData = MutableLiveData<String>()
    // 添加 url 后的通知
    val addUrlLiveData: LiveData<String> = _addUrlLiveData

    private val _removeUrlLiveData = MutableLiveData<String>()
    // 删除 url 后的通知
    val removeUrlLiveData : LiveData<String> = _removeUrlLiveData
    // 更新退款原因
    fun setSelectedReason(selectedReason: RefundReasonBean) {
        // Assigns value directly, so this must be called on the main thread.
        _selectedReason.value = selectedReason
    }

    /**
     * Posts no loading state before the request starts.
     */
    fun queryReasonList(params: Map<String, Any>): LiveData<ArrayList<RefundReasonBean>> = liveData {
        // Errors thrown by the flow are only logged here. No error state is posted, and the
        // returned LiveData emits nothing.
        repo.queryReasonList(params).catch { e ->
            LogUtils.d(e.toString())
        }.collectLatest {
            try {
                // Completed is posted for every response, before the code is checked.
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                if (it.code == "0") {
                    completerLiveDate.postValue(true)
                    emit(it.body)
                } else {
                    // For any code other than "0", the body is dropped and only STATE_ERROR is
                    // posted.
                    _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Flow: onStart posts loading, collectLatest handles each response, and catch handles
     * exceptions thrown upstream.
     */
    fun queryRefundAmount(requestParam: RefundAmountRequest): LiveData<RefundAmountResponse> = liveData {
        repo.queryRefundAmount(requestParam)
            .onStart {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                loadingLiveDate.postValue(true)
            }
            .catch { e ->
                LogUtils.d(e.toString())
                // Only the message is kept. The original exception type and stack trace are lost.
                handleError(Throwable(e.message))
            }.collectLatest {
                try {
                    _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    // For code "401", handleError receives BaseException(401, msg) and nothing is
                    // emitted.
                    if (it.code == "0") {
                        completerLiveDate.postValue(true)
                        emit(it.body)
                    } else {
                        // A non-numeric code is reported as CODE_DEFAULT.
                        handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                    }
                } catch (ex: Exception) {
                }
            }
    }

    /**
     * Follows the same loading, completion and error path as queryRefundAmount.
     */
    fun submitRefund(params: UnSubsBean): LiveData<Any> = liveData {
        repo.submitRefund(params).onStart {
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            loadingLiveDate.postValue(true)
        }.catch { e ->
            LogUtils.d(e.toString())
            handleError(Throwable(e.message))
        }.collectLatest {
            try {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                if (it.code == "0") {
                    completerLiveDate.postValue(true)
                    emit(it.body)
                } else {
                    handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Follows the same path as well, emitting a BreakContractBean on code "0".
     */
    fun queryRefundCost(requestParam: Map<String, Any>): LiveData<BreakContractBean> = liveData {
        repo.queryRefundCost(requestParam).onStart {
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            loadingLiveDate.postValue(true)
        } .catch { e ->
            LogUtils.d(e.toString())
            handleError(Throwable(e.message))
        }.collectLatest {
            try {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                if (it.code == "0") {
                    completerLiveDate.postValue(true)
                    emit(it.body)
                } else {
                    handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                }
            } catch (e: Exception) {
            }
        }
    }

}
