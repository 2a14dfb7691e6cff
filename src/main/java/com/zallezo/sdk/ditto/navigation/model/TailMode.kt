/*
 * Holds an optional list of BtnBean entries and writes it to a Parcel with the same layout
 * LeadMode uses: a presence marker, the count, then each entry through its own writeToParcel.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TailMode(var btn: MutableList<BtnBean>? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val btn = this.btn
        // Writing 0 for null and 1 before the size keeps an empty list apart from a missing one,
        // since an empty list writes 1 then 0.
        if (btn == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(btn.size)
            btn.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TailMode> {
        override fun createFromParcel(parcel: Parcel): TailMode {
            // Reading 1 and then 3, for example, sizes the ArrayList to 3 and calls
            // BtnBean.createFromParcel three times in order.
            val btn = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<BtnBean>(size).apply {
                    for (i in 0 until size) {
                        add(BtnBean.createFromParcel(parcel))
                    }
                }
            }

            return TailMode(
                btn
            )
        }

        override fun newArray(size: Int): Array<TailMode?> {
            return arrayOfNulls(size)
        }
    }

}
