/*
 * Keeps a process-wide registry of StorageHandler instances by name in one static HashMap.
 * registerCache builds a handler and stores it, replacing any earlier handler with the same name;
 * getCache returns null for an unknown name. destroyCache and destroyAll erase stored data through
 * each handler but leave the handlers registered, so getCache still returns them afterwards.
 */
package com.zallezo.sdk.storage.core;

import com.zallezo.sdk.storage.encrypt.NoneEncrypt;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc StorageHandler 管理器
 **/
public class StorageHandlerManager<K, V> {

   /**
    * Shared across all type parameters; getHandlerMap returns this same map, so changes made
    * through it affect lookups.
    */
   private static Map<String, StorageHandler> mHandlerMap = new HashMap<>();

    /**
     * 注册一个缓存
     * @param cacheName 缓存名字
     * @param processor 存储器
     * @return 返回一个处理器
     */
    public static <K, V> StorageHandler<K, V> registerCache(String cacheName, IStorageProcessor processor) {
        // Uses NoneEncrypt rather than null: both store plaintext, but getIEncrypt then returns a
        // non-null encryptor.
        StorageHandler<K, V> handler = new StorageHandler<>(cacheName, processor, new NoneEncrypt());
        mHandlerMap.put(cacheName, handler);
        return handler;
    }

    /**
     * 注册一个缓存
     * @param cacheName 缓存名字
     * @param processor 存储器
     * @param iEncrypt 加密方式
     * @return 返回一个处理器
     */
    public static <K, V> StorageHandler<K, V> registerCache(String cacheName, IStorageProcessor processor, IEncrypt iEncrypt) {
        StorageHandler<K, V> handler = new StorageHandler<>(cacheName, processor, iEncrypt);
        mHandlerMap.put(cacheName, handler);
        return handler;
    }

    /**
     * 获取缓存管理
     * @param cacheName 注册时的名字
     */
    public static <K, V> StorageHandler<K, V> getCache(String cacheName) {
        return mHandlerMap.get(cacheName);
    }

    /**
     * 根据注册的缓存名销毁缓存
     * @param cacheName 缓存名字
     */
    public static <K, V> void destroyCache(String cacheName) {
        StorageHandler handler = getCache(cacheName);
        if (handler != null) {
            handler.clear();
        }
    }

    /**
     * 清空所有缓存
     */
    public static void destroyAll() {
        for (StorageHandler handler : mHandlerMap.values()) {
            handler.clear();
        }
    }

    public static Map<String,StorageHandler> getHandlerMap(){
        return mHandlerMap;
    }
}
