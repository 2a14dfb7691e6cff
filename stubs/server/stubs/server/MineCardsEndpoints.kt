// Stand-in for the subscription backend, which can't be had: the mine tab's card pack (coupons and
// exchange codes), certificates (OCR of uploaded photos, licence audit), emergency contact and
// invoice titles. Seed data under "mineCards" in seed.json; live state per SubsState below.
package stubs.server

import com.google.gson.JsonObject
import java.security.MessageDigest

// ---------------------------------------------------------------- seed

/** com.zallezo.subscription.common.second.data.CardTypeInfo */
class SeedCouponType {
    var id: String = ""
    var couponName: String = ""
    var brief: String = ""
    var description: String = ""
    var explanation: String = ""
    /** 1 subscription, 2 charging, 3 service, 4 goods: the card pack's tabs. */
    var discountKind: Int = 1
    /** 1 discount (couponValue a fraction), 2 voucher (couponValue in yuan), 3 deduction (discountValue). */
    var discountType: Int = 2
    var discountValueType: Int = 0
    var couponValue: String = ""
    var discountValue: String = ""
    var thresholdType: String = "0"
    var thresholdAmount: Double = 0.0
    var validityDays: Int = 30
    var channelSourceList: List<String> = listOf("1")
}

class SeedCoupon {
    var id: String = ""
    var phone: String = ""
    var couponTypeId: String = ""
    /** 1 unused, 2 used, 3 expired, 5 invalid (an unused one past its endDate counts as expired). */
    var status: Int = 1
    var srcActivityType: Int = 1
    var startDate: String = ""
    var endDate: String = ""
}

class SeedExchangeCode {
    var code: String = ""
    var couponTypeIds: List<String> = emptyList()
}

class SeedRelationship {
    var id: Int = 0
    var relationship: String = ""
}

/** What OCR reads off a member's photos; the entry with phone "" serves every other member. */
class SeedIdentity {
    var phone: String = ""
    var name: String = ""
    var idcard: String = ""
    var sex: String = ""
    var nation: String = ""
    var birthday: String = ""
    var address: String = ""
    var authority: String = ""
    var timelimit: String = ""
    var fileNumber: String = ""
    var driverType: String = "C1"
    var beginDate: String = ""
    var endDate: String = ""
}

class SeedLicence {
    var phone: String = ""
    /** 1 ID card, 2 driving licence. */
    var licenseType: Int = 1
    var name: String = ""
    var licenseNumber: String = ""
    var archiveNumber: String = ""
    var licenseFrontImage: String = ""
    var licenseVersoImage: String = ""
    /** 0 pending, 1 passed, 2 failed (may re-upload), 3 abnormal, 4 failed. */
    var auditStatus: Int = 1
    var failMessage: String = ""
}

class SeedContact {
    var phone: String = ""
    var name: String = ""
    var contactPhone: String = ""
    var relation: Int = 0
}

class SeedInvoice {
    var phone: String = ""
    var companyName: String = ""
    var taxpayerNumber: String = ""
    var openingBank: String = ""
    var openingBankAccount: String = ""
    var address: String = ""
    var telephone: String = ""
}

class MineCardsSeed {
    var couponTypes: List<SeedCouponType> = emptyList()
    var coupons: List<SeedCoupon> = emptyList()
    var exchangeCodes: List<SeedExchangeCode> = emptyList()
    var relationships: List<SeedRelationship> = emptyList()
    var identities: List<SeedIdentity> = emptyList()
    var licences: List<SeedLicence> = emptyList()
    var contacts: List<SeedContact> = emptyList()
    var invoices: List<SeedInvoice> = emptyList()
}

// ---------------------------------------------------------------- state

class Coupon(val id: String, val vipCode: String, val type: SeedCouponType, var status: Int, val srcActivityType: Int,
             val startDate: String, val endDate: String, val acquireTime: String, val couponCode: String)

class Licence(var licenseType: Int, var name: String, var licenseNumber: String, var archiveNumber: String,
              var front: String, var verso: String, var auditStatus: Int, var failMessage: String)

class Contact(val id: String, var name: String, var phone: String, var relation: Int)

