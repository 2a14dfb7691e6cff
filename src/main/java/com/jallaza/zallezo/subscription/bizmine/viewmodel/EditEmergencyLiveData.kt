package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import e8.b
import e8.d
import e8.g
import e8.u

/**
 * Feeds one request flow into a LiveData. The three lambdas pass the start, the failure and each
 * response bean to the EditEmergency helpers, which share viewModel and the flags.
 */
class EditEmergencyLiveData (
    private val flow: b<SubsResponseBean<Any?>>,
    private val isShowLoadingOnStart:Boolean,
    private val isFirstTimeLoad:Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorToast:Boolean,
    private val isShowErrorView:Boolean,
){
    /** 把 value 發射回 LiveData <T> */
    suspend operator fun LiveDataScope<Any?>.invoke() {
        flow.u {
            EditEmergencyOnStart(isShowLoadingOnStart,isFirstTimeLoad,viewModel).invoke(this)
        }.d { e ->
            EditEmergencyOnError(isShowErrorToast,viewModel).invoke(this,e)
        }.g { bean ->
            EditEmergencyCollect(viewModel,this,isShowErrorToast,isShowErrorView).invoke(bean)
        }
    }
}
