package com.lanrotor.gpaysdk.utils;

import androidx.annotation.Keep;

import com.lanrotor.gpaysdk.service.models.PayResult;

/**
 * <p>
 * 支付接口回调
 * </p>
 */
@Keep
public interface IGPayCallback {

    /**
     * 支付成功
     */
    void onPaySucceed(PayResult payResult);

    /**
     * 支付失败
     */
    void onPayFailed(PayResult payResult);

    /**
     * 支付取消
     */
    void onPayCanceled(PayResult payResult);

    /**
     * 线下汇款成功；不关心汇款结果的调用方可不实现
     */
    default void onRemittanceSuccess(PayResult payResult) {
    }

    /**
     * 支付完成
     */
    void onPayFinished(PayResult payResult);

}
