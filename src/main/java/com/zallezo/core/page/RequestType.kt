package com.zallezo.core.page

/**
 * The kinds of list request BaseListViewModel tells apart: 1 the first load, 2 pull-to-refresh,
 * 3 the next page, 4 a search.
 */
class RequestType {
    @Retention(AnnotationRetention.SOURCE)
    annotation class Val
}
