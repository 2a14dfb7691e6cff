/*
 * Moves one person record, made of strings and two optional ints, through a Parcel. writeToParcel
 * writes each field in declaration order and puts a presence flag before id and onJob so that null
 * survives the round trip. createFromParcel reads the same sequence back.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarCaptainInfo(
    var empNo: String? = "",
    var headImage: String? = "",
    var id: Int? = 0,
    var identity: String? = "",
    var isAuditor: String? = "",
    var name: String? = "",
    var onJob: Int? = 0,
    var phone: String? = "",
    var position: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CarCaptainInfo> {
        override fun createFromParcel(parcel: Parcel): CarCaptainInfo {
            // Nullable ints are preceded by a presence flag (0 = null)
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(empNo)
        dest.writeString(headImage)
        // Copying the var property into a local lets Kotlin smart-cast it to Int for writeInt.
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(identity)
        dest.writeString(isAuditor)
        dest.writeString(name)
        val onJob = this.onJob
        if (onJob == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(onJob)
        }
        dest.writeString(phone)
        dest.writeString(position)
    }

}
