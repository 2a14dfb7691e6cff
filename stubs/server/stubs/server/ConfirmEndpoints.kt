// Stand-in for the subscription backend, which can't be had: the order confirmation's endpoints (the
// chosen car's details, the coupons that fit the order, the price, and placing the order), answered
// from the catalogue in seed.json and the member's card pack.
package stubs.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

/** The confirmation's own seed key `orderConfirm`: what the catalogue does not hold. */
class SeedOrderConfirm {
    /** The model name shown before the version (CarVersionDetails.versionType). */
    var carModel: String = ""
    /** The steward's fee for one delivery or one pick-up at the member's address. */
    var stewardFee: String = "0"
    var vehicleDeposit: String = "0"
    var illegalDeposit: String = "0"
}

private fun money(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).toPlainString()
private fun dec(s: String?): BigDecimal = s?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/** A member's coupon that fits an order of [amount] (the subscription amount) from [channel]. */
private fun couponFits(c: Call, k: Coupon, amount: BigDecimal, channel: String?): Boolean {
    val start = SubsState.parseTime(k.startDate)
    return k.vipCode == c.user.vipCode && c.state.mineCards.statusAt(k, c.now) == 1 && k.type.discountKind == 1 &&
        (start == null || start <= c.now) && (channel.isNullOrEmpty() || channel in k.type.channelSourceList) &&
        (!k.type.thresholdType.contains("1") || amount >= BigDecimal.valueOf(k.type.thresholdAmount))
}

/** What [k] takes off [amount]: a voucher its value (at most the amount), a discount the share it leaves off. */
private fun couponDiscount(k: Coupon, amount: BigDecimal): BigDecimal = when (k.type.discountType) {
    1 -> amount.multiply(BigDecimal.ONE - dec(k.type.couponValue))
    2 -> dec(k.type.couponValue).min(amount)
    else -> BigDecimal.ZERO
}

/** The price of an order, or the refusal's message. Field names are PriceInfo's. */
class Price(val fields: Map<String, String>, val coupon: Coupon?, val version: SeedCarVersion)

/**
 * The price from the catalogue: rent (monthly rent x months, or daily rent x days), less the
 * package's discount (its daily price against the type's shortest package's), plus the chosen
 * colour and wheel (hardware), interior (personal) and option groups; value-added services per
 * order or per day; the steward's fee for each leg with an address; less the coupon.
 */
fun priceOf(c: Call, type: Int?, period: Int?, versionId: String?, configIds: List<String>, serviceIds: List<String>,
            couponCode: String?, delivery: Boolean, pickUp: Boolean, cityCode: Int?): Pair<Price?, String?> {
    val t = type?.toString() ?: return null to "订阅类型错误"
    val v = c.state.seed.carVersions.firstOrNull { it.versionId == versionId && t in it.subscriptionTypes }
        ?: return null to "车型版本不存在"
    val pkgs = c.state.seed.subsPackages.filter { it.subscriptionType == t && inCity(it.cityCodes, cityCode) }
    val pkg = pkgs.firstOrNull { it.period == period } ?: return null to "租期不在可选范围内"
    val n = BigDecimal(pkg.period)
    val base = dec(if (t == "1") v.monthPrice else v.dayPrice).multiply(n)
    val shortest = pkgs.minByOrNull { it.period }!!
    val rate = dec(pkg.dailyPrice).divide(dec(shortest.dailyPrice).max(BigDecimal.ONE), 10, RoundingMode.HALF_UP)
    val packageDiscount = base.multiply(BigDecimal.ONE - rate).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)
    val chosen = v.configs.filter { it.id in configIds }
    val hardware = chosen.filter { it.type == 3 || it.type == 5 }.fold(BigDecimal.ZERO) { a, k -> a + dec(k.price) }
    val personal = chosen.filter { it.type == 6 }.fold(BigDecimal.ZERO) { a, k -> a + dec(k.price) }
    val optional = c.state.seed.optionalPackageGroups
        .filter { g -> versionId in g.versionIds && g.packages.any { it.id in configIds } }
        .fold(BigDecimal.ZERO) { a, g -> a + dec(g.price) }
    val days = if (t == "1") n.multiply(BigDecimal(30)) else n
    val services = c.state.seed.appreciationServices.filter { it.id in serviceIds && t in it.subscriptionTypes }
    val addService = services.fold(BigDecimal.ZERO) { a, s ->
        a + BigDecimal.valueOf(s.price).multiply(if (s.chargeType == 2) days else BigDecimal.ONE)
    }
    val fee = dec(c.state.seed.orderConfirm.stewardFee)
    val deliveryCost = if (delivery) fee else BigDecimal.ZERO
    val pickUpCost = if (pickUp) fee else BigDecimal.ZERO
    val subscription = base - packageDiscount + hardware + personal + optional
    var coupon: Coupon? = null
    var couponOff = BigDecimal.ZERO
    if (!couponCode.isNullOrEmpty()) {
        coupon = c.state.mineCards.coupons.firstOrNull { it.couponCode == couponCode && couponFits(c, it, subscription, "1") }
            ?: return null to "优惠券不可用"
        couponOff = couponDiscount(coupon, subscription)
    }
    val amount = subscription + addService + deliveryCost + pickUpCost - couponOff
    return Price(mapOf(
        "baseAmount" to money(base), "packageDisCountAmount" to money(packageDiscount), "hardwareAmount" to money(hardware),
        "personalConfigAmount" to money(personal), "optionalPackageAmount" to money(optional),
        "subscriptionAmount" to money(subscription), "addServiceAmount" to money(addService),
        "deliveryDistributionCost" to money(deliveryCost), "pickUpDistributionCost" to money(pickUpCost),
        "couponDiscountAmount" to money(couponOff), "amount" to money(amount),
        "vehicleDeposit" to c.state.seed.orderConfirm.vehicleDeposit, "illegalDeposit" to c.state.seed.orderConfirm.illegalDeposit,
    ), coupon, v) to null
}

