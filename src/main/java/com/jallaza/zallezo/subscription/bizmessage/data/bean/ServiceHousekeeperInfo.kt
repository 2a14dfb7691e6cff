/*
 * Holds a service housekeeper's identity, contact and status fields and moves them through an
 * Android Parcel. Strings are written directly, while the two nullable Ints, id and onJob, each
 * get a presence marker first, since Parcel has no null int. writeToParcel and createFromParcel
 * must consume the fields in the same order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 行车问题服务管家
 */
@Keep
data class ServiceHousekeeperInfo(
    // 员工编号
    var empNo: String? = "",

    // 头像
    var headImage: String? = "",

    var id: Int? = 0,

    // 用户身份证号
    var identity: String? = "",

    // 是否为订单稽核人员
    var isAuditor: String? = "",

    //昵称
    var name: String? = "",

    // 手机号
    var phone: String? = "",

    // 是否空闲中
    var onJob: Int? = 0,

    // 用户职位
    var position: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(empNo)
        out.writeString(headImage)
        // Writes 0 for null, or 1 followed by the value: for id = 5 the parcel gets 1 then 5, and
        // for null it gets just 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            id?.let { out.writeInt(it) }
        }
        out.writeString(identity)
        out.writeString(isAuditor)
        out.writeString(name)
        out.writeString(phone)
        if (onJob == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            onJob?.let { out.writeInt(it) }
        }
        out.writeString(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceHousekeeperInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ServiceHousekeeperInfo> {
        override fun createFromParcel(parcel: Parcel): ServiceHousekeeperInfo {
            return ServiceHousekeeperInfo(
                empNo = parcel.readString(),
                headImage = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                identity = parcel.readString(),
                isAuditor = parcel.readString(),
                name = parcel.readString(),
                phone = parcel.readString(),
                onJob = if (parcel.readInt() == 0) null else parcel.readInt(),
                position = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServiceHousekeeperInfo?> {
            return arrayOfNulls(size)
        }
    }
}
