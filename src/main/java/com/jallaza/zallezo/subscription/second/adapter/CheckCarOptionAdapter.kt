/*
 * Renders a mixed list in which each row's layout is chosen from the item's own itemType field.
 * One provider is registered for each constant from 0 to 3, so every item must carry one of those
 * values.
 */
package com.jallaza.zallezo.subscription.second.adapter

import com.adapter.library.adapter.base.BaseProviderMultiAdapter
import com.jallaza.zallezo.subscription.second.adapter.provider.CarPartProvider
import com.jallaza.zallezo.subscription.second.adapter.provider.CarPartWithPicProvider
import com.jallaza.zallezo.subscription.second.adapter.provider.CarPartWithPickProvider
import com.jallaza.zallezo.subscription.second.adapter.provider.CarTopImageProvider
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarInfoResponseBodies

class CheckCarOptionAdapter : BaseProviderMultiAdapter<CheckCarInfoResponseBodies>() {
    companion object {
        const val PART_COME = 0
        const val PART_COME_PIC = 1
        const val PART_OUT = 2
        const val PART_OUT_PIC = 3
    }

    /**
     * The type comes straight from each item, so reordering the data moves the layouts with it,
     * and no position arithmetic is involved.
     */
    override fun getItemType(data: List<CheckCarInfoResponseBodies>, position: Int): Int {
        return data[position].itemType
    }

    init {
        addItemProvider(CarPartProvider(PART_COME))
        addItemProvider(CarTopImageProvider(PART_COME_PIC))
        addItemProvider(CarPartWithPicProvider(PART_OUT))
        addItemProvider(CarPartWithPickProvider(PART_OUT_PIC))
    }


}
