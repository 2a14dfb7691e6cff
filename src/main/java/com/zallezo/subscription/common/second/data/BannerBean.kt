package com.zallezo.subscription.common.second.data

import androidx.annotation.Keep

/**
 * One banner: its image, and where a tap goes ([jumpType]: 1 app page at [pageUrl], 2 WeChat
 * mini program, 4 H5 page at [jumpUrl], 5 contract [clauseCode], 6 the news article [newsId]).
 */
@Keep
data class BannerBean(
    var imageUrl: String = "",
    var jumpType: Int = 0,
    var pageUrl: String = "",
    var jumpUrl: String = "",
    var clauseCode: String = "",
    var newsId: String = "",
    var newsTitle: String = "",
    var newsSubTitle: String = "",
    var newsContentHeadImage: String = ""
)
