// Stand-in for the subscription backend, which can't be had: what follows an order (second #12-17):
// electronic contracts and the PDF each opens, payment vouchers and their hand-off to payment,
// refunds, vehicle check reports, traffic violations, and unsubscribing with a refund application.
// Each order's records come from seed.json (`afterOrders`, `applyReasons`); a refund applied for is
// added to its order's refunds, so the refund list shows it.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

/** The records of one order (seed.json `afterOrders`), in the app's bean shapes. */
class AfterOrder {
    var subscriptionNo: String = ""
    /** ElectorContract: contractNo, contractName, contractType, signingTime, status (1 signed). */
    var contracts: List<JsonObject> = emptyList()
    /** Voucher: id, receiptNo, initiator, documentAmount, status (1 unpaid, 3 paid), items[ReceiptOrderResponseBodies]. */
    var vouchers: List<JsonObject> = emptyList()
    /** CarRefundListReponse + QueryRefundDetailResponse fields; refundVoucher a list of image paths. */
    var refunds: MutableList<JsonObject> = ArrayList()
    /** CheckCarOrders. */
    var checkCars: List<JsonObject> = emptyList()
    /** ViolationInfo / ViolationDetail. */
    var violations: List<JsonObject> = emptyList()
    /** SubsAmountDetail: what the order's payment was made of (priceType, amount, detail[name, amount]). */
    var priceDetails: List<JsonObject> = emptyList()
}

/** The member's order [no] and its records, or null. */
private fun afterOrderOf(c: Call, no: String?): Pair<Order, AfterOrder>? {
    val order = c.user.orders.firstOrNull { !no.isNullOrEmpty() && it.subscriptionNo == no } ?: return null
    val ao = c.state.afterOrders.getOrPut(order.subscriptionNo) { AfterOrder().also { it.subscriptionNo = order.subscriptionNo } }
    return order to ao
}

/** The member's record of [kind] whose [key] is [value], with its order. */
private fun recordOf(c: Call, kind: (AfterOrder) -> List<JsonObject>, key: String, value: String): Pair<Order, JsonObject>? {
    for (o in c.user.orders) {
        val r = c.state.afterOrders[o.subscriptionNo]?.let(kind)?.firstOrNull { it.str(key) == value } ?: continue
        return o to r
    }
    return null
}

private fun yuan(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).toPlainString()

/** POST /phone/electronicContracts/v2/action/queryList {orderNo} -> the order's contracts. */
fun contractsQueryList(c: Call): Reply {
    val (_, ao) = afterOrderOf(c, c.field("orderNo")) ?: return refuse("订单不存在", "404")
    return ok(ao.contracts.map { it.deepCopy().apply { addProperty("subscriptionNo", ao.subscriptionNo) } })
}

/** GET phone/electronicContracts/v2/action/queryDetail/{id} (the contract number) -> PdfInfo{filePath}; only a signed contract has one. */
fun contractDetail(c: Call): Reply {
    val no = c.pathParams["id"].orEmpty()
    val (_, contract) = recordOf(c, { it.contracts }, "contractNo", no) ?: return refuse("合同不存在", "404")
    if (contract.int("status") != 1) return refuse("合同尚未签署")
    return ok(mapOf("filePath" to c.url("contracts/$no.pdf")))
}

/** GET contracts/{name}.pdf: the contract as a one-page PDF (its number and name on the page). */
fun contractPdf(c: Call): Reply {
    val no = c.pathParams["name"].orEmpty().removeSuffix(".pdf")
    val contract = c.state.afterOrders.values.flatMap { it.contracts }.firstOrNull { it.str("contractNo") == no && it.int("status") == 1 }
        ?: return Reply.Status(404, "404", "合同不存在")
    return Reply.Raw(200, "application/pdf", onePagePdf("Contract $no"))
}

/** A minimal valid PDF of one page showing [text] (ASCII). */
fun onePagePdf(text: String): ByteArray {
    val content = "BT /F1 18 Tf 72 720 Td (${text.replace("(", "").replace(")", "")}) Tj ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val sb = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = sb.length
    sb.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { sb.append("%010d 00000 n \n".format(it)) }
    sb.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return sb.toString().toByteArray(Charsets.ISO_8859_1)
}

/** A voucher as the list shows it: its fields, the number of its items, the order's butler phone. */
private fun voucherOut(order: Order, v: JsonObject, withItems: Boolean): JsonObject = v.deepCopy().apply {
    val items = remove("items")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
    addProperty("count", items.size())
    addProperty("subscriptionNo", order.subscriptionNo)
    addProperty("butlerPhone", order.detail.str("butlerPhone"))
    if (withItems) add("receiptOrderResponseBodies", items)
}

