// Stand-in for the subscription backend, which can't be had: the message centre (order messages
// and system notifications of the logged-in member, with per-member read state).
package stubs.server

import com.google.gson.JsonObject

/** The message type a request asks for: queryType (or type) 1 notification, 2 order message; else null. */
private fun requestedType(c: Call): Int? {
    val t = c.params.int("queryType", "type") ?: c.obj.int("queryType", "type")
    return if (t == Message.TYPE_NOTIFY || t == Message.TYPE_ORDER) t else null
}

fun messageDetails(c: Call, user: User, m: Message) = MessageDetailsOut(
    readStatus = if (c.state.isRead(user, m)) 1 else 0,
    image = c.url(m.image),
    modifiedTime = m.sendTime,
    creatorId = "system",
    modifierId = "system",
    systemMsgId = m.systemMsgId,
    title = m.title,
    type = m.type,
    content = m.content,
    sendTime = m.sendTime,
    deleted = 0,
    allVip = if (m.vipCode == null) 1 else 0,
    tenantId = "1",
    createdTime = m.sendTime,
    id = m.id,
    vipCode = m.vipCode ?: user.vipCode,
    orderType = m.orderType,
    subscriptionNo = m.subscriptionNo,
)

/**
 * POST /phone/messages/action/queryLatest, any JSON body (e.g. {vipCode}) ->
 * List<MessageAndNotifyLatestInfo>: [{type: 2 (order messages), unReadCount, details: newest},
 * {type: 1 (notifications), unReadCount, details: newest}]; details null when there is none.
 */
fun messagesQueryLatest(c: Call): Reply {
    val user = c.user
    val out = listOf(Message.TYPE_ORDER, Message.TYPE_NOTIFY).map { type ->
        val list = c.state.messagesFor(user, type)
        LatestInfoOut(
            type = type,
            unReadCount = list.count { !c.state.isRead(user, it) },
            details = list.firstOrNull()?.let { messageDetails(c, user, it) },
        )
    }
    return ok(out)
}

/**
 * POST /phone/messages/action/markAsRead -> MarkAsReadResponse {vipCode, id}: the member and the
 * id(s) marked (comma-separated; empty when all were marked). The body is never null: MsgsVM
 * emits only a body, and the app moves on (list row opened, overview re-queried) only then.
 * MarkAsReadRequest {vipCode, id} marks that message; {ids: [..]} marks those;
 * MarkAsAllReadRequest {vipCode, messageId} marks that message when messageId is set, and with no
 * id at all marks every message of the member (only of queryType/type 1 or 2 when given).
 */
fun messagesMarkAsRead(c: Call): Reply {
    val user = c.user
    val visible = c.state.messagesFor(user, null).associateBy { it.id }
    val ids = ArrayList<String>()
    c.obj.str("id", "messageId")?.trim()?.takeIf { it.isNotEmpty() }?.let { ids += it }
    c.obj.strList("ids")?.let { ids += it }
    if (ids.isEmpty()) {
        val type = requestedType(c)
        c.state.messagesFor(user, type).forEach { user.readMessageIds += it.id }
        return ok(markAsReadOut(user, ""))
    }
    val unknown = ids.filter { it !in visible }
    if (unknown.isNotEmpty()) return refuse("消息不存在或已删除", "404")
    user.readMessageIds += ids
    return ok(markAsReadOut(user, ids.joinToString(",")))
}

/** bizmessage MarkAsReadResponse: {vipCode, id}. */
private fun markAsReadOut(user: User, id: String) = JsonObject().apply {
    addProperty("vipCode", user.vipCode)
    addProperty("id", id)
}

/**
 * POST /phone/messages/action/queryByPage, body {pageNum, pageSize?, params|requestParams:
 * {vipCode, queryType|type, needPageQuery}} -> MessageOrNotifyByPageResponse of the member's
 * messages of that type (no type: notifications, which NotifyInfoFragment asks for without one),
 * newest first, 20 a page.
 */
fun messagesQueryByPage(c: Call): Reply {
    val user = c.user
    val type = requestedType(c) ?: Message.TYPE_NOTIFY
    val page = c.obj.int("pageNum", "pageNo", "current", "currentPage", "page") ?: 1
    val size = c.obj.int("pageSize", "size") ?: 20
    if (page < 1 || size < 1) return refuse("分页参数错误", "400")
    val all = c.state.messagesFor(user, type)
    val from = ((page - 1).toLong() * size).coerceAtMost(all.size.toLong()).toInt()
    val to = (from + size).coerceAtMost(all.size)
    val records = all.subList(from, to).map { messageDetails(c, user, it) }
    val pages = (all.size + size - 1) / size
    return ok(MessagePageOut(page.toString(), all.size.toString(), pages.toString(), from.toString(), size.toString(), records))
}

/**
 * GET /phone/v2/subscription/getBySubscriptionNo/{subscriptionNo} -> ResponseOrderId {id} of the
 * token member's order with that number; refused when the member has no such order (a message
 * without an order sends an empty number).
 */
fun subscriptionByNo(c: Call): Reply {
    val no = c.pathParams["subscriptionNo"].orEmpty()
    val order = c.user.orders.firstOrNull { no.isNotEmpty() && it.subscriptionNo == no }
        ?: return refuse("订单不存在", "404")
    return ok(JsonObject().apply { addProperty("id", order.detail.str("id")) })
}
