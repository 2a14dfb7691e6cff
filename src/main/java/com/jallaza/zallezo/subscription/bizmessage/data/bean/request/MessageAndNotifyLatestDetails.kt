/*
 * Holds one record with title, content, image, ids and time strings, plus integer status fields,
 * as a Parcelable bean.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean.request

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The Int fields readStatus, type, deleted and allVip default to 0, and the nullable String fields
 * default to empty, so every field can be left out when building one.
 */
@Keep
@Parcelize
data class MessageAndNotifyLatestDetails(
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
):Parcelable
