/*
 * Mutable car config record that writes itself into an Android Parcel and is rebuilt by CREATOR,
 * which must read fields in the same order they are written.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CarConfigs(
    var description: String? = "",
    var id: Int? = 0,
    var imageUrl: String? = "",
    var name: String? = "",
    var price: String? = ""
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.run {
            writeString(description)
            // A presence flag precedes the nullable id
            val configId = id
            // A null id is written as the single int 0, while id 7 becomes the ints 1 then 7.
            if (configId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(configId)
            }
            writeString(imageUrl)
            writeString(name)
            writeString(price)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarConfigs> {
            // The flag is read first, and the id int is consumed only when the flag is nonzero, so
            // the following string reads stay aligned.
            override fun createFromParcel(parcel: Parcel) = CarConfigs(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) =
                arrayOfNulls<CarConfigs>(size)
        }
    }
}
