// Stand-in for the gpay cashier server (pay-api...), which can't be had: its endpoints on the one
// stand-in server, and the subscription side's hand-off of an order to it (PayInfo). The cashier
// envelope is {succ, result, message}; amounts are in fen. A pay order is never paid here: the
// stand-in payment apps leave it unpaid, and only a remittance record or a channel result changes it.
package stubs.server

import com.google.gson.JsonObject
import java.nio.charset.StandardCharsets
import java.util.UUID

/** The cashier's part of the seed (`cashier` in seed.json). */
class SeedCashier {
    var merchantName: String = ""
    /** "1": the order may be paid in several parts (MultiPay), "0" in one. */
    var morePay: String = "0"
    var minLimitFen: Long = 100
    /** The cashier's pay methods: code, name, payChannelId, payData (`{tx}` = the transaction no.). */
    var payMethods: List<SeedPayMethod> = emptyList()
    /** Alipay installments offered with `alipay_flower`: stage and the fee rate per stage. */
    var installments: List<SeedInstallment> = emptyList()
    var remitAccount: JsonObject = JsonObject()
    /** Unpaid orders added to seed users at start, by phone: {phone, order{OrderDetail}}. */
    var unpaidOrders: List<JsonObject> = emptyList()
}

class SeedPayMethod { var code = ""; var name = ""; var payChannelId = ""; var payData = "" }
class SeedInstallment { var stage = 0; var rate = 0.0 }

/**
 * One order handed to the cashier. [status]: "1" unpaid, "3" paid, "4" closed (as the cashier SDK
 * reads payStatus). [transactions]: payTransactionNo -> status (PAYING until a channel result).
 */
class PayOrder(val payId: String, val token: String, val userId: String, val subscriptionNo: String,
               val orderId: String, val amountFen: Long, val preAuthNo: String?) {
    var status = "1"
    var paidFen = 0L
    var frozen = false
    val transactions = LinkedHashMap<String, String>()
    val remits = ArrayList<JsonObject>()
    val nonPayFen: Long get() = amountFen - paidFen
}

/** Adds the seed's unpaid orders to their users (called once from SubsState's start). */
fun addSeedUnpaidOrders(state: SubsState) {
    for (e in state.seed.cashier.unpaidOrders) {
        val u = state.usersByPhone[e.str("phone")] ?: continue
        u.orders += Order(e.getAsJsonObject("order").deepCopy(), System.currentTimeMillis())
    }
}

/**
 * Hands [order] of [user] to the cashier: a new pay order with its own cashier token, for the
 * order's unpaid amount (`totalPay` yuan) or [fen]. [preAuth]: a deposit freeze (its preAuthNo is set).
 * Returns the app's PayInfo fields.
 */
fun issuePayOrder(state: SubsState, user: User, order: Order, preAuth: Boolean = false,
                  fen: Long = Math.round((order.detail.get("totalPay")?.asDouble ?: 0.0) * 100)): JsonObject {
    val payId = "PAY" + (state.payOrders.size + 1001)
    val p = PayOrder(payId, "CT" + UUID.randomUUID().toString().replace("-", ""), user.id,
        order.subscriptionNo, order.detail.str("id") ?: "", fen, if (preAuth) "PA$payId" else null)
    state.payOrders[payId] = p
    return JsonObject().apply {
        addProperty("needPay", true)
        addProperty("cashierToken", p.token)
        addProperty("payId", p.payId)
        addProperty("subscriptionNo", p.subscriptionNo)
        addProperty("orderId", p.orderId)
        addProperty("preAuthNo", p.preAuthNo ?: "")
    }
}

/**
 * POST phone/v2/subscription/action/payAgainSubscription, form orderChannel, subscriptionNo ->
 * PayInfo for the token member's order awaiting payment; refused for any other order.
 */
fun payAgainSubscription(c: Call): Reply {
    c.state.expireUnpaidOrders(c.user)
    val no = c.field("subscriptionNo").orEmpty()
    val o = c.user.orders.firstOrNull { it.subscriptionNo == no } ?: return refuse("订单不存在")
    if (o.status != Order.STATUS_AWAITING_PAYMENT) return refuse("订单当前状态不可支付")
    return ok(issuePayOrder(c.state, c.user, o))
}

// ------------------------------------------------------------------------------ cashier

