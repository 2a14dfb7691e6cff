package com.zallezo.sdk.storage.core;

import java.util.Map;

/**
 * @desc 存储器
 **/
public interface IStorageProcessor {

    /**
     * 写入
     */
    void write(String key, String value);

    /**
     * 读取
     */
    String load(String key);

    /**
     * 获取所有
     */
    Map<String, ?> getAll();

    /**
     * 移除某个存储
     */
    void remove(String key);

    /**
     * 清空所有
     */
    void clear();
}
