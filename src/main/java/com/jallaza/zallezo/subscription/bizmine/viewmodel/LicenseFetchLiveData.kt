/*
 * Assembles the licence-list fetch as a LiveDataScope block. LicenseLoadingCollector runs before
 * upstream collection, LicenseErrorCollector handles upstream failures, and LicenseCollector turns
 * each response into emitted lists and view state.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicencesBack
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * All flags are fixed per instance, so changing loading or error behaviour needs a new instance.
 */
internal class LicenseFetchLiveData(
    private val flow: Flow<SubsResponseBean<List<VipLicencesBack>>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) :
    suspend (LiveDataScope<List<VipLicencesBack>>) -> Unit {
    /**
     * Failures thrown inside LicenseCollector do not reach catch, which covers only upstream.
     * collectLatest cancels a still-running handler when a newer response arrives.
     */
    override suspend fun invoke(scope: LiveDataScope<List<VipLicencesBack>>) {

        // Shows loading on start, reports flow errors and emits successful bodies into the live data
        flow.onStart(
            LicenseLoadingCollector(isShowLoadingOnStart, isFirstTimeLoad, viewModel)
        ).catch(
            LicenseErrorCollector(isShowErrorToast, viewModel, isShowErrorView)
        ).collectLatest(
            LicenseCollector(viewModel, scope, isShowErrorToast, isShowErrorView)
        )
    }

}
