/*
 * Pairs each order status with a numeric code and a Chinese display label; codes run 1 to 7, then
 * jump to 21.
 */
package com.jallaza.zallezo.subscription.second.constants

enum class OrderState(val value: Int, val state: String) {

    UnPayType(1, "待支付"),
    WaitVehicleAndPayDepositType(2, "待取车"),
    UsingVehicleType(3, "用车中"),
    ReturnedCarType(4, "已还车"),
    CompletedType(5, "已完成"),
    CancelledType(6, "已取消"),
    UnsubscribedType(7, "已退订"),
    RefundingType(21, "退订中");

}
