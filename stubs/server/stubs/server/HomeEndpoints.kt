// Stand-in for the subscription backend, which can't be had: home-page endpoints (banners, news
// cards) and the subscription introduction, answered from the seeded banners, news and images.
package stubs.server

/**
 * POST phone/bannerDeploy/action/queryList, body BannerRequestBean
 * {params: {display: "1", type: "index"|"my", channelSource: "1", cityCode: 179}} -> List<BannerBean>.
 * Banners of that position, for every city or for the asked city, of that channel and display flag,
 * by sort then newest first.
 */
fun bannerQueryList(c: Call): Reply {
    val p = c.params
    val type = p.str("type")?.trim()
    if (type.isNullOrEmpty()) return refuse("请指定轮播图位置", "400")
    val cityCode = p.int("cityCode")
    val display = p.str("display")?.trim().orEmpty()
    val channel = p.str("channelSource")?.trim().orEmpty()
    val newsById = c.state.seed.news.associateBy { it.newsId }

    val list = c.state.seed.banners
        .filter { it.type == type }
        .filter { inCity(it.cityCodes, cityCode) }
        .filter { display.isEmpty() || it.display.toString() == display }
        .filter { channel.isEmpty() || it.channelSources.isEmpty() || channel in it.channelSources }
        .sortedWith(compareBy<SeedBanner> { it.sort }.thenByDescending { it.createdTime })
        .map { b ->
            val news = if (b.newsId.isNotEmpty()) newsById[b.newsId] else null
            BannerOut(
                id = b.id,
                name = b.name,
                imageUrl = c.url(b.image),
                jumpType = b.jumpType,
                pageUrl = b.pageUrl,
                jumpUrl = b.jumpUrl,
                clauseCode = b.clauseCode,
                clauseId = if (b.clauseCode.isNotEmpty()) "C" + b.clauseCode else "",
                pageId = "",
                newsId = b.newsId,
                newsTitle = news?.newsTitle.orEmpty(),
                newsSubTitle = news?.newsSubTitle.orEmpty(),
                newsContentHeadImage = c.url(news?.cover),
                newsCoverUrl = c.url(news?.cover),
                type = b.type,
                display = b.display,
                sort = b.sort,
                cityCode = cityCode ?: 0,
                channelSource = channel,
                createdTime = b.createdTime,
                modifiedTime = b.createdTime,
            )
        }
    return ok(list)
}

/**
 * POST phone/newsDeploy/action/queryByPage, body RequestParam<CityData>
 * {params: {cityCode: "179"}, pageNo, pageSize, sort, type} -> RecordsBean<CardBean>.
 * News for every city plus the asked city's own, pinned (low sort) first, then newest first.
 * The page number is read from pageNo (RequestParam), or currentPage/current/page; a page past
 * the end is empty.
 */
fun newsQueryByPage(c: Call): Reply {
    val cityCode = c.params.int("cityCode")
    val page = c.obj.int("pageNo", "currentPage", "current", "page", "pageNum") ?: 1
    val size = c.obj.int("pageSize", "size") ?: 50
    if (page < 1 || size < 1) return refuse("分页参数错误", "400")
    val all = c.state.seed.news
        .filter { inCity(it.cityCodes, cityCode) }
        .sortedWith(compareBy<SeedNews> { it.sort }.thenByDescending { it.createdTime })
    val from = ((page - 1).toLong() * size).coerceAtMost(all.size.toLong()).toInt()
    val to = (from + size).coerceAtMost(all.size)
    val records = all.subList(from, to).map { n ->
        CardOut(
            composeType = n.composeType,
            createdTime = n.createdTime,
            creatorId = "admin",
            deleted = 0,
            id = n.newsId.removePrefix("N"),
            likeNum = likeCount(c, n).toString(),
            modifiedTime = n.createdTime,
            modifierId = "admin",
            newsContentHeadImage = c.url(n.cover),
            newsCoverUrl = c.url(n.cover),
            newsId = n.newsId,
            newsSubTitle = n.newsSubTitle,
            newsTitle = n.newsTitle,
            sort = n.sort,
            viewNum = n.viewNum.toString(),
        )
    }
    val pages = (all.size + size - 1) / size
    return ok(RecordsOut(current = page, size = size, total = all.size, pages = pages, records = records))
}

/**
 * POST /phone/subscriptionIntroduction/action/querySubscriptionIntroduction, form channelSource
 * -> SubscriptionPackageDetail {introductionImages: [url]} of that channel (empty list if none).
 */
fun subscriptionIntroduction(c: Call): Reply {
    val channel = c.field("channelSource")?.trim()
    if (channel.isNullOrEmpty()) return refuse("渠道来源不能为空", "400")
    val intro = c.state.seed.introductions.firstOrNull { it.channelSource == channel }
    return ok(SubscriptionPackageDetailOut(intro?.images.orEmpty().map { c.url(it) }))
}