class Invoice(val id: String, var companyName: String, var taxpayerNumber: String, var openingBank: String,
              var openingBankAccount: String, var address: String, var telephone: String)

/** The mine cards' part of the state: per member (vipCode) lists, seeded from [MineCardsSeed]. */
class MineCardsState(private val state: SubsState) {
    val seed: MineCardsSeed = state.seed.mineCards
    val coupons = ArrayList<Coupon>()
    /** Exchange codes already turned into coupons (upper-case MD5 of the code). */
    val usedCodes = HashSet<String>()
    val licences = LinkedHashMap<String, MutableList<Licence>>()
    val contacts = LinkedHashMap<String, Contact>()
    val invoices = LinkedHashMap<String, MutableList<Invoice>>()
    private var nextId = 1L

    init {
        val byPhone = { phone: String -> state.usersByPhone[phone]?.vipCode }
        for (c in seed.coupons) {
            val vip = byPhone(c.phone) ?: continue
            val type = seed.couponTypes.firstOrNull { it.id == c.couponTypeId } ?: continue
            coupons += Coupon(c.id.ifEmpty { newId("C") }, vip, type, c.status, c.srcActivityType, c.startDate, c.endDate,
                c.startDate, "CP" + c.id)
        }
        for (l in seed.licences) {
            val vip = byPhone(l.phone) ?: continue
            licences.getOrPut(vip) { ArrayList() } += Licence(l.licenseType, l.name, l.licenseNumber, l.archiveNumber,
                l.licenseFrontImage, l.licenseVersoImage, l.auditStatus, l.failMessage)
        }
        for (k in seed.contacts) {
            val vip = byPhone(k.phone) ?: continue
            contacts[vip] = Contact(newId("EC"), k.name, k.contactPhone, k.relation)
        }
        for (i in seed.invoices) {
            val vip = byPhone(i.phone) ?: continue
            invoices.getOrPut(vip) { ArrayList() } += Invoice(newId("INV"), i.companyName, i.taxpayerNumber, i.openingBank,
                i.openingBankAccount, i.address, i.telephone)
        }
    }

    fun newId(prefix: String) = prefix + (nextId++)

    /** Status as of [now]: an unused coupon past its end date is expired (3). */
    fun statusAt(c: Coupon, now: Long): Int {
        val end = SubsState.parseTime(c.endDate)
        return if (c.status == 1 && end != null && end < now) 3 else c.status
    }
}

// ---------------------------------------------------------------- coupons

fun couponOut(c: Call, k: Coupon): Map<String, Any?> = mapOf(
    "id" to k.id, "couponCode" to k.couponCode, "couponName" to k.type.couponName, "couponTypeId" to k.type.id,
    "discountKind" to k.type.discountKind, "discountType" to k.type.discountType.toString(),
    "acquireTime" to k.acquireTime, "createdTime" to k.acquireTime, "startDate" to k.startDate, "endDate" to k.endDate,
    "status" to c.state.mineCards.statusAt(k, c.now), "srcActivityType" to k.srcActivityType,
    "channelSourceList" to k.type.channelSourceList,
    "couponType" to mapOf(
        "id" to k.type.id, "couponName" to k.type.couponName, "brief" to k.type.brief,
        "description" to k.type.description, "explanation" to k.type.explanation,
        "discountKind" to k.type.discountKind.toString(), "discountType" to k.type.discountType,
        "discountValueType" to k.type.discountValueType, "couponValue" to k.type.couponValue,
        "discountValue" to k.type.discountValue, "thresholdType" to k.type.thresholdType,
        "thresholdAmount" to k.type.thresholdAmount, "validityDays" to k.type.validityDays.toString(),
    ),
)

private fun page(c: Call, list: List<Map<String, Any?>>): Reply {
    val pageNo = (c.obj.int("pageNo") ?: 1).coerceAtLeast(1)
    val pageSize = (c.obj.int("pageSize") ?: 10).coerceIn(1, 100)
    val from = ((pageNo - 1) * pageSize).coerceAtMost(list.size)
    val records = list.subList(from, (from + pageSize).coerceAtMost(list.size))
    return ok(RecordsOut(pageNo, pageSize, list.size, (list.size + pageSize - 1) / pageSize, records))
}

