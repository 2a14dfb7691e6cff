/*
 * Central holder of SDK-wide keys and codes: environment names, codes for specific payment routes,
 * result keys, request codes and channel names, plus two enums for channel type ids and pay mode
 * codes. The static get…Channel factories build PayChannel entries. Each pairs a drawable with the
 * caller's PayMethod and a PayMethodCons code, and takes its numeric channel id from ChannelType
 * where one applies. The only state is the static fields, and several are not final, so any caller
 * can reassign them.
 */
package com.lanrotor.gpaysdk.common;

import androidx.annotation.Keep;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.service.models.Installment;
import com.lanrotor.gpaysdk.service.models.PayMethod;

import java.util.List;

import com.lanrotor.gpaysdk.service.models.PayChannel;

@Keep
public class GPaySdkConstants {

    /**
     * One of four environment names, with ENV_DEV, ENV_SIT and ENV_UAT below; all are distinct
     * plain strings compared by value.
     */
    public static final String ENV_PROD = "env_prod";

    /**
     * 指定渠道
     */
    public static final String GAPY_ZHAOHANG = "6";  //招行
    public static final String GAPY_DIRECT_ALI = "7";  //支付宝（直连）
    public static final String GAPY_DIRECT_WX = "8";  //微信（直连）
    public static final String GAPY_UNION_PAY = "22";  //银联


    public static final String ENV_DEV = "env_dev";
    public static final String ENV_SIT = "env_sit";
    public static final String ENV_UAT = "env_uat";

    public static final String MER_ORDER_ID = "mer_order_id";
    public static final String PAY_INFO = "pay_info";
    public static final String PAY_ID = "pay_id";
    public static final String PAY_CAR_VIN = "carVin";

    public static final String PAY_CAR_OWNER_NAME = "carOwnerName";

    /**
     * Not final, so the value can be replaced at runtime before it is read; TAG, the request codes
     * and the result keys below are likewise mutable.
     */
    public static String WX_APP_ID = "YOUR_WECHAT_APP_ID"; //微信开放平台id

    public static String TAG = "Lanrotor-Pay-SDK";

    public static final String SDK_VERSION = "0.0.8";

    /**
     * Request codes 1 and 2 differ, so a returned result can be matched to either the payment
     * request or the remittance request.
     */
    public static int REQEUST_CODE = 0x1; //请求码
    public static int REQUEST_TELEGRAPH_CODE = 0x2; //汇款请求码

    public static String RESULT_GPAY_STAUTS = "gpay_result";  //支付结果
    public static String RESULT_GPAY_STAUTS_DESC = "gpay_result_desc";  //支付结果描述
    public static String RESULT_GPAY_STAUTS_OBJECT = "gpay_result_object";  //支付结果对象
    public static String RESULT_GPAY_REMITTANCE = "gpay_result_remittance";  //汇款结果信息

    /**
     * Channel names as strings, separate from the numeric ChannelType ids below; no factory in
     * this class refers to them.
     */
    public static final String CHANNEL_WECHAT = "WECHAT"; //微信支付
    public static final String CHANNEL_ALIPAY = "ALIPAY"; //支付宝支付
    public static final String CHANNEL_ALIPAY_INSTALLMENT = "ALIPAY_INSTALLMENT"; //支付宝花呗分期
    public static final String CHANNEL_CREDIT_CARD = "CREDIT_CARD"; //信用卡

    public static class FreezeStatus {

        /**
         * A mutable static value shared by the whole process, so an assignment changes it for
         * every reader.
         */
        public static String status = "FREEZED";

    }

    /**
     * 支付方式渠道枚举
     */
    public enum ChannelType {
        /**
         * Ids are not contiguous (5, 6, 7, 8, 11), so look constants up by getId and not by
         * ordinal; for example, DCEP.ordinal() is 4 while its id is 11.
         */
        CMB_WX_MINPROM_PAY(5, "微信招行小程序"),
        CMB_ALIPAY_NATIVE(6, "招行聚合-支付宝native"),
        CMB_ALIPAY_INSTALLMENT(7, "花呗分期"),
        ALIPAY_PREAUTH(8, "支付宝预授权"),
        DCEP(11, "数字化人民币");


