/*
 * Holds the URL and signing context returned when a signature is created, and writes them to a
 * Parcel as two strings.
 */
package com.lanrotor.gpaysdk.service.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 创建签名，返回的数据
 * @properties url H5 URL
 * @properties context 签名信息
 */
@Keep
data class CmbcData(var url: String? = null,
                    var context: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The field order here must match the reads in createFromParcel. Swapping either side would
    // put the URL into context and context into the URL.
    out.writeString(url)
    out.writeString(context)
  }

  companion object CREATOR : Parcelable.Creator<CmbcData> {
    override fun createFromParcel(parcel: Parcel): CmbcData {
      val url = parcel.readString()
      val context = parcel.readString()
      return CmbcData(url, context)
    }

    override fun newArray(size: Int): Array<CmbcData?> {
      return arrayOfNulls(size)
    }
  }
}