private fun memberCoupons(c: Call) = c.state.mineCards.coupons.filter { it.vipCode == c.user.vipCode }

/**
 * POST phone/coupons/action/countByDiscountKind, RequestParam<CardMemberId> -> CardCount {"0": all
 * unused, "1".."4": unused of that kind}, as strings.
 */
fun couponsCountByKind(c: Call): Reply {
    val unused = memberCoupons(c).filter { c.state.mineCards.statusAt(it, c.now) == 1 }
    return ok((0..4).associate { kind ->
        kind.toString() to unused.count { kind == 0 || it.type.discountKind == kind }.toString()
    })
}

/**
 * POST phone/coupons/action/queryNotUsedByPage, RequestParam<CardMemberId or CardListParams
 * {memberId, discountKind}> -> RecordsBean<MineCardInfo> of the member's unused coupons (of that
 * kind unless it is 0 or absent), the soonest ending first.
 */
fun couponsNotUsedByPage(c: Call): Reply {
    val kind = c.params.int("discountKind") ?: 0
    val list = memberCoupons(c)
        .filter { c.state.mineCards.statusAt(it, c.now) == 1 && (kind == 0 || it.type.discountKind == kind) }
        .sortedBy { it.endDate }
        .map { couponOut(c, it) }
    return page(c, list)
}

/** POST phone/coupons/action/queryExpiredAndUsedCouponByPage -> the member's used, expired and invalid coupons, latest ending first. */
fun couponsExpiredAndUsedByPage(c: Call): Reply {
    val list = memberCoupons(c)
        .filter { c.state.mineCards.statusAt(it, c.now) != 1 }
        .sortedByDescending { it.endDate }
        .map { couponOut(c, it) }
    return page(c, list)
}

fun md5Upper(s: String): String =
    MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02X".format(it) }

/**
 * POST phone/exchangeCode/action/receive, {vipCode, vipId, exchangeCodeIndex, phone} ->
 * List<MineCardInfo>. exchangeCodeIndex is the MD5 of the typed code (as the app sends it); a code
 * the backend holds turns into its coupons for the token's member, once: a second use is refused.
 */
fun exchangeCodeReceive(c: Call): Reply {
    val index = c.field("exchangeCodeIndex")?.trim()?.uppercase().orEmpty()
    if (index.isEmpty()) return refuse("请输入兑换码", "10030")
    val code = c.state.mineCards.seed.exchangeCodes.firstOrNull { md5Upper(it.code) == index }
        ?: return refuse("兑换码无效", "10031")
    if (!c.state.mineCards.usedCodes.add(index)) return refuse("兑换码已被使用", "10032")
    val now = c.now
    val out = code.couponTypeIds.mapNotNull { id -> c.state.mineCards.seed.couponTypes.firstOrNull { it.id == id } }.map { t ->
        val k = Coupon(c.state.mineCards.newId("C"), c.user.vipCode, t, 1, 1, SubsState.formatTime(now),
            SubsState.formatTime(now + t.validityDays * 24L * 3600_000L), SubsState.formatTime(now), code.code)
        c.state.mineCards.coupons += k
        couponOut(c, k)
    }
    return ok(out, "兑换成功")
}

// ---------------------------------------------------------------- certificates

/** The upload of a file URL that phone/oss/inputFile answered, or null when none was uploaded. */
private fun uploaded(c: Call, url: String): Any? {
    val name = url.substringAfterLast("oss/", "").substringBefore('?')
    return if (name.isEmpty()) null else c.state.uploads[name]
}

private fun identityOf(c: Call): SeedIdentity? = c.state.mineCards.seed.identities.let { ids ->
    ids.firstOrNull { it.phone == c.user.phone } ?: ids.firstOrNull { it.phone.isEmpty() }
}

/**
 * POST phone/chinaDataPay/v2/action/identityOcrRecognize, form {filepath, type (1 front, 2 back)}
 * -> OCRIdCard {data}. The file must be one uploaded through phone/oss/inputFile; the fields are
 * the identity the member's photos show (seed "identities").
 */
