// Stand-in for the subscription backend, which can't be had: the order detail page (second #10):
// one order of the member, its rights, its contract's signers, cancelling an unpaid order and
// handing its deposit to the cashier (issuePayOrder; the deposit is never marked paid here).
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The token member's order by its id (the app's OrderId) or its subscription number. */
private fun memberOrder(c: Call, key: String?): Order? =
    c.user.orders.firstOrNull { !key.isNullOrEmpty() && (it.detail.str("id") == key || it.subscriptionNo == key) }

/** GET /phone/v2/subscription/{orderNo} -> OrderDetail; an unpaid order past its window is cancelled first. */
fun orderInfo(c: Call): Reply {
    c.state.expireUnpaidOrders(c.user)
    val o = memberOrder(c, c.pathParams["orderNo"]) ?: return refuse("订单不存在", "404")
    return ok(orderDetail(c, o))
}

/** POST form phone/rightsItem/v2/action/queryList (packageId) -> List<RightsInfo> of that rights package. */
fun rightsItemQueryList(c: Call): Reply {
    val p = c.state.seed.rightsPackages.firstOrNull { it.id == c.field("packageId") } ?: return ok(emptyList<Any>())
    return ok(p.items.map {
        RightsInfoOut(it.detailIntroduce, it.briefIntroduce, it.couponCount, c.url(it.icon), it.id, c.url(it.introduceImage), it.name)
    })
}

/** POST phone/subscriber/v2/action/cancelOrder {params: {memberCode, orderNo}}: only the member's unpaid order. */
fun cancelOrder(c: Call): Reply {
    c.state.expireUnpaidOrders(c.user)
    val o = memberOrder(c, c.field("orderNo")) ?: return refuse("订单不存在", "404")
    if (o.status != Order.STATUS_AWAITING_PAYMENT) {
        return refuse(if (o.status == Order.STATUS_CANCELLED) "订单已取消" else "订单已支付，不可取消")
    }
    o.detail.addProperty("subscriptionStatus", Order.STATUS_CANCELLED)
    o.detail.addProperty("logOperation", "订单已取消")
    logOrderOperation(c.state, o, "order_", "取消订单", c.user.phone)
    return ok(null)
}

/**
 * POST form phone/v2/subscription/action/payDeposit (depositType, subscriptionNo) -> PayInfo for the
 * deposit (`totalDeposit` yuan) of the member's order awaiting pick-up whose deposit is unpaid
 * (illegalDepositStatus 0). depositType 1 (credit exemption) is a pre-authorisation, 2 a payment.
 */
fun payDeposit(c: Call): Reply {
    val type = c.field("depositType")?.toIntOrNull()
    if (type != 1 && type != 2) return refuse("押金方式不正确", "400")
    val o = memberOrder(c, c.field("subscriptionNo")) ?: return refuse("订单不存在", "404")
    if (o.status != Order.STATUS_AWAITING_PICKUP || o.detail.int("illegalDepositStatus") != 0) return refuse("订单当前状态不可支付押金")
    val fen = Math.round((o.detail.get("totalDeposit")?.asDouble ?: 0.0) * 100)
    logOrderOperation(c.state, o, "deposit_", (if (type == 1) "发起押金预授权 " else "发起押金支付 ") + "%.2f 元".format(fen / 100.0), c.user.phone)
    return ok(issuePayOrder(c.state, c.user, o, preAuth = type == 1, fen = fen))
}

/**
 * GET /phone/electronicContracts/action/queryDetail/{no} (a contract number of the member's orders) ->
 * the contract's signers, the member (PERSON) with the address where it is signed or read.
 */
fun electronicContractSigners(c: Call): Reply {
    val no = c.pathParams["orderNo"].orEmpty()
    c.user.orders.firstOrNull { o -> c.state.afterOrders[o.subscriptionNo]?.contracts?.any { it.str("contractNo") == no } == true }
        ?: return refuse("合同不存在", "404")
    val signers = JsonArray()
    for ((type, url) in listOf("PERSON" to c.url("contracts/$no.pdf"), "COMPANY" to "")) {
        signers.add(JsonObject().apply { addProperty("userType", type); addProperty("signShortUrl", url) })
    }
    return ok(JsonObject().apply { add("data", JsonObject().apply { add("signers", signers) }) })
}
