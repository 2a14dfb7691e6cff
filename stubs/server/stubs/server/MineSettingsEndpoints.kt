// Stand-in for the subscription backend, which can't be had: the mine settings' endpoints (edit
// the nickname and the head image, upload a file and serve it back, log out) and paying an unpaid
// order again from its Mine card.
package stubs.server

import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * PUT phone/vip/, body {vipCode, nickName} or {vipCode, headImg} -> UserInfoBean. Edits the
 * token's member: a nickName is trimmed and may not be empty; a headImg is stored as given (the
 * next queryVipInfo shows both).
 */
fun vipEdit(c: Call): Reply {
    val u = c.user
    val o = c.params
    if (o.has("nickName")) {
        val name = o.str("nickName")?.trim().orEmpty()
        if (name.isEmpty()) return refuse("昵称不能为空", "10005")
        u.nickName = name
    }
    if (o.has("headImg")) {
        val img = o.str("headImg")?.trim().orEmpty()
        if (img.isEmpty()) return refuse("请上传头像", "10006")
        u.headImg = img
    }
    return ok(userInfo(c, u, c.token.orEmpty()))
}

/**
 * POST phone/oss/inputFile, multipart {fileName, vipCode, dirPath, file} -> UploadPicBean
 * {authUrl, srcUrl, domainUrl}. Stores the file's bytes; they are served at the answered URL.
 */
fun ossInputFile(c: Call): Reply {
    val boundary = c.contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
        ?: return refuse("请选择文件", "10007")
    // ISO-8859-1 keeps every byte as one char, so the file part's bytes come back unchanged
    val text = String(c.rawBytes, StandardCharsets.ISO_8859_1)
    val part = text.split("--$boundary").firstOrNull { p ->
        p.substringBefore("\r\n\r\n").lines().any { it.startsWith("Content-Disposition", true) && it.contains("name=\"file\"") }
    } ?: return refuse("请选择文件", "10007")
    val headers = part.substringBefore("\r\n\r\n")
    val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(StandardCharsets.ISO_8859_1)
    if (bytes.isEmpty()) return refuse("文件为空", "10007")
    val type = headers.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim() ?: "application/octet-stream"
    val ext = if (type.contains("png")) "png" else "jpg"
    val name = UUID.randomUUID().toString().replace("-", "") + "." + ext
    c.state.uploads[name] = type to bytes
    val url = c.url("oss/$name")
    return ok(mapOf("authUrl" to url, "srcUrl" to url, "domainUrl" to c.url("")))
}

/** GET oss/{name}: a file uploaded through phone/oss/inputFile. */
fun ossFile(c: Call): Reply {
    val (type, bytes) = c.state.uploads[c.pathParams["name"].orEmpty()] ?: return Reply.Status(404, "404", "文件不存在")
    return Reply.Raw(200, type, bytes)
}

/** POST phone/vip/logout, body RequestParam<LogoutParams> -> null. Ends the request's token. */
fun vipLogout(c: Call): Reply {
    c.state.tokens.remove(c.token)
    return ok(null, "已退出登录")
}

/**
 * POST phone/v2/subscription/action/payAgainSubscription, form {orderChannel, subscriptionNo} ->
 * H5PayInfo of the token member's order, which must still await payment. Each call opens a new
 * cashier session (cashierToken, payId), kept on the order for the cashier.
 */
fun payAgainSubscription(c: Call): Reply {
    val no = c.field("subscriptionNo")?.trim().orEmpty()
    c.state.expireUnpaidOrders(c.user)
    val order = c.user.orders.firstOrNull { it.subscriptionNo == no } ?: return refuse("订单不存在", "404")
    if (order.status != Order.STATUS_AWAITING_PAYMENT) return refuse("订单已取消或已支付，无需支付", "10010")
    val cashierToken = UUID.randomUUID().toString().replace("-", "")
    val payId = "PAY" + System.nanoTime()
    order.detail.addProperty("cashierToken", cashierToken)
    order.detail.addProperty("payId", payId)
    return ok(mapOf("needPay" to true, "cashierToken" to cashierToken, "payId" to payId,
        "subscriptionNo" to order.subscriptionNo, "orderId" to (order.detail.str("id") ?: ""), "preAuthNo" to ""))
}
