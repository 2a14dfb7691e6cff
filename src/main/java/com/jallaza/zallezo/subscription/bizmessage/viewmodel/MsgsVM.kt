/*
 * Exposes the message repository's request flows as LiveData for the subscription message screens.
 * Each public method takes a flow from MsgsRepo, wraps it in a liveData builder, and while
 * collecting posts loading and completion signals to _viewState, loadingLiveDate and
 * completerLiveDate. Only a response whose code is the string "0" reaches the returned LiveData,
 * as its body. Other codes and upstream errors leave it without a value. The methods share no
 * state apart from the lazily created repository and these status fields.
 */
package com.jallaza.zallezo.subscription.bizmessage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MarkAsAllReadRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MarkAsReadRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageAndNotifyLatestInfo
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageAndNotifyLatestInfoRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageResponse
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.ResponseOrderId
import com.jallaza.zallezo.subscription.bizmessage.data.repository.MsgsRepo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class MsgsVM: SubsViewModel() {
    /**
     * Created on the first call of any request method and then reused by all of them.
     */
    private val repo: MsgsRepo by lazy { MsgsRepo() }

    fun getBySubscriptionNo(subscriptionNo: String): LiveData<ResponseOrderId> {
        // The flow is obtained as soon as the method is called, but it is collected only when the
        // liveData block runs, which is once the returned LiveData gets an active observer.
        val flow = repo.getBySubscriptionNo(subscriptionNo)
        return liveData {
            // Runs before the first upstream value, so the loading state and the overlay flag are
            // raised once per collection.
            flow.onStart {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))    //Loading页面
                loadingLiveDate.postValue(true)  //页面遮罩
            }.catch { e ->
                LogUtils.d(e.toString())
                // After an upstream failure the state returns to completed and the overlay flag is
                // cleared, but nothing is emitted, so observers of the returned LiveData receive
                // no value.
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                loadingLiveDate.postValue(false)
            }.collectLatest { response ->
                try {
                    // Completed is posted for every response, whatever its code, and
                    // loadingLiveDate is not touched on this path.
                    _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    // The code is compared as a string. "0" emits the body, while "200" or a null
                    // code emits nothing.
                    if (response.code == "0") {
                        completerLiveDate.postValue(true)
                        // Because collection uses collectLatest, a newer upstream value cancels
                        // this block if it is still suspended in emit.
                        emit(response.body)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Follows the same loading, catch and code "0" path as getBySubscriptionNo, differing only in
     * the repository call and the request type.
     */
    fun markAsAllReadRequest(requestBean: MarkAsAllReadRequest): LiveData<Any> {
        val flow = repo.markAsAllReadRequest(requestBean)
        // Upstream errors are logged in catch and the view state is moved to completed; nothing
        // is emitted.
        return liveData {
            flow.onStart {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))    //Loading页面
                loadingLiveDate.postValue(true)  //页面遮罩
            }.catch { e ->
                LogUtils.d(e.toString())
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                loadingLiveDate.postValue(false)
            }.collectLatest { response ->
                try {
                    _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    if (response.code == "0") {
                        completerLiveDate.postValue(true)
                        emit(response.body)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * The optional errorBlock is the only way a caller learns of failure here, and by default it
     * does nothing.
     */
    fun markAsReadRequest(requestBean: MarkAsReadRequest, errorBlock:(BaseException)->Unit = {}): LiveData<Any> {
        val flow = repo.markAsReadRequest(requestBean)
        return liveData {
            flow.onStart {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))    //Loading页面
                loadingLiveDate.postValue(true)  //页面遮罩
            }.catch { e ->
                LogUtils.d(e.toString())
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                loadingLiveDate.postValue(false)
                // An exception that is already a BaseException is passed on unchanged. Any other
                // exception, such as an IOException, is wrapped, keeping only its message.
                errorBlock(e as? BaseException ?: BaseException(message = e.message))
            }.collectLatest { response ->
                try {
                    _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    // On a code such as "1001", errorBlock receives a BaseException built with
                    // 1001 and the response's msg, and nothing is emitted.
                    if (response.code == "0") {
                        completerLiveDate.postValue(true)
                        emit(response.body)
                    } else {
                        // A non-numeric code is reported as CODE_DEFAULT.
                        errorBlock(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Unlike the other methods, this one posts no loading state and its catch only logs, so
     * _viewState and loadingLiveDate stay unchanged when the request fails.
     */
    fun queryMessageAndNotifyLatestInfo(requestBean: MessageAndNotifyLatestInfoRequest): LiveData<List<MessageAndNotifyLatestInfo>> {
        val flow = repo.queryMessageOrNotifyLatestInfo(requestBean)
        return liveData {
            // no loading state on start for this request
            flow.catch { e ->
                LogUtils.d(e.toString())
            }.collectLatest { response ->
                try {
                    // Completed is posted here even though loading was never posted for this
                    // request.
                    _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    if (response.code == "0") {
                        completerLiveDate.postValue(true)
                        emit(response.body)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Follows the shared loading path. Each call builds a separate flow and LiveData, so loading
     * another page needs a new call and a new observer.
     */
    fun queryMessageOrNotifyByPage(requestBean: MessageOrNotifyByPageRequest): LiveData<MessageOrNotifyByPageResponse> {
        val flow = repo.queryMessageOrNotifyByPage(requestBean)
        return liveData {
            flow.onStart {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))    //Loading页面
                loadingLiveDate.postValue(true)  //页面遮罩
            }.catch { e ->
                LogUtils.d(e.toString())
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                loadingLiveDate.postValue(false)
            }.collectLatest { response ->
                try {
                    _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    if (response.code == "0") {
                        completerLiveDate.postValue(true)
                        emit(response.body)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
