/*
 * Flattens this order record into a Parcel and rebuilds it from one. writeToParcel emits every
 * field in constructor order, and Creator.createFromParcel reads the same sequence back as
 * positional constructor arguments, so the two must change together. Nullable ints carry a 0/1
 * presence flag, lists carry a count prefix, and nested objects write their own fields inline. The
 * static CREATOR field is what the platform looks up to unparcel it.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CheckCarOrders(
    var arrivalElectricQuantity: String? = "",

    /**
     * 审核状态
     */
    var auditStatus: Int? = 0,

    var carCaptain: String,

    /**
     * 检车单编号
     */
    var checkCarOrderNo: String,

    /**
     * 检车单id
     */
    var checkCarOrderId: Int? = 0,

    /**
     * 合同号
     */
    var contractNo: String? = "",

    var documentType: Int? = 0,

    var id: Int? = 0,

    /**
     * 入库时电量
     */
    var inboundElectricQuantity: Int? = 0,

    var inboundMileage: Int? = 0,

    /**
     * 到店后里程
     */
    var mileageAfterArrival: Int? = 0,

    /**
     * 检车单状态
     */
    var orderStatus: Int? = 0,

    /**
     * 出库时电量
     */
    var outboundElectricQuantity: String? = "",

    /**
     * 出库时里程
     */
    var outboundMileage: String? = "",

    var outboundXc: String? = "",

    /**
     * 提车时电量
     */
    var pickupElectricQuantity: Int? = 0,

    /**
     * 提车时里程
     */
    var pickupMileage: Int? = 0,

    /**
     * 驳回原因
     */
    var rejectReason: String? = "",

    var serviceHousekeeper: String? = "",

    /**
     * 是否签署合同
     */
    var signContract: Boolean = false,

    /**
     * 订单编号
     */
    var subscriptionNo: String? = "",

    var carCaptainInfo: CarCaptainInfo,

    var checkCarInfoResponseBodies: List<CheckCarInfoResponseBodies>,

    var checkServiceResponseBodies: List<CheckServiceResponseBodies>,

    var checkCarInfoFilteredBodies: List<CheckCarInfoFilteredBodies>,

    var serviceHousekeeperInfo: ServiceHousekeeperInfo,

    var modifiedTime: String? = "",
) : Parcelable {

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes must follow constructor parameter order exactly, because createFromParcel reads
        // positionally. writeString accepts null, and readString returns it as null.
        parcel.writeString(arrivalElectricQuantity)
        // A null writes only 0. A value such as 7 writes 1 then 7, so the reader consumes a second
        // int only when the flag is nonzero. A stored 0 comes back as 0, not null.
        auditStatus.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        // carCaptain and checkCarOrderNo are non-null, and the reader asserts that with !!, so the
        // strings at these two positions must never be null.
        parcel.writeString(carCaptain)
        parcel.writeString(checkCarOrderNo)
        checkCarOrderId.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(contractNo)
        documentType.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        id.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        inboundElectricQuantity.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        inboundMileage.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        mileageAfterArrival.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        orderStatus.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(outboundElectricQuantity)
        parcel.writeString(outboundMileage)
        parcel.writeString(outboundXc)
        pickupElectricQuantity.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        pickupMileage.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(rejectReason)
        parcel.writeString(serviceHousekeeper)
        // The Boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (signContract) 1 else 0)
        parcel.writeString(subscriptionNo)
        // Nested objects have no presence flag. Their fields sit inline here, and the matching
        // CREATOR reads them back at the same position, so these properties cannot be null.
        carCaptainInfo.writeToParcel(parcel, flags)
        // Each list is written as a count followed by its elements. An empty list writes just 0
        // and reads back as an empty ArrayList.
        parcel.writeInt(checkCarInfoResponseBodies.size)
        checkCarInfoResponseBodies.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(checkServiceResponseBodies.size)
        checkServiceResponseBodies.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(checkCarInfoFilteredBodies.size)
        checkCarInfoFilteredBodies.forEach { it.writeToParcel(parcel, flags) }
        serviceHousekeeperInfo.writeToParcel(parcel, flags)
        parcel.writeString(modifiedTime)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckCarOrders> {
        override fun createFromParcel(parcel: Parcel): CheckCarOrders {
            // Arguments are positional, so each read lines up with one constructor parameter in
            // declaration order. Inserting a field means editing the class, the writer and this
            // call at the same index.
            return CheckCarOrders(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                CarCaptainInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size ->
                    ArrayList<CheckCarInfoResponseBodies>(size).apply {
                        // Elements are read one after another from the current parcel position,
                        // size times, into a list preallocated to that capacity.
                        repeat(size) {
                            add(CheckCarInfoResponseBodies.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<CheckServiceResponseBodies>(size).apply {
                        repeat(size) {
                            add(CheckServiceResponseBodies.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<CheckCarInfoFilteredBodies>(size).apply {
                        repeat(size) {
                            add(CheckCarInfoFilteredBodies.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                ServiceHousekeeperInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested length for the platform to populate.
         */
        override fun newArray(size: Int): Array<CheckCarOrders?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckCarOrders> = Creator()
    }
}
