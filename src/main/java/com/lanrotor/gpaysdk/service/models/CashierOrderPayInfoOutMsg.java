package com.lanrotor.gpaysdk.service.models;

import androidx.annotation.Keep;

import com.google.gson.f_2;
import com.google.gson.l_2;

@Keep
public class CashierOrderPayInfoOutMsg {
    l_2 payData;

    private String payWay;
    private String returnUrl;
    private String weixinSubAppid;

    /**
     * Returns null when payData is unset or the conversion throws; the exception is only printed,
     * so callers must check for null.
     */
    public <T> T getPayData(Class<T> clazz) {
        try {
            if (payData != null) {
                // A String target gets payData's own toString() text instead of going through f_2.
                if (String.class.isAssignableFrom(clazz)) {
                    return (T) payData.toString();
                }
                return new f_2().n(payData.S(), clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getWeixinSubAppid() {
        return weixinSubAppid;
    }

    public void setPayData(l_2 payData) {
        this.payData = payData;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setWeixinSubAppid(String weixinSubAppid) {
        this.weixinSubAppid = weixinSubAppid;
    }
}
