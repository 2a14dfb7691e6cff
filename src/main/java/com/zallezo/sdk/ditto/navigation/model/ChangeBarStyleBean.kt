/*
 * Holds status bar styling (two colors, two optional flags and two optional ConfigMode sections)
 * and moves it through a Parcel. Each nullable non-string field is written as a presence int,
 * followed by its value only when the value is present. CREATOR checks each presence int in the
 * same order. The ConfigMode parts are written and read by that type's own writer and creator.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 状态栏样式
 */
@Keep
data class ChangeBarStyleBean(
    val bgColor: String? = "", // 背景色
    val primaryColor: String? = "", //前景色
    var translucentMode: Boolean? = false, //通用模式
    val enable: Boolean? = false, //开启手动配置
    val bottomDividerMode : ConfigMode? = null, //底部分割线
    val progressMode : ConfigMode? = null, //进度条
) : Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(bgColor)
            writeString(primaryColor)
            // For example, translucentMode true writes 1 then 1, false writes 1 then 0, and null
            // writes only 0, so null stays distinct from false.
            if (translucentMode == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (translucentMode == true) 1 else 0)
            }

            if (enable == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (enable == true) 1 else 0)
            }

            // The flag must come before the nested record, because the reader checks it before
            // deciding whether to call ConfigMode.CREATOR.
            if (bottomDividerMode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bottomDividerMode.writeToParcel(out,flags)
            }

            if (progressMode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                progressMode.writeToParcel(out,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ChangeBarStyleBean> {
        /**
         * Arguments evaluate left to right, so each presence flag is read first. The value is read
         * only when that flag is nonzero, which keeps the reads aligned with the writes.
         */
        override fun createFromParcel(parcel: Parcel) = ChangeBarStyleBean(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ConfigMode.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ConfigMode.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ChangeBarStyleBean?> {
            return arrayOfNulls(size)
        }
    }

}
