/*
 * Holds one installment option's per-period amount, period number and per-period service fee, and
 * carries it across Android Parcel boundaries. The Parcel constructor and writeToParcel must stay
 * in lockstep: both handle cost (double), stage (int), then serviceCharge (double), and CREATOR
 * hands each incoming Parcel to that constructor.
 */
package com.lanrotor.gpaysdk.service.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * <p>
 * 分期支付明细
 * </p>
 */
@Keep
public class Installment implements Parcelable {
    private double cost;
    private int stage;
    private double serviceCharge;

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side makes every
     * later read misinterpret the written values.
     */
    public Installment(Parcel in) {
        this.cost = in.readDouble();
        this.stage = in.readInt();
        this.serviceCharge = in.readDouble();
    }

    /**
     * 获取每期的金额
     *
     * @return 每期的金额
     */
    public double getCost() {
        return cost;
    }

    /**
     * 获取每期的服务费
     *
     * @return 每期的服务费
     */
    public double getServiceCharge() {
        return serviceCharge;
    }

    /**
     * 获取分期期次
     *
     * @return 分期期次
     */
    public int getStage() {
        return stage;
    }

    /**
     * 设置每期的金额
     *
     * @param cost 每期的金额
     */
    public void setCost(double cost) {
        this.cost = cost;
    }

    /**
     * 设置每期的服务费
     *
     * @param serviceCharge 每期的服务费
     */
    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    /**
     * 设置分期期次
     *
     * @param stage 分期期次
     */
    public void setStage(int stage) {
        this.stage = stage;
    }

    /**
     * Required by Parcelable for unparcelling; newArray only allocates an array of the given size
     * whose slots are null.
     */
    public static final Creator<Installment> CREATOR = new Creator<Installment>() {
        @Override
        public Installment createFromParcel(Parcel in) {
            return new Installment(in);
        }

        @Override
        public Installment[] newArray(int size) {
            return new Installment[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.cost);
        dest.writeInt(this.stage);
        dest.writeDouble(this.serviceCharge);
    }
}
