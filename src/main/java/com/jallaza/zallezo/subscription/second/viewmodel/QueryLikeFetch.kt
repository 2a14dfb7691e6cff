/*
 * Builds a like query from the queryLike helpers. The loading flags go to queryLikeOnStart and the
 * toast flag to queryLikeError. The collector gets subsBlock, the LiveData scope and both error
 * flags. Nested d_2 calls then combine these with flow.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import e8.b
import e8.d_2

suspend fun SubsViewModel.queryLikeFetch(
    flow: b<Any?>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    subsBlock: (Any?) -> Any?,
    isShowErrorView: Boolean,
    scope: LiveDataScope<Any>,
) {
    d_2.g(
        d_2.d(
            d_2.u(flow, queryLikeOnStart(isShowLoadingOnStart, isFirstTimeLoad, this)),
            queryLikeError(isShowErrorToast, this)
        ),
        queryLikeCollector(
            this,
            subsBlock,
            scope,
            isShowErrorToast,
            isShowErrorView
        )
    )
}
