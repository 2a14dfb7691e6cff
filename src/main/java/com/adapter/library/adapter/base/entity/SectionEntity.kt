package com.adapter.library.adapter.base.entity

/**
 * An item of a sectioned list: a section's header, or an item under it.
 */
interface SectionEntity : MultiItemEntity {
    val isHeader: Boolean
}
