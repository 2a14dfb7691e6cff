/*
 * Drives paged list loading for a screen. fetchListData collects a flow of ZallezoResponse,
 * adjusts pageNo in onStart according to the request type, and then passes each success to
 * processData and each failure to processError. processData sends request types 1, 2 and 4 through
 * processRefreshData, which replaces mData, and type 3 through processLoadMoreData, which appends
 * to it. The LiveData pairs report when a refresh or load more has finished, the new data, and
 * whether more pages can be loaded. mData is the shared list that these steps read and write.
 */
package com.zallezo.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.zallezo.core.R
import com.zallezo.core.constants.BasePageConstants
import com.zallezo.core.page.BasePage
import com.zallezo.core.page.RequestType
import com.zallezo.core.page.ViewState
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.utils.StringUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * 列表viewModel基类
 */
abstract class BaseListViewModel : BaseViewModel() {
    //当前页
    open var pageNo = getStartPageNo()

    //当前页数量
    open var pageSize = getDataPageSize()

    /**
     * Holds every item currently shown: it is replaced on refresh and appended to on load more,
     * and its size is compared with recordTotal to detect the last page.
     */
    var mData = mutableListOf<Any>()

    /**
     * Posted true when a type 2 refresh finishes, on success or failure; nothing here sets it back
     * to false.
     */
    val _finishRefresh = MutableLiveData(false)
    val finishRefresh: LiveData<Boolean> = _finishRefresh

    /**
     * Posted true when a type 3 load more finishes, on success or failure.
     */
    val _finishLoadMore = MutableLiveData(false)
    val finishLoadMore: LiveData<Boolean> = _finishLoadMore

    /**
     * Receives mData itself on a successful non-empty refresh, so observers hold the same list
     * that later load-more calls append to.
     */
    val _refreshData = MutableLiveData<ArrayList<Any>?>(arrayListOf())
    val refreshData: LiveData<ArrayList<Any>?> = _refreshData

    /**
     * Receives only the newly fetched page, not the whole list.
     */
    val _loadMoreData = MutableLiveData<ArrayList<Any>?>(arrayListOf())
    val loadMoreData: LiveData<ArrayList<Any>?> = _loadMoreData

    val _enableLoadMore = MutableLiveData(true)
    val enableLoadMore: LiveData<Boolean> = _enableLoadMore

    val _noMoreData = MutableLiveData(false)
    val noMoreData: LiveData<Boolean> = _noMoreData

    open fun getStartPageNo(): Int {
        return BasePageConstants.DEFAULT_START_PAGE_INDEX
    }

    /**
     * 请求时 页面请求数量
     */
    open fun getDataPageSize(): Int {
        return BasePageConstants.DEFAULT_PAGE_SIZE
    }

    /**
     * 永远去显示无更多数据了
     */
    open fun finishLoadMoreWithNoMoreData() {
        _enableLoadMore.postValue(false)
        _noMoreData.postValue(true)
    }

    /**
     * Returns true when no further page should be requested. For a BasePage with recordTotal 45
     * and mData.size 45 it returns true. For a plain list with pageSize 20 and 12 returned items
     * it returns true.
     */
    open fun isLoadMoreNoData(response: Any?): Boolean {
        //BasePage类型处理
        if (response is BasePage<*> && response.recordTotal > 0) {
            if (mData.size >= response.recordTotal) {
                return true
            }
        } else {
            // Reached for plain lists and also for a BasePage whose recordTotal is 0 or less, in
            // which case only the size of the returned page is checked.
            val list: List<*> = getResponseDataList(response)!!
            //接口返回的真实列表element数应该等于页面大小，如果小于了说明数据不够
            val realSize = list.size
            if (realSize < pageSize) return true
        }
        return false
    }


    open fun resetPageNo() {
        pageNo = getStartPageNo()
    }

    fun <T> fetchListData(
        flow: Flow<ZallezoResponse<T>>,
        requestType: Int,
        block: (T) -> Unit
    ) = liveData {
        // The onStart block runs before the upstream flow begins emitting, so pageNo is already
        // reset or advanced by then.
        flow.onStart {
            when (requestType) {
                //开始刷新数据锁死
                1 -> {
                    processPreInitData()
                }

                //开始下拉刷新数据锁死
                2 -> {
                    resetPageNo()
                }

                //开始加载下一页
                3 -> {
                    // Load more advances the page before the request, and processError takes it
                    // back if the request fails.
                    pageNo++
                }

                //开始搜索
                4 -> {
                    resetPageNo()
                }
            }
        }.collect {
            when (it) {
                is ZallezoResponse.Success -> {
                    // processData runs before emit, so mData and the LiveData values are updated
                    // before the returned LiveData delivers the raw payload.
                    processData(it.data, requestType)
                    emit(it.data)
                }

                is ZallezoResponse.Failure -> {
                    setState(ViewState.STATE_ERROR, it.error.message ?: "")
                    processError(it.error.message, requestType)
                }
            }
        }
    }