/**
 * POST phone/cars/v2/queryCarDetail, QueryCarDetailRequest {versionId or carNo, subscriptionType, carConfigIds}
 * -> CarConfigDetails: the version, its chosen configs and the option group chosen with it.
 */
fun queryCarDetail(c: Call): Reply {
    // the order page sends the order's carNo (its version id) instead of versionId
    val versionId = (c.field("versionId")?.takeIf { it.isNotEmpty() } ?: c.field("carNo"))?.trim()
    val v = c.state.seed.carVersions.firstOrNull { it.versionId == versionId } ?: return refuse("车型版本不存在", "404")
    val ids = c.obj.strList("carConfigIds").orEmpty()
    val group = c.state.seed.optionalPackageGroups.firstOrNull { g -> versionId in g.versionIds && g.packages.any { it.id in ids } }
    return ok(mapOf(
        "carVersion" to mapOf("versionType" to c.state.seed.orderConfirm.carModel, "versionName" to v.versionName,
            "batteryName" to v.batteryName, "nedc" to v.nedc, "speedUp" to v.speedUp),
        "optionalPackageGroup" to group?.let { g ->
            mapOf("groupName" to g.groupName, "price" to g.price, "optionalPackage" to g.packages.filter { it.id in ids }.map {
                mapOf("description" to it.description, "imageUrl" to c.url(it.image), "name" to it.name, "price" to it.price)
            })
        },
        "carConfigs" to v.configs.filter { it.id in ids }.map {
            // CarConfigs.id is a number in the app, the catalogue's config ids are not: left out
            mapOf("description" to it.description, "imageUrl" to c.url(it.image), "name" to it.name, "price" to it.price)
        },
    ))
}

/**
 * POST phone/coupons/action/queryCanUseCouponForOrder, RequestParam<CanUseCouponParams {amount,
 * channelSource, ...}> -> List<MineCardInfo>: the member's unused subscription coupons that fit an
 * order of that amount from that channel.
 */
fun queryCanUseCouponForOrder(c: Call): Reply {
    val amount = dec(c.field("amount"))
    val channel = c.field("channelSource")
    return ok(c.state.mineCards.coupons.filter { couponFits(c, it, amount, channel) }.map { couponOut(c, it) })
}

/** POST phone/subscriptionPrice/action/priceHandler, PriceHandler -> PriceInfo (see [priceOf]). */
fun priceHandler(c: Call): Reply {
    val (p, err) = priceOf(c, c.obj.int("subscriptionType"), c.obj.int("period"), c.field("versionId"),
        c.obj.strList("carConfigIds").orEmpty(), c.obj.strList("appreciationServiceIds").orEmpty(), c.field("couponCode"),
        !c.field("deliveryAdcode").isNullOrEmpty(), !c.field("pickUpAdcode").isNullOrEmpty(), c.obj.int("cityCode"))
    return if (p == null) refuse(err ?: "金额计算异常") else ok(p.fields)
}

