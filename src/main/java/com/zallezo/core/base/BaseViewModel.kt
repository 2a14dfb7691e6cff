/*
 * Base ViewModel that turns network response flows and coroutine blocks into page state for the
 * UI, which observes the LiveData fields. fetchData and fetchDataWithLoadingBtn wrap a Flow of
 * ZallezoResponse in a liveData builder: onStart posts a loading signal, collect splits Success
 * from Failure, and errors show as a toast or a view state. The two launch overloads run plain
 * blocks in viewModelScope and map any thrown error through getApiException into an ApiException.
 * Because most updates use postValue, the helpers may be called from background threads.
 */
package com.zallezo.core.base

import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zallezo.core.http.ApiException
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.utils.blankj.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

open class BaseViewModel : ViewModel() {

    /**
     * Set only by the suspend launch overload, on the main thread, with the mapped exception of a
     * failed block.
     */
    val errorLiveData: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 列表没有更多数据的时候，设置为 footLiveDate.value = 1
     */
    val footLiveDate: MutableLiveData<Any> = MutableLiveData()

    val emptyLiveDate: MutableLiveData<Any> = MutableLiveData()

    /**
     * 进度框显示 页面初始请求数据接口
     */
    val loadingLiveDate: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 请求成功时设置为 true
     */
    val completerLiveDate: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Public mutable source behind viewState; fetchData and setState post into it.
     */
    val _viewState = MutableLiveData<ViewStateWithMsg>()
    val viewState: LiveData<ViewStateWithMsg>
        get() = _viewState

