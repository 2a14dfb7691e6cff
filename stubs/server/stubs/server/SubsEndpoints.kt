// Stand-in for the subscription backend, which can't be had: the subscribing endpoints (packages
// and periods, rights, rental calendar and business hours, car versions, configurations, images,
// optional packages, value-added services), answered from the catalogue in seed.json.
package stubs.server

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

// ---------------------------------------------------------------- catalogue shapes (seed.json)

class SeedSubsPackage {
    /** "1" long-term (period in months), "2" short-term (period in days). */
    var subscriptionType: String = "1"
    var period: Int = 0
    var price: String = ""
    var dailyPrice: String = ""
    /** 1: a page of its own on the package screen; 0: only on the customer page. */
    var display: Int = 1
    var rightsPackageId: String = ""
    /** Empty: every city. */
    var cityCodes: List<Int> = emptyList()
}

class SeedRightsItem {
    var id: Int = 0
    var name: String = ""
    var briefIntroduce: String = ""
    var detailIntroduce: String = ""
    var icon: String = ""
    var introduceImage: String = ""
    var couponCount: Int = 0
}

class SeedRightsPackage {
    var id: String = ""
    var name: String = ""
    var remark: String = ""
    var items: List<SeedRightsItem> = emptyList()
}

/** One choosable part of a version: type 3 colour, 5 wheel, 6 interior. */
class SeedCarConfig {
    var id: String = ""
    var type: Int = 0
    var name: String = ""
    var description: String = ""
    var image: String = ""
    var price: String = "0"
    /** 1: may be chosen for this version. */
    var optional: Int = 1
}

/** The picture of a version for one set of configs (type 3 exterior: colour + wheel; 6 interior). */
class SeedCarImage {
    var typeId: Int = 3
    var configIds: List<String> = emptyList()
    var image: String = ""
}

class SeedCarVersion {
    var versionId: String = ""
    var versionName: String = ""
    var batteryId: String = ""
    var batteryName: String = ""
    var batteryDesc: String = ""
    var motorId: String = ""
    var motorName: String = ""
    var motorDesc: String = ""
    var nedc: String = ""
    var speedUp: String = ""
    var image: String = ""
    var monthPrice: String = ""
    var dayPrice: String = ""
    var subscriptionTypes: List<String> = emptyList()
    /** Empty: every city. */
    var cityCodes: List<Int> = emptyList()
    var configs: List<SeedCarConfig> = emptyList()
    var images: List<SeedCarImage> = emptyList()
}

class SeedOptionalPackage {
    var id: String = ""
    var name: String = ""
    var description: String = ""
    var image: String = ""
    var price: String = "0"
}

class SeedOptionalGroup {
    var groupId: String = ""
    var groupName: String = ""
    var price: String = "0"
    var versionIds: List<String> = emptyList()
    var packages: List<SeedOptionalPackage> = emptyList()
}

class SeedAppreciationService {
    var id: String = ""
    var serviceName: String = ""
    var serviceTitle: String = ""
    var subTitle: String = ""
    var serviceDetail: String = ""
    var serviceTypeId: String = ""
    var image: String = ""
    var price: Double = 0.0
    /** 1 per order, 2 per day. */
    var chargeType: Int = 1
    var subscriptionTypes: List<String> = emptyList()
    /** Empty: every city. */
    var cityCodes: List<Int> = emptyList()
}

class SeedBusinessHours {
    /** 0: every city without hours of its own. */
    var cityCode: Int = 0
    var start: String = "09:00"
    var end: String = "20:00"
}

/** Which start days the calendar offers: from today + leadDays, for windowDays days. */
class SeedRentalWindow {
    var subscriptionType: String = "1"
    var leadDays: Int = 1
    var windowDays: Int = 30
}

// ---------------------------------------------------------------- answers (the app's beans)

/** second.data.bean.SubscriptionPackageBean */
class SubscriptionPackageOut(
    val dailyPrice: String, val display: Int, val period: Int, val price: String,
    val rightsPackageId: String, val subscriptionType: String,
)

/** second.data.bean.RightsInfo */
class RightsInfoOut(
    val detailIntroduce: String, val briefIntroduce: String, val couponCount: Int, val icon: String,
    val id: Int, val introduceImage: String, val name: String,
)

/** second.data.bean.SubsRightsBean */
class SubsRightsOut(val rightsItemList: List<RightsInfoOut>, val remark: String, val name: String)

/** second.data.bean.VersionData */
class VersionOut(
    val versionId: String, val versionName: String, val batteryDesc: String, val batteryId: String,
    val batteryName: String, val imageUrl: String, val motorDesc: String, val motorId: String,
    val motorName: String, val nedc: String, val price: String, val speedUp: String,
)

/** second.data.bean.CarConfigData (coreShow left out) */
class CarConfigOut(
    val description: String, val id: String, val imageUrl: String, val name: String,
    val optional: Int, val position: Int, val price: String,
)

/** second.data.bean.OptionalPackageDetail */
class OptionalPackageOut(val description: String, val id: String, val imageUrl: String, val name: String, val price: String)

