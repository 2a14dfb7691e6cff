/*
 * Lists the payment page styles and makes them Parcelable by writing each constant's name.
 */
package com.lanrotor.gpaysdk.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class PayStyle : Parcelable {
    NORMAL, YELLOW, DARK, LIGHT, BLUE, THFLEASH_LIGHT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<PayStyle> {
        override fun createFromParcel(parcel: Parcel): PayStyle {
            // valueOf throws for a name that matches no constant, so renaming a constant breaks
            // reading parcels that hold the old name.
            return valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<PayStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static field by name when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayStyle> = ParcelCreator()

    }
}
