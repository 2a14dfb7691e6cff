/*
 * Supplies the body of a liveData builder for the city list by collecting the response flow inside
 * the given LiveDataScope. Collection suspends until the flow completes or fails.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * isShowErrorToast is passed to both the catch block and the collect block. errorBlock is used
 * only for non-success responses, not for thrown failures.
 */
class CityListLiveDataBlock(private val flow: Flow<SubsResponseBean<List<CityDataBean>>>,
                            private val isShowLoadingOnStart: Boolean,
                            private val isFirstTimeLoad: Boolean,
                            private val viewModel: SubsViewModel,
                            private  val isShowErrorToast: Boolean,
                            private  val errorBlock: (BaseException) -> Unit,
                            private val isShowErrorView: Boolean
) :
    suspend LiveDataScope<List<CityDataBean>>.() -> Unit {
    /**
     * catch sits after onStart, so it also sees failures from the start block. Failures in the
     * collect block happen downstream of it and are not caught there.
     */
    override suspend fun invoke(scope: LiveDataScope<List<CityDataBean>>) {
        // Shows loading first, logs failures of the flow, then handles each response
        flow.onStart(CityListOnStartBlock(isShowLoadingOnStart, isFirstTimeLoad, viewModel))
            .catch(
                CityListCatchBlock(isShowErrorToast, viewModel)
            )
            .collect(
                CityListCollectBlock(viewModel, scope, errorBlock, isShowErrorToast, isShowErrorView)
            )
    }


}
