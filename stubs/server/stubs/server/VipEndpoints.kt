// Stand-in for the subscription backend, which can't be had: member endpoints (SMS code, login,
// member info, in-progress orders, customer-service hotline). The SMS "gateway" is a line on stdout.
package stubs.server

import com.google.gson.JsonObject
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** An SMS code lives 5 minutes, is single-use, and dies after this many wrong tries. */
const val SMS_CODE_TTL_MILLIS = 5 * 60_000L
const val SMS_CODE_MAX_FAILURES = 5

/** The app's login page takes a code of exactly 4 digits. */
const val SMS_CODE_LENGTH = 4

/** A login token lives 7 days. */
const val TOKEN_TTL_MILLIS = 7L * 24 * 3600 * 1000

private val PHONE = Regex("1\\d{10}")

/**
 * The key the app encrypts the phone number with before sending it (LoginFragment:
 * AESUtil.encrypt(phone, "platformPassword"), AES/ECB, PKCS7 padding, Base64).
 */
private const val PHONE_AES_KEY = "platformPassword"

/**
 * The plain phone number of a request field: as given when it is plain digits, else the app's
 * AES/Base64 form decrypted. Returns "" for an empty field.
 */
fun decodePhone(raw: String?): String {
    val s = raw?.trim().orEmpty()
    if (s.isEmpty() || PHONE.matches(s) || s.all { it.isDigit() }) return s
    for (decoder in listOf(Base64.getMimeDecoder(), Base64.getUrlDecoder())) {
        try {
            val bytes = decoder.decode(s)
            val key = ByteArray(16)
            val k = PHONE_AES_KEY.toByteArray(Charsets.UTF_8)
            System.arraycopy(k, 0, key, 0, minOf(16, k.size))
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding") // = PKCS7 for 16-byte blocks
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
            return String(cipher.doFinal(bytes), Charsets.UTF_8).trim()
        } catch (e: Exception) {
            // not this encoding
        }
    }
    return s
}

/** Null when [phone] is a usable mainland mobile number, else the refusal. */
private fun checkPhone(phone: String): Reply? = when {
    phone.isEmpty() -> refuse("请输入手机号", "10001")
    !PHONE.matches(phone) -> refuse("请输入正确的手机号", "10001")
    else -> null
}

/**
 * POST phone/vip/getCaptcha, form phone (plain or as the app encrypts it) -> body null.
 * Issues a new code for the phone (replacing any earlier one) and "sends" it: prints
 * `SMS to <phone>: your code is <code>`.
 */
fun vipGetCaptcha(c: Call): Reply {
    val phone = decodePhone(c.field("phone"))
    checkPhone(phone)?.let { return it }
    val code = c.state.newSmsCode(SMS_CODE_LENGTH)
    c.state.smsCodes[phone] = SmsCode(phone, code, c.now)
    println("SMS to $phone: your code is $code")
    System.out.flush()
    return ok(null, "验证码已发送")
}

/**
 * POST phone/vip/login, form or JSON {captchaCode, deviceId, loginType, phone, inviteCode,
 * inviteActivityCode} -> UserInfoBean with a new token. Accepts only the last code issued to the
 * phone, within 5 minutes, once. Creates the member on first login (isNew = 1). A new login from
 * the same device ends that device's earlier token.
 */
fun vipLogin(c: Call): Reply {
    val phone = decodePhone(c.field("phone"))
    checkPhone(phone)?.let { return it }
    val code = c.field("captchaCode")?.trim().orEmpty()
    if (code.isEmpty()) return refuse("请输入验证码", "10002")
    val issued = c.state.smsCodes[phone] ?: return refuse("请先获取验证码", "10002")
    if (issued.used) return refuse("验证码已失效，请重新获取", "10003")
    if (c.now - issued.issuedAt > SMS_CODE_TTL_MILLIS) return refuse("验证码已过期，请重新获取", "10003")
    if (issued.failedAttempts >= SMS_CODE_MAX_FAILURES) return refuse("验证码错误次数过多，请重新获取", "10004")
    if (issued.code != code) {
        issued.failedAttempts++
        return refuse("验证码错误", "10002")
    }
    issued.used = true

    val user = c.state.userForLogin(phone)
    val inviteCode = c.field("inviteCode")?.trim().orEmpty()
    if (user.isNew == 1 && inviteCode.isNotEmpty()) {
        user.invitedBy = c.state.usersById.values.firstOrNull { it.inviteCode == inviteCode && it !== user }?.id
    }
    val deviceId = c.field("deviceId")?.trim()?.takeIf { it.isNotEmpty() }
    if (deviceId != null) {
        c.state.tokens.values.filter { it.userId == user.id && it.deviceId == deviceId }
            .forEach { it.expiresAt = Long.MIN_VALUE }
    }
    val token = c.state.newToken(user, deviceId, TOKEN_TTL_MILLIS)
    return ok(userInfo(c, user, token.token))
}

/**
 * POST phone/vip/action/queryVipInfo, body RequestParam<VipInfo> {params: {vipCode}} ->
 * UserInfoBean of the token's member (the token decides, not the vipCode sent).
 */
fun vipQueryVipInfo(c: Call): Reply = ok(userInfo(c, c.user, c.token.orEmpty()))

fun userInfo(c: Call, u: User, token: String) = UserInfoOut(
    id = u.id,
    inviteCode = u.inviteCode,
    isNew = u.isNew,
    isRealName = u.isRealName,
    memberId = u.memberId,
    nickName = u.nickName,
    token = token,
    vipCode = u.vipCode,
    phone = u.maskedPhone,
    headImg = c.url(u.headImg),
    realPhone = u.phone,
    name = u.name,
)

/**
 * POST /phone/v2/subscription/getProgressingSubscriptionOrder, body {vipCode} ->
 * List<OrderDetail>: the token member's orders awaiting payment (1), pick-up (2) or in use (3),
 * newest first. An unpaid order past its payment window is cancelled first; remainingTime is the
 * seconds left to pay.
 */
fun progressingSubscriptionOrders(c: Call): Reply {
    val user = c.user
    c.state.expireUnpaidOrders(user)
    val list = user.orders
        .filter { it.status in Order.IN_PROGRESS }
        .sortedByDescending { it.createdAt }
        .map { orderDetail(c, it) }
    return ok(list)
}

/** The app's OrderDetail for [o], with image URLs made absolute and remainingTime computed. */
fun orderDetail(c: Call, o: Order): JsonObject {
    val d = o.detail.deepCopy()
    for (k in listOf("carImage", "butlerHeadImg")) d.str(k)?.let { d.addProperty(k, c.url(it)) }
    if (!d.has("chooseCarType")) d.addProperty("chooseCarType", "")
    val remaining = if (o.status == Order.STATUS_AWAITING_PAYMENT)
        ((c.state.payDeadline(o) - c.now) / 1000).coerceAtLeast(0) else 0
    d.addProperty("remainingTime", remaining.toInt())
    return d
}

/** GET phone/customerServiceHotlines/{id} -> Hotline {hotline, id}. */
fun customerServiceHotline(c: Call): Reply {
    val id = c.pathParams["id"].orEmpty()
    val h = c.state.seed.hotlines.firstOrNull { it.id == id } ?: return refuse("未找到该客服热线", "404")
    return ok(HotlineOut(h.hotline, h.id))
}
