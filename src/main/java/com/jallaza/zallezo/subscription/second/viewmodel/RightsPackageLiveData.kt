/*
 * Feeds a rights-package response flow into a LiveData builder scope. It runs RightsPackageLoading
 * before collection starts, RightsPackageError for upstream failures and RightsPackageEmit for
 * each response. errorBlock is reached only for a non-"0" code, not for a thrown failure.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.SubsRightsBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class RightsPackageLiveData(
    private val flow: Flow<SubsResponseBean<SubsRightsBean>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val errorBlock: ((Throwable) -> Unit),
    private val isShowErrorView: Boolean,
) {
    suspend operator fun invoke(scope: LiveDataScope<SubsRightsBean>) {
        flow.onStart {
            RightsPackageLoading(isShowLoadingOnStart, isFirstTimeLoad, viewModel)(this)
        }.catch {
            RightsPackageError(isShowErrorToast, viewModel)(this, it)
        }.collectLatest {
            // collectLatest cancels an emit that is still running when a newer response arrives.
            RightsPackageEmit(viewModel, scope, errorBlock, isShowErrorToast, isShowErrorView)(it)
        }
    }
}
