/*
 * Pairs a view state with an optional message and an illustration string resource.
 */
package com.zallezo.core.page

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class ViewStateWithMsg(
    var msg: String? = "",
    val state: ViewState?,
    @StringRes
    var illustrateStrRes: Int? = null
)
