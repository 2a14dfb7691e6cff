/*
 * Picks, for each position, which of the two registered card providers renders a CardBean by
 * mapping its composeType to view type 1 or 3.
 */
package com.jallaza.zallezo.subscription.bizhome.adapter

import com.adapter.library.adapter.base.BaseProviderMultiAdapter
import com.jallaza.zallezo.subscription.bizhome.data.bean.CardBean

class HomeCardMultiAdapter : BaseProviderMultiAdapter<CardBean>(null) {

    init {
        addItemProvider(CardImgLeftProvider())
        addItemProvider(CardImgUpProvider())
    }

    override fun getItemType(data: List<CardBean>, position: Int): Int {
        // A composeType of 1 or 2 gives type 1 (left image), while 4 and every other value give
        // type 3 (image on top).
        return when (data[position].composeType) {
            1, 2 -> {
                return 1
            }

            4 -> {
                return 3
            }

            else -> 3
        }
    }

}
