/*
 * Encrypts and decrypts UTF-8 strings with AES in the mode named by TRANSFORMATION, carrying
 * ciphertext as Base64 text. The string-password methods first turn the password into a 16-byte
 * key with transformKeyToBytes; the SecretKey overload uses the key's encoded bytes as they are.
 * Every method catches any exception, prints its stack trace and returns an empty string.
 */
package com.zallezo.subscription.common.second.utils;

import com.zallezo.sdk.security.base.utils.Base64Util;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS7Padding";
    private static final String RNG_ALGORITHM = "SHA1PRNG";
    public static final String CHARSET = "UTF-8";
    public static String IV = "01234ABCDEF56789";
    private static final int KEY_SIZE = 128;
    /**
     * 128 bits divided by 8 gives 16, the key length in bytes that passwords are fitted to.
     */
    private static final int PWD_SIZE = KEY_SIZE / Byte.SIZE;

    public static String encrypt(String text, String password) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(transformKeyToBytes(password), "AES");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // 设置密钥和相同的加密算法
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

            // Text is encoded as UTF-8 before encryption, and decrypt rebuilds the string with the
            // same charset.
            byte[] encryptedBytes = cipher.doFinal(text.getBytes(CHARSET));
            return Base64Util.encodeFromBytes(encryptedBytes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String decrypt(String text, SecretKey key) {
        try {
            byte[] bytes = Base64Util.decodeToBytes(text);

            IvParameterSpec ivSpec = new IvParameterSpec(IV.getBytes(CHARSET));
            // Uses the key's raw encoded bytes, so their length must be one AES accepts, such as
            // 16 bytes, or init fails and the method returns an empty string.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getEncoded(), "AES");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // 设置密钥和相同的加密算法
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decryptedBytes = cipher.doFinal(bytes);
            return new String(decryptedBytes, CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String decrypt(String text, String password) {
        try {
            byte[] bytes = Base64Util.decodeToBytes(text);
            IvParameterSpec ivSpec = new IvParameterSpec(IV.getBytes(CHARSET));

            SecretKeySpec secretKeySpec = new SecretKeySpec(transformKeyToBytes(password), "AES");

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            byte[] decryptedBytes = cipher.doFinal(bytes);
            return new String(decryptedBytes, CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 将密码截断或补零为16字节的密钥
    public static byte[] transformKeyToBytes(String password) throws UnsupportedEncodingException {
        // A null password comes back as null, with no padding.
        byte[] pwdBytes = null;
        if (password != null) {
            pwdBytes = password.getBytes(CHARSET);
            // Lengths count UTF-8 bytes: a 3-byte password such as "abc" becomes those 3 bytes
            // followed by 13 zero bytes, and a 20-byte password keeps only its first 16 bytes,
            // which can split a multibyte character at the cut.
            if (pwdBytes.length != PWD_SIZE) {
                byte[] newPwdBytes = new byte[PWD_SIZE];
                System.arraycopy(pwdBytes, 0, newPwdBytes, 0, pwdBytes.length < PWD_SIZE ? pwdBytes.length : PWD_SIZE);
                pwdBytes = newPwdBytes;
            }
        }
        return pwdBytes;
    }
}
