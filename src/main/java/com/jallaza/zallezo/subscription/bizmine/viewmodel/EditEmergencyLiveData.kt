/*
 * Drives a flow of SubsResponseBean responses into a LiveData builder. invoke runs with a
 * LiveDataScope receiver and adds three steps to the flow: EditEmergencyOnStart before the first
 * value, EditEmergencyOnError for failures, and EditEmergencyCollect for each response. All three
 * get the same flags and view model.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class EditEmergencyLiveData (
    private val flow: Flow<SubsResponseBean<Any>>,
    private val isShowLoadingOnStart:Boolean,
    private val isFirstTimeLoad:Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorToast:Boolean,
    private val isShowErrorView:Boolean,
){
    /** 把 value 發射回 LiveData <T> */
    suspend operator fun LiveDataScope<Any?>.invoke() {
        // catch sits between onStart and collect, so it handles failures from the upstream flow
        // and the start step, not exceptions thrown in the collect block; EditEmergencyCollect
        // catches those itself.
        flow.onStart {
            // Here this is the FlowCollector; inside collect below, this is the LiveDataScope
            // receiver, which is what EditEmergencyCollect emits to.
            EditEmergencyOnStart(isShowLoadingOnStart,isFirstTimeLoad,viewModel).invoke(this)
        }.catch { e ->
            EditEmergencyOnError(isShowErrorToast,viewModel,isShowErrorView).invoke(this,e)
        }.collect { bean ->
            EditEmergencyCollect(viewModel,this,isShowErrorToast,isShowErrorView).invoke(bean)
        }
    }
}
