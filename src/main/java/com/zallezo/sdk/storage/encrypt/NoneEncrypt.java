/*
 * Identity encryptor: both directions return their input, so the stored text is the plain JSON.
 */
package com.zallezo.sdk.storage.encrypt;

import com.zallezo.sdk.storage.core.IEncrypt;

/**
 * @desc 无加密模式
 **/
public class NoneEncrypt implements IEncrypt {
    @Override
    public String encrypt(String content) {
        return content;
    }

    @Override
    public String decrypt(String content) {
        return content;
    }
}
