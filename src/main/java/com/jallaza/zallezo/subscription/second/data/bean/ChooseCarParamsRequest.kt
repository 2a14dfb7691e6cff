/*
 * Carries car-choice request parameters between Android components by writing its fields to a
 * Parcel in declaration order and rebuilding them through CREATOR in that same order.
 * writeToParcel and createFromParcel must stay in step: adding, removing or reordering a field in
 * one without the other makes every later read pick up the wrong value. The nullable cityCode
 * travels as a presence flag followed by the value.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChooseCarParamsRequest(

    // 权益ID
    var appreciationServiceIds: MutableList<String> = mutableListOf(),
    //业务城市
    var city: String?  = "",
    // 业务城市编码
    var cityCode: Int? = 0,

    // 车系配置项参数
    var comps: List<String>? = null,
    // 优惠券
    var couponCode: String? = "",

    // 订阅方案版本详情Id
    var subPackageDetailId: String? = "",
    // 订阅类型
    var subscriptionType: Int = 1,
    // 车型Id
    var versionId: String? = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(appreciationServiceIds)
        out.writeString(city)
        // A leading flag lets the reader tell null from a real code: cityCode 310 writes 1 then
        // 310, while null writes only 0.
        if (cityCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cityCode!!)
        }
        out.writeStringList(comps)
        out.writeString(couponCode)
        out.writeString(subPackageDetailId)
        out.writeInt(subscriptionType)
        out.writeString(versionId)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChooseCarParamsRequest> = object : Parcelable.Creator<ChooseCarParamsRequest> {
            override fun createFromParcel(source: Parcel): ChooseCarParamsRequest {
                // appreciationServiceIds is non-null when written, so the list read back here is
                // expected to be non-null, which the !! below relies on.
                val appreciationServiceIds = source.createStringArrayList()
                val city = source.readString()
                var cityCode: Int? = null
                // The value int is read only when the flag is non-zero, which keeps every later
                // field aligned with what writeToParcel wrote.
                if (source.readInt() != 0) {
                    cityCode = source.readInt()
                }
                val comps = source.createStringArrayList()
                val couponCode = source.readString()
                val subPackageDetailId = source.readString()
                val subscriptionType = source.readInt()
                val versionId = source.readString()

                return ChooseCarParamsRequest(
                    appreciationServiceIds!!,
                    city,
                    cityCode,
                    comps,
                    couponCode,
                    subPackageDetailId,
                    subscriptionType,
                    versionId
                )
            }

            override fun newArray(size: Int): Array<ChooseCarParamsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
