/*
 * Stores entries in an MMKV instance chosen by cacheName, and the string operations delegate
 * directly to MMKV. Each constructor calls MMKV.initialize before mmkvWithID, because MMKV needs a
 * Context before any instance is opened. multiProcess selects MULTI_PROCESS_MODE so that several
 * processes can share one store. The import methods copy existing SharedPreferences entries into
 * this store, one list item after another.
 */
package com.zallezo.sdk.storage.process;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;
import com.zallezo.sdk.storage.core.IStorageProcessor;

import java.util.List;
import java.util.Map;

public class MMKVProcessor implements IStorageProcessor {

    private MMKV mmkv;
    public MMKVProcessor(Context context,String cacheName) {
        this(context,cacheName,false);
    }

    public MMKVProcessor(Context context,String cacheName,boolean multiProcess) {
        MMKV.initialize(context);
        mmkv = MMKV.mmkvWithID(cacheName, multiProcess?MMKV.MULTI_PROCESS_MODE:MMKV.SINGLE_PROCESS_MODE);
    }

    @Override
    public void write(String key, String value) {
        mmkv.encode(key, value);
    }

    @Override
    public String load(String key) {
        // Returns null for an absent key, which StorageHandler turns into its default.
        return mmkv.decodeString(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return mmkv.getAll();
    }

    public String[] getAllKeys(){
        return mmkv.allKeys();
    }

    @Override
    public void remove(String key) {
        mmkv.remove(key);
    }

    @Override
    public void clear() {
        mmkv.clear();
    }

    public void importFromSharedPreferences(SharedPreferences preferences){
        mmkv.importFromSharedPreferences(preferences);
    }

    public void importFromSharedPreferences(List<SharedPreferences> preferencesList){
        for(SharedPreferences sp:preferencesList){
            mmkv.importFromSharedPreferences(sp);
        }
    }
}