fun identityOcrRecognize(c: Call): Reply {
    val path = c.field("filepath")?.trim().orEmpty()
    if (path.isEmpty() || uploaded(c, path) == null) return refuse("图片不存在，请重新上传", "10040")
    val id = identityOf(c) ?: return refuse("识别失败，请重新上传清晰的证件照片", "10041")
    val data = if (c.field("type") == "2") mapOf("authority" to id.authority, "timelimit" to id.timelimit)
    else mapOf("name" to id.name, "idcard" to id.idcard, "sex" to id.sex, "nation" to id.nation,
        "birthday" to id.birthday, "address" to id.address)
    return ok(mapOf("data" to data))
}

/**
 * POST phone/chinaDataPay/v2/action/driverOcrRecognize, form {filepath, type (3 front, 4 back)}
 * -> DriverOcrResponse {data: {info_Positive, info_negative}}; the front fills info_Positive, the
 * back info_negative. Same file rule as identityOcrRecognize.
 */
fun driverOcrRecognize(c: Call): Reply {
    val path = c.field("filepath")?.trim().orEmpty()
    if (path.isEmpty() || uploaded(c, path) == null) return refuse("图片不存在，请重新上传", "10040")
    val id = identityOf(c) ?: return refuse("识别失败，请重新上传清晰的证件照片", "10041")
    val front = c.field("type") != "4"
    val positive = if (front) mapOf("name" to id.name, "idcard" to id.idcard, "sex" to id.sex, "address" to id.address,
        "birthday" to id.birthday, "type" to id.driverType, "begin_date" to id.beginDate, "end_date" to id.endDate,
        "firstGetDocDate" to id.beginDate, "nationality" to "中国") else mapOf()
    val negative = if (front) mapOf() else mapOf("name" to id.name, "idcard" to id.idcard, "file_number" to id.fileNumber,
        "record" to "", "barcode" to "")
    return ok(mapOf("data" to mapOf("info_Positive" to positive, "info_negative" to negative)))
}

/**
 * The audit of a committed licence: an ID card passes when its number is a valid ID number; a
 * driving licence passes when its number is the member's ID number and its archive number has 12
 * digits, else it fails (2) and may be uploaded again.
 */
private fun audit(l: Licence, idNumber: String?) {
    val ok = when (l.licenseType) {
        1 -> isIdNumber(l.licenseNumber)
        else -> l.licenseNumber.equals(idNumber, ignoreCase = true) && Regex("\\d{12}").matches(l.archiveNumber)
    }
    l.auditStatus = if (ok) 1 else 2
    l.failMessage = if (ok) "" else "驾驶证信息与身份证信息不一致"
}

fun isIdNumber(s: String): Boolean {
    if (!Regex("[1-9]\\d{16}[\\dXx]").matches(s)) return false
    val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    val sum = (0 until 17).sumOf { (s[it] - '0') * w[it] }
    return "10X98765432"[sum % 11] == s[17].uppercaseChar()
}

private fun licencesFrom(o: JsonObject): List<Licence>? {
    val arr = (o.get("vipLicences") ?: o.get("vipCodeList"))?.takeIf { it.isJsonArray }?.asJsonArray ?: return null
    return arr.filter { it.isJsonObject }.map { it.asJsonObject }.map {
        Licence(it.int("licenseType") ?: 0, it.str("name").orEmpty().trim(), it.str("licenseNumber").orEmpty().trim(),
            it.str("archiveNumber").orEmpty().trim(), it.str("licenseFrontImage").orEmpty(),
            it.str("licenseVersoImage").orEmpty(), 0, "")
    }
}

private fun contactRefusal(name: String, phone: String, relation: Int?): Reply? = when {
    name.isEmpty() -> refuse("请填写紧急联系人", "10050")
    !Regex("1[3-9]\\d{9}").matches(phone) -> refuse("请填写正确手机号", "10051")
    relation == null || relation !in 0..3 -> refuse("请选择紧急联系人关系", "10052")
    else -> null
}

