/*
 * Holds app-wide observable channels, one per kind of result or refresh event, so that a screen in
 * the subscription flow can post a value and another screen can observe it without either holding
 * a reference to the other. Each channel is a lazily created property of a singleton object, so it
 * is built on first access and then shared by every caller for the life of the process.
 */
package com.jallaza.zallezo.subscription.second.livedata

import com.jallaza.zallezo.subscription.second.data.bean.ModelAddress
import com.jallaza.zallezo.subscription.second.data.bean.ValueNearAddressInfo
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.TimeDataInfo
import com.zallezo.subscription.common.second.livedata.RemoveStickyLiveData

object SubsLiveData {


    /**
     * 时间选择返回
     */
    val timeDataInfoLiveData: RemoveStickyLiveData<TimeDataInfo> by lazy { RemoveStickyLiveData<TimeDataInfo>() }

    /**
     * 取车、还车地址选择
     */
    val pickAddressInfo: RemoveStickyLiveData<ValueNearAddressInfo> by lazy { RemoveStickyLiveData<ValueNearAddressInfo>() }
    /**
     * Kept separate from pickAddressInfo so that pick-up and return selections go to different
     * observers.
     */
    val backAddressInfo: RemoveStickyLiveData<ValueNearAddressInfo> by lazy { RemoveStickyLiveData<ValueNearAddressInfo>() }

    /**
     * 刷新优惠券
     */
    val refreshCouponInfo: RemoveStickyLiveData<MineCardInfo> by lazy { RemoveStickyLiveData<MineCardInfo>() }

    /**
     * 刷新身份证
     */
    val refreshIDCard: RemoveStickyLiveData<Boolean> by lazy { RemoveStickyLiveData<Boolean>() }

    /**
     * 地图取车、还车地址
     */
    val pickMapAddressInfo: RemoveStickyLiveData<ModelAddress> by lazy { RemoveStickyLiveData<ModelAddress>() }
    /**
     * Map-picked addresses carry ModelAddress rather than ValueNearAddressInfo, so an observer
     * must subscribe to the channel that matches the screen the address came from.
     */
    val backMapAddressInfo: RemoveStickyLiveData<ModelAddress> by lazy { RemoveStickyLiveData<ModelAddress>() }

    //刷新订单详情信息
    val refreshOrderInfo: RemoveStickyLiveData<Boolean> by lazy { RemoveStickyLiveData<Boolean>() }

    //刷新订单列表
    val refreshOrderList: RemoveStickyLiveData<Boolean> by lazy { RemoveStickyLiveData<Boolean>() }

    val refreshVoucherList: RemoveStickyLiveData<Boolean> by lazy { RemoveStickyLiveData<Boolean>() }

}
