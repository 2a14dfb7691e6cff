/*
 * Holds the pay-info part of a cashier order response: a raw JSON payload plus pay way, return URL
 * and a sub app id string. The payload is kept as a JsonElement so each caller picks its target
 * type when reading it through getPayData, and the other fields are plain getters and setters.
 */
package com.lanrotor.gpaysdk.service.models;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

@Keep
public class CashierOrderPayInfoOutMsg {
    /**
     * Stored unparsed, so one response can carry payloads of different shapes depending on the pay
     * way.
     */
    JsonElement payData;

    private String payWay;
    private String returnUrl;
    private String weixinSubAppid;

    public <T> T getPayData(Class<T> clazz) {
        try {
            if (payData != null) {
                // A String target gets the plain string value, or payData's own toString() text, instead of going through Gson.
                if (String.class.isAssignableFrom(clazz)) {
                    if (payData.isJsonPrimitive() && payData.getAsJsonPrimitive().isString()) {
                        return (T) payData.getAsString();
                    }
                    return (T) payData.toString();
                }
                // Any other type is parsed from the element's JSON text by a new Gson instance,
                // and a mismatch lands in the catch below.
                return new Gson().fromJson(payData.toString(), clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when payData is unset or conversion threw, so callers must handle null.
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

    public void setPayData(JsonElement payData) {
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
