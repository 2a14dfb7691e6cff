/*
 * Holds one staff member's record (employee number, avatar, role, auditor flag, name, on-job
 * state, phone, position) so it can travel inside Android Parcels. The Parcel constructor and
 * writeToParcel must use the same field order, and CREATOR passes each incoming parcel to that
 * constructor. @Keep stops code shrinking from removing or renaming the class.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarCaptainInfo(
    var empNo: String? = "",  //员工工号
    var headImage: String? = "", //头像
    var id: Int? = 0,  //id
    var identity: String? = "", //角色类型
    var isAuditor: String? = "", //是否审核提报人
    var name: String? = "", //姓名
    var onJob: Int? = 0,  //是否在职
    var phone: String? = "", //电话号码
    var position: String? = "" //职位
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. For example, id = 7
     * writes 1 then 7, while id = null writes only 0, so reordering either side shifts every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(empNo)
        parcel.writeString(headImage)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(identity)
        parcel.writeString(isAuditor)
        parcel.writeString(name)
        val onJob = this.onJob
        if (onJob == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(onJob)
        }
        parcel.writeString(phone)
        parcel.writeString(position)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Android finds it when unparceling, and newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CarCaptainInfo> {
        override fun createFromParcel(parcel: Parcel): CarCaptainInfo {
            return CarCaptainInfo(parcel)
        }

        override fun newArray(size: Int): Array<CarCaptainInfo?> {
            return arrayOfNulls(size)
        }
    }

}
