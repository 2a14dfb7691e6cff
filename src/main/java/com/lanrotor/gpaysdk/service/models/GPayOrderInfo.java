/*
 * Carries the order details shown at payment time: order and pay numbers, merchant and product
 * names, amount, expiry text, business type name and two amount limits. The amount fields are
 * boxed Double, so each may be null until set. getOrderAmoutF turns the order amount into display
 * text and is the only getter that handles a null amount.
 */
package com.lanrotor.gpaysdk.service.models;

import com.lanrotor.gpaysdk.utils.Utils;

public class GPayOrderInfo {
    private String orderNo;
    private String merchantName;
    private String prodName;
    private String payNo;
    private Double orderAmount;
    private String expireTime;
    private String bizTypeName;
    private Double limitAmount;
    private Double oneMaxAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    /**
     * Unboxes orderAmount, so it throws NullPointerException if setOrderAmount was never called.
     */
    public double getOrderAmount() {
        return orderAmount;
    }

    /**
     * The double is autoboxed into the Double field, so after this call both getOrderAmount and
     * getOrderAmoutF see a value.
     */
    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
    private String orderAmoutF;
    /**
     * Formats through Utils.moneyFormat and falls back to "0.00" when orderAmount is null.
     */
    public String getOrderAmoutF(){
        return orderAmount!=null?Utils.moneyFormat(orderAmount):"0.00";
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public void setBiztypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    /**
     * Returned boxed and may be null, so callers comparing it with the order amount need a null
     * check.
     */
    public Double getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(Double limitAmount) {
        this.limitAmount = limitAmount;
    }

    public Double getOneMaxAmount() {
        return oneMaxAmount;
    }

    public void setOneMaxAmount(Double oneMaxAmount) {
        this.oneMaxAmount = oneMaxAmount;
    }
}
