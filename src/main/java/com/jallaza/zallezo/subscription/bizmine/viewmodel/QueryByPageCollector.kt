/*
 * Handles one paged SubOrderInfo response for a SubsViewModel and emits its body into the
 * LiveDataScope on success. Every response first marks the page completed. Code "0" then raises
 * completerLiveDate and emits the body. Other codes go to the caller's errorBlock and, depending
 * on the flags, to a toast and the error view. An exception caught inside the try only affects the
 * error view and never shows a toast.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.cancellation.CancellationException
import com.jallaza.zallezo.subscription.bizmine.data.bean.SubOrderInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

class QueryByPageCollector(
    private val model: SubsViewModel,
    private val scope: LiveDataScope<SubOrderInfo>,
    private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) {

    suspend operator fun invoke(
        bean: SubsResponseBean<SubOrderInfo>
    ) {
        // A non-numeric code is passed on as CODE_DEFAULT, so errorBlock, toast and error view still
        // run.
        try {
            //请求成功，修改页面状态
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (bean.code == "0") {
                model.completerLiveDate.postValue(true)
                scope.emit(bean.body)
            } else {
                //错误交给回调
                errorBlock(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))
                //统一处理错误
                if (isShowErrorToast) {
                    // A second BaseException is built here, so errorBlock and handleError receive
                    // separate instances with the same code and message.
                    model.handleError(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))
                }
                if (isShowErrorView) {
                    model._viewState.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_ERROR
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general handler, so a cancelled block stops
            // instead of switching to the error page.
            throw e
        } catch (e: Exception) {
            // 异常时按需显示错误页
            if (isShowErrorView) {
                model._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_ERROR
                    )
                )
            }
        }

    }
}
