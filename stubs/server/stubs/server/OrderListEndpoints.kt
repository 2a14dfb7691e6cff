// Stand-in for the subscription backend, which can't be had: the member's order list and each
// order's operation log (second OrderListFragment, SubscriptionFormFragment).
package stubs.server

import com.google.gson.JsonObject

/** One entry of an order's operation log (second BaseRecordInfo); seed.json `orderLogs`. */
class OrderLogEntry {
    var subscriptionNo: String = ""
    /** "order_" (what happened to the order) or "deposit_" (to its deposit). */
    var logType: String = "order_"
    var operation: String = ""
    var operator: String = "系统"
    var time: String = ""
}

/** The seeded logs, by log type + subscription number, as the app asks for them ("order_SUB..."). */
fun seedOrderLogs(seed: Seed): MutableMap<String, MutableList<OrderLogEntry>> {
    val logs = LinkedHashMap<String, MutableList<OrderLogEntry>>()
    for (e in seed.orderLogs) logs.getOrPut(e.logType + e.subscriptionNo) { ArrayList() } += e
    return logs
}

/**
 * Appends [text] to the log of [order]: [type] "order_" for the order, "deposit_" for its deposit.
 * Called where the server creates, pays or cancels an order.
 */
fun logOrderOperation(state: SubsState, order: Order, type: String, text: String, operator: String = "系统") {
    val e = OrderLogEntry()
    e.subscriptionNo = order.subscriptionNo
    e.logType = type
    e.operation = text
    e.operator = operator
    e.time = SubsState.formatTime(state.clock())
    state.orderLogs.getOrPut(type + order.subscriptionNo) { ArrayList() } += e
}

/**
 * POST /phone/v2/subscription/queryPage, QueryOrderList {pageNo, pageSize, vipCode, subscriptionStatus}
 * -> OrderListResponse: the token member's orders, newest first, in that status (none: all), one page.
 */
fun subscriptionQueryPage(c: Call): Reply {
    val user = c.user
    c.state.expireUnpaidOrders(user)
    val page = c.obj.int("pageNo", "pageNum") ?: 1
    val size = c.obj.int("pageSize") ?: 20
    if (page < 1 || size < 1) return refuse("分页参数错误", "400")
    val status = c.obj.int("subscriptionStatus")
    val all = user.orders.filter { status == null || it.status == status }.sortedByDescending { it.createdAt }
    val from = ((page - 1).toLong() * size).coerceAtMost(all.size.toLong()).toInt()
    val records = all.subList(from, (from + size).coerceAtMost(all.size)).map { orderDetail(c, it) }
    return ok(RecordsOut(page, size, all.size, (all.size + size - 1) / size, records))
}

/**
 * POST /phone/operationLog/action/queryByPage, RequestParam<BaseRecordRequest> {params.logType =
 * "order_"/"deposit_" + subscription number, pageNo, pageSize} -> BaseRecordBean: that log of the
 * token member's order, newest first; refused for an order that is not the member's.
 */
fun operationLogQueryByPage(c: Call): Reply {
    c.state.expireUnpaidOrders(c.user)
    val key = c.params.str("logType").orEmpty()
    val type = listOf("order_", "deposit_").firstOrNull { key.startsWith(it) } ?: return refuse("日志类型错误", "400")
    val no = key.removePrefix(type)
    c.user.orders.firstOrNull { it.subscriptionNo == no } ?: return refuse("订单不存在", "404")
    val page = c.obj.int("pageNo") ?: 1
    val size = c.obj.int("pageSize") ?: 50
    if (page < 1 || size < 1) return refuse("分页参数错误", "400")
    val all = c.state.orderLogs[key].orEmpty().withIndex().reversed()
    val from = ((page - 1).toLong() * size).coerceAtMost(all.size.toLong()).toInt()
    val records = all.subList(from, (from + size).coerceAtMost(all.size)).map { (i, e) ->
        JsonObject().apply {
            addProperty("id", "$key-${i + 1}")
            addProperty("logType", key)
            addProperty("operation", e.operation)
            addProperty("operator", e.operator)
            addProperty("success", true)
            addProperty("time", e.time)
        }
    }
    return ok(RecordsOut(page, size, all.size, (all.size + size - 1) / size, records))
}
