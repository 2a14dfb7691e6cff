/*
 * Defines the string status codes for payment outcomes, from success, processing and cancel to
 * authorization and remittance results; as interface fields they are implicitly public static
 * final.
 */
package com.lanrotor.gpaysdk.common;

import androidx.annotation.Keep;

@Keep
public interface GPayStatus {

    String PAY_SUCCESS = "pay_success";    //支付成功

    String PAYING = "paying";   //支付处理中

    String PAY_CANCEL = "pay_cancel";    //支付取消

    String PAY_FINISH = "pay_finish"; //订单已完结

    String PAY_FAIL = "pay_fail";  //支付失败

    String PAY_AUTH_FAIL = "pay_auth_fail"; //授权失败

    String PAY_AUTH_OK = "pay_auth_ok";     //授权成功

    String PAY_TELEGRAPH_SUCCESS = "pay_telegraph_success";//汇款成功

}
