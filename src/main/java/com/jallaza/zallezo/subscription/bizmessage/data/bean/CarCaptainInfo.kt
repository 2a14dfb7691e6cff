/*
 * Holds a person's employee number, avatar, id, identity, name, job status, phone and position so
 * the record can pass through a Parcel. writeToParcel emits the fields in constructor order, and
 * createFromParcel reads them positionally in that same order. Adding or reordering a field
 * therefore means changing both methods.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CarCaptainInfo(
    var empNo: String? = "",
    /**headImage url*/
    var headImage: String? = "",
    var id: Int? = 0,

    var identity: String? = "",

    var isAuditor: String? = "",
    /**名字*/
    var name: String? = "",

    var onJob: Int? = 0,
    /**手机号*/
    var phone: String? = "",
    var position: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(empNo)
        parcel.writeString(headImage)
        // 可空整数先写入是否存在的标记，再写入值
        val id = this.id
        // For example, id = 7 writes 1 and then 7, while id = null writes only 0. The reader
        // checks that flag before it reads a value.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarCaptainInfo> {
        override fun createFromParcel(parcel: Parcel): CarCaptainInfo {
            // Each nullable Int reads a flag first and reads a second int only when the flag is
            // non-zero, which matches the markers the writer puts down for onJob and id.
            return CarCaptainInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarCaptainInfo?> {
            return arrayOfNulls(size)
        }
    }
}
