/*
 * Holds seven nullable strings and two nullable Ints describing one housekeeper, and parcels them
 * in declaration order. Strings are written directly. Each Int is preceded by a flag int, so that
 * a null value survives the round trip. The Creator mirrors this sequence field by field, so the
 * write side and the read side must stay in step.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ServiceHousekeeperInfo(
    /**
     * 管家工号
     */
    var empNo: String? = "",

    /**
     * 管家图像
     */
    var headImage: String? = "",

    /**
     * 管家ID
     */
    var id: Int? = 0,

    /**
     * 管家标识
     */
    var identity: String? = "",

    /**
     * 是否是审计员
     */
    var isAuditor: String? = "",

    /**
     * 姓名
     */
    var name: String? = "",

    /**
     * 联系方式
     */
    var phone: String? = "",

    /**
     * 是否在职
     */
    var onJob: Int? = 0,

    /**
     * 职务
     */
    var position: String? = "",
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(empNo)
            writeString(headImage)
            // nullable Int: presence flag followed by the value
            val id = this@ServiceHousekeeperInfo.id
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(identity)
            writeString(isAuditor)
            writeString(name)
            writeString(phone)
            // onJob uses the same flag encoding as id, between phone and position, and the reader
            // expects its flag at exactly that point.
            val onJob = this@ServiceHousekeeperInfo.onJob
            if (onJob == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(onJob)
            }
            writeString(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServiceHousekeeperInfo> {
        override fun createFromParcel(parcel: Parcel): ServiceHousekeeperInfo {
            // For each nullable Int the flag is read first, and the value is read only when the
            // flag is nonzero. For id = 7 the parcel holds 1 then 7, which yields 7. For null the
            // parcel holds only 0, so one int is consumed instead of two.
            return ServiceHousekeeperInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ServiceHousekeeperInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Parcelable machinery can find the factory.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceHousekeeperInfo> = Creator()
    }

}
