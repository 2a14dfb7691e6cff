package com.zallezo.sdk.storage.core;

/**
 * @desc 加密接口
 **/
public interface IEncrypt {

    /**
     * 加密
     */
    String encrypt(String content);

    /**
     * 解密
     */
    String decrypt(String content);
}