/**
 * POST phone/v2/subscription/action/paySubscription, GenerateOrder -> PayInfo. The order is
 * refused unless the member's identity card has passed its audit and the app sends it as verified
 * (customerIdentiyStatus 2, its number), and unless each leg has its store or address. The order
 * (status 1, awaiting payment) is priced as priceHandler prices it; its coupon is used.
 */
fun paySubscription(c: Call): Reply {
    val idCard = c.state.mineCards.licences[c.user.vipCode].orEmpty().firstOrNull { it.licenseType == 1 && it.auditStatus == 1 }
    if (idCard == null || c.obj.int("customerIdentiyStatus") != 2 || c.field("customerIdNumber") != idCard.licenseNumber)
        return refuse("请先完成实名认证", "10040")
    val take = c.obj.int("takeUpMode")
    val back = c.obj.int("returnBackMode")
    if ((take == 2 && c.field("pickUpNodeId").isNullOrEmpty()) || (take == 1 && c.field("pickUpAddress").isNullOrEmpty()) ||
        (back == 2 && c.field("returnBackNodeId").isNullOrEmpty()) || (back == 1 && c.field("returnBackAddress").isNullOrEmpty()))
        return refuse("请选择取还车地址", "10041")
    val ccp = c.obj.getAsJsonObject("chooseCarParams") ?: return refuse("请选择车型配置", "400")
    val type = ccp.int("subscriptionType")
    val (p, err) = priceOf(c, type, c.obj.int("subscriptionCycle"), ccp.str("versionId"), ccp.strList("comps").orEmpty(),
        ccp.strList("appreciationServiceIds").orEmpty(), ccp.str("couponCode"), take == 1, back == 1, ccp.int("cityCode"))
    if (p == null) return refuse(err ?: "下单失败")
    p.coupon?.status = 2
    val v = p.version
    val chosen = v.configs.filter { it.id in ccp.strList("comps").orEmpty() }
    val detail = JsonObject().apply {
        addProperty("subscriptionStatus", Order.STATUS_AWAITING_PAYMENT)
        addProperty("subscriptionType", type)
        addProperty("chooseCarType", c.state.seed.orderConfirm.carModel)
        addProperty("chooseCarVersion", v.versionName)
        addProperty("carNo", v.versionId)
        addProperty("privilegePackageId", c.state.seed.subsPackages.firstOrNull {
            it.subscriptionType == type.toString() && it.period == c.obj.int("subscriptionCycle") }?.rightsPackageId.orEmpty())
        addProperty("logOperation", "订单已提交，请尽快支付")
        addProperty("carMachine", v.motorName)
        addProperty("batteryPack", v.batteryName)
        addProperty("exteriorDecoration", chosen.filter { it.type == 3 || it.type == 5 }.joinToString(" ") { it.name })
        addProperty("optionalPackage", chosen.filter { it.type == 6 }.joinToString(" ") { it.name })
        addProperty("carImage", c.field("carImage").orEmpty())
        addProperty("title", (if (type == 1) "长期订阅 " else "短期订阅 ") + c.field("subscriptionCycle") + (if (type == 1) "个月" else "天"))
        addProperty("subscriptionCycle", c.field("subscriptionCycle"))
        addProperty("vehicleTimeStart", c.field("vehicleTimeStart"))
        addProperty("vehicleTimeEnd", c.field("vehicleTimeEnd"))
        addProperty("serviceNetwork", ccp.str("city").orEmpty())
        for (k in listOf("takeUpMode", "returnBackMode")) addProperty(k, c.obj.int(k))
        for (k in listOf("pickUpNode", "pickUpAddress", "pickUpAbbr", "returnBackNode", "returnBackAddress", "returnBackAbbr"))
            addProperty(k, c.field(k).orEmpty())
        addProperty("subscriptionFee", p.fields.getValue("subscriptionAmount").toDouble())
        addProperty("totalPay", p.fields.getValue("amount").toDouble())
        addProperty("totalDeposit", money(dec(p.fields["vehicleDeposit"]) + dec(p.fields["illegalDeposit"])))
        addProperty("couponCode", ccp.str("couponCode").orEmpty())
        add("appreciationServiceList", SERVER_GSON.toJsonTree(c.state.seed.appreciationServices
            .filter { it.id in ccp.strList("appreciationServiceIds").orEmpty() }
            .map { mapOf("id" to it.id, "serviceName" to it.serviceName, "price" to it.price, "chargeType" to it.chargeType) }))
    }
    val o = c.state.addOrder(c.user, detail)
    logOrderOperation(c.state, o, "order_", "提交订单", c.user.phone)
    return ok(issuePayOrder(c.state, c.user, o))
}
