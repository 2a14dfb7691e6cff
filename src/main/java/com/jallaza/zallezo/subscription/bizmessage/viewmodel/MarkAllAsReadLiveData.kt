/*
 * Runs one mark-all-as-read request as a LiveData block. The loading step runs before the query is
 * collected, failures go to the error helper, and each response goes to the result helper, which
 * may emit its body into this scope.
 */
package com.jallaza.zallezo.subscription.bizmessage.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<Any?>.markAllAsReadLiveData(
    query: Flow<SubsResponseBean<Any>>,
    showLoading: Boolean,
    firstTime: Boolean,
    base: SubsViewModel,
    showError: Boolean,
    errorView: Boolean
) {

    query.onStart {
        markAsReadStart(showLoading, firstTime, base)
    }.catch {
        // This catch only sees exceptions from the query and from onStart, not from the collect
        // block below. After it handles one, the flow ends without emitting anything.
        markAllAsReadError(it, base, showError)
    }.collect(){
        markAllAsReadResult(it,base,showError, errorView,this)
    }
}
