/*
 * Formats coupon data for display: the face value according to coupon type, the deadline text, and
 * a label for the coupon's source code.
 */
package com.zallezo.subscription.common.second.utils

import android.view.View
import android.widget.TextView
import com.zallezo.utils.blankj.TimeUtils
import com.lanrotor.gpaysdk.utils.Otherwise
import com.lanrotor.gpaysdk.utils.WithData
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

object CouponUtil {
    /**
     * 卡券类型（1-折扣券 2-代金券）
     */
    fun contractText(
        couponType: Int?,
        money: String?,
        tvOff: TextView,
        tvUnit: TextView,
        tvPrice: TextView
    ) {
        // Any type other than 1 or 2, including null, leaves all three views untouched.
        when (couponType) {
            1 -> {
                tvOff.visibility = View.VISIBLE
                tvUnit.visibility = View.GONE
                tvPrice.text =
                    money?.toDouble()?.times(10)?.let { DecimalFormat("0.0").format(it) }
            }

            2 -> {
                tvOff.visibility = View.GONE
                tvUnit.visibility = View.VISIBLE
                tvPrice.text = money
            }
        }

    }

    /**
     * Shared formatter for getDDLStr, using the device's default locale.
     */
    private val ddlFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())

    fun getDDLStr(endDate: String): String {
        // Starts as the raw input, so an unparseable date or a formatting failure returns endDate
        // unchanged.
        var ddlStr = endDate
        val date = TimeUtils.string2Date(endDate)
        if (date != null) {
            try {
                ddlStr = ddlFormat.format(date)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            WithData(Unit)
        } else {
            Otherwise
        }
        return ddlStr
    }

    /**
     * Codes 1 through 9 map to fixed labels, and any other code gives an empty string.
     */
    fun cardSourceText(cardSource: Int) = when (cardSource) {
        1 -> "手动生成券"
        2 -> "权益商城"
        3 -> "邀请有礼活动"
        4 -> "注册会员奖励"
        5 -> "升级奖励"
        6 -> "完善会员档案"
        7 -> "每月权益"
        8 -> "生日权益"
        9 -> "订阅权益"
        else -> ""
    }
}
