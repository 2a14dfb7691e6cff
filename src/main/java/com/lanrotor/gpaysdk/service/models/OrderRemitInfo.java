/*
 * Holds a remitter's name, bank account number and reserved mobile number for an order and carries
 * them through Android Parcels. Instances start empty and are filled through setters, or are
 * rebuilt from a Parcel by CREATOR; any field may stay null, which writeString and readString
 * carry through as null.
 */
package com.lanrotor.gpaysdk.service.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * <p>
 * 汇款人银行信息
 * </p>
 */
@Keep
public class OrderRemitInfo implements Parcelable {
    // 汇款人姓名
    private String remitUserName;
    // 汇款人银行账号
    private String remitBankNum;
    // 汇款人预留手机号
    private String remitMobilePhone;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public OrderRemitInfo(){}

    public String getRemitBankNum() {
        return remitBankNum;
    }

    /**
     * 获取汇款人预留手机号
     *
     * @return 汇款人预留手机号
     */
    public String getRemitMobilePhone() {
        return remitMobilePhone;
    }

    public String getRemitUserName() {
        return remitUserName;
    }

    public void setRemitBankNum(String remitBankNum) {
        this.remitBankNum = remitBankNum;
    }

    public void setRemitMobilePhone(String remitMobilePhone) {
        this.remitMobilePhone = remitMobilePhone;
    }

    public void setRemitUserName(String remitUserName) {
        this.remitUserName = remitUserName;
    }

    public static final Creator<OrderRemitInfo> CREATOR = new Creator<OrderRemitInfo>() {
        @Override
        public OrderRemitInfo createFromParcel(Parcel in) {
            return new OrderRemitInfo(in);
        }

        @Override
        public OrderRemitInfo[] newArray(int size) {
            return new OrderRemitInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of name, account number, then phone must match the Parcel constructor; since
        // all three are strings, swapping two lines would not fail but would silently exchange
        // those values on the receiving side.
        dest.writeString(this.remitUserName);
        dest.writeString(this.remitBankNum);
        dest.writeString(this.remitMobilePhone);
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    public OrderRemitInfo(Parcel in) {
        this.remitUserName = in.readString();
        this.remitBankNum = in.readString();
        this.remitMobilePhone = in.readString();
    }
}