/** POST phone/receiptOrders/action/queryList RequestParam{subscriptionNo, status[]} -> the vouchers of those statuses. */
fun vouchersQueryList(c: Call): Reply {
    val (order, ao) = afterOrderOf(c, c.params.str("subscriptionNo")) ?: return refuse("订单不存在", "404")
    val statuses = c.params.strList("status")?.mapNotNull { it.toDoubleOrNull()?.toInt() }
    return ok(ao.vouchers.filter { statuses.isNullOrEmpty() || it.int("status") in statuses }.map { voucherOut(order, it, false) })
}

/** GET phone/receiptOrders/{id} -> QueryVoucherDetailResponse with its items. */
fun voucherDetail(c: Call): Reply {
    val (order, v) = recordOf(c, { it.vouchers }, "id", c.pathParams["id"].orEmpty()) ?: return refuse("凭证不存在", "404")
    return ok(voucherOut(order, v, true))
}

/**
 * POST phone/subscriber/action/queryOrderPay RequestParam{orderNo (the receipt number), orderType, channel}
 * -> {payId, cashierToken} for the voucher's unpaid amount; a paid voucher is refused.
 */
fun voucherOrderPay(c: Call): Reply {
    val receiptNo = c.params.str("orderNo").orEmpty()
    val (o, v) = recordOf(c, { it.vouchers }, "receiptNo", receiptNo) ?: return refuse("凭证不存在", "404")
    if (v.int("status") == 3) return refuse("该凭证已支付，无需重复支付")
    return ok(issuePayOrder(c.state, c.user, o, fen = Math.round((v.str("documentAmount")?.toDouble() ?: 0.0) * 100)))
}

/** POST phone/refundOrders/action/queryList RequestParam{subscriptionNo} -> the order's refunds, newest first. */
fun refundsQueryList(c: Call): Reply {
    val (_, ao) = afterOrderOf(c, c.params.str("subscriptionNo")) ?: return refuse("订单不存在", "404")
    return ok(ao.refunds.reversed().map { r ->
        JsonObject().apply { listOf("id", "refundNo", "documentAmount").forEach { addProperty(it, r.str(it)) }; addProperty("status", r.int("status")) }
    })
}

/** GET phone/refundOrders/app/{id} -> QueryRefundDetailResponse; refundVoucher as a JSON list of image addresses. */
fun refundDetail(c: Call): Reply {
    val (_, r) = recordOf(c, { it.refunds }, "id", c.pathParams["id"].orEmpty()) ?: return refuse("退款单不存在", "404")
    return ok(r.deepCopy().apply {
        val photos = JsonArray().also { a -> (r.strList("refundVoucher") ?: emptyList()).forEach { a.add(c.url(it)) } }
        addProperty("refundVoucher", photos.toString())
    })
}

/** POST phone/checkCarOrders/v2/action/queryList RequestParam{subscriptionNo} -> the order's check reports. */
fun checkCarsQueryList(c: Call): Reply {
    val (_, ao) = afterOrderOf(c, c.params.str("subscriptionNo")) ?: return refuse("订单不存在", "404")
    return ok(ao.checkCars)
}

/** GET phone/checkCarOrders/v2/{orderNumber} (the report's id) -> CheckCarOrders with its parts and images. */
fun checkCarDetail(c: Call): Reply {
    val (_, r) = recordOf(c, { it.checkCars }, "id", c.pathParams["orderNumber"].orEmpty()) ?: return refuse("验车单不存在", "404")
    return ok(r.deepCopy().apply {
        getAsJsonArray("checkCarInfoFilteredBodies")?.forEach { p -> p.asJsonObject.addProperty("imageUrl", c.url(p.asJsonObject.str("imageUrl"))) }
    })
}

/** POST phone/carBreakRulesLogs/action/queryList RequestParam{subscriptionNo} -> the order's violations (none: an empty list). */
fun violationsQueryList(c: Call): Reply {
    val (_, ao) = afterOrderOf(c, c.params.str("subscriptionNo")) ?: return refuse("订单不存在", "404")
    return ok(ao.violations)
}

/** GET phone/carBreakRulesLogs/{id} -> ViolationDetail. */
fun violationDetail(c: Call): Reply {
    val (_, v) = recordOf(c, { it.violations }, "id", c.pathParams["id"].orEmpty()) ?: return refuse("违章记录不存在", "404")
    return ok(v)
}

