// Stand-in for the subscription backend, which can't be had: the stand-in's in-memory state
// (users, tokens, SMS codes, messages, orders) and the seed data it starts from (seed.json).
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// ---------------------------------------------------------------- seed file shapes (seed.json)

class SeedCity {
    var city: String = ""
    var cityCode: Int = 0
    var isLocation: Int = 0
    var isMinDistance: Int = 0
    var isDefaultCity: Int = 0
    var latitude: String = ""
    var longitude: String = ""
}

class SeedBanner {
    var id: String = ""
    var name: String = ""
    var type: String = ""
    /** Empty: every city. */
    var cityCodes: List<Int> = emptyList()
    /** Empty: every channel. */
    var channelSources: List<String> = emptyList()
    var display: Int = 1
    var sort: Int = 0
    var jumpType: Int = 0
    var pageUrl: String = ""
    var jumpUrl: String = ""
    var clauseCode: String = ""
    var newsId: String = ""
    var image: String = ""
    var createdTime: String = ""
}

class SeedNews {
    var newsId: String = ""
    var newsTitle: String = ""
    var newsSubTitle: String = ""
    var composeType: Int = 1
    var cover: String = ""
    /** Empty: every city. */
    var cityCodes: List<Int> = emptyList()
    var createdTime: String = ""
    var viewNum: Int = 0
    var likeNum: Int = 0
    var sort: Int = 100
}

class SeedIntro {
    var channelSource: String = ""
    var images: List<String> = emptyList()
}

/** The app version the backend holds (home's update check). */
class SeedAppVersion {
    var version: String = "1.0"
    var updateDesc: String = ""
    /** 1: the user may skip it; 2: the update is required. */
    var forceUpgrade: Int = 1
    var forceJumpBrowser: Int = 0
    /** The package's file name under download/. */
    var file: String = "app.apk"
}

class SeedHotline {
    var id: String = ""
    var hotline: String = ""
}

/** A notification (to every user) or an order message (inside a seed user). */
class SeedMessage {
    var id: String = ""
    var systemMsgId: String = ""
    var title: String = ""
    var content: String = ""
    var image: String = ""
    var sendTime: String = ""
    var orderType: String? = null
    var subscriptionNo: String? = null
}

class SeedUser {
    var id: String = ""
    var phone: String = ""
    var nickName: String = ""
    var name: String = ""
    var isRealName: Int = 0
    var vipCode: String = ""
    var memberId: String = ""
    var inviteCode: String = ""
    var headImg: String = ""
    var readMessageIds: List<String> = emptyList()
    /** OrderDetail-shaped objects; may add `createdTime`. */
    var orders: List<JsonObject> = emptyList()
    var messages: List<SeedMessage> = emptyList()
}

class Seed {
    var avatar: String = "img/avatar.png"
    /** Minutes an unpaid order (status 1) waits for payment before it is cancelled. */
    var orderPayMinutes: Int = 30
    var cities: List<SeedCity> = emptyList()
    var banners: List<SeedBanner> = emptyList()
    var news: List<SeedNews> = emptyList()
    var introductions: List<SeedIntro> = emptyList()
    var hotlines: List<SeedHotline> = emptyList()
    /** The address of the common-questions H5 page. */
    var commonQuestionH5: String = ""
    var notifications: List<SeedMessage> = emptyList()
    var users: List<SeedUser> = emptyList()
    // what follows an order: contracts, vouchers, refunds, check reports, violations (AfterOrderEndpoints.kt)
    var afterOrders: List<AfterOrder> = emptyList()
    var applyReasons: List<JsonObject> = emptyList()
    /** The share of an order's payment kept as the break-contract cost when it is unsubscribed. */
    var breakContractRate: Double = 0.2
    // subscribing catalogue (SubsEndpoints.kt)
    var subsPackages: List<SeedSubsPackage> = emptyList()
    var rightsPackages: List<SeedRightsPackage> = emptyList()
    var businessHours: List<SeedBusinessHours> = emptyList()
    var rentalWindows: List<SeedRentalWindow> = emptyList()
    var carVersions: List<SeedCarVersion> = emptyList()
    var optionalPackageGroups: List<SeedOptionalGroup> = emptyList()
    var appreciationServices: List<SeedAppreciationService> = emptyList()
    // the gpay cashier (CashierEndpoints.kt)
    var cashier: SeedCashier = SeedCashier()
    // home: new members' gift coupons (MineCardInfo-shaped, validityDays) and the app version
    var newGifts: List<JsonObject> = emptyList()
    var appVersion: SeedAppVersion = SeedAppVersion()
    /** The mine tab's card pack, certificates, emergency contacts and invoice titles (MineCardsEndpoints.kt). */
    var mineCards: MineCardsSeed = MineCardsSeed()

