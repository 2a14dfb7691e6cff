package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveData
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The request form SubsVM uses: runs [flow] through [mContext]'s fetchLiveData and returns the
 * LiveData that receives the body of every code "0" response.
 * needLoadView shows the loading state when the request starts, syncRequest marks the first load
 * (loading is shown only for it), showErrorToast toasts failures and isTranslated switches the page
 * to its error view on an error code. errorBlock gets the error of a non-"0" code; subsBlock gets
 * every response before its code is checked.
 */
fun <T> fetchLiveData(
    flow: Flow<SubsResponseBean<T>>,
    needLoadView: Boolean,
    syncRequest: Boolean,
    showErrorToast: Boolean,
    mContext: SubsViewModel,
    isTranslated: Boolean,
    errorBlock: (BaseException) -> Unit = {},
    subsBlock: SubsResponseBean<T>.() -> Unit = {},
): LiveData<T> = mContext.fetchLiveData(
    flow,
    isFirstTimeLoad = syncRequest,
    isShowLoadingOnStart = needLoadView,
    isShowErrorView = isTranslated,
    isShowErrorToast = showErrorToast,
    subsBlock = subsBlock,
    errorBlock = errorBlock,
) {}
