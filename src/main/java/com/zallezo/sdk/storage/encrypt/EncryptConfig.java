/*
 * Holds process-wide encryption settings in static fields that AESEncrypt reads. A call to init
 * with an empty key still updates both flags but leaves isInit false, so a later call can supply
 * the key. Once a non-empty key is set, every further call returns immediately, flags included.
 */
package com.zallezo.sdk.storage.encrypt;

import android.text.TextUtils;

public class EncryptConfig {

    private static String encryptKey = "";
    private static boolean keyEncrtpted = false;
    private static boolean isCloseEncrypt = false;
    private static volatile boolean isInit = false;

    private EncryptConfig(){
        throw new AssertionError("no instance!");
    }

    /**
     * 初始化加密器，只有传入非空key后才算初始化完成
     * @param key 加密的key
     * @param isEncrtpted key是否已经加密过
     * @param isCloseEncrypt 设置是否关闭加密
     */
    public static void init(String key,boolean isEncrtpted,boolean isCloseEncrypt){
        if(isInit){
            return;
        }
        if(!TextUtils.isEmpty(key)){
            encryptKey = key;
            isInit = true;
        }
        keyEncrtpted = isEncrtpted;
        EncryptConfig.isCloseEncrypt = isCloseEncrypt;
    }

    /**
     * 获取加密key
     */
    public static String getEncryptKey(){
        return encryptKey;
    }

    public static boolean isKeyEncrtpted() {
        return keyEncrtpted;
    }

    public static boolean isCloseEncrypt(){
        return isCloseEncrypt;
    }
}
