/*
 * Masks personal data for display by keeping a fixed number of characters at the start, the end or
 * both, and writing asterisks in place of the rest. Every method returns an empty string for null
 * or empty input. Other inputs must be long enough for the kept part, or subSequence or substring
 * throws StringIndexOutOfBoundsException. The methods are static and do not call each other.
 */
package com.jallaza.zallezo.subscription.second.utils;

import android.text.TextUtils;

/**
 * 敏感数据打码工具类
 *
 */
public final class SensitiveInfoUtils {

    /**
     * 对地址进行打码   保留最后num位
     *
     * @param num     保留最后num位，类型int
     */
    public static String address(String address, int num) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // Writes one star per character before the last num, so "abcdef" with num 2 gives
        // "****ef". A num larger than the length, or a negative one, makes the substring index
        // invalid and throws.
        for (int i = 0; i < address.length() - num; i++) {
            result.append("*");
        }
        return result + address.substring(address.length() - num);
    }

    /**
     * 对银行卡号进行打码
     */
    public static String bankCard(String cardNum) {
        if (TextUtils.isEmpty(cardNum)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // Keeps 6 leading and 4 trailing characters with length minus 10 stars between, so a
        // 16-digit number becomes 6 + 6 stars + 4. Below 10 characters no stars are added and the
        // head and tail overlap.
        result.append(cardNum.subSequence(0, 6));
        for (int i = 0; i < cardNum.length() - 10; i++) {
            result.append("*");
        }
        result.append(cardNum.substring(cardNum.length() - 4));
        return result.toString();
    }

    /**
     * 对中文姓名进行打码
     */
    public static String chineseName(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        result.append(userName.subSequence(0, 1));
        for (int i = 0; i < userName.length() - 2; i++) {
            result.append("*");
        }
        // For one- or two-character names this else branch adds one star after the first
        // character, so "ab" becomes "a*". From three characters on, the middle is starred and the
        // last character kept: "abcd" gives "a**d".
        if (userName.length() > 2) {
            result.append(userName.substring(userName.length() - 1));
        } else {
            result.append("*");
        }
        return result.toString();
    }

    /**
     * 对银行联行号进行打码
     */
    public static String cnapsCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // Keeps the first 2 characters and stars the rest, so "12345678" gives "12******".
        result.append(code.subSequence(0, 2));
        for (int i = 0; i < code.length() - 2; i++) {
            result.append("*");
        }
        return result.toString();
    }

    /**
     * 对邮箱进行打码
     */
    public static String email(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        String lastChar = email.substring(email.indexOf("@"));
        StringBuilder result = new StringBuilder();
        result.append(email.subSequence(0, 1));
        for (int i = 0; i < email.length() - lastChar.length() - 1; i++) {
            result.append("*");
        }
        result.append(lastChar);
        return result.toString();
    }

    /**
     * 对证件号进行打码
     */
    public static String idCard(String idCardNum) {
        if (TextUtils.isEmpty(idCardNum)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // Same pattern as bankCard: 6 leading and 4 trailing characters are kept with length minus
        // 10 stars between, so an 18-character number gives 6 + 8 stars + 4.
        result.append(idCardNum.subSequence(0, 6));
        for (int i = 0; i < idCardNum.length() - 10; i++) {
            result.append("*");
        }
        result.append(idCardNum.substring(idCardNum.length() - 4));
        return result.toString();
    }

    /**
     * 对手机号进行打码
     */
    public static String mobilePhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // Keeps 3 leading and 2 trailing characters, so an 11-digit number gets 11 - 5 = 6 stars,
        // 3 + 6 + 2 = 11 characters in all.
        result.append(phoneNumber.subSequence(0, 3));
        for (int i = 0; i < phoneNumber.length() - 5; i++) {
            result.append("*");
        }
        result.append(phoneNumber.substring(phoneNumber.length() - 2));
        return result.toString();
    }

    /**
     * 职业认证编码打码：保留前3位和后5位，中间固定4个*
     */
    public static String zallezoDANumber(String daNumber) {
        if (TextUtils.isEmpty(daNumber)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        result.append(daNumber.subSequence(0, 3));
        // The star count is 4 whatever the length, so only a 12-character input keeps its length.
        // The input needs at least 5 characters for the tail.
        for (int i = 0; i < 4; i++) {
            result.append("*");
        }
        result.append(daNumber.substring(daNumber.length() - 5));

        return result.toString();
    }

    /**
     * 对座机号进行打码：保留前5位和后2位
     */
    public static String zallezoFixedPhone(String fixedPhone) {
        if (TextUtils.isEmpty(fixedPhone)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        result.append(fixedPhone.subSequence(0, 5));
        // Keeps 5 leading and 2 trailing characters with length minus 7 stars between, so a
        // 12-character number gives 5 + 5 stars + 2.
        for (int i = 0; i < fixedPhone.length() - 7; i++) {
            result.append("*");
        }
        result.append(fixedPhone.substring(fixedPhone.length() - 2));

        return result.toString();
    }

    /**
     * 证件号打码：保留前8位和后2位
     */
    public static String zallezoIdCardNum(String idCardNum) {
        if (TextUtils.isEmpty(idCardNum)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        result.append(idCardNum.subSequence(0, 8));
        // The star count is length minus 12 while 10 characters are kept, so an 18-character
        // number gives 8 + 6 stars + 2 = 16 characters. Inputs shorter than 8 throw in
        // subSequence.
        for (int i = 0; i < idCardNum.length() - 12; i++) {
            result.append("*");
        }
        result.append(idCardNum.substring(idCardNum.length() - 2));

        return result.toString();
    }

    /**
     * 用户名打码：三个字及以下遮盖首字，更长时只保留最后两个字
     */
    public static String zallezoName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // Up to three characters the first is replaced by a star, so "abc" gives "*bc". Longer
        // names keep only the last two, so "abcde" gives "***de".
        if (name.length() <= 3) {
            result.append("*");
            for (int i = 1; i < name.length(); i++) {
                result.append(name.charAt(i));
            }
        } else if (name.length() > 3) {
            for (int i = 0; i < name.length() - 2; i++) {
                result.append("*");
            }
            result.append(name.charAt(name.length() - 2));
            result.append(name.charAt(name.length() - 1));
        }
        return result.toString();
    }
}
