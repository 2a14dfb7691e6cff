/*
 * Holds one car version entry with its cash pledges, subscription price, image references and
 * display flags, all as non-null mutable properties.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

@Keep
data class CarListInfo(
    var breakRulesCashPledge: Double,
    var carCashPledge: Double,
    var carImagePackageId: String,
    var carVersionTypeId: String,
    var deleted: Int,
    var display: Int,
    var id: String,
    var position: Int,
    var subscriptionPrice: Double,
    var versionImageUrl: String,
    var versionName: String,
    var versionType: String,
    var versionTypeName: String
)
