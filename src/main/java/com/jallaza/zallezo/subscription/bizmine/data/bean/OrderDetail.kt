/*
 * Holds one subscription order's details as a mutable data class with defaults, and flattens it
 * into an Android Parcel so it can move between components. writeToParcel writes the fields one
 * after another in constructor order. The nested Creator rebuilds the object by reading them back
 * by position in that same order, so both lists must stay in step whenever a field is added,
 * removed or reordered. Nullable numbers and the nested butlerInfo carry a presence flag, while
 * strings rely on Parcel's own null handling.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderDetail(
        var id: String? = "",  //id
        var chooseCarType:String = "",//主车型编号
        var subscriptionNo: String? = "",//订单编号
        var subscriptionStatus:Int? = 0,//订单状态 0:已下单待支付(预约中) 1:审批中 2:信用预审通过 3:已生成订单(待支付) 4:待交车5:租约生效中  6:解约申请 7:  已退租
        //除信用预审通过以外，均为已生成租约，显示押金状态+运力状态
        var subscriptionType:Int? = 0,//订单类型（0 已下单待支付 1已下单未支付(待支付) 2 审批中 3 审批拒绝 4 退租涉及 )
        var carNo: String? = "",//车牌号码
        var privilegePackageId: String? = "",//特权包编号
        var subscriptionCycle: String? = "",//订阅周期/租赁周期
        var vehicleTimeStart: String? = "",//车辆开始时间 允租开始时间
        var vehicleTimeEnd: String? = "",//车辆结束时间  允租结束时间
        var serviceNetwork: String? = "",/**选择服务城市**/
        /**预约取车：选择取车地址、selectedPickAddress，  租约期间选择允租地址 还车：当前周期已允租时间 selectedAddress*/
        var pickUpAddress: String? = "",//取车地址
        var returnBackAddress: String? = "",//归还地址
        var pickUpNode: String? = "",//选择的取车节点
        var takeUpMode: Int = 0,//取车方式    0：交付中心 ， 1：送车上门
        var returnBackMode: Int = 0,//还车方式    0：交付中心 ，1：上门取车
        var returnBackNode: String? = "",//上车交付节点
        var carImage: String? = "",//配置产品的图片
        var title: String? = "",//标题
        var remark: String? = "",//是否有备注
        var chooseCarVersion: String? = "",//主车型
        /**动力系统*/
        var batteryPack: String? = "",//电池包
        var carMachine: String? = "",//整车控制器
        var exteriorDecoration: String? = "",//外饰色
        var optionalPackage: String? = "",//可选加装
        /*** 客户司机信息 */
        var butlerInfo: SDKOrderDetailServiceOrder? = null,
        var butlerHeadImg: String? = "",//客户管家头像
        var butlerNetwork: String? = "",//客户管家网络
        var butlerPhone: String? = "",//客户管家电话
        var butlerName: String? = "",//客户管家名称
        var clientConsultantPhone: String? = "",//客户顾问电话
        var depositType: Int? = 0,//押金类型: 1部分 2全额
        var icehicleDepositStatus: Int? = 0,//押金状态: 1待支付 5已支付
        var depositStatusDesc: String? = "",//押金展示名称
        var subscriptionFee:Double? = 0.0,//租金
        var totalPay:Double? = 0.0,//总需支付
        var remainingTime: Int? = 0,//运力开锁时间
        var illegalDepositStatus: Int? = 0,//违章押金
        var waitSign: Int? = 0,//合同确认
        /*** 合同 */
        var contractNo: String? = "",
        var logOperation: String? = ""
):Parcelable {
    // Returning 0 reports no special contents, such as file descriptors, in the flattened form.
    override fun describeContents(): Int = 0

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings are written with writeString and no flag, because the parcel records a null
        // string itself; chooseCarType is non-null by its type, and the reader's !! depends on
        // that.
        out.writeString(id)
        out.writeString(chooseCarType)
        out.writeString(subscriptionNo)
        // Copying the property into a local lets the compiler smart-cast it to Int, since a var
        // could change between the null check and the write; for example, status 4 writes the ints
        // 1 then 4, while null writes only 0, so the reader reads nothing more for it.
        val subscriptionStatus = this.subscriptionStatus
        if (subscriptionStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subscriptionStatus)
        }
        val subscriptionType = this.subscriptionType
        if (subscriptionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subscriptionType)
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
        // takeUpMode and returnBackMode are non-null Ints, so they are written with no presence
        // flag and read back with a plain readInt.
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
        // After the flag 1, butlerInfo writes its own fields inline into this parcel, and the
        // reader hands the parcel to SDKOrderDetailServiceOrder.CREATOR at exactly this position;
        // the safe call is needed because a mutable property cannot be smart-cast.
        if (butlerInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            butlerInfo?.writeToParcel(out, flags)
        }
        out.writeString(butlerHeadImg)
        out.writeString(butlerNetwork)
        out.writeString(butlerPhone)
        out.writeString(butlerName)
        out.writeString(clientConsultantPhone)
        val depositType = this.depositType
        if (depositType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(depositType)
        }
        val icehicleDepositStatus = this.icehicleDepositStatus
        if (icehicleDepositStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(icehicleDepositStatus)
        }
        out.writeString(depositStatusDesc)
        // The fees are Doubles, so after the flag they use writeDouble and must be read with
        // readDouble; a readInt here would misalign every later field.
        val subscriptionFee = this.subscriptionFee
        if (subscriptionFee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(subscriptionFee)
        }
        val totalPay = this.totalPay
        if (totalPay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(totalPay)
        }
        val remainingTime = this.remainingTime
        if (remainingTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(remainingTime)
        }
        val illegalDepositStatus = this.illegalDepositStatus
        if (illegalDepositStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(illegalDepositStatus)
        }
        val waitSign = this.waitSign
        if (waitSign == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(waitSign)
        }
        // contractNo and logOperation end the sequence, so a new field must be added both here and
        // at the matching position in createFromParcel.
        out.writeString(contractNo)
        out.writeString(logOperation)

    }

    // Factory that the platform calls to restore OrderDetail objects and to allocate typed arrays
    // of them.
    class Creator : Parcelable.Creator<OrderDetail> {
        /**
         * Constructor arguments are evaluated left to right, so each flag is read just before its
         * value, mirroring writeToParcel. If the parcel was not produced by writeToParcel, the
         * values shift, and a null second string makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetail {
            return OrderDetail(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SDKOrderDetailServiceOrder.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size in which every slot is null, for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<OrderDetail?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField makes CREATOR a plain static field rather than a getter on the companion, which is
    // the form Parcel expects when it locates the creator.
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetail> = Creator()
    }
}
