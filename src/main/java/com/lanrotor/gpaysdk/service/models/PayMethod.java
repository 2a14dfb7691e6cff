/*
 * Describes one payment method offered to the user (terminal type, code, display name, and a
 * promotion link with its description) and moves it between components as a Parcel. The fields are
 * public and are also exposed through getters, except terminalType, which can only be reached
 * through the field.
 */
package com.lanrotor.gpaysdk.service.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PayMethod implements Parcelable {
    public String terminalType;
    public String payMethodCode; // 支付类型
    public String payMethodName; // 支付平台分类名称
    public String promotionLink; // 营销活动链接
    public String promotionLinkDesc;

    /**
     * Read order must mirror writeToParcel: terminalType, code, name, link, then link description;
     * because every field is a string, a mismatch would not throw but would put values in the
     * wrong fields.
     */
    public PayMethod(Parcel in) {
        terminalType = in.readString();
        payMethodCode = in.readString();
        payMethodName = in.readString();
        promotionLink = in.readString();
        promotionLinkDesc = in.readString();
    }

    public static final Creator<PayMethod> CREATOR = new Creator<PayMethod>() {
        @Override
        public PayMethod createFromParcel(Parcel in) {
            return new PayMethod(in);
        }

        @Override
        public PayMethod[] newArray(int size) {
            return new PayMethod[size];
        }
    };

    public String getPayMethodCode() {
        return payMethodCode;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public String getPromotionLink() {
        return promotionLink;
    }

    public String getPromotionLinkDesc() {
        return promotionLinkDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.terminalType);
        dest.writeString(this.payMethodCode);
        dest.writeString(this.payMethodName);
        dest.writeString(this.promotionLink);
        dest.writeString(this.promotionLinkDesc);
    }
}
