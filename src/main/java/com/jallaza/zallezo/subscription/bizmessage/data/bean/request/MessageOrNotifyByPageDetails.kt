package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One record of a message or notification page. The fields of MessageAndNotifyLatestDetails
 * (readStatus 0 unread, 1 read; type 1 notification, 2 order message), plus, for order messages,
 * the order it is about: orderType "3" opens the voucher page, any other the order page found by
 * subscriptionNo.
 */
@Keep
@Parcelize
data class MessageOrNotifyByPageDetails(
    var readStatus: Int = 0,
    var image: String? = "",
    var modifiedTime: String? = "",
    var creatorId: String? = "",
    var modifierId: String? = "",
    var systemMsgId: String? = "",
    var title: String? = "",
    var type: Int = 0,
    var content: String? = "",
    var sendTime: String? = "",
    var deleted: Int = 0,
    var allVip: Int = 0,
    var tenantId: String? = "",
    var createdTime: String? = "",
    var id: String? = "",
    var vipCode: String? = "",
    var orderType: String? = "",
    var subscriptionNo: String? = "",
) : Parcelable
