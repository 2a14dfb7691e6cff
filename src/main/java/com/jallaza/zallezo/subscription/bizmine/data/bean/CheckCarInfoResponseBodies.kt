/*
 * Holds one car-check record (order id and number, department data, description and image strings,
 * subscription number) that can be passed between Android components as a Parcelable. It exposes
 * cardType as its HasItemType item type. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in that same order into the constructor, so the two
 * must be changed together.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import items.HasItemType

@Keep
data class CheckCarInfoResponseBodies(

	var cardType: Int = 0,

	var checkCarOrderId: Int? = 0,

	var checkCarOrderNo: String? = "",

	var deliveryDepartDesc: String? = "",

	var deliveryDepartImage: String? = "",

	var deliveryDepartImages: String? = "",

	var departId: Int? = 0,

	var departName: String? = "",

	var departType: Int? = 0,

	var departTypeImage: String? = "",

	var departTypeImages: String? = "",

	var id: Int? = 0,

	var pickUpDepartDesc: String? = "",

	var pickUpDepartImage: String? = "",

	var pickUpDepartImages: String? = "",

	var subscriptionNo: String? = ""
) : Parcelable, HasItemType {
	/**
	 * Always equals cardType, which is non-null and defaults to 0.
	 */
	override val itemType: Int
		get() = cardType


	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each nullable Int gets a presence flag first, so null writes a single 0 and a value of 5
	 * writes 1 then 5; nullable strings go straight to writeString, which records null itself.
	 */
	override fun writeToParcel(out: Parcel, i: Int) {
		out.writeInt(cardType)
		if (checkCarOrderId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(checkCarOrderId!!)
		}
		out.writeString(checkCarOrderNo)
		out.writeString(deliveryDepartDesc)
		out.writeString(deliveryDepartImage)
		out.writeString(deliveryDepartImages)
		if (departId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(departId!!)
		}
		out.writeString(departName)
		if (departType == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(departType!!)
		}
		out.writeString(departTypeImage)
		out.writeString(departTypeImages)
		if (id == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(id!!)
		}
		out.writeString(pickUpDepartDesc)
		out.writeString(pickUpDepartImage)
		out.writeString(pickUpDepartImages)
		out.writeString(subscriptionNo)
	}

	class Creator : Parcelable.Creator<CheckCarInfoResponseBodies> {

		override fun newArray(size: Int): Array<CheckCarInfoResponseBodies?> {
			return arrayOfNulls(size)
		}

		/**
		 * Constructor arguments are evaluated left to right in write order; a flag of 0 consumes
		 * one int and yields null, and any other flag reads the next int as the value.
		 */
		override fun createFromParcel(parcel: Parcel): CheckCarInfoResponseBodies {
			return CheckCarInfoResponseBodies(
				parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CheckCarInfoResponseBodies> = Creator()
	}
}
