/*
 * Holds a vipCode and newsId pair and moves it through a Parcel, with both strings written and
 * read back in the same order, vipCode first.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QueryLike(var vipCode: String = "",var newsId :String = "") : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vipCode)
        parcel.writeString(newsId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryLike> {
        override fun createFromParcel(parcel: Parcel): QueryLike {
            // The !! assertions rely on writeToParcel always writing the two non-null fields; a
            // parcel holding null strings here throws NullPointerException instead.
            return QueryLike(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QueryLike?> {
            return arrayOfNulls(size)
        }
    }
}
