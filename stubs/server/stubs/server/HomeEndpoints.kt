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

// ---------------------------------------------------------------- home: city, gifts, app update

/** Distance in km between two points on the earth (haversine). */
internal fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = Math.sin(dLat / 2).let { it * it } +
        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
    return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
}

/** A city with stores counts as the user's own city within this distance of its centre. */
private const val IN_CITY_KM = 60.0

/**
 * POST phone/storeCity/action/queryList, body StoreCityRequest {latitude, longitude} ->
 * List<CityDataBean>: the cities with stores, nearest first. With coordinates, the city they lie in
 * is marked isLocation 1; when they lie in none, the nearest is marked isMinDistance 1. Without
 * coordinates (or unreadable ones) the seed's order, and only the default city is marked.
 */
fun storeCityQueryList(c: Call): Reply {
    val lat = c.params.str("latitude")?.toDoubleOrNull()
    val lng = c.params.str("longitude")?.toDoubleOrNull()
    val cities = c.state.seed.cities
    if (lat == null || lng == null) {
        return ok(cities.map { CityOut(it.city, it.cityCode, 0, 0, it.isDefaultCity, it.latitude, it.longitude) })
    }
    val byDistance = cities.map { it to distanceKm(lat, lng, it.latitude.toDouble(), it.longitude.toDouble()) }
        .sortedBy { it.second }
    val inCity = byDistance.firstOrNull()?.takeIf { it.second <= IN_CITY_KM }?.first
    val nearest = if (inCity == null) byDistance.firstOrNull()?.first else null
    return ok(byDistance.map { (city, _) ->
        CityOut(city.city, city.cityCode, if (city === inCity) 1 else 0, if (city === nearest) 1 else 0,
            city.isDefaultCity, city.latitude, city.longitude)
    })
}

/**
 * GET phone/coupons/getNewGifts/{vipId} (the member's vipCode) -> List<MineCardInfo>: the new
 * member's gift coupons from the seed, valid from today, the first time they are asked for; an
 * empty list after that. Another member's code is refused.
 */
fun newGifts(c: Call): Reply {
    val vip = c.pathParams["vipId"].orEmpty()
    if (vip != c.user.vipCode && vip != c.user.id) return refuse("无权查看该会员的礼包", "403")
    if (!c.state.newGiftsGiven.add(c.user.vipCode)) return ok(emptyList<Any>())
    val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
    val today = day.format(java.util.Date(c.now)) + " 00:00:00"
    return ok(c.state.seed.newGifts.mapIndexed { i, g ->
        val days = g.int("validityDays") ?: 30
        g.deepCopy().apply {
            addProperty("id", "G" + c.user.id + "-" + (i + 1))
            addProperty("couponCode", "NG" + c.user.id + (i + 1))
            addProperty("acquireTime", today)
            addProperty("startDate", today)
            addProperty("endDate", day.format(java.util.Date(c.now + days * 86_400_000L)) + " 23:59:59")
            addProperty("status", 0)
            remove("validityDays")
        }
    })
}

/** "1.10.2" > "1.9" compares part by part as numbers; a missing part counts as 0. */
fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
        if (d != 0) return d
    }
    return 0
}

/**
 * POST /phone/appVersions/action/getVersionUploadInfo, body UpdateParam {channelCode, product,
 * version} -> UpdateBean. When the version sent is older than the one held, the held version
 * with its forceUpgrade (1 may skip, 2 must update) and the download address on this server;
 * when it is current (or newer), forceUpgrade 0: nothing to update.
 */
fun versionUploadInfo(c: Call): Reply {
    val sent = c.obj.str("version")?.trim()
    if (sent.isNullOrEmpty()) return refuse("版本号不能为空", "400")
    val held = c.state.seed.appVersion
    val newer = compareVersions(held.version, sent) > 0
    return ok(UpdateOut(
        channelCode = c.obj.str("channelCode") ?: "official",
        channelName = "官方",
        forceUpgrade = if (newer) held.forceUpgrade else 0,
        remark = "",
        updateDesc = if (newer) held.updateDesc else "",
        version = if (newer) held.version else sent,
        downloadUrl = if (newer) c.url("download/" + held.file) else "",
        forceJumpBrowser = held.forceJumpBrowser,
    ))
}

/** GET download/{name}: the held version's installation package (placeholder bytes). */
fun download(c: Call): Reply {
    val held = c.state.seed.appVersion
    if (c.pathParams["name"] != held.file) return Reply.Status(404, "404", "文件不存在")
    return Reply.Raw(200, "application/vnd.android.package-archive", "placeholder package ${held.version}\n".repeat(512).toByteArray())
}