    companion object {
        /** The seed: the class-path resource `/seed.json` (Maven copies stubs/server/seed.json there). */
        fun load(): Seed {
            val res = SubsServer::class.java.getResourceAsStream("/seed.json")
                ?: throw IllegalStateException("subs-server: no /seed.json on the class path")
            return res.use { parse(InputStreamReader(it, StandardCharsets.UTF_8).readText()) }
        }

        fun parse(text: String): Seed = Gson().fromJson(text, Seed::class.java)
    }
}

// ---------------------------------------------------------------- live state

class User(
    val id: String,
    /** Plain 11-digit phone. */
    val phone: String,
    var nickName: String,
    var name: String,
    var isRealName: Int,
    val vipCode: String,
    val memberId: String,
    val inviteCode: String,
    var headImg: String,
    val createdAt: Long,
) {
    /** 1 from the login that created the user until the next login. */
    var isNew: Int = 0
    var invitedBy: String? = null
    val readMessageIds: MutableSet<String> = LinkedHashSet()
    val orders: MutableList<Order> = ArrayList()

    val maskedPhone: String get() = if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
}

/**
 * An order: [detail] holds the app's OrderDetail fields (more may be added by later endpoints),
 * [createdAt] when it was made. Status values as the Mine order card reads them:
 * 1 awaiting payment, 2 awaiting pick-up, 3 in use; [STATUS_CANCELLED] and [STATUS_RETURNED] end it.
 */
class Order(val detail: JsonObject, val createdAt: Long) {
    val status: Int get() = detail.int("subscriptionStatus") ?: 0
    val subscriptionNo: String get() = detail.str("subscriptionNo") ?: ""

    companion object {
        const val STATUS_AWAITING_PAYMENT = 1
        const val STATUS_AWAITING_PICKUP = 2
        const val STATUS_IN_USE = 3
        // as the order list and detail read them (second OrderState)
        const val STATUS_RETURNED = 4
        const val STATUS_CANCELLED = 6
        val IN_PROGRESS = setOf(STATUS_AWAITING_PAYMENT, STATUS_AWAITING_PICKUP, STATUS_IN_USE)
    }
}

class Token(val token: String, val userId: String, val deviceId: String?, val issuedAt: Long, var expiresAt: Long)

class SmsCode(val phone: String, val code: String, val issuedAt: Long) {
    var failedAttempts = 0
    /** Set once a login used it (codes are single-use). */
    var used = false
}

class Message(
    val id: String,
    /** [TYPE_NOTIFY] or [TYPE_ORDER]. */
    val type: Int,
    /** null: sent to every user. */
    val vipCode: String?,
    val systemMsgId: String,
    val title: String,
    val content: String,
    val image: String,
    val sendTime: String,
    val orderType: String?,
    val subscriptionNo: String?,
) {
    companion object {
        const val TYPE_NOTIFY = 1
        const val TYPE_ORDER = 2
    }
}

/**
 * Everything the stand-in knows. Handlers run one at a time (the server locks this object around
 * each), so plain collections are enough.
 */
class SubsState(val seed: Seed, private val clock: () -> Long) {
    private val random = SecureRandom()

    val usersById = LinkedHashMap<String, User>()
    val usersByPhone = LinkedHashMap<String, User>()
    val tokens = LinkedHashMap<String, Token>()
    /** The last code issued to each phone. */
    val smsCodes = LinkedHashMap<String, SmsCode>()
    /** What follows each order, by subscription number (AfterOrderEndpoints.kt); applied refunds are added. */
    val afterOrders: MutableMap<String, AfterOrder> = seed.afterOrders.associateByTo(LinkedHashMap()) { it.subscriptionNo }
    /** News likes: newsId -> vipCodes of the members who like it. */
    val newsLikes = LinkedHashMap<String, MutableSet<String>>()
    val messages = ArrayList<Message>()
    /** Uploaded files (phone/oss/inputFile): name -> content type and bytes, served at oss/<name>. */
    val uploads = LinkedHashMap<String, Pair<String, ByteArray>>()
    /** Orders handed to the cashier, by payId (CashierEndpoints.kt). */
    val payOrders = LinkedHashMap<String, PayOrder>()
    /** The card pack, licences, emergency contacts and invoice titles (MineCardsEndpoints.kt), made on first use. */
    val mineCards by lazy { MineCardsState(this) }
    /** vipCodes of the members whose new-member gifts were handed out (once each). */
    val newGiftsGiven = HashSet<String>()

    private var nextUserId = 10000001L
    private var nextMessageId = 1L
    private var nextOrderSeq = 1L

