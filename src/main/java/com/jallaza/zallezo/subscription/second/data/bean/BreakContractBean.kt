/*
 * Parcelable holding a damage price, a remaining price, a refund order cost and its list of detail
 * entries.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BreakContractBean(
    val damagePrice: Double,
    val refundCostOrder: OrderCostBean,
    val refundOrderDetailList: List<OrderCostDetailBean>,
    val remainPrice: Double
) : Parcelable
