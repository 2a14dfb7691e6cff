package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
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
        // A non-numeric code makes toInt throw; the catch swallows it, skipping errorBlock, toast
        // and error view.
        try {
            //请求成功，修改页面状态
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (bean.code == "0") {
                model.completerLiveDate.postValue(true)
                scope.emit(bean.body)
            } else {
                //错误交给回调
                errorBlock(BaseException(bean.code.toInt(), bean.msg))
                //统一处理错误
                if (isShowErrorToast) {
                    model.handleError(BaseException(bean.code.toInt(), bean.msg))
                }
                if (isShowErrorView) {
                    // postValue keeps only the latest pending value, so STATE_COMPLETED may never
                    // reach observers.
                    model._viewState.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_ERROR
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // 异常不做处理
        }

    }
}
