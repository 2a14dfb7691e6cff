/*
 * Holds the result of an order status query: the amount to pay, a validity time, the merchant name
 * and the bandName and bandAddr pair, each with a plain getter and setter.
 */
package com.lanrotor.gpaysdk.service.models;

public class GPayOrderStatus {
    /**
     * Primitive, so it reads 0.0 until set, unlike the nullable amounts in GPayOrderInfo.
     */
    private double orderPayAmount;
    /**
     * Stored as a long with no unit conversion here; it defaults to 0.
     */
    private long validTime;
    private String merchantName;

    private String bandName;
    private String bandAddr;

    public double getOrderPayAmount() {
        return orderPayAmount;
    }

    public void setOrderPayAmount(double orderPayAmount) {
        this.orderPayAmount = orderPayAmount;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getBandName() {
        return bandName;
    }

    public void setBandName(String bandName) {
        this.bandName = bandName;
    }

    public String getBandAddr() {
        return bandAddr;
    }

    public void setBandAddr(String bandAddr) {
        this.bandAddr = bandAddr;
    }
}
