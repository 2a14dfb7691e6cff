/*
 * Carries a list of car configuration ids, a configuration type and a version id for an image
 * query, and flattens them into an Android Parcel. writeToParcel writes the list, then a presence
 * flag and value for the type, then the string. The nested Creator reads them back in that same
 * sequence.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QueryShowImageRequest(
    //车辆配置id
    var carConfigIds: List<String>? = null,


    //车辆配置类型
    var carConfigTypeId: Int? = 0,
    //车型id
    var versionId: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList also records a null list, which createStringArrayList reads back as
        // null.
        parcel.writeStringList(carConfigIds)
        if (carConfigTypeId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Non-null type is preceded by flag 1; null writes just 0, keeping the read side
            // aligned.
            parcel.writeInt(carConfigTypeId!!)
        }
        parcel.writeString(versionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QueryShowImageRequest> {
        override fun createFromParcel(parcel: Parcel): QueryShowImageRequest {
            return QueryShowImageRequest(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QueryShowImageRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryShowImageRequest> = QueryShowImageRequest.Creator()
    }
}
