/*
 * Exposes subscription calendar and time-choice data from SubsRepo as LiveData, plus a cost-days
 * value and time info shared with the UI. Each repository flow passes through liveDataAsync, which
 * posts loading, completed and error states to the inherited _viewState and the loading and
 * completed flags. Because the liveData builder runs its block only once the returned LiveData has
 * an active observer, no request is made until something observes it.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.jallaza.zallezo.subscription.second.data.bean.ChooseTime
import com.jallaza.zallezo.subscription.second.data.repository.SubsRepo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.MonthBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.TimeDataInfo
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class CalendarFragmentViewModel : SubsViewModel() {

    /**
     * Created on first use, so the repository is built only when a request is made.
     */
    private val repo by lazy { SubsRepo() }

    /**
     * Writes go through updateCostDays, whose setValue call must run on the main thread.
     */
    val _costDays = MutableLiveData<Int>()
    val costDays: LiveData<Int> = _costDays

    /**
     * Starts with a default TimeDataInfo, so observers receive a non-null value at once.
     */
    val timeDataInfoLiveData = MutableLiveData<TimeDataInfo>(TimeDataInfo())

    /**
     * Each call builds a new LiveData and a new request, so calling it on every bind fetches
     * again.
     */
    fun getCalendar(period: Int, subscriptionType: Int): LiveData<List<MonthBean>> {
        return repo.getCalendar( period,subscriptionType).liveDataAsync()
    }

    fun getChooseTime(cityCode: Int): LiveData<ChooseTime> {
        return repo.getChooseTime(cityCode).liveDataAsync()
    }

    fun updateCostDays(days: Int) {
        _costDays.value = days
    }

    /**
     * Collects the response flow into a LiveData: shows the loading state on start,
     * emits the body when the response code is "0" and otherwise reports the error state.
     */
    private fun <T> Flow<SubsResponseBean<T>>.liveDataAsync(
        isShowLoadingOnStart: Boolean = true,
        isFirstTimeLoad: Boolean = true,
        isShowErrorToast: Boolean = false,
        isShowErrorView: Boolean = true
    ): LiveData<T> = liveData {
        this@liveDataAsync.onStart {
            if (isShowLoadingOnStart) {
                // Loading is posted only when both flags are true, which the defaults give.
                if (isFirstTimeLoad) {
                    _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                    loadingLiveDate.postValue(true)
                }
            }
        }.catch { e ->
            LogUtils.d(e.toString())
            // Only failures in the upstream flow reach here, and the returned LiveData then gets
            // no value.
            if (isShowErrorToast) {
                handleError(Throwable(e.message))
            }
            if (isShowErrorView) {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }.collect { response ->
            // Failures while handling the response (including emitting) are ignored
            try {
                // Completed is posted for every response, even before a failing code replaces it
                // with the error state.
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                if (response.code == "0") {
                    completerLiveDate.postValue(true)
                    emit(response.body)
                } else {
                    if (isShowErrorToast) {
                        // A code such as "401" becomes 401, while a non-numeric code such as "abc"
                        // falls back to CODE_DEFAULT.
                        handleError(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
                    }
                    if (isShowErrorView) {
                        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
