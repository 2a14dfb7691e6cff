/*
 * Masks personal data for display by keeping a fixed number of leading and trailing characters and
 * replacing the rest with asterisks. Each method returns an empty string for null or empty input.
 * Most of them assume the input is long enough for their fixed prefix and suffix, and shorter
 * input can throw StringIndexOutOfBoundsException.
 */
package com.zallezo.subscription.common.second.utils;

import android.text.TextUtils;

/**
 * 敏感信息脱敏
 */
public final class SensitiveInfoUtils {
    /**
     * 地址脱敏，显示后viewLastCount位，其余*号代替
     */
    public static String address(String address, int viewLastCount) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // viewLastCount must be between 0 and the length; with "ABCDEFG" and 3 the result is
        // "****EFG".
        for (int i = 0; i < address.length() - viewLastCount; i++) {
            sb.append("*");
        }
        sb.append(address.substring(address.length() - viewLastCount));

        return sb.toString();
    }

    /**
     * 银行卡号脱敏
     */
    public static String bankCard(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(cardNo.subSequence(0, 6));
        // For 16 digits: the first 6, then 16 - 4 - 6 = 6 stars, then the last 4, so
        // 1234567890123456 becomes 123456******3456.
        for (int i = 0; i < cardNo.length() - 4 - 6; i++) {
            sb.append("*");
        }
        sb.append(cardNo.substring(cardNo.length() - 4));

        return sb.toString();
    }

    /**
     * 中文姓名脱敏，保留首尾各一位
     */
    public static String chineseName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Names of one or two characters get a star in place of the last character: "AB" gives
        // "A*", "A" gives "A*", and "ABCD" gives "A**D".
        sb.append(name.subSequence(0, 1));
        for (int i = 0; i < name.length() - 2; i++) {
            sb.append("*");
        }
        if (name.length() > 2) {
            sb.append(name.substring(name.length() - 1));
        } else {
            sb.append("*");
        }

        return sb.toString();
    }

    /**
     * 联行号脱敏，保留前2位
     */
    public static String cnapsCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Needs at least 2 characters; "123456" becomes "12****".
        sb.append(code.subSequence(0, 2));
        for (int i = 0; i < code.length() - 2; i++) {
            sb.append("*");
        }

        return sb.toString();
    }

    /**
     * 身份证号脱敏
     */
    public static String idCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(idCard.subSequence(0, 6));
        // An 18-character ID keeps 6 leading and 4 trailing characters, with 8 stars between.
        for (int i = 0; i < idCard.length() - 4 - 6; i++) {
            sb.append("*");
        }
        sb.append(idCard.substring(idCard.length() - 4));

        return sb.toString();
    }

    /**
     * 联系电话脱敏
     */
    public static String zallezoFixedPhone(String fixedPhone) {
        if (TextUtils.isEmpty(fixedPhone)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // A 10-character number such as 0123456789 becomes 01234***89; at least 5 characters are
        // required.
        sb.append(fixedPhone.subSequence(0, 5));
        for (int i = 0; i < fixedPhone.length() - 5 - 2; i++) {
            sb.append("*");
        }
        sb.append(fixedPhone.substring(fixedPhone.length() - 2));

        return sb.toString();
    }

    /**
     * 驾驶员名字和营业执照公司名字
     */
    public static String zallezoName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // 脱敏的规则： 不超过3个字的情况（包含3个）：*+除首字外的其余字
        //              超过3个字：*号+最后2位
        if (name.length() <= 3) {
            sb.append("*");
            for (int i = 1; i < name.length(); i++) {
                sb.append(name.charAt(i));
            }
        } else if (name.length() > 3) {
            for (int i = 0; i < name.length() - 2; i++) {
                sb.append("*");
            }
            sb.append(name.charAt(name.length() - 2));
            sb.append(name.charAt(name.length() - 1));
        }

        return sb.toString();
    }

    /**
     * 客户身份证号脱敏，保留前8后2
     */
    public static String zallezoIdCardNum(String idCardNum) {
        if (TextUtils.isEmpty(idCardNum)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(idCardNum.subSequence(0, 8));
        int tailLength = 2;
        // An 18-character number keeps 8 leading and 2 trailing characters, with 8 stars between.
        for (int i = 0; i < idCardNum.length() - 8 - tailLength; i++) {
            sb.append("*");
        }
        sb.append(idCardNum.substring(idCardNum.length() - tailLength));

        return sb.toString();
    }

    /**
     * 个人驾驶证号脱敏
     */
    public static String zallezoDANumber(String daNumber) {
        if (TextUtils.isEmpty(daNumber)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(daNumber.subSequence(0, 3));
        // Always exactly 4 stars whatever the length, so the result is 12 characters:
        // "ABCDEFGHIJKL" gives "ABC****HIJKL". Input needs at least 5 characters.
        for (int i = 0; i < 4; i++) {
            sb.append("*");
        }
        sb.append(daNumber.substring(daNumber.length() - 5));

        return sb.toString();
    }

    /**
     * 邮箱脱敏，保留首位和@及之后部分
     */
    public static String email(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        // The domain part starts at the first "@" and is kept along with it; input without "@"
        // throws. A local part of 5 characters becomes its first character plus 4 stars.
        String domain = email.substring(email.indexOf("@"));
        StringBuilder sb = new StringBuilder();
        sb.append(email.subSequence(0, 1));
        for (int i = 0; i < email.length() - domain.length() - 1; i++) {
            sb.append("*");
        }
        sb.append(domain);

        return sb.toString();
    }

    /**
     * 用户手机号脱敏（前3后2）
     */
    public static String mobilePhone(String mobilePhone) {
        if (TextUtils.isEmpty(mobilePhone)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(mobilePhone.subSequence(0, 3));
        // The star count is the length minus the 5 kept characters: 12345678901 becomes
        // 123******01.
        for (int i = 0; i < mobilePhone.length() - 5; i++) {
            sb.append("*");
        }
        sb.append(mobilePhone.substring(mobilePhone.length() - 2));

        return sb.toString();
    }
}
