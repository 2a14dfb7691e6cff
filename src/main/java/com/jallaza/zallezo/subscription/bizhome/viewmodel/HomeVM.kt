/*
 * Exposes the home screen's data requests (banners, city list, new gifts, news and update info) as
 * LiveData objects that observers watch. Each public method gets a Flow of SubsResponseBean from
 * HomeRepo and collects it inside a liveData builder. The builder emits the body only when the
 * response code is "0". Along the way it posts loading and completed states to the view-state and
 * flag LiveData inherited from SubsViewModel. Local boolean flags in each method decide whether
 * errors show a toast, an error view or go to a caller-supplied errorBlock.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.jallaza.zallezo.subscription.bizhome.data.bean.BannerRequestBean
import com.jallaza.zallezo.subscription.bizhome.data.bean.CardBean
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateBean
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateParam
import com.jallaza.zallezo.subscription.bizhome.data.repository.HomeRepo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.StoreCityRequest
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * Every method posts to the same inherited _viewState, loadingLiveDate and completerLiveDate, so
 * two requests running at once can interleave their LOADING and COMPLETED states.
 */
class HomeVM : SubsViewModel() {
    /**
     * Passed to lazy as its initializer, so a HomeRepo is built only when repo is first read.
     */
    private class RepoFactory : () -> HomeRepo {
        override fun invoke(): HomeRepo = HomeRepo()

        companion object {
            // Held in a companion object, so one factory object is shared by every HomeVM; each
            // HomeVM still gets its own HomeRepo.
            val instance = RepoFactory()
        }
    }

    /**
     * lazy uses its default synchronized mode here, so the first access from any thread creates
     * the single HomeRepo this view model uses.
     */
    private val repo: HomeRepo by lazy(RepoFactory.instance)
    /**
     * No-op error callback shared through its companion; getCityList uses it as the default
     * errorBlock, so callers may omit one.
     */
    private class IgnoreErrorHandler : (BaseException) -> Unit {
        override fun invoke(exception: BaseException) {
            // do nothing
        }
        companion object {
            val instance = IgnoreErrorHandler()
        }
    }