/** GET /phone/subscribeOrderPriceDetails/queryListBySubscriptionNo/{subscriptionNo} -> the order's price lines. */
fun priceDetailsBySubscriptionNo(c: Call): Reply {
    val (_, ao) = afterOrderOf(c, c.pathParams["subscriptionNo"]) ?: return refuse("订单不存在", "404")
    return ok(ao.priceDetails)
}

/** POST phone/applyReasons/v2/action/queryList -> the reasons for unsubscribing (RefundReasonBean). */
fun applyReasonsQueryList(c: Call): Reply = ok(c.state.seed.applyReasons)

/**
 * What unsubscribing [order] costs: paid = its totalPay; break-contract cost = paid x the seed's
 * breakContractRate; the refund = paid - cost - what its earlier refunds returned, never below 0.
 */
fun refundAmounts(c: Call, order: Order): Triple<BigDecimal, BigDecimal, BigDecimal> {
    val paid = BigDecimal(order.detail.str("totalPay") ?: "0")
    val cost = paid.multiply(BigDecimal(c.state.seed.breakContractRate.toString())).setScale(2, RoundingMode.HALF_UP)
    val refunded = c.state.afterOrders[order.subscriptionNo]?.refunds.orEmpty()
        .fold(BigDecimal.ZERO) { s, r -> s + BigDecimal(r.str("documentAmount") ?: "0") }
    return Triple(paid, cost, (paid - cost - refunded).max(BigDecimal.ZERO))
}

/** POST /phone/refundOrder/v2/queryRefundAmount {subscriptionOrderId} -> RefundAmountResponse{totalAmount, defaultAmount, refundAmount}. */
fun queryRefundAmount(c: Call): Reply {
    val id = c.field("subscriptionOrderId")
    val order = c.user.orders.firstOrNull { !id.isNullOrEmpty() && it.detail.str("id") == id } ?: return refuse("订单不存在", "404")
    val (paid, cost, refund) = refundAmounts(c, order)
    return ok(mapOf("totalAmount" to yuan(paid), "defaultAmount" to yuan(cost), "refundAmount" to yuan(refund)))
}

/** POST phone/refundOrders/v2/action/queryRefundAmount {params{id, memberCode, subscriptionNo}} -> BreakContractBean{damagePrice, remainPrice}. */
fun queryRefundCost(c: Call): Reply {
    val (order, _) = afterOrderOf(c, c.params.str("subscriptionNo")) ?: return refuse("订单不存在", "404")
    val (_, cost, refund) = refundAmounts(c, order)
    return ok(mapOf("damagePrice" to cost.toDouble(), "remainPrice" to refund.toDouble()))
}

/**
 * POST phone/refundOrders/v2/ UnSubsBean{id, memberCode, subscriptionNo, refundReason (a reason id),
 * remark, refundVoucher[]} -> records a refund under review for the computed amount; an order may
 * have one application under review, and the reason must be one of the list's.
 */
fun submitRefund(c: Call): Reply {
    val (order, ao) = afterOrderOf(c, c.obj.str("subscriptionNo")) ?: return refuse("订单不存在", "404")
    if (c.obj.str("id") != order.detail.str("id")) return refuse("订单不存在", "404")
    val reason = c.state.seed.applyReasons.firstOrNull { it.str("id") == c.obj.str("refundReason") } ?: return refuse("请选择退订原因", "400")
    if (ao.refunds.any { it.int("status") == 3 }) return refuse("该订单已有退订申请在审核中")
    val (_, _, refund) = refundAmounts(c, order)
    val n = c.state.afterOrders.values.sumOf { it.refunds.size } + 1
    ao.refunds += JsonObject().apply {
        addProperty("id", "RF" + (9000 + n))
        addProperty("refundNo", "TK" + order.subscriptionNo.removePrefix("SUB") + "%02d".format(n))
        addProperty("documentAmount", yuan(refund))
        addProperty("status", 3)
        addProperty("refundReason", reason.str("reason"))
        addProperty("remark", c.obj.str("remark").orEmpty())
        addProperty("creatorName", c.user.name)
        addProperty("modifiedTime", SubsState.formatTime(c.now))
        addProperty("refundChannel", "原路退回")
        add("refundVoucher", c.obj.get("refundVoucher")?.takeIf { it.isJsonArray } ?: JsonArray())
    }
    return ok(true)
}
