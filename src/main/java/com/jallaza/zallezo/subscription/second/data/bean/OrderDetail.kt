/*
 * Holds one subscription order's details and flattens them into an Android Parcel by hand so they
 * can be passed between components. writeToParcel writes every property in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order into a new instance. Strings are
 * written directly. Each nullable number, the nested butler object and the service list is
 * preceded by an int flag, where 0 means null. The writer and reader have no other link, so a
 * property added, removed or moved must change at the same position in both.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed when the code is shrunk, so the
 * declared property names survive in release builds.
 */
@Keep
data class OrderDetail(
    var id: String? = "",
    var subscriptionNo: String? = "",
    var subscriptionStatus: Int? = 0,
    var subscriptionType: Int? = 0,
    var carNo: String? = "",
    var privilegePackageId: String? = "",
    var subscriptionCycle: String? = "",
    var vehicleTimeStart: String? = "",
    var vehicleTimeEnd: String? = "",
    var serviceNetwork: String? = "",
    var pickUpAddress: String? = "",
    var returnBackAddress: String? = "",
    var pickUpNode: String? = "",
    var takeUpMode: Int = 0,
    var returnBackMode: Int = 0,
    var returnBackNode: String? = "",
    var carImage: String? = "",
    var title: String? = "",
    var remark: String? = "",
    var chooseCarVersion: String? = "",
    var batteryPack: String? = "",
    var carMachine: String? = "",
    var exteriorDecoration: String? = "",
    var optionalPackage: String? = "",
    var butlerInfo: SDKOrderDetailServiceOrder? = null,// 管家
    var butlerHeadImg: String? = "",
    var butlerNetwork: String? = "",
    var butlerPhone: String? = "",
    var butlerName: String? = "",
    var clientConsultantPhone: String? = "",
    var depositType: Int? = 0,
    var icehicleDepositStatus: Int? = 0,
    var depositStatusDesc: String? = "",
    var subscriptionFee: Double? = 0.0,
    var totalPay: Double? = 0.0,
    var remainingTime: Int? = 0,
    var illegalDepositStatus: Int? = 0,
    var waitSign: Int? = 0,
    var contractNo: String? = "",
    var appreciationServiceList: List<AddValueServiceData>? = null,
    var logOperation: String? = "",
    var returnBackAbbr: String? = "",
    var pickUpAbbr: String? = "",
    var totalDeposit: String? = "0",
    var aliCreditScore: String? = "0"
) : Parcelable {
    // Returns 0, which tells the Parcelable framework that the flattened form carries no special
    // objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(subscriptionNo)
        // A nullable Int takes either one or two ints. For example, subscriptionStatus = 3 writes
        // 1 then 3, while null writes only 0, so the reader stops after the flag.
        if (subscriptionStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subscriptionStatus!!)
        }
        if (subscriptionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subscriptionType!!)
        }
        out.writeString(carNo)
        out.writeString(privilegePackageId)
        out.writeString(subscriptionCycle)
        out.writeString(vehicleTimeStart)
        out.writeString(vehicleTimeEnd)
        out.writeString(serviceNetwork)
        out.writeString(pickUpAddress)
        out.writeString(returnBackAddress)
        out.writeString(pickUpNode)
        // takeUpMode and returnBackMode are non-null, so each is written as a bare int with no
        // flag, and the reader reads it with one readInt.
        out.writeInt(takeUpMode)
        out.writeInt(returnBackMode)
        out.writeString(returnBackNode)
        out.writeString(carImage)
        out.writeString(title)
        out.writeString(remark)
        out.writeString(chooseCarVersion)
        out.writeString(batteryPack)
        out.writeString(carMachine)
        out.writeString(exteriorDecoration)
        out.writeString(optionalPackage)
        // The butler object is written inline into the same parcel. Its own reader must consume
        // exactly what its writeToParcel writes, or every field read after it is shifted.
        if (butlerInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            butlerInfo!!.writeToParcel(out, flags)
        }
        out.writeString(butlerHeadImg)
        out.writeString(butlerNetwork)
        out.writeString(butlerPhone)
        out.writeString(butlerName)
        out.writeString(clientConsultantPhone)
        if (depositType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(depositType!!)
        }
        if (icehicleDepositStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(icehicleDepositStatus!!)
        }
        out.writeString(depositStatusDesc)
        // The Double fields use the same flag scheme but write eight-byte doubles, so the reader
        // must use readDouble here and not readInt.
        if (subscriptionFee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(subscriptionFee!!)
        }
        if (totalPay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(totalPay!!)
        }
        if (remainingTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(remainingTime!!)
        }
        if (illegalDepositStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(illegalDepositStatus!!)
        }
        if (waitSign == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(waitSign!!)
        }
        out.writeString(contractNo)
        // The list is written as a flag, then its size, then each element inline. For example, two
        // services give 1, 2, element, element. An empty list gives 1, 0 and reads back as an
        // empty list, not null.
        if (appreciationServiceList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(appreciationServiceList!!.size)
            for (e in appreciationServiceList!!) {
                e.writeToParcel(out, flags)
            }
        }
        out.writeString(logOperation)
        out.writeString(returnBackAbbr)
        out.writeString(pickUpAbbr)
        // totalDeposit and aliCreditScore are strings defaulting to "0", so they use writeString
        // and may also be written as null.
        out.writeString(totalDeposit)
        out.writeString(aliCreditScore)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * mechanism looks for a creator by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetail> = Creator()
    }

    class Creator : Parcelable.Creator<OrderDetail> {
        /**
         * Reads every value in the same order writeToParcel wrote it. Each read advances the
         * parcel position, so one step out of order corrupts all later values.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetail {
            val id = parcel.readString()
            val subscriptionNo = parcel.readString()
            // The flag is read first, and the value is read only when the flag is non-zero, which
            // matches the one-or-two-int layout the writer produces.
            val subscriptionStatus = if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
            val subscriptionType = if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
            val carNo = parcel.readString()
            val privilegePackageId = parcel.readString()
            val subscriptionCycle = parcel.readString()
            val vehicleTimeStart = parcel.readString()
            val vehicleTimeEnd = parcel.readString()
            val serviceNetwork = parcel.readString()
            val pickUpAddress = parcel.readString()
            val returnBackAddress = parcel.readString()
            val pickUpNode = parcel.readString()
            val takeUpMode = parcel.readInt()
            val returnBackMode = parcel.readInt()
            val returnBackNode = parcel.readString()
            val carImage = parcel.readString()
            val title = parcel.readString()
            val remark = parcel.readString()
            val chooseCarVersion = parcel.readString()
            val batteryPack = parcel.readString()
            val carMachine = parcel.readString()
            val exteriorDecoration = parcel.readString()
            val optionalPackage = parcel.readString()
            // Delegates to the nested type's CREATOR, which reads its fields from the current
            // parcel position.
            val butlerInfo = if (parcel.readInt() == 0) null else {
                SDKOrderDetailServiceOrder.CREATOR.createFromParcel(parcel)
            }
            val butlerHeadImg = parcel.readString()
            val butlerNetwork = parcel.readString()
            val butlerPhone = parcel.readString()
            val butlerName = parcel.readString()
            val clientConsultantPhone = parcel.readString()
            val depositType = if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
            val icehicleDepositStatus = if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
            val depositStatusDesc = parcel.readString()
            val subscriptionFee = if (parcel.readInt() == 0) null else {
                parcel.readDouble()
            }
            val totalPay = if (parcel.readInt() == 0) null else {
                parcel.readDouble()
            }
            val remainingTime = if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
            val illegalDepositStatus = if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
            val waitSign = if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
            val contractNo = parcel.readString()
            // The list is rebuilt as an ArrayList created with the size that was written, and each
            // element is read through AddValueServiceData.CREATOR in order.
            var appreciationServiceList: ArrayList<AddValueServiceData>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list: ArrayList<AddValueServiceData> = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(AddValueServiceData.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            val logOperation = parcel.readString()
            val returnBackAbbr = parcel.readString()
            // The local names pickupAbbr and totalDeposite differ from the property names, but
            // only argument position matters in the constructor call below.
            val pickupAbbr = parcel.readString()
            val totalDeposite = parcel.readString()
            val aliCreditScore = parcel.readString()
            // The arguments are positional, and many neighbouring ones are Strings. Swapping two
            // of them still compiles but puts values in the wrong properties, so this list must
            // follow the declaration order.
            return OrderDetail(
                id,
                subscriptionNo,
                subscriptionStatus,
                subscriptionType,
                carNo,
                privilegePackageId,
                subscriptionCycle,
                vehicleTimeStart,
                vehicleTimeEnd,
                serviceNetwork,
                pickUpAddress,
                returnBackAddress,
                pickUpNode,
                takeUpMode,
                returnBackMode,
                returnBackNode,
                carImage,
                title,
                remark,
                chooseCarVersion,
                batteryPack,
                carMachine,
                exteriorDecoration,
                optionalPackage,
                butlerInfo,
                butlerHeadImg,
                butlerNetwork,
                butlerPhone,
                butlerName,
                clientConsultantPhone,
                depositType,
                icehicleDepositStatus,
                depositStatusDesc,
                subscriptionFee,
                totalPay,
                remainingTime,
                illegalDepositStatus,
                waitSign,
                contractNo,
                appreciationServiceList,
                logOperation,
                returnBackAbbr,
                pickupAbbr,
                totalDeposite,
                aliCreditScore
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, which the framework uses
         * when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<OrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
