package com.zallezo.core.page

/**
 * One page of a paged list answer, as BaseListViewModel reads it: the whole list's size and this
 * page's items.
 */
abstract class BasePage<T> {
    var recordTotal: Int = 0

    abstract val dataList: List<T>?
}
