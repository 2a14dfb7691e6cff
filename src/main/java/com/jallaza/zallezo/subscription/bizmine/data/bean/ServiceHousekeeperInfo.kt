/*
 * Models one housekeeper's profile and carries it through an Android Parcel. Strings are written
 * directly. Each nullable Int (id and onJob) is written with a 0/1 presence flag in front, because
 * a Parcel has no nullable int. CREATOR reads the same sequence back by position, so the writes
 * and reads must match field for field.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ServiceHousekeeperInfo(var empNo: String? = "",
                                  var headImage: String? = "",
                                  var id: Int? = 0,
                                  var identity: String? = "",
                                  var isAuditor: String? = "",
                                  var name: String? = "",
                                  var phone: String? = "",
                                  var onJob: Int? = 0,
                                  var position: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(empNo)
        out.writeString(headImage)
        // Example: id = 42 writes 1 then 42, while id = null writes only 0, so the reader must
        // check the flag before reading a value.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(identity)
        out.writeString(isAuditor)
        out.writeString(name)
        out.writeString(phone)
        // onJob uses the same flag-then-value layout as id.
        if (onJob == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(onJob!!)
        }
        out.writeString(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceHousekeeperInfo> = object : Parcelable.Creator<ServiceHousekeeperInfo> {
            override fun createFromParcel(parcel: Parcel): ServiceHousekeeperInfo {
                // Arguments are read left to right in exactly the order writeToParcel wrote them;
                // one missing or extra read would shift every later field.
                val bean = ServiceHousekeeperInfo(parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
                return bean
            }

            override fun newArray(size: Int): Array<ServiceHousekeeperInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
