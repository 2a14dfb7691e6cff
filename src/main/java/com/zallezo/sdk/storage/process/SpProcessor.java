/*
 * Stores entries as strings in a private SharedPreferences file named spName. load returns "" for
 * an absent key, and Gson parses that to null, so StorageHandler returns its default. write uses
 * apply, which persists asynchronously, while remove and clear use commit, which writes
 * synchronously on the calling thread.
 */
package com.zallezo.sdk.storage.process;

import android.content.Context;
import android.content.SharedPreferences;

import com.zallezo.sdk.storage.core.IStorageProcessor;

import java.util.Map;

/**
 * @desc sp存储器
 **/
public class SpProcessor implements IStorageProcessor {
    SharedPreferences mPreferences;

    public SpProcessor(Context context,String spName) {
        mPreferences = context.getSharedPreferences(spName,Context.MODE_PRIVATE);
    }

    @Override
    public void write(String key, String value) {
        mPreferences.edit().putString(key,value).apply();
    }

    @Override
    public String load(String key) {
        return mPreferences.getString(key,"");
    }

    @Override
    public Map<String, ?> getAll() {
        return mPreferences.getAll();
    }

    @Override
    public void remove(String key) {
        mPreferences.edit()
                .remove(key)
                .commit();
    }

    @Override
    public void clear() {
        mPreferences.edit().clear().commit();
    }
}
