/*
 * Handles each new-gifts response. It marks the page completed, then either publishes the body
 * into the LiveData scope on success or reports the failure through an optional toast and an
 * optional error view. Unlike the city-list variant, it has no errorBlock, so with both flags off
 * a failed response only ends the loading state.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

class NewGiftsCollectBlock(
    private val viewModel: SubsViewModel,
    private val liveData: LiveDataScope<List<MineCardInfo>>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) :
    suspend ((SubsResponseBean<List<MineCardInfo>>) -> Unit) {
    override suspend fun invoke(response: SubsResponseBean<List<MineCardInfo>>) {
        try {
            // Posted first for every response, so the completed state is set before the success or
            // error outcome.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // The match is exact string equality, so "00" is treated as a failure.
            if (response.code == "0") { // 0 for success
                viewModel.completerLiveDate.postValue(true)
                liveData.emit(response.body)
            }else{
                if (isShowErrorToast){
                    // A non-numeric code is reported as CODE_DEFAULT.
                    viewModel.handleError(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
                }
                if (isShowErrorView){
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        }catch (_: Exception){
            // failures while handling the response are ignored
        }
    }
}