        private int id;
        private String name;

        ChannelType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }


    /**
     * 支付方式
     */
    public static PayChannel getPosChannel(PayMethod payMethod) {
        // The POS, WeChat and remittance factories all take id 5 from CMB_WX_MINPROM_PAY, so only
        // the PayMethodCons code in the last argument tells them apart.
        return new PayChannel(R.drawable.gpay_ic_pos, payMethod, false, ChannelType.CMB_WX_MINPROM_PAY.getId(), PayMethodCons.POS.getCode());
    }


    public static PayChannel getWxChanel(PayMethod payMethod) {
        return new PayChannel(R.drawable.gpay_ic_wxpay, payMethod, false, ChannelType.CMB_WX_MINPROM_PAY.getId(), PayMethodCons.WXPAY.getCode());
    }

    public static PayChannel getABCPay(PayMethod payMethod) {
        // Passes 0 as the channel id, a value no ChannelType constant uses; getCloudPay,
        // getBcmChannel, getCMBChannel, getCMBCChannel, getCIB and getSpdbChannel do the same.
        return new PayChannel(R.drawable.gpay_ic_abc_pay, payMethod, false, 0, PayMethodCons.ABC_BANK.getCode());
    }


    public static PayChannel getAliChanel(PayMethod payMethod) {
        return new PayChannel(R.drawable.gpay_ic_alipay, payMethod, false, ChannelType.CMB_ALIPAY_NATIVE.getId(), PayMethodCons.ALIPAY.getCode());
    }


    /**
     * Unlike the other factories, this takes no PayMethod. It passes a fixed display name and the
     * installment list to a different PayChannel constructor, with no check on the list here.
     */
    public static PayChannel getALiInstallmentsChanel(List<Installment> installmentList) {
        return new PayChannel(R.drawable.gpay_ic_hb, "花呗分期", false, ChannelType.CMB_ALIPAY_INSTALLMENT.getId(), installmentList, PayMethodCons.ALIPAY_INSTALLMENT.getCode());
    }


    public static PayChannel getCloudPay(PayMethod payMethod) {
        return new PayChannel(R.drawable.gpay_ic_cloud_pay, payMethod, false, 0, PayMethodCons.CLOUD_PAY.getCode());
    }


    public static PayChannel getDcepChannel(PayMethod payMethod) {
        return new PayChannel(R.drawable.gpay_dcep, payMethod, false, ChannelType.DCEP.getId(), PayMethodCons.DCEP.getCode());
    }


    public static PayChannel getRemittanceChannel(PayMethod payMethod) {
        return new PayChannel(R.drawable.ic_gpay_ic_telegraph, payMethod, false, ChannelType.CMB_WX_MINPROM_PAY.getId(), PayMethodCons.REMITTANCE.getCode());
    }


    public static PayChannel getBcmChannel(PayMethod payMethod) {
        return new PayChannel(R.drawable.gpay_ic_bcm, payMethod, false, 0, PayMethodCons.BCM.getCode());
    }


    public static PayChannel getCMBChannel(PayMethod payMethod) {
        return new PayChannel(R.drawable.gpay_cmb, payMethod, false, 0, PayMethodCons.CMB.getCode());
    }


    public static PayChannel getCMBCChannel(PayMethod payMethod) {
        return new PayChannel(R.drawable.gpay_cmbc, payMethod, false, 0, PayMethodCons.CMBC.getCode());
    }


    public static PayChannel getCIB(PayMethod payMethod) {
        return new PayChannel(R.drawable.gpay_ic_cib, payMethod, false, 0, PayMethodCons.CIB.getCode());
    }


    public static PayChannel getSpdbChannel(PayMethod payMethod) {
        return new PayChannel(R.drawable.gpay_ic_spdb, payMethod, false, 0, PayMethodCons.SPDBCIB.getCode());
    }

    /**
     * 支付模式
     */
    public enum PayMode {

        /**
         * The codes are the strings "0" and "1", not ints, so compare them with equals against
         * getCode().
         */
        SINGLE_PAY("0", "单笔支付"),
        MULTI_PAY("1", "多笔支付");

        private String code;
        private String name;

        PayMode(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

}
