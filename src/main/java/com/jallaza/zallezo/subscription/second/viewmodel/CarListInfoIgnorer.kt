/*
 * Accepts a CarListInfo and returns at once without using it.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.CarListInfo

class CarListInfoIgnorer {
    suspend operator fun invoke(
        value: CarListInfo
    ) {
    }
}