    /**
     * Starts false; fetchDataWithLoadingBtn sets it true when its flow starts and false when the
     * flow ends.
     */
    val _btnLoading = MutableLiveData(false)
    val btnLoading: LiveData<Boolean>
        get() = _btnLoading
    fun <T : Any> fetchData(
        flow: Flow<ZallezoResponse<T?>>,
        isFirstTimeLoad: Boolean = true,
        isShowLoadingOnStart: Boolean = true,
        isShowErrorView: Boolean = false,
        isShowErrorToast: Boolean = true,
        errorBlock: (BaseException) -> Unit = {},
        block: (T) -> Unit = {}
    ): LiveData<T?> {
        // The block runs when the returned LiveData gets an active observer, so nothing is fetched
        // until the UI observes it.
        return liveData {
            flow.onStart {
                if (isShowLoadingOnStart) {
                    // A first load posts the full-page loading state and loadingLiveDate; a later
                    // load only asks for a loading dialog.
                    if (isFirstTimeLoad) {
                        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                        loadingLiveDate.postValue(true)
                    } else {
                        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
                    }
                }
            }.catch {
                if (isShowErrorToast) handleError(Throwable(it.message))
                // After an upstream exception, the page shows the error view only if
                // isShowErrorView is set; otherwise it returns to the completed state, so loading
                // never stays on screen.
                _viewState.postValue(
                    ViewStateWithMsg(
                        msg = it.message ?: "",
                        state = if (isShowErrorView) ViewState.STATE_ERROR else ViewState.STATE_COMPLETED,
                    )
                )
            }.collect {
                // Posted for every response, so a Failure without isShowErrorView still clears
                // loading; a later STATE_ERROR post replaces it.
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                Log.i("OkHttp >>>", it.toString())
                when (it) {
                    is ZallezoResponse.Success -> {
                        completerLiveDate.postValue(true)
                        // block runs before emit, so its side effects happen before observers of
                        // the returned LiveData get the data.
                        block.invoke(it.data as T)
                        emit(it.data)
                    }

                    is ZallezoResponse.Failure -> {
                        // errorBlock is always called on a Failure, whatever the toast and
                        // error-view flags say.
                        errorBlock.invoke(it.error)
                        if (isShowErrorToast) {
                            handleError(Throwable(it.error.message))
                        }
                        if (isShowErrorView) {
                            _viewState.postValue(
                                ViewStateWithMsg(
                                    msg = it.error.message,
                                    state = ViewState.STATE_ERROR,
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    fun <T : Any> fetchDataWithLoadingBtn(
        flow: Flow<ZallezoResponse<T?>>,
        isShowErrorToast: Boolean = true,
        errorBlock: (BaseException) -> Unit = {},
        block: (T) -> Unit = {}
    ): LiveData<T?> {
        return liveData {
            flow.onStart {
                _btnLoading.postValue(true)
            }.onCompletion {
                _btnLoading.postValue(false)
            }.catch {
                // Unlike fetchData, an exception here posts no view state; only the toast flag
                // applies.
                if (isShowErrorToast) handleError(Throwable(it.message))
            }.collect {
                Log.i("OkHttp >>>", it.toString())
                when (it) {
                    is ZallezoResponse.Success -> {
                        block.invoke(it.data as T)
                        emit(it.data)
                    }

                    is ZallezoResponse.Failure -> {
                        errorBlock.invoke(it.error)
                        if (isShowErrorToast) {
                            handleError(Throwable(it.error.message))
                        }
                    }
                }
            }
        }
    }

    /**
     * Most failures map to code -100 with a short message; a cancellation maps to -10 with an
     * empty message, and an existing ApiException is passed through unchanged.
     */
    private fun getApiException(e: Throwable): ApiException {
        return when (e) {
            is UnknownHostException -> ApiException("网络异常", -100)
            is JSONException -> ApiException("数据异常", -100)
            is SocketTimeoutException -> ApiException("连接超时", -100)
            is ConnectException -> ApiException("连接错误", -100)
            is HttpException -> ApiException("http code ${e.code()}", -100)
            is ApiException -> e
            is CancellationException -> ApiException("", -10)
            else -> ApiException("网络不给力", -100)
        }
    }

    /**
     * 网络Throwable 异常处理
     */
    fun handleError(e: Throwable) {
        ToastUtils().setMode("dark").show(e.message)
    }

    /**
     * 处理获取的ListView 数据
     * @param listLiveData 列表数据
     * @param loadSize 加载的条数
     */
    fun <T> handleList(
        listLiveData: LiveData<List<T>?>,
        loadSize: Int = 20,
    ) {
        // Example with loadSize 20: 35 items gives 35 % 20 = 15, so the footer is set; 40 items
        // gives 0, so it is not; a null or empty list counts as 0 and leaves the footer unset.
        val value = listLiveData.value?.size?:0
        if (value % loadSize !=0){
            footLiveDate.value = 1
        }
    }

    fun <T> launch(block: () -> T, errorBlock: ((ApiException) -> Unit)? = null) {
        viewModelScope.launch {
            // runCatching catches every Throwable from block, so no failure leaves the coroutine.
            runCatching {
                block.invoke()
            }.onFailure {
                it.printStackTrace()
                val ex = getApiException(it)
                // errorBlock and the toast both run on the main thread, with errorBlock first.
                withContext(Dispatchers.Main) {
                    errorBlock?.invoke(ex)
                    ToastUtils().setMode("dark").show(ex.errorMessage)
                }
            }
        }
    }

    /**
     * Uses postValue, so it may be called from any thread; resId is passed along with msg
     * unchanged.
     */
    fun setState(state: ViewState, msg: String = "", @StringRes resId: Int? = null) {
        _viewState.postValue(ViewStateWithMsg(msg, state, resId))
    }

    /**
     * Failures are reported through errorLiveData rather than a callback.
     */
    fun <T> launch(block: suspend () -> T) {
        viewModelScope.launch {
            runCatching {
                block.invoke()
            }.onFailure {
                val ex = getApiException(it)
                // errorLiveData is set with value rather than postValue, which needs the main
                // thread, so the switch to Dispatchers.Main comes first.
                withContext(Dispatchers.Main) {
                    ToastUtils().setMode("dark").show(ex.errorMessage)
                    errorLiveData.value = ex
                }
            }
        }
    }
}
