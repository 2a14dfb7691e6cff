/*
 * Groups subscription-related key strings as companion constants, and each value equals its
 * constant name.
 */
package com.jallaza.zallezo.subscription.bizmine.data.param

interface SubsJumpParams {
    companion object {

        /**
         * 订阅单号的key
         */
        const val subscriptionNo = "subscriptionNo"

        const val voucherId = "voucherId"

        const val refundId = "refundId"

    }
}