    /**
     * For type 2 it only finishes the refresh. For type 3 it rolls the page back, for example from
     * 3 to 2, and falls back to the start page if the result drops below 1. Types 1 and 4 post
     * nothing here.
     */
    fun processError(message: String?, requestType: Int) {
        if (requestType == 2) {
            _finishRefresh.postValue(true)
        } else if (requestType == 3) {
            pageNo--
            if (pageNo < 1) {
                pageNo = getStartPageNo()
            }
            _finishLoadMore.postValue(true)
        }
    }

    /**
     * Returns null for null, the dataList for a BasePage, and the list itself for an ArrayList.
     * Any other type throws a RuntimeException.
     */
    fun getResponseDataList(data: Any?): List<Any>? {
        if (data == null) return null
        return if (data is BasePage<*>) {
            data.dataList as List<Any>?
        } else if (data is ArrayList<*>) {
            data as List<Any>
        } else {
            throw  RuntimeException("data必须是继承于BasePage并实现getDataList方法")
        }
    }

    /**
     * 数据拼接处理
     */
    open fun processData(data: Any?, requestType: Int) {
        // A success that carries null data is handled like a failure: it sets the server-error
        // state and does the same rollback.
        if (data == null) {
            setState(ViewState.STATE_ERROR, StringUtils.getString(R.string.server_error))
            processError(null, requestType)
            return
        }
        // Types 1, 2 and 4 set the completed state and refresh. Type 3 leaves the view state
        // unchanged and only appends.
        when (requestType) {
            1 -> {
                setState(ViewState.STATE_COMPLETED)
                processRefreshData(data, requestType)
            }

            2 -> {
                _finishRefresh.postValue(true)
                setState(ViewState.STATE_COMPLETED)
                processRefreshData(data, requestType)
            }

            3 -> {
                _finishLoadMore.postValue(true)
                processLoadMoreData(data)
            }

            4 -> {
                setState(ViewState.STATE_COMPLETED)
                processRefreshData(data, requestType)
            }
        }
    }


    /**
     * 处理初始化加载更多状态
     */
    open fun processInitLoadMoreState(data: Any?) {
        if (isLoadMoreNoData(data)) {
            //直接返回
            finishLoadMoreWithNoMoreData()
        } else {
            _enableLoadMore.postValue(true)
            _noMoreData.postValue(false)
        }
    }

    open fun processLoadMoreData(result: Any?) {
        val data = getResponseDataList(result)
        val originSize = mData.size
        // An empty or null page ends load more, but the same data is still posted to loadMoreData
        // below.
        if (data == null || data.isEmpty()) {
            finishLoadMoreWithNoMoreData()
        } else {
            mData.addAll(data)
            // The end check runs after the append, so a BasePage is compared against the new total
            // size.
            if (isLoadMoreNoData(result)) {
                finishLoadMoreWithNoMoreData()
            }
        }
        _loadMoreData.postValue(data as ArrayList<Any>?)
    }

    open fun processRefreshData(result: Any?, @RequestType.Val requestType: Int) {
        val data = getResponseDataList(result)
        // An empty refresh shows the empty state and leaves both mData and refreshData unchanged.
        if (data == null || data.isEmpty()) {
            processEmptyState()
        } else {
            mData.clear()
            mData.addAll(data)
            // Load-more availability is computed after mData has been replaced, so the recordTotal
            // comparison sees the new size.
            processInitLoadMoreState(result)
            _refreshData.postValue(mData as ArrayList<Any>?)
        }
    }

    /**
     * 当刷新接口数据为空在这里处理显示空视图
     */
    open fun processEmptyState() {
        setState(ViewState.STATE_EMPTY)
    }


    /**
     * Used only by type 1; the pull-to-refresh and search types reset the page without showing the
     * loading state.
     */
    open fun processPreInitData() {
        resetPageNo()
        setState(ViewState.STATE_LOADING)
    }
}
