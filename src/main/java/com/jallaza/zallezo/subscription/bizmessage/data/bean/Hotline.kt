/*
 * Pairs a hotline string with an id and lets Android parcel it; writeToParcel and CREATOR handle
 * both strings in the same order.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Hotline(var hotline: String? = "", var id: String? = "") : Parcelable
    {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Hotline> = object : Parcelable.Creator<Hotline> {
                override fun createFromParcel(parcel: Parcel): Hotline {
                    // Reads hotline then id, matching the write order; because both properties are
                    // nullable, a null that was written comes back as null.
                    return Hotline(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<Hotline?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hotline)
            dest.writeString(id)
        }
    }
