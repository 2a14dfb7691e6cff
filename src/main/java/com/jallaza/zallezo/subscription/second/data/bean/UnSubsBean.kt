package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

//退订提交申请
@Keep
@Parcelize
data class UnSubsBean(
    var id: String? = "",
    var memberCode: String? = "",//会员编码
    var refundReason: String? = "",//退款理由
    var refundVoucher: MutableList<String>? = null,//退款凭证
    var remark: String? = "",//备注
    var subscriptionNo: String? = ""//交易单号
):Parcelable
