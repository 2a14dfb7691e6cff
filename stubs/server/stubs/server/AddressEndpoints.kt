// Stand-in for the subscription backend, which can't be had: the stores to pick a car up at or
// return it to, and the map's side of choosing a steward delivery address (the Baidu place search
// and reverse geocoding the app's map SDK stand-in asks, answered from the same stores and places).
package stubs.server

class SeedStore {
    var storeNo: String = ""
    var storeName: String = ""
    var cityCode: Int = 0
    var address: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var businessStartTime: String = ""
    var businessEndTime: String = ""
    /** Map categories, `;`-separated, that a place search's keyword also matches. */
    var tag: String = ""
}

class SeedPlace {
    var name: String = ""
    var cityCode: Int = 0
    var address: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var tag: String = ""
}

class SeedMapAreas {
    /** The administrative code of each city with stores, by cityCode. */
    var adcodes: Map<String, Int> = emptyMap()
}

/** Distance in metres between two points. */
private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double) = distanceKm(lat1, lng1, lat2, lng2) * 1000

/** "850m" below a kilometre, else "3.2km". */
private fun distanceText(m: Double): String =
    if (m < 1000) "${m.toInt()}m" else String.format(java.util.Locale.ROOT, "%.1fkm", m / 1000)

/** A point counts as lying in a city with stores within this distance of its centre. */
private const val AREA_KM = 60.0

/**
 * POST phone/netWork/queryList, body QueryMixStoreList {cityCode, latitude, longitude, type ...} ->
 * List<ValueNearAddressInfo>: the stores of the city, nearest first from the position sent, each
 * with its distance {text, value (metres)}. Without a readable position: the seed's order and no
 * distance. No city: refused.
 */
fun netWorkQueryList(c: Call): Reply {
    val city = c.params.int("cityCode") ?: return refuse("城市编码不能为空", "400")
    val lat = c.params.str("latitude")?.toDoubleOrNull()
    val lng = c.params.str("longitude")?.toDoubleOrNull()
    val stores = c.state.seed.stores.filter { it.cityCode == city }
        .map { it to if (lat == null || lng == null) null else metres(lat, lng, it.latitude.toDouble(), it.longitude.toDouble()) }
        .sortedBy { it.second ?: 0.0 }
    return ok(stores.map { (s, m) ->
        linkedMapOf(
            "id" to (c.state.seed.stores.indexOf(s) + 1).toString(), "storeNo" to s.storeNo, "storeName" to s.storeName,
            "businessStartTime" to s.businessStartTime, "businessEndTime" to s.businessEndTime, "address" to s.address,
            "distance" to m?.let { linkedMapOf("text" to distanceText(it), "value" to it.toLong().toString()) },
            "checked" to false, "latitude" to s.latitude, "longitude" to s.longitude,
        )
    })
}

/**
 * POST form /phone/map/action/qualification (mapProvider) -> List<MapQualification>: the map
 * provider's certification the map page shows under the map. A provider the backend has none for is
 * refused.
 */
fun mapQualification(c: Call): Reply {
    val provider = c.field("mapProvider")?.trim().orEmpty()
    val found = c.state.seed.mapQualifications.filter { it.str("mapProvider") == provider }
    if (found.isEmpty()) return refuse("暂不支持该地图服务商", "400")
    return ok(found.map { linkedMapOf("appCertification" to it.str("appCertification"), "certificateNo" to it.str("certificateNo")) })
}

/** A store or place as the map knows it. */
private class MapPlace(val name: String, val address: String, val cityCode: Int, val lat: Double, val lng: Double, val tag: String)

private fun mapPlaces(state: SubsState): List<MapPlace> =
    state.seed.stores.map { MapPlace(it.storeName, it.address, it.cityCode, it.latitude.toDouble(), it.longitude.toDouble(), it.tag) } +
        state.seed.places.map { MapPlace(it.name, it.address, it.cityCode, it.latitude.toDouble(), it.longitude.toDouble(), it.tag) }

/**
 * GET place/v2/search?query=&region=<city> | location=<lat,lng>&radius=<m>, page_size, page_num
 * (the map SDK stand-in's place search) -> [{name, address, lat, lng, city, distance?}]: the stores and
 * places whose name, address or category holds the keyword, in the city named, or within the radius
 * of the point, nearest first; one page of them.
 */
fun placeSearch(c: Call): Reply {
    val query = c.query["query"].orEmpty().trim()
    val size = c.query["page_size"]?.toIntOrNull()?.coerceIn(1, 50) ?: 10
    val page = c.query["page_num"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
    val matching = mapPlaces(c.state).filter {
        query.isEmpty() || it.name.contains(query) || it.address.contains(query) || it.tag.split(';').any { t -> t == query }
    }
    val point = c.query["location"]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
    val found = if (point != null && point.size == 2) {
        val radius = c.query["radius"]?.toDoubleOrNull() ?: 1000.0
        matching.map { it to metres(point[0], point[1], it.lat, it.lng) }.filter { it.second <= radius }.sortedBy { it.second }
    } else {
        val region = c.query["region"].orEmpty().trim().removeSuffix("市")
        if (region.isEmpty()) return refuse("请指定城市或位置", "400")
        val cities = c.state.seed.cities.filter { it.city.removeSuffix("市") == region }.map { it.cityCode }
        matching.filter { it.cityCode in cities }.map { it to null }
    }
    return ok(found.drop(page * size).take(size).map { (p, m) ->
        linkedMapOf("name" to p.name, "address" to p.address, "lat" to p.lat, "lng" to p.lng,
            "city" to c.state.seed.cities.firstOrNull { it.cityCode == p.cityCode }?.city, "distance" to m?.toInt())
    })
}

/**
 * GET reverse_geocoding/v3?location=<lat,lng> (the map SDK stand-in's reverse geocoding) ->
 * {adcode, city, address}: the city with stores the point lies in (within 60 km of its centre), and
 * the nearest known place's address within 500 m, else the city's name. Elsewhere: refused.
 */
fun reverseGeocoding(c: Call): Reply {
    val point = c.query["location"]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
    if (point == null || point.size != 2) return refuse("位置不能为空", "400")
    val city = c.state.seed.cities.map { it to metres(point[0], point[1], it.latitude.toDouble(), it.longitude.toDouble()) }
        .filter { it.second <= AREA_KM * 1000 }.minByOrNull { it.second }?.first
        ?: return refuse("该位置不在服务区域内", "404")
    val near = mapPlaces(c.state).map { it to metres(point[0], point[1], it.lat, it.lng) }
        .filter { it.second <= 500 }.minByOrNull { it.second }?.first
    return ok(linkedMapOf("adcode" to (c.state.seed.mapAreas.adcodes[city.cityCode.toString()] ?: 0), "city" to city.city,
        "address" to (near?.address ?: city.city)))
}