/**
 * POST phone/vipLicence/commitAudit, IdCardCommitAudit {vipEmergencyContact, vipLicences} -> null.
 * Needs the ID card (type 1) and the driving licence (type 2) with their names and numbers, and an
 * emergency contact; stores them, audits the licences and marks the member as having real-name
 * details (isRealName = 1).
 */
fun licenceCommitAudit(c: Call): Reply {
    val o = c.obj
    val list = licencesFrom(o) ?: return refuse("请上传证件信息", "10020")
    val idCard = list.firstOrNull { it.licenseType == 1 } ?: return refuse("请上传身份证", "10021")
    val drive = list.firstOrNull { it.licenseType == 2 } ?: return refuse("请上传驾驶证", "10022")
    if (idCard.name.isEmpty() || idCard.licenseNumber.isEmpty()) return refuse("请填写真实姓名和身份证号", "10023")
    if (drive.licenseNumber.isEmpty()) return refuse("请填写驾照号", "10024")
    val ec = o.get("vipEmergencyContact")?.takeIf { it.isJsonObject }?.asJsonObject ?: return refuse("请填写紧急联系人", "10050")
    val name = ec.str("name").orEmpty().trim()
    val phone = ec.str("phone").orEmpty().trim()
    contactRefusal(name, phone, ec.int("relation"))?.let { return it }
    audit(idCard, null)
    audit(drive, idCard.licenseNumber)
    val ms = c.state.mineCards
    ms.licences[c.user.vipCode] = mutableListOf(idCard, drive)
    ms.contacts[c.user.vipCode] = Contact(ms.newId("EC"), name, phone, ec.int("relation")!!)
    c.user.isRealName = 1
    if (idCard.auditStatus == 1) c.user.name = idCard.name
    return ok(null, "提交成功")
}

/**
 * POST phone/vipLicence/v2/modifyAudit, IdCardCommitAudit {vipLicences: [driving licence]} -> true.
 * Replaces the member's driving licence (only one that failed its audit may be replaced) and
 * audits it again against the ID card; answers true.
 */
fun licenceModifyAudit(c: Call): Reply {
    val drive = licencesFrom(c.obj)?.firstOrNull { it.licenseType == 2 } ?: return refuse("请上传驾驶证", "10022")
    val mine = c.state.mineCards.licences[c.user.vipCode] ?: return refuse("请先完成实名认证", "10025")
    val old = mine.firstOrNull { it.licenseType == 2 } ?: return refuse("请先完成实名认证", "10025")
    if (old.auditStatus != 2) return refuse("驾驶证当前无需重新认证", "10026")
    if (drive.licenseNumber.isEmpty()) return refuse("请填写驾照号", "10024")
    audit(drive, mine.firstOrNull { it.licenseType == 1 }?.licenseNumber)
    mine[mine.indexOf(old)] = drive
    // the app's view model takes a non-null body here (LiveData<Any>): a null one never reaches the page
    return ok(true, "提交成功")
}

/** POST phone/vipLicence/v2/action/queryLicense, RequestParam<VipCode> -> List<VipLicencesBack> of the token's member. */
fun licenceQuery(c: Call): Reply {
    val list = c.state.mineCards.licences[c.user.vipCode].orEmpty().map {
        mapOf("licenseType" to it.licenseType, "name" to it.name, "licenseNumber" to it.licenseNumber,
            "archiveNumber" to it.archiveNumber, "licenseFrontImage" to c.url(it.front),
            "licenseVersoImage" to c.url(it.verso), "vipCode" to c.user.vipCode, "auditStatus" to it.auditStatus,
            "auditFailCause" to it.failMessage, "failMessage" to it.failMessage)
    }
    return ok(list)
}

// ---------------------------------------------------------------- emergency contact

private fun contactOut(c: Call, k: Contact) =
    mapOf("id" to k.id, "name" to k.name, "phone" to k.phone, "relation" to k.relation, "vipCode" to c.user.vipCode)

/** POST phone/vipEmergencyContact/action/queryOne, RequestParam<VipCode> -> VipEmergencyContact, or null when none. */
fun emergencyContactQueryOne(c: Call): Reply =
    ok(c.state.mineCards.contacts[c.user.vipCode]?.let { contactOut(c, it) })