/** second.data.bean.OptionBagData */
class OptionBagOut(val groupName: String, val groupId: String, val price: String, val optionalPackage: List<OptionalPackageOut>)

/** second.data.bean.AddValueServiceData */
class AddValueServiceOut(
    val chargeType: Int, val id: String, val imageUrl: String, val price: Double, val serviceDetail: String,
    val serviceName: String, val serviceTitle: String, val serviceTypeId: String, val subTitle: String,
)

/** common.second.data.DateBean: month 0-based, week as Calendar.DAY_OF_WEEK (1 Sunday). */
class DateOut(val day: Int, val enable: Boolean, val week: Int, val year: Int, val month: Int)

/** common.second.data.MonthBean */
class MonthOut(val year: Int, val month: Int, val days: List<DateOut>)

// ---------------------------------------------------------------- endpoints

/** Seeded for every city (no codes) or for the asked one. */
fun inCity(cityCodes: List<Int>, cityCode: Int?) = cityCodes.isEmpty() || (cityCode != null && cityCode in cityCodes)

private fun packagesOf(c: Call, type: String, cityCode: Int?) =
    c.state.seed.subsPackages.filter { it.subscriptionType == type && inCity(it.cityCodes, cityCode) }

/**
 * POST phone/subscriptionPackage/queryList, body QuerySubscriptionPackage {cityCode, subscriptionType}
 * -> the packages of that type sold in that city, shortest period first.
 */
fun subscriptionPackageQueryList(c: Call): Reply {
    val type = c.field("subscriptionType")?.trim()
    if (type != "1" && type != "2") return refuse("订阅类型错误", "400")
    val cityCode = c.obj.int("cityCode")
    val list = packagesOf(c, type, cityCode).sortedBy { it.period }.map {
        SubscriptionPackageOut(it.dailyPrice, it.display, it.period, it.price, it.rightsPackageId, it.subscriptionType)
    }
    return ok(list)
}

/** GET phone/rightsPackage/{id} -> SubsRightsBean, the rights of that package. */
fun rightsPackage(c: Call): Reply {
    val id = c.pathParams["id"].orEmpty()
    val p = c.state.seed.rightsPackages.firstOrNull { it.id == id } ?: return refuse("权益包不存在", "404")
    return ok(SubsRightsOut(p.items.map {
        RightsInfoOut(it.detailIntroduce, it.briefIntroduce, it.couponCount, c.url(it.icon), it.id, c.url(it.introduceImage), it.name)
    }, p.remark, p.name))
}

/** form cityCode (or city) -> ChooseTime {businessStartTime, businessEndTime} of that city. */
fun getChooseTime(c: Call): Reply {
    val cityCode = (c.field("cityCode") ?: c.field("city"))?.trim()?.toIntOrNull() ?: return refuse("城市不能为空", "400")
    val hours = c.state.seed.businessHours
    val h = hours.firstOrNull { it.cityCode == cityCode } ?: hours.firstOrNull { it.cityCode == 0 }
        ?: return refuse("该城市暂未开通订阅服务")
    return ok(mapOf("businessStartTime" to h.start, "businessEndTime" to h.end))
}

/** The first and last start day the calendar offers for a type, counted from [today]. */
fun rentalStartDays(c: Call, type: String, today: LocalDate): Pair<LocalDate, LocalDate>? {
    val w = c.state.seed.rentalWindows.firstOrNull { it.subscriptionType == type } ?: return null
    val first = today.plusDays(w.leadDays.toLong())
    return first to first.plusDays((w.windowDays - 1).toLong())
}

/**
 * POST phone/calendar/getCalendar, form period, subscriptionType -> List<MonthBean> from this
 * month to the month of the last possible return day (last start day + the rental's days). Only
 * the days in the start window are enabled; a period that no package of the type sells is refused.
 */
fun getCalendar(c: Call): Reply {
    val period = c.field("period")?.trim()?.toIntOrNull() ?: return refuse("租期不能为空", "400")
    val type = c.field("subscriptionType")?.trim().orEmpty()
    if (packagesOf(c, type, null).none { it.period == period }) return refuse("租期不在可选范围内", "400")
    val today = Instant.ofEpochMilli(c.now).atZone(ZoneId.systemDefault()).toLocalDate()
    val (first, last) = rentalStartDays(c, type, today) ?: return refuse("订阅类型错误", "400")
    val rentDays = if (type == "1") period * 30L else period.toLong()
    val end = last.plusDays(rentDays)
    val months = ArrayList<MonthOut>()
    var m = today.withDayOfMonth(1)
    while (!m.isAfter(end)) {
        val days = (1..m.lengthOfMonth()).map { d ->
            val date = m.withDayOfMonth(d)
            DateOut(d, !date.isBefore(first) && !date.isAfter(last), date.dayOfWeek.value % 7 + 1, m.year, m.monthValue - 1)
        }
        months.add(MonthOut(m.year, m.monthValue - 1, days))
        m = m.plusMonths(1)
    }
    return ok(months)
}

