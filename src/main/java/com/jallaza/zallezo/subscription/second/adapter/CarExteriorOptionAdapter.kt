/*
 * Routes each ExteriorConfig to a colour provider or a wheel provider by its itemType. Both
 * providers get the same callBack, so clicks from either kind of row reach one handler.
 */
package com.jallaza.zallezo.subscription.second.adapter

import com.adapter.library.adapter.base.BaseProviderMultiAdapter
import com.jallaza.zallezo.subscription.second.adapter.provider.CarOptionColorProvider
import com.jallaza.zallezo.subscription.second.adapter.provider.CarOptionWheelProvider
import com.jallaza.zallezo.subscription.second.data.bean.ExteriorConfig

class CarExteriorOptionAdapter(
    val callBack: (tabLeft: Int, itemClickValue: String, openCarModel: Int) -> Unit = { _, _, _ -> }
) : BaseProviderMultiAdapter<ExteriorConfig>() {
    init {
        addItemProvider(CarOptionColorProvider(callBack))
        addItemProvider(CarOptionWheelProvider(callBack))
    }

    // The type comes straight from the item's stored itemType field.
    override fun getItemType(data: List<ExteriorConfig>, position: Int): Int {
        return data[position].itemType
    }
}
