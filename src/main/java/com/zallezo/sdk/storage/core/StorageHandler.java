/*
 * Stores arbitrary keys and values in an IStorageProcessor by turning each one into JSON, passing
 * it through an IEncrypt, and writing the resulting string pair. putValue and getValue must derive
 * the stored key the same way, so both serialize with the same Gson settings, and a value can only
 * be read back with the encryptor it was written with. Each value is wrapped in StorageValue
 * before serialization, and a missing record yields the caller's default.
 */
package com.zallezo.sdk.storage.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zallezo.sdk.storage.model.StorageValue;

import java.util.Objects;

/**
 * @desc 存储操作实例
 **/
public class StorageHandler<K,V> {

    private IStorageProcessor mProcessor;
    private IEncrypt mIEncrypt;
    private String mStorageName;

    /**
     * 构造方法
     * @param cacheName 存储的名字，不同的存储储存到哪里，可以根据自己需要，例如sp，数据库,缓存等
     * @param processor 处理器
     * @param iEncrypt 加密方式
     */
    public StorageHandler(String cacheName, IStorageProcessor processor, IEncrypt iEncrypt){
        mStorageName = cacheName;
        mProcessor = processor;
        mIEncrypt = iEncrypt;
    }

    /**
     * 使用构建时默认的加密方法，存储对象
     */
    public <K,V> void putValue(K key,V value){
        putValue(key,value,mIEncrypt);
    }

    /**
     * 存储对象
     * @param key 存储key
     * @param value 对象
     * @param iEncrypt 加密方式
     */
    public <K,V> void putValue(K key,V value,IEncrypt iEncrypt){
        Objects.requireNonNull(key);
        StorageValue<V> sv = new StorageValue<>(value);
        //不要把<转换为 \u003c
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The stored key is the key's JSON form, so the String "name" is looked up as "\"name\""
        // (with quotes). Integer 1 and Long 1 both become "1" and so share one entry.
        String keyMetaData = gson.toJson(key);
        String valueMetaData = gson.toJson(sv);
        String newKey = encrypt(iEncrypt,keyMetaData);
        String newValue = encrypt(iEncrypt,valueMetaData);
        mProcessor.write(newKey,newValue);
    }

    /**
     * 获取存储对象，使用默认加密方式
     */
    public <K,V> V getValue(K key){
        // The null default means an absent entry reads back as null.
        return (V) getValue(key,null);
    }

    /**
     * 获取存储对象，使用默认加密方式
     * @param key 所存储的key
     * @param defValue 默认值，当存储为空时的返回
     */
    public <K,V> V getValue(K key,V defValue){
        return getValue(key,defValue,mIEncrypt);
    }

    /**
     * 获取存储对象
     * @param key 所存储的key
     * @param defValue 默认值，当存储为空时的返回
     * @param encrypt 加密方式
     * @return 存储的对象，存储为空时返回defValue
     */
    public <K,V> V getValue(K key,V defValue,IEncrypt encrypt){
        Objects.requireNonNull(key);
        //不要把<转换为 \u003c
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String keyMetaData = gson.toJson(key);
        String newKey = encrypt(encrypt,keyMetaData);
        // For an absent key the processor returns null or "" depending on the backend; both pass
        // through decrypt unchanged, and Gson parses them to null, which selects defValue below.
        String metaData =  mProcessor.load(newKey);
        String newData = decrypt(encrypt,metaData);
        StorageValue<V> storageValue = gson.fromJson(newData,StorageValue.class);
        if(storageValue == null){
           return defValue;
        }else{
            return storageValue.getValue();
        }
    }

    /**
     * 根据key移除某个保存的数据
     */
    public void remove(K key){
        //不要把<转换为 \u003c
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String keyMetaData = gson.toJson(key);
        // Always uses the handler's default encryptor, so it only reaches entries that were
        // written with that encryptor.
        String newKey = encrypt(mIEncrypt,keyMetaData);
        mProcessor.remove(newKey);
    }

    /**
     * 清空所有保存的数据
     */
    public void clear(){
        // Removes everything in the underlying store, including entries written by other handlers
        // that share the same processor.
        mProcessor.clear();
    }

    /**
     *  获取保存的名字
     */
    public String getStorageName(){
        return mStorageName;
    }

    /**
     * A null encryptor stores the JSON text as it is; decrypt mirrors this so that data written
     * with a null encryptor reads back.
     */
    private String encrypt(IEncrypt iEncrypt, String content){
        if(iEncrypt!=null){
            return iEncrypt.encrypt(content);
        }else{
            return content;
        }
    }

    private String decrypt(IEncrypt iEncrypt, String content){
        if(iEncrypt!=null){
            return iEncrypt.decrypt(content);
        }else{
            return content;
        }
    }

    public IStorageProcessor getProcessor() {
        return mProcessor;
    }

    public IEncrypt getIEncrypt() {
        return mIEncrypt;
    }

}