private fun cashier(status: Int, succ: Boolean, result: Any?, message: String?): Reply {
    val o = JsonObject()
    o.addProperty("succ", succ)
    o.add("result", if (result == null) null else SERVER_GSON.toJsonTree(result))
    o.addProperty("message", message)
    return Reply.Raw(status, "application/json; charset=utf-8", SERVER_GSON.toJson(o).toByteArray(StandardCharsets.UTF_8))
}

internal val SERVER_GSON = com.google.gson.GsonBuilder().disableHtmlEscaping().create()
private fun cashierOk(result: Any?) = cashier(200, true, result, null)
private fun cashierRefuse(message: String) = cashier(200, false, null, message)

/** The pay order the call's Authorization token opens (by payId, else by preAuthNo); else the refusal the cashier shows. */
private fun payOrderOf(c: Call, payId: String?, preAuthNo: String? = null): Pair<PayOrder?, Reply?> {
    val token = c.header("Authorization")?.trim().orEmpty()
    val p = c.state.payOrders.values.firstOrNull {
        (payId != null && it.payId == payId) || (preAuthNo != null && it.preAuthNo == preAuthNo)
    }
    if (p == null || token.isEmpty() || p.token != token) return null to cashierRefuse("收银台令牌无效")
    return p to null
}

private fun amountOut(p: PayOrder) = JsonObject().apply {
    addProperty("payId", p.payId)
    addProperty("nonPayAmount", p.nonPayFen.toString())
    addProperty("hasPayAmount", p.paidFen.toString())
    addProperty("payAmount", p.amountFen.toString())
}

/** GET api/v2/mobile/cashier/v3/order/query/{payId} -> CashierOrderQueryOutMsg. */
fun cashierOrderQuery(c: Call): Reply {
    val (p, bad) = payOrderOf(c, c.pathParams["payId"]); if (p == null) return bad!!
    val cfg = c.state.seed.cashier
    val user = c.state.usersById[p.userId]
    val order = user?.orders?.firstOrNull { it.subscriptionNo == p.subscriptionNo }
    // an order that the subscription side cancelled closes its pay order
    if (p.status == "1" && order != null && order.status == Order.STATUS_CANCELLED) p.status = "4"
    val out = amountOut(p).apply {
        addProperty("merOrderId", p.subscriptionNo)
        addProperty("payStatus", p.status)
        addProperty("bizTypeName", cfg.merchantName)
        addProperty("carModel", order?.detail?.str("chooseCarType") ?: "")
        addProperty("carOwnerName", user?.name ?: "")
        addProperty("morePay", cfg.morePay)
        addProperty("payInfo", "gpay://pos?payId=${p.payId}&amount=${p.nonPayFen}")
        if (order != null) addProperty("expireTimeRemaining",
            ((c.state.payDeadline(order) - c.now) / 1000).coerceAtLeast(0).toString())
        add("payMethods", SERVER_GSON.toJsonTree(cfg.payMethods.map {
            mapOf("payMethodCode" to it.code, "payMethodName" to it.name, "terminalType" to "1")
        }))
        add("installments", SERVER_GSON.toJsonTree(cfg.installments.map {
            mapOf("stage" to it.stage, "cost" to p.nonPayFen / 100.0 / it.stage,
                "serviceCharge" to Math.round(p.nonPayFen * it.rate) / 100.0)
        }))
        add("cashierDeskConfig", SERVER_GSON.toJsonTree(mapOf("limitConfig" to
            mapOf("minLimit" to cfg.minLimitFen.toString(), "maxLimit" to p.nonPayFen.toString()))))
        if (p.remits.isNotEmpty()) add("orderRemitInfo", p.remits.last())
    }
    return cashierOk(out)
}

/** GET api/v2/mobile/cashier/v3/order/query/amount/{payId} -> QueryAmountRes. */
fun cashierAmountQuery(c: Call): Reply {
    val (p, bad) = payOrderOf(c, c.pathParams["payId"]); if (p == null) return bad!!
    return cashierOk(amountOut(p))
}

/** GET api/v2/mobile/cashier/v2/query/{payTransactionNo} -> CashierOrderQueryOutMsg {status}. */
fun cashierTransactionQuery(c: Call): Reply {
    val tx = c.pathParams["payTransactionNo"].orEmpty()
    val owner = c.state.payOrders.values.firstOrNull { tx in it.transactions }
    val (p, bad) = payOrderOf(c, owner?.payId ?: ""); if (p == null) return bad!!
    return cashierOk(amountOut(p).apply {
        addProperty("payStatus", p.status)
        addProperty("status", p.transactions[tx])
    })
}

