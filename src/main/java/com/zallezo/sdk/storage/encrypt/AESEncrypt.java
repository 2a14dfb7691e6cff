/*
 * Encrypts and decrypts with AESUtil using the EncryptConfig key, which is read on every call, so
 * init must run before data is written. Empty input, and input while encryption is closed, pass
 * through unchanged. If AESUtil throws, the original content is returned, so a failed encrypt
 * stores plaintext.
 */
package com.zallezo.sdk.storage.encrypt;

import android.text.TextUtils;

import com.zallezo.subscription.common.second.utils.AESUtil;
import com.zallezo.sdk.storage.core.IEncrypt;

/**
 * @desc AES加密，使用EncryptConfig中的key；加密失败时返回原内容
 **/
public class AESEncrypt implements IEncrypt{

    @Override
    public String encrypt(String content) {
        if(!TextUtils.isEmpty(content)){
            if(!EncryptConfig.isCloseEncrypt()){
                try {
                    return AESUtil.encrypt(content, EncryptConfig.getEncryptKey());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
               return content;
            }
        }
        return content;
    }

    @Override
    public String decrypt(String content) {
        if(!TextUtils.isEmpty(content)){
            if(!EncryptConfig.isCloseEncrypt()){
                try {
                    return AESUtil.decrypt(content,EncryptConfig.getEncryptKey());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                return content;
            }
        }
        return content;
    }

}
