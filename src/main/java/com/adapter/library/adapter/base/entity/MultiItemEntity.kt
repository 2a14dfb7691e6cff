package com.adapter.library.adapter.base.entity

/**
 * An item of a list with several row kinds: [itemType] names the kind of row that shows it.
 */
interface MultiItemEntity {
    val itemType: Int
}
