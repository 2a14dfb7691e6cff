package com.jallaza.zallezo.subscription;

/**
 * The pay result the uni-MP host hands back to the mini-program in the "status" field of a
 * goPay/authorizedPay answer.
 */
public class PayStatus {
    public static final String SUCCESS = "success";
    public static final String FAILED = "failed";
    public static final String CANCELED = "canceled";
    public static final String FINISHED = "finished";
}