/**
 * GET api/v2/mobile/cashier/v3/pay?payId,payMethodCode,stage,amount,terminalType (also the JSON
 * body of POST .../v4/pay) -> GPayData: a new transaction of the order on the chosen method, with
 * the pay data the channel hands to its app. Refused: order paid or closed, unknown method,
 * installment stage not offered, amount outside the limits.
 */
fun cashierPay(c: Call): Reply {
    val (p, bad) = payOrderOf(c, c.field("payId")); if (p == null) return bad!!
    when (p.status) {
        "3" -> return cashierRefuse("订单已支付")
        "4" -> return cashierRefuse("订单已关闭")
    }
    val cfg = c.state.seed.cashier
    val code = c.field("payMethodCode").orEmpty()
    val m = cfg.payMethods.firstOrNull { it.code == code } ?: return cashierRefuse("不支持的支付方式")
    if (code == "alipay_flower" && cfg.installments.none { it.stage.toString() == c.field("stage") })
        return cashierRefuse("请选择分期期数")
    val amount = c.field("amount")?.takeIf { it.isNotEmpty() }?.toDoubleOrNull()?.toLong() ?: p.nonPayFen
    if (amount <= 0 || amount > p.nonPayFen || (amount < cfg.minLimitFen && amount != p.nonPayFen))
        return cashierRefuse("支付金额不正确")
    val tx = "TX" + p.payId + "-" + (p.transactions.size + 1)
    p.transactions[tx] = "PAYING"
    return cashierOk(mapOf(
        "credential" to mapOf("env" to 0, "payData" to m.payData.replace("{tx}", tx), "weixinSubAppid" to "wxstandin"),
        "payChannelId" to m.payChannelId, "payMethodCode" to code, "payTransactionNo" to tx,
        "token" to p.token, "payId" to p.payId))
}

/**
 * POST api/v2/mobile/cashier/preAuth/freeze, GPayPreAuthReq -> PreAuthFreezeRes with the order
 * info for Alipay's authorisation; the deposit is not frozen until Alipay reports it (never here).
 */
fun cashierPreAuthFreeze(c: Call): Reply {
    val (p, bad) = payOrderOf(c, null, c.field("preAuthNo")); if (p == null) return bad!!
    if (p.status == "4") return cashierRefuse("订单已关闭")
    return cashierOk(preAuthOut(p).apply {
        addProperty("orderInfo", "app_id=standin&method=alipay.fund.auth.order.app.freeze&out_order_no=${p.preAuthNo}&amount=${p.amountFen / 100.0}")
    })
}

/** POST api/v2/mobile/cashier/preAuth/query, {preAuthNo} -> PreAuthFreezeRes {status}. */
fun cashierPreAuthQuery(c: Call): Reply {
    val (p, bad) = payOrderOf(c, null, c.field("preAuthNo")); if (p == null) return bad!!
    return cashierOk(preAuthOut(p))
}

private fun preAuthOut(p: PayOrder) = JsonObject().apply {
    addProperty("preAuthNo", p.preAuthNo)
    addProperty("depositNo", p.subscriptionNo)
    addProperty("amount", p.amountFen)
    addProperty("channel", "ALIPAY")
    addProperty("status", if (p.frozen) "FREEZED" else "INIT")
}

/**
 * GET api/v2/mobile/cashier/v3/remit?payId (also POST .../v4/remit, {payId}) -> RemittanceRes: the
 * account to remit to, the order number as the remittance's note. With remitUserName and
 * remitBankNum it records a remittance (checked by the finance desk later; the order stays unpaid).
 */
fun cashierRemit(c: Call): Reply {
    val (p, bad) = payOrderOf(c, c.field("payId")); if (p == null) return bad!!
    if (p.status != "1") return cashierRefuse(if (p.status == "3") "订单已支付" else "订单已关闭")
    val name = c.field("remitUserName"); val bank = c.field("remitBankNum")
    if (!name.isNullOrBlank() && !bank.isNullOrBlank()) p.remits += JsonObject().apply {
        addProperty("remitUserName", name); addProperty("remitBankNum", bank)
        addProperty("remitMobilePhone", c.field("remitMobilePhone") ?: "")
    }
    return cashierOk(c.state.seed.cashier.remitAccount.deepCopy().apply {
        addProperty("orderNo", p.payId)
        addProperty("firstCreate", true)
    })
}
