// Stand-in for the subscription backend, which can't be had: the news page (second WebViewFragment):
// a news item's detail and its likes, kept per member; the count follows the likes.
package stubs.server

/** second NewsInfo. */
class NewsInfoOut(val contentHeadImage: String, val coverUrl: String, val id: String, val subTitle: String, val title: String)

/** A like as queryOne answers it (the app only tests that the body is there). */
class NewsLikeOut(val vipCode: String, val newsId: String)

/** second LikeCount. */
class LikeCountOut(val count: Int)

private fun seedNews(c: Call, newsId: String?): SeedNews? =
    c.state.seed.news.firstOrNull { it.newsId == newsId?.trim() }

/** Likes of a news item: those of the seed, plus one for each member who likes it now. */
fun likeCount(c: Call, n: SeedNews) = n.likeNum + (c.state.newsLikes[n.newsId]?.size ?: 0)

/** GET phone/news/{newsId} -> NewsInfo of that seeded news item. */
fun newsInfo(c: Call): Reply {
    val n = seedNews(c, c.pathParams["newsId"]) ?: return refuse("资讯不存在", "404")
    return ok(NewsInfoOut(c.url(n.cover), c.url(n.cover), n.newsId, n.newsSubTitle, n.newsTitle))
}

/** POST /phone/newsLikeRecord/, body QueryLike {vipCode, newsId}: the logged-in member likes the item. */
fun newsLikeRecord(c: Call): Reply {
    val n = seedNews(c, c.field("newsId")) ?: return refuse("资讯不存在", "404")
    val likers = c.state.newsLikes.getOrPut(n.newsId) { LinkedHashSet() }
    if (!likers.add(c.user.vipCode)) return refuse("您已点赞过该资讯", "400")
    return ok(null)
}

/** POST /phone/newsLikeRecord/cancel/, body QueryLike: the logged-in member takes the like back. */
fun newsLikeCancel(c: Call): Reply {
    val n = seedNews(c, c.field("newsId")) ?: return refuse("资讯不存在", "404")
    if (c.state.newsLikes[n.newsId]?.remove(c.user.vipCode) != true) return refuse("您还未点赞该资讯", "400")
    return ok(null)
}

/**
 * POST /phone/newsLikeRecord/action/queryOne/, body RequestParam<QueryLike> -> the like of the
 * member (by token, else by the body's vipCode), or body null when that member does not like it.
 */
fun newsLikeQueryOne(c: Call): Reply {
    val n = seedNews(c, c.field("newsId")) ?: return refuse("资讯不存在", "404")
    val vipCode = c.userOrNull?.vipCode ?: c.field("vipCode").orEmpty()
    val liked = vipCode.isNotEmpty() && c.state.newsLikes[n.newsId]?.contains(vipCode) == true
    return ok(if (liked) NewsLikeOut(vipCode, n.newsId) else null)
}

/** POST /phone/newsLikeRecord/action/queryCount, body RequestParam<QueryLike> -> LikeCount {count}. */
fun newsLikeQueryCount(c: Call): Reply {
    val n = seedNews(c, c.field("newsId")) ?: return refuse("资讯不存在", "404")
    return ok(LikeCountOut(likeCount(c, n)))
}
