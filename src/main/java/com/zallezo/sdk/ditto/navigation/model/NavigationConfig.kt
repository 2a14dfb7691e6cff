/*
 * Gathers the navigation bar settings into one Parcelable: color strings, Boolean flags, the
 * status bar style and the nested ConfigMode, CenterMode, LeadMode and TailMode objects.
 * writeToParcel writes the fields in constructor order and puts a 1 or 0 marker before each
 * nullable nested object. createFromParcel reads the same sequence by position straight into the
 * constructor, so the two methods must be changed together whenever a field is added, removed or
 * moved.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NavigationConfig(
    var bgColor: String? = "",
    var translucentMode: Boolean = false,
    var bottomDividerMode: ConfigMode? = null,
    var centerMode: CenterMode? = null,
    var enable: Boolean = true,
    var leadMode: LeadMode? = null,
    var primaryColor: String? = "",
    var progressMode: ConfigMode? = null,
    var statusBarStyle: String? = "",
    var tailMode: TailMode? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Strings are written even when null, because Parcel.writeString accepts null and readString
     * returns it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bgColor)
        out.writeInt(if (translucentMode) 1 else 0)
        val bottomDividerMode = this.bottomDividerMode
        // A lone 0 stands for null, so a missing bottomDividerMode writes only 0 and the reader
        // skips ConfigMode.createFromParcel.
        if (bottomDividerMode == null) out.writeInt(0) else {
            out.writeInt(1)
            bottomDividerMode.writeToParcel(out, flags)
        }
        val centerMode = this.centerMode
        if (centerMode == null) out.writeInt(0) else {
            out.writeInt(1)
            centerMode.writeToParcel(out, flags)
        }

        // enable defaults to true in the constructor, but it is still written as 1 or 0, so the
        // parcel always carries its actual value.
        out.writeInt(if (enable) 1 else 0)
        val leadMode = this.leadMode
        if (leadMode == null) out.writeInt(0) else {
            out.writeInt(1)
            leadMode.writeToParcel(out, flags)
        }

        out.writeString(primaryColor)

        val progressMode = this.progressMode
        if (progressMode == null) out.writeInt(0) else {
            out.writeInt(1)
            progressMode.writeToParcel(out, flags)
        }

        out.writeString(statusBarStyle)
        val tailMode = this.tailMode
        if (tailMode == null) out.writeInt(0) else {
            out.writeInt(1)
            tailMode.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NavigationConfig> {
        override fun createFromParcel(parcel: Parcel): NavigationConfig {
            // Kotlin evaluates these arguments left to right, which gives the read order that
            // mirrors writeToParcel; progressMode uses the same ConfigMode reader as
            // bottomDividerMode.
            return NavigationConfig(
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ConfigMode.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CenterMode.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else LeadMode.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ConfigMode.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TailMode.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NavigationConfig?> {
            return arrayOfNulls(size)
        }
    }

}
