/*
 * Connects a flow of optional-package-group responses to the LiveData builder scope this function
 * extends. It passes the loading flags, error flags and view model to separate handler objects for
 * start, error and collection. The collect handler also receives this scope so it can emit results
 * into the LiveData.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.OptionBagData
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<List<OptionBagData>>.queryOptionalPackageGroupLiveData(
    query: Flow<SubsResponseBean<List<OptionBagData>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // The order of the operators matters. The catch step only sees exceptions thrown by onStart or
    // the query upstream. An exception thrown inside the collect handler propagates to the caller
    // instead.
    query.onStart(
        QueryOptionalPackageGroupOnStart(
            isShowLoadingOnStart,
            isFirstTimeLoad,
            viewModel
        )
    ).catch(
        QueryOptionalPackageGroupOnError(
            viewModel = viewModel,
            isShowErrorToast = isShowErrorToast
        )
    ).collect(
        QueryOptionalPackageGroupOnSuccess(
            viewModel = viewModel,
            liveDataScope = this@queryOptionalPackageGroupLiveData,
            isShowErrorToast = isShowErrorToast,
            isShowErrorView = isShowErrorView
        )
    )
}
