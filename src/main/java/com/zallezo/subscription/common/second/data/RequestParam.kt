/*
 * Generic wrapper adding sort and paging to params. It starts at page 1, with 50 per page.
 */
package com.zallezo.subscription.common.second.data

import androidx.annotation.Keep

@Keep
data class RequestParam<T>(
    val params: T,
    var sort: String = "",
    var pageNo: Int = 1,
    var pageSize: Int = 50,
    var type:Int = -1
)
