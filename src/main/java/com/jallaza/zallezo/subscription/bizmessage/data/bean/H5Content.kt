/*
 * Carries a clause code and its text through Android's Parcelable mechanism, writing and reading
 * the two strings in the same order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class H5Content(val clauseCode: String, val clauseDetails: String):Parcelable{
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<H5Content> = object :Parcelable.Creator<H5Content>{
            override fun createFromParcel(parcel: Parcel): H5Content {
               // The !! assertions throw if a null is read, which writeToParcel does not produce
               // because both properties are non-null.
               return H5Content(parcel.readString()!!,parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<H5Content?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clauseCode)
        dest.writeString(clauseDetails)
    }
}
