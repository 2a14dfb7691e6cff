/*
 * Holds a mini-program app id and path for union ordering, and passes them through a Parcel as two
 * strings in a fixed order.
 */
package com.lanrotor.gpaysdk.service.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 联合下单- 小程序信息实体类
 */
@Keep
data class MiniWxUnionData(
    var miniAppid: String? = null,
    var path: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(miniAppid)
    out.writeString(path)
  }

  companion object CREATOR : Parcelable.Creator<MiniWxUnionData> {
    override fun createFromParcel(parcel: Parcel): MiniWxUnionData {
      // Reads must follow writeToParcel's order, miniAppid first and then path, and either value
      // may come back null.
      val miniAppid = parcel.readString()
      val path = parcel.readString()
      return MiniWxUnionData(miniAppid, path)
    }

    override fun newArray(size: Int): Array<MiniWxUnionData?> {
      return arrayOfNulls(size)
    }
  }
}
