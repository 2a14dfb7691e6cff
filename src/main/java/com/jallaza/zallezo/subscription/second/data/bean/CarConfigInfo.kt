/*
 * Immutable value holder for one car version's configuration, combining prices, image references
 * and a list of name/value configuration pairs.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

@Keep
data class CarConfigInfo(
    val breakRulesCashPledge: Double,
    val carCashPledge: Double,
    val carImagePackageId: String,
    val carVersionTypeId: String,
    val configArray: List<NameValuePairsInfo>,
    val deleted: Int,
    val display: Int,
    val id: String,
    val position: Int,
    val subscriptionPrice: Double,
    val versionImageUrl: String,
    val versionName: String,
    val versionType: String
)
