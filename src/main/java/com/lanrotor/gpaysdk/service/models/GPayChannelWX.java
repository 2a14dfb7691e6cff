/*
 * Gson fills the private fields by reflection, and callers only read them through getters, since
 * there are no setters. A key missing from the JSON leaves its field null.
 */
package com.lanrotor.gpaysdk.service.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付渠道数据：直连支付的 PayReq 参数（appid、partnerid、prepayid、package、noncestr、timestamp、
 * sign），或招行小程序支付的参数（小程序原始 id、招行订单号、加密交易信息等）
 *
 * The WeChat payData of a channel, parsed from the credential's JSON with the field names WeChat
 * uses for a pay request.
 */
@Keep
public class GPayChannelWX {
    @SerializedName("appid")
    private String appId;
    @SerializedName("partnerid")
    private String partnerId;
    @SerializedName("prepayid")
    private String prepayId;
    /**
     * package is a Java keyword, so the field gets another name and the annotation maps the JSON
     * key to it.
     */
    @SerializedName("package")
    private String packageValue;
    @SerializedName("noncestr")
    private String noncestr;
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * From sign on there is no SerializedName, so each JSON key is the field's own name, e.g.
     * "sign" or "cmbOrderId".
     */
    private String sign;

    /** 招行小程序原始 id */
    private String cmbMiniAppId;
    private String cmbOrderId;
    private String orderId;
    private String encryptedTradeInfo;
    private String merId;
    private String encryptedCmbOrderId;

    public String getAppId() {
        return appId;
    }

    public String getpartnerId() {
        return partnerId;
    }

    public String getprepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getnoncestr() {
        return noncestr;
    }

    public String gettimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getCmbMiniAppId() {
        return cmbMiniAppId;
    }

    public String getCmbOrderId() {
        return cmbOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getEncryptedTradeInfo() {
        return encryptedTradeInfo;
    }

    public String getMerId() {
        return merId;
    }

    public String getEncryptedCmbOrderId() {
        return encryptedCmbOrderId;
    }
}
