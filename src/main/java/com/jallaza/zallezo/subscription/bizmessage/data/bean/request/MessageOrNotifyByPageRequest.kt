package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Body of queryByPage: the page wanted (from 1) and what to list. The page size is the server's
 * (20), which the list screens compare each page against.
 */
@Keep
@Parcelize
data class MessageOrNotifyByPageRequest(
    var pageNum: Int = 1,
    var params: MessageOrNotifyRequestParams,
) : Parcelable
