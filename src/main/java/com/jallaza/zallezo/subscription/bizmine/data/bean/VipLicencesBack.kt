/*
 * Carries one vehicle licence record with its owner, both images, audit status and failure texts
 * as a Parcelable value.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * licenseType and auditStatus have no defaults, so every construction must supply both; text
 * fields start empty.
 */
@Keep
@Parcelize
data class VipLicencesBack(
    var archiveNumber: String? = "",     // 机动车档案编号
    var licenseFrontImage: String? = "",
    var licenseNumber: String? = "",       // 车牌号码
    var licenseType: Int            ,             // 车辆类型
    var licenseVersoImage: String? = "" ,
    var name: String? = "",                     // 所有人名称
    var vipCode: String? = "",
    var auditStatus: Int,//审核状态
    var auditFailCause:String?= "",

    var failMessage: String? = ""

) : Parcelable
