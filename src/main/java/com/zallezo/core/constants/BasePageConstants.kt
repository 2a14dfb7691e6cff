package com.zallezo.core.constants

/**
 * 分页相关常量类
 */
object BasePageConstants {
    /**
     * 默认页码大小（未指定分页参数时使用）
     */
    const val DEFAULT_PAGE_SIZE = 10

    /**
     * 最大页码大小
     */
    const val MAX_PAGE_SIZE = 20

    /**
     * 默认起始页码索引（从首页开始）
     */
    const val DEFAULT_START_PAGE_INDEX = 1
}
