/*
 * Handles each city-list response. It marks the page completed, then either publishes the body
 * into the LiveData scope on success or reports the failure through errorBlock, an optional toast
 * and an optional error view. CityListLiveDataBlock builds it with the LiveDataScope that it runs
 * in.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

class CityListCollectBlock(
    private val viewModel: SubsViewModel,
    private val liveData: LiveDataScope<List<CityDataBean>>,
    private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) :
    suspend ((SubsResponseBean<List<CityDataBean>>) -> Unit) {
    override suspend fun invoke(response: SubsResponseBean<List<CityDataBean>>) {
        try {
            // Posted for every response, success or not, so the completed state is set before the
            // outcome is handled.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // The match is exact string equality, so a code of "00" counts as a failure.
            if (response.code == "0") { // 0 for success
                viewModel.completerLiveDate.postValue(true)
                // Sets the value of the LiveData that is built from this scope.
                liveData.emit(response.body)
            }else{
                // A non-numeric code is reported as CODE_DEFAULT.
                errorBlock(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
                // errorBlock has already run with its own exception. The toast gets a separate
                // BaseException built the same way; for example, code "404" gives 404.
                if (isShowErrorToast){
                    viewModel.handleError(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
                }
                if (isShowErrorView){
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        }catch (e: Exception){
            // failures while handling the response are ignored
        }
    }

}