private fun versionsOf(c: Call, type: String?, cityCode: Int?) = c.state.seed.carVersions
    .filter { (type == null || type in it.subscriptionTypes) && inCity(it.cityCodes, cityCode) }

/**
 * POST phone/car/v2/action/queryVersions, body QueryVersionsParams {cityCode, subscriptionType,
 * startTime, endTime, period} -> List<VersionData> of the cars offered for that type in that city;
 * the price is the monthly rent (long-term) or the whole rent (short-term: days x daily rent).
 * Refused without a rental time or with a period that no package of the type sells.
 */
fun queryVersions(c: Call): Reply {
    val type = c.field("subscriptionType")?.trim()
    if (type != "1" && type != "2") return refuse("订阅类型错误", "400")
    val cityCode = c.obj.int("cityCode")
    val period = c.obj.int("period") ?: return refuse("租期不能为空", "400")
    if (c.field("startTime").isNullOrBlank() || c.field("endTime").isNullOrBlank()) return refuse("请选择用车时间", "400")
    if (packagesOf(c, type, cityCode).none { it.period == period }) return refuse("租期不在可选范围内", "400")
    return ok(versionsOf(c, type, cityCode).map { v ->
        val price = if (type == "1") v.monthPrice else "%.2f".format((v.dayPrice.toDoubleOrNull() ?: 0.0) * period)
        VersionOut(v.versionId, v.versionName, v.batteryDesc, v.batteryId, v.batteryName, c.url(v.image), v.motorDesc,
            v.motorId, v.motorName, v.nedc, price, v.speedUp)
    })
}

/**
 * POST phone/car/v2/action/queryConfigs, body QueryConfigsParams {versionId, configType, ...}
 * -> List<CarConfigData>: the version's configs of that type (empty when it has none).
 */
fun queryConfigs(c: Call): Reply {
    val versionId = c.field("versionId")?.trim()
    val v = c.state.seed.carVersions.firstOrNull { it.versionId == versionId } ?: return refuse("车型版本不存在", "404")
    val type = c.obj.int("configType") ?: return refuse("配置类型不能为空", "400")
    return ok(v.configs.filter { it.type == type }.mapIndexed { i, k ->
        CarConfigOut(k.description, k.id, c.url(k.image), k.name, k.optional, i, k.price)
    })
}

/**
 * POST phone/carImage/action/queryShowImage, body QueryShowImageRequest {versionId,
 * carConfigTypeId, carConfigIds} -> CarImageData: the picture for exactly those configs, else the
 * version's own picture (exterior) or none (interior).
 */
fun queryShowImage(c: Call): Reply {
    val versionId = c.field("versionId")?.trim()
    val v = c.state.seed.carVersions.firstOrNull { it.versionId == versionId } ?: return refuse("车型版本不存在", "404")
    val typeId = c.obj.int("carConfigTypeId") ?: 3
    val ids = c.obj.strList("carConfigIds").orEmpty().filter { it.isNotEmpty() }.toSet()
    val img = v.images.firstOrNull { it.typeId == typeId && it.configIds.toSet() == ids }?.image
        ?: if (typeId == 3) v.image else null
    return ok(mapOf("imageUrl" to img?.let { c.url(it) }))
}

/**
 * POST phone/cars/v2/optionalPackageGroupConfigs, body QueryConfigsParams {versionId, ...}
 * -> List<OptionBagData>: the package groups offered with that version, in catalogue order.
 */
fun optionalPackageGroupConfigs(c: Call): Reply {
    val versionId = c.field("versionId")?.trim()
    if (c.state.seed.carVersions.none { it.versionId == versionId }) return refuse("车型版本不存在", "404")
    return ok(c.state.seed.optionalPackageGroups.filter { versionId in it.versionIds }.map { g ->
        OptionBagOut(g.groupName, g.groupId, g.price, g.packages.map {
            OptionalPackageOut(it.description, it.id, c.url(it.image), it.name, it.price)
        })
    })
}

/**
 * POST phone/v2/subscription/action/queryAppreciationServices, form subscriptionType, cityCode,
 * period -> List<AddValueServiceData> for that type in that city, priced per order (chargeType 1)
 * or per day (chargeType 2, the app shows "/天"); a period of no package of the type is refused.
 */
fun queryAppreciationServices(c: Call): Reply {
    val type = c.field("subscriptionType")?.trim()
    if (type != "1" && type != "2") return refuse("订阅类型错误", "400")
    val cityCode = c.field("cityCode")?.trim()?.toIntOrNull()
    val period = c.field("period")?.trim()?.toIntOrNull()
    if (packagesOf(c, type, cityCode).none { it.period == period }) return refuse("租期不在可选范围内", "400")
    return ok(c.state.seed.appreciationServices
        .filter { type in it.subscriptionTypes && inCity(it.cityCodes, cityCode) }
        .map {
            AddValueServiceOut(it.chargeType, it.id, c.url(it.image), it.price, it.serviceDetail, it.serviceName,
                it.serviceTitle, it.serviceTypeId, it.subTitle)
        })
}
