/*
 * Holds one subscription order's details and copies them through an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel walk the fields in the same fixed order, and that
 * order is the parcel format. Strings are written directly. Nullable numbers, the nested butler
 * object and the service list are each preceded by an int flag: 0 means null and nothing follows,
 * 1 means the value follows. Adding, removing or reordering a field means changing both methods
 * the same way, or every later read is shifted.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * createFromParcel calls this constructor by position, so the order of these parameters must match
 * the read order below.
 */
@Keep
data class OrderDetail(

	/**
	 * 主键ID
	 */
	var id: String? = "",

	/**
	 * 订阅单号
	 */
	var subscriptionNo: String? = "",

	/**
	 * 订阅状态
	 */
	var subscriptionStatus: Int? = 0,

	/**
	 * 特权packageId
	 */
	var privilegePackageId: String? = "",

	var subscriptionCycle: String? = "",

	/**
	 * 起始时间
	 */
	var vehicleTimeStart: String? = "",

	/**
	 * 截止时间
	 */
	var vehicleTimeEnd: String? = "",

	/**
	 * 运营网络
	 */
	var serviceNetwork: String? = "",

	/**
	 * 取车地址
	 */
	var pickUpAddress: String? = "",

	/**
	 * 还车地址
	 */
	var returnBackAddress: String? = "",

	/**
	 * 取车节点
	 */
	var pickUpNode: String? = "",

	/**
	 * 还车节点
	 */
	var returnBackNode: String? = "",

	/**
	 * 车辆图片
	 */
	var carImage: String? = "",

	/**
	 * 车辆名称
	 */
	var title: String? = "",

	var remark: String? = "",

	/**
	 * 选车版本
	 */
	var chooseCarVersion: String? = "",

	/**
	 * 电池包
	 */
	var batteryPack: String? = "",

	/**
	 * 外观改装
	 */
	var exteriorDecoration: String? = "",

	/**
	 * 可选套餐
	 */
	var optionalPackage: String? = "",

	/**
	 * 车管家信息
	 */
	var butlerInfo: SDKOrderDetailServiceOrder? = null,

	/**
	 * 车辆押金类型
	 */
	var depositType: Int? = 0,

	/**
	 * 车辆押金状态
	 */
	var icehicleDepositStatus: Int? = 0,

	/**
	 * 押金状态描述
	 */
	var depositStatusDesc: String? = "",

	var subscriptionFee: Double? = 0.0,

	/**
	 * 用车剩余时长
	 */
	var remainingTime: Int? = 0,

	var illegalDepositStatus: Int? = 0,

	/**
	 * 等签约标志
	 */
	var waitSign: Int? = 0,

	var contractNo: String? = "",

	var addServerList: List<OrderDetailAppreciationServicesModel>? = null,

	var logOperation: String? = ""

) : Parcelable {

	/**
	 * Returns 0, so no special contents such as file descriptors are flagged.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The write order here must match the argument order in createFromParcel exactly, because
	 * Parcel stores values without names.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(subscriptionNo)
		// For example, a status of 3 writes 1 then 3, and null writes only 0, so the reader reads
		// one int and yields null.
		if (subscriptionStatus == null) {
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(subscriptionStatus!!)
		}
		out.writeString(privilegePackageId)
		out.writeString(subscriptionCycle)
		out.writeString(vehicleTimeStart)
		out.writeString(vehicleTimeEnd)
		out.writeString(serviceNetwork)
		out.writeString(pickUpAddress)
		out.writeString(returnBackAddress)
		out.writeString(pickUpNode)
		out.writeString(returnBackNode)
		out.writeString(carImage)
		out.writeString(title)
		out.writeString(remark)
		out.writeString(chooseCarVersion)
		out.writeString(batteryPack)
		out.writeString(exteriorDecoration)
		out.writeString(optionalPackage)
		// The nested object writes itself into the same parcel after the flag, and the reader
		// rebuilds it with SDKOrderDetailServiceOrder.CREATOR at the same position.
		if (butlerInfo == null) {
			out.writeInt(0)
		}else{
			out.writeInt(1)
			butlerInfo!!.writeToParcel(out, flags)
		}
		if (depositType == null) {
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(depositType!!)
		}
		if (icehicleDepositStatus == null) {
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(icehicleDepositStatus!!)
		}
		out.writeString(depositStatusDesc)
		// The fee is a double, so the reader must use readDouble here, not readInt.
		if (subscriptionFee == null) {
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeDouble(subscriptionFee!!)
		}
		if (remainingTime == null) {
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(remainingTime!!)
		}
		if (illegalDepositStatus == null) {
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(illegalDepositStatus!!)
		}
		if (waitSign == null) {
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(waitSign!!)
		}
		out.writeString(contractNo)
		// The layout is flag, count, then each item in turn. For example, two services write 1, 2,
		// item0, item1, and an empty list writes 1, 0.
		if (addServerList == null) {
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(addServerList!!.size)
			for (addServerListItem in addServerList!!) {
				addServerListItem.writeToParcel(out, flags)
			}
		}
		// logOperation is the last value written and matches the final readString in
		// createFromParcel.
		out.writeString(logOperation)
	}

	/**
	 * Android finds the Creator through the static CREATOR field, which this named companion
	 * provides.
	 */
	companion object CREATOR : Parcelable.Creator<OrderDetail> {
		override fun createFromParcel(parcel: Parcel): OrderDetail {
			return OrderDetail(
					parcel.readString(),
					parcel.readString(),
	if (parcel.readInt() == 0) {
		null
	} else {
		parcel.readInt()
	},
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
	if (parcel.readInt() == 0) {
		null
	} else {
		// Reads the nested object from the same parcel position that butlerInfo.writeToParcel
		// wrote.
		SDKOrderDetailServiceOrder.CREATOR.createFromParcel(parcel)
	},
	if (parcel.readInt() == 0) {
		null
	} else {
		parcel.readInt()
	},
	if (parcel.readInt() == 0) {
		null
	} else {
		parcel.readInt()
	},
					parcel.readString(),
	if (parcel.readInt() == 0) {
		null
	} else {
		parcel.readDouble()
	},
	if (parcel.readInt() == 0) {
		null
	} else {
		parcel.readInt()
	},
	if (parcel.readInt() == 0) {
		null
	} else {
		parcel.readInt()
	},
	if (parcel.readInt() == 0) {
		null
	} else {
		parcel.readInt()
	},
					parcel.readString(),
					if (parcel.readInt() == 0) {
						null
					} else {
						// Items are written without per-item presence flags
						val size = parcel.readInt()
						// The loop reads exactly size items. Each item's creator must read the
						// same number of values its writeToParcel wrote, or the last string is
						// read out of place.
						val list = ArrayList<OrderDetailAppreciationServicesModel>(size)
						for (index in 0 until size) {
							list.add(OrderDetailAppreciationServicesModel.CREATOR.createFromParcel(parcel))
						}
						list
					},
					parcel.readString()
			)
		}

		/**
		 * Returns an array of the requested size filled with nulls.
		 */
		override fun newArray(size: Int): Array<OrderDetail?> {
			return arrayOfNulls(size)
		}
	}

}
