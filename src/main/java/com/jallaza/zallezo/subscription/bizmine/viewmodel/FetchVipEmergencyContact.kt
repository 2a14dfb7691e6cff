/*
 * Drives the emergency-contact request flow. Loading is shown when collection starts, an upstream
 * exception is logged and optionally toasted, and each response goes to collectResponse to update
 * the LiveData scope.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.bizmine.data.bean.RelationShip
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun SubsViewModel.fetchVipEmergencyContact(
    flow: Flow<SubsResponseBean<List<RelationShip>>>,
    scope: LiveDataScope<List<RelationShip>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // catch sits before collectLatest, so it handles failures from the flow and onStart but not
    // from collectResponse. collectLatest cancels unfinished handling when a newer response
    // arrives.
    flow.onStart { showLoadingOnStart(isShowLoadingOnStart, isFirstTimeLoad) }
        .catch { handleCatch(it, isShowErrorToast) }
        .collectLatest { collectResponse(it, scope, isShowErrorToast, isShowErrorView) }
}