    /**
     * Used as getCityList's onStart action; it posts LOADING and raises loadingLiveDate only when
     * both flags are true.
     */
    private fun onCityListStart(
        isShowLoadingOnStart: Boolean,
        isFirstTimeLoad: Boolean
    ) {
        if (!isShowLoadingOnStart) return
        // With isFirstTimeLoad false nothing is posted even when loading was requested, so later
        // loads can refresh without showing a loader.
        if (isFirstTimeLoad) {
            _viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_LOADING
                )
            )
            loadingLiveDate.postValue(true)
        }
    }


    /**
     * Loads banners; failures are only logged, and no toast, error view or callback is used.
     */
    fun getBannerList(requestBean: BannerRequestBean): LiveData<List<BannerBean>> {
        // The repo call runs when this method runs, but the flow is collected only once the
        // returned LiveData has an active observer.
        val banner = repo.getBanner(requestBean)
        val isShowLoadingOnStart = true
        val isFirstTimeLoad = true
        // Stored as a typed val so it can be passed to onStart; it runs before the upstream flow
        // produces anything. With both flags set to true it always posts LOADING.
        val onStart: suspend FlowCollector<SubsResponseBean<List<BannerBean>>>.() -> Unit =
            onStart@{
                if (!isShowLoadingOnStart) return@onStart
                if (isFirstTimeLoad) {
                    _viewState.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_LOADING
                        )
                    )
                    loadingLiveDate.postValue(true)
                }
            }
        // False, so an upstream failure only logs and posts COMPLETED, and the when below takes
        // its empty branch.
        val isShowErrorToast = false
        // Flow's catch sees only exceptions from upstream (the repo flow and onStart), not from
        // the collect block below, which has its own try.
        val catch: suspend FlowCollector<SubsResponseBean<List<BannerBean>>>.(cause: Throwable) -> Unit = { cause ->
            LogUtils.d(cause.toString())
            _viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_COMPLETED
                )
            )
            when {
                isShowErrorToast -> handleError(Throwable(cause.message))
                else -> {
                    // do nothing
                }
            }
        }
        // False, so a non-zero code leaves the screen in the COMPLETED state posted just before
        // it.
        val isShowErrorView = false
        // liveData runs this block when the LiveData becomes active, and each call returns a new
        // LiveData, so each call collects its own flow.
        return liveData {
            banner
                .onStart(onStart)
                .catch(catch)
                .collect {
                    // Catches anything thrown while handling a response. A non-numeric code is
                    // reported as CODE_DEFAULT.
                    try {
                        // Posted before the code is checked, so the loader ends for both success
                        // and error responses.
                        _viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_COMPLETED
                            )
                        )
                        when (it.code) {
                            "0" -> {
                                // completerLiveDate is raised before the body is emitted, so its
                                // observers are notified first, for example a pull-to-refresh that
                                // must stop.
                                completerLiveDate.postValue(true)
                                emit(it.body)
                            }
                            else -> {
                                when {
                                    isShowErrorToast ->
                                        handleError(
                                            BaseException(
                                                it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                                                it.msg
                                            )
                                        )

                                    else -> {
                                        // do nothing
                                    }
                                }
                                when {
                                    // Never taken here, because isShowErrorView is false.
                                    isShowErrorView -> _viewState.postValue(
                                        ViewStateWithMsg(
                                            state = ViewState.STATE_ERROR
                                        )
                                    )

                                    else -> {
                                        // do nothing
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // do nothing
                    }
                }
        }
    }

    /**
     * 获取城市列表
     */
    fun getCityList(
        requestBean: StoreCityRequest,
        errorBlock: (BaseException) -> Unit = IgnoreErrorHandler.instance
    ): LiveData<List<CityDataBean>> {
        // Same eager repo call as in getBannerList; collection waits for an observer.
        val cityList = repo.getCityList(requestBean)
        // True, so both upstream failures and non-zero codes show an error through handleError.
        val isShowErrorToast = true
        val isShowErrorView = false
        return liveData {
            cityList
                .onStart {
                    // Both flags are true, so every collection posts LOADING and raises
                    // loadingLiveDate.
                    onCityListStart(
                        isShowLoadingOnStart = true,
                        isFirstTimeLoad = true
                    )
                }
                .catch { cause ->
                    LogUtils.d(cause.toString())
                    // The Throwable passed on keeps only the message, so handleError cannot see
                    // the original type. errorBlock is not called for upstream failures, and no
                    // COMPLETED state is posted here.
                    if (isShowErrorToast) {
                        handleError(Throwable(cause.message))
                    }
                }
                .collect {
                    try {
                        _viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_COMPLETED
                            )
                        )
                        // Codes are compared as strings, so "00" or " 0" count as errors.
                        if (it.code == "0") {
                            completerLiveDate.postValue(true)
                            emit(it.body)
                        } else {
                            // errorBlock runs before the toast; a non-numeric code is reported as
                            // CODE_DEFAULT. The same BaseException is built again for handleError.
                            errorBlock(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                            if (isShowErrorToast) {
                                handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                            }
                            if (isShowErrorView) {
                                _viewState.postValue(
                                    ViewStateWithMsg(
                                        state = ViewState.STATE_ERROR
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // do nothing
                    }
                }
        }
    }

    /**
     * Loads gift cards for the given vipId; all error paths end quietly after posting COMPLETED.
     */
    fun getNewGifts(vipId: String): LiveData<List<MineCardInfo>> {
        val newGifts = repo.getNewGifts(vipId)
        val isShowLoadingOnStart = true
        val isFirstTimeLoad = true
        val isShowErrorToast = false
        val isShowErrorView = false
        return liveData {
            newGifts
                .onStart {
                    // The same start check as onCityListStart, written as one condition; with both
                    // flags true it always shows the loader.
                    if (isShowLoadingOnStart && isFirstTimeLoad) {
                        _viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_LOADING
                            )
                        )
                        loadingLiveDate.postValue(true)
                    }
                }
                .catch { cause ->
                    LogUtils.d(cause.toString())
                    // Posting COMPLETED here ends the loader started in onStart when the request
                    // itself fails.
                    _viewState.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_COMPLETED
                        )
                    )
                    // isShowErrorToast is false, so this branch and the one in collect never run;
                    // a failure only logs.
                    if (isShowErrorToast) {
                        handleError(Throwable(cause.message))
                    }
                }
                .collect {
                    try {
                        _viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_COMPLETED
                            )
                        )
                        if (it.code == "0") {
                            completerLiveDate.postValue(true)
                            // Only a "0" response reaches observers; any other code emits nothing,
                            // so observers keep their previous value.
                            emit(it.body)
                        } else {
                            if (isShowErrorToast) {
                                handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                            }
                            if (isShowErrorView) {
                                _viewState.postValue(
                                    ViewStateWithMsg(
                                        state = ViewState.STATE_ERROR
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // do nothing
                    }
                }
        }
    }


    /**
     * Loads one page of news cards. Unlike the other loaders, errorBlock is required and receives
     * both upstream failures and non-zero codes.
     */
    fun getNews(page: Int, size: Int, errorBlock: (BaseException) -> Unit): LiveData<RecordsBean<CardBean>> {
        val news = repo.getNews(page, size)
        val isShowLoadingOnStart = true
        val isFirstTimeLoad = true
        val isShowErrorToast = false
        val isShowErrorView = false
        return liveData {
            news
                .onStart {
                    if (isShowLoadingOnStart && isFirstTimeLoad) {
                        _viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_LOADING
                            )
                        )
                        loadingLiveDate.postValue(true)
                    }
                }
                .catch { cause ->
                    LogUtils.d(cause.toString())
                    _viewState.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_COMPLETED
                        )
                    )
                    // A BaseException is passed through as-is. Any other Throwable is wrapped
                    // using only its message, so its type and stack trace do not reach the
                    // callback.
                    errorBlock(cause as? BaseException ?: BaseException(message = cause.message))
                    if (isShowErrorToast) {
                        handleError(Throwable(cause.message))
                    }
                }
                .collect {
                    try {
                        _viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_COMPLETED
                            )
                        )
                        // On success the RecordsBean body is emitted whole; paging by page and
                        // size happens in the repo request, not here.
                        if (it.code == "0") {
                            completerLiveDate.postValue(true)
                            emit(it.body)
                        } else {
                            // errorBlock is required here and is called for every non-zero code.
                            // For example, code "1001" gives BaseException(1001, msg); a
                            // non-numeric code is reported as CODE_DEFAULT.
                            errorBlock(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                            if (isShowErrorToast) {
                                handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                            }
                            if (isShowErrorView) {
                                _viewState.postValue(
                                    ViewStateWithMsg(
                                        state = ViewState.STATE_ERROR
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // do nothing
                    }
                }
        }
    }

    /**
     * 获取最新版本
     */
    fun getUpdate(params: UpdateParam, errorBlock: (BaseException) -> Unit): LiveData<UpdateBean> {
        // Fetches update info without any loader, and reports only non-zero codes to errorBlock.
        val update = repo.getUpdate(params)
        // False, so the onStart block does nothing and no LOADING is posted, yet collect still
        // posts COMPLETED on each response.
        val isShowLoadingOnStart = false
        val isFirstTimeLoad = true
        val isShowErrorToast = false
        val isShowErrorView = false
        return liveData {
            update
                .onStart {
                    if (isShowLoadingOnStart && isFirstTimeLoad) {
                        _viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_LOADING
                            )
                        )
                        loadingLiveDate.postValue(true)
                    }
                }
                .catch { cause ->
                    LogUtils.d(cause.toString())
                    // Upstream failures are only logged: isShowErrorToast is false and errorBlock
                    // is not called here.
                    if (isShowErrorToast) {
                        handleError(Throwable(cause.message))
                    }
                }
                .collect {
                    try {
                        _viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_COMPLETED
                            )
                        )
                        if (it.code == "0") {
                            completerLiveDate.postValue(true)
                            emit(it.body)
                        } else {
                            // For example, code "2003" with msg "x" gives BaseException(2003,
                            // "x"); no toast or error view follows, because both flags are false.
                            errorBlock(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                            if (isShowErrorToast) {
                                handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                            }
                            if (isShowErrorView) {
                                _viewState.postValue(
                                    ViewStateWithMsg(
                                        state = ViewState.STATE_ERROR
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // do nothing
                    }
                }
        }
    }
}