    init {
        for (n in seed.notifications) {
            messages += Message(n.id.ifEmpty { newMessageId() }, Message.TYPE_NOTIFY, null, n.systemMsgId, n.title,
                n.content, n.image, n.sendTime, null, null)
        }
        for (su in seed.users) {
            val u = User(su.id, su.phone, su.nickName.ifEmpty { defaultNickName(su.phone) }, su.name, su.isRealName,
                su.vipCode.ifEmpty { "VIP" + su.id }, su.memberId.ifEmpty { "M" + su.id },
                su.inviteCode.ifEmpty { newInviteCode() }, su.headImg.ifEmpty { seed.avatar }, clock())
            u.readMessageIds += su.readMessageIds
            for (o in su.orders) {
                val created = o.str("createdTime")?.let { parseTime(it) } ?: clock()
                u.orders += Order(o.deepCopy(), created)
            }
            for (m in su.messages) {
                messages += Message(m.id.ifEmpty { newMessageId() }, Message.TYPE_ORDER, u.vipCode, m.systemMsgId, m.title,
                    m.content, m.image, m.sendTime, m.orderType, m.subscriptionNo)
            }
            addUser(u)
            su.id.toLongOrNull()?.let { if (it >= nextUserId) nextUserId = it + 1 }
        }
        addSeedUnpaidOrders(this)
    }

    private fun addUser(u: User) {
        usersById[u.id] = u
        usersByPhone[u.phone] = u
    }

    /** The user of [phone], created (with isNew = 1) on first use. */
    fun userForLogin(phone: String): User {
        val existing = usersByPhone[phone]
        if (existing != null) {
            existing.isNew = 0
            return existing
        }
        val id = (nextUserId++).toString()
        val u = User(id, phone, defaultNickName(phone), "", 0, "VIP$id", "M$id", newInviteCode(), seed.avatar, clock())
        u.isNew = 1
        addUser(u)
        return u
    }

    fun newToken(user: User, deviceId: String?, ttlMillis: Long): Token {
        val bytes = ByteArray(24)
        random.nextBytes(bytes)
        val value = bytes.joinToString("") { "%02x".format(it) }
        val now = clock()
        val t = Token(value, user.id, deviceId, now, now + ttlMillis)
        tokens[value] = t
        return t
    }

    fun newSmsCode(length: Int): String {
        val sb = StringBuilder()
        repeat(length) { sb.append(random.nextInt(10)) }
        return sb.toString()
    }

    fun newMessageId(): String = "MSG" + (nextMessageId++)

    /** A fresh subscription number, e.g. SUB20240701000123. */
    fun newSubscriptionNo(): String =
        "SUB" + SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(Date(clock())) + "%06d".format(nextOrderSeq++)

    /** Adds an order for [user]; later endpoints (paySubscription ...) call this. */
    fun addOrder(user: User, detail: JsonObject): Order {
        val o = Order(detail, clock())
        if (detail.str("subscriptionNo").isNullOrEmpty()) detail.addProperty("subscriptionNo", newSubscriptionNo())
        if (detail.str("id").isNullOrEmpty()) detail.addProperty("id", "O" + detail.str("subscriptionNo"))
        if (detail.str("createdTime").isNullOrEmpty()) detail.addProperty("createdTime", formatTime(o.createdAt))
        user.orders += o
        return o
    }

    /** Adds a message (an order message to [user], or a notification to everyone when [user] is null). */
    fun addMessage(user: User?, type: Int, title: String, content: String, image: String = "",
                   orderType: String? = null, subscriptionNo: String? = null): Message {
        val id = newMessageId()
        val m = Message(id, type, user?.vipCode, if (type == Message.TYPE_NOTIFY) "S$id" else "", title, content, image,
            formatTime(clock()), orderType, subscriptionNo)
        messages += m
        return m
    }

    /** Cancels orders whose payment window has passed; call before reading orders. */
    fun expireUnpaidOrders(user: User) {
        val now = clock()
        for (o in user.orders) {
            if (o.status == Order.STATUS_AWAITING_PAYMENT && now >= payDeadline(o)) {
                o.detail.addProperty("subscriptionStatus", Order.STATUS_CANCELLED)
                o.detail.addProperty("remainingTime", 0)
            }
        }
    }

    fun payDeadline(o: Order): Long = o.createdAt + seed.orderPayMinutes * 60_000L

    fun messagesFor(user: User, type: Int?): List<Message> =
        messages.filter { (it.vipCode == null || it.vipCode == user.vipCode) && (type == null || it.type == type) }
            .sortedWith(compareByDescending<Message> { it.sendTime }.thenByDescending { it.id })

    fun isRead(user: User, m: Message) = m.id in user.readMessageIds

    private fun newInviteCode(): String {
        val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..6).map { chars[random.nextInt(chars.length)] }.joinToString("")
            if (usersById.values.none { it.inviteCode == code }) return code
        }
    }

    companion object {
        fun defaultNickName(phone: String) = "用户" + phone.takeLast(4)

        fun formatTime(millis: Long): String =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(millis))

        fun parseTime(s: String): Long? = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(s)?.time
        } catch (e: Exception) {
            null
        }
    }
}