/** POST phone/vipEmergencyContact/v2/, VipEmergencyContact {name, phone, relation, vipCode, id} -> null: saves the member's contact. */
fun emergencyContactSave(c: Call): Reply {
    val o = c.obj
    val name = o.str("name").orEmpty().trim()
    val phone = o.str("phone").orEmpty().trim()
    val relation = o.int("relation")
    contactRefusal(name, phone, relation)?.let { return it }
    val ms = c.state.mineCards
    val k = ms.contacts[c.user.vipCode]
    if (k == null) ms.contacts[c.user.vipCode] = Contact(ms.newId("EC"), name, phone, relation!!)
    else { k.name = name; k.phone = phone; k.relation = relation!! }
    return ok(null, "保存成功")
}

/** GET /phone/vipEmergencyContact/v2/action/queryList -> List<RelationShip> {id, relationship}. */
fun emergencyContactRelations(c: Call): Reply =
    ok(c.state.mineCards.seed.relationships.map { mapOf("id" to it.id, "relationship" to it.relationship) })

// ---------------------------------------------------------------- invoices

private fun invoiceOut(c: Call, i: Invoice) = mapOf(
    "id" to i.id, "companyName" to i.companyName, "taxpayerNumber" to i.taxpayerNumber, "openingBank" to i.openingBank,
    "openingBankAccount" to i.openingBankAccount, "address" to i.address, "telephone" to i.telephone,
    "vipCode" to c.user.vipCode)

/** The six fields of an invoice title, trimmed; the refusal names the first one left empty. */
private fun invoiceFields(o: JsonObject): Pair<List<String>, Reply?> {
    val keys = listOf("companyName" to "请填入公司全称", "taxpayerNumber" to "请填入纳税人识别号", "openingBank" to "请填入开户行",
        "openingBankAccount" to "请填入开户行账号", "address" to "请填入地址", "telephone" to "请填入电话")
    val values = keys.map { o.str(it.first).orEmpty().trim() }
    val empty = values.indexOfFirst { it.isEmpty() }
    return values to (if (empty >= 0) refuse(keys[empty].second, "10060") else null)
}

/** POST phone/vipInvoice/, CreateReceiptParams -> null: adds an invoice title for the token's member. */
fun invoiceCreate(c: Call): Reply {
    val (v, refusal) = invoiceFields(c.obj)
    refusal?.let { return it }
    val ms = c.state.mineCards
    ms.invoices.getOrPut(c.user.vipCode) { ArrayList() } += Invoice(ms.newId("INV"), v[0], v[1], v[2], v[3], v[4], v[5])
    return ok(null, "创建成功")
}

/** PUT phone/vipInvoice/, EditReceiptParams with its id -> null: edits one of the member's titles. */
fun invoiceEdit(c: Call): Reply {
    val id = c.obj.str("id").orEmpty()
    val i = c.state.mineCards.invoices[c.user.vipCode]?.firstOrNull { it.id == id } ?: return refuse("发票抬头不存在", "404")
    val (v, refusal) = invoiceFields(c.obj)
    refusal?.let { return it }
    i.companyName = v[0]; i.taxpayerNumber = v[1]; i.openingBank = v[2]
    i.openingBankAccount = v[3]; i.address = v[4]; i.telephone = v[5]
    return ok(null, "修改成功")
}

/** DELETE phone/vipInvoice/{id} -> null: removes one of the member's titles. */
fun invoiceDelete(c: Call): Reply {
    val id = c.pathParams["id"].orEmpty()
    val list = c.state.mineCards.invoices[c.user.vipCode]
    if (list == null || !list.removeAll { it.id == id }) return refuse("发票抬头不存在", "404")
    return ok(null, "删除成功")
}

/** POST phone/vipInvoice/action/queryList, RequestParam<VipInfo> -> List<EditReceiptParams> of the token's member, oldest first. */
fun invoiceQueryList(c: Call): Reply =
    ok(c.state.mineCards.invoices[c.user.vipCode].orEmpty().map { invoiceOut(c, it) })
