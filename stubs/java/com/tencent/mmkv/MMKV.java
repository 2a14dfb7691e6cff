/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library cannot load on the JVM.
 * A small working key-value store: values live in memory and are written through to one file per
 * instance under the root directory, so they survive a restart of the process.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final HashMap<String, Serializable> values;

    @SuppressWarnings("unchecked")
    private MMKV(File file) {
        this.file = file;
        HashMap<String, Serializable> loaded = new HashMap<>();
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                loaded = (HashMap<String, Serializable>) in.readObject();
            } catch (Exception e) {
                loaded = new HashMap<>();
            }
        }
        this.values = loaded;
    }

    public static String initialize(Context context) {
        return initialize(context.getFilesDir().getAbsolutePath() + "/mmkv");
    }

    public static synchronized String initialize(String root) {
        rootDir = root;
        new File(root).mkdirs();
        return root;
    }

    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    /** One file per id under the root directory; the mode makes no difference in one process. */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        File f = new File(rootDir, mmapID);
        // Each instance reads its file once and then keeps its values in memory, so writes from
        // another process are never seen here, unlike MMKV's multi-process mode, which keeps
        // processes in step.
        return instances.computeIfAbsent(f.getAbsolutePath(), k -> new MMKV(f));
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        File f = new File(rootDir, "mmkv.default");
        return instances.computeIfAbsent(f.getAbsolutePath(), k -> new MMKV(f));
    }

    private synchronized boolean put(String key, Serializable value) {
        values.put(key, value);
        return save();
    }

    /**
     * Each change serialises and rewrites the whole map, unlike MMKV's memory-mapped append, so
     * every write costs time in proportion to the size of the store.
     */
    private boolean save() {
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private synchronized <T> T get(String key, Class<T> type, T defaultValue) {
        Object v = values.get(key);
        return type.isInstance(v) ? type.cast(v) : defaultValue;
    }

    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, byte[] value) { return put(key, value); }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    /** A Parcelable is kept as its marshalled bytes, tagged with its class. */
    public boolean encode(String key, Parcelable value) {
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return put(key, new ParcelBytes(p.marshall()));
        } finally {
            p.recycle();
        }
    }

    public String decodeString(String key, String defaultValue) { return get(key, String.class, defaultValue); }
    public String decodeString(String key) { return decodeString(key, null); }
    public int decodeInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return get(key, Long.class, defaultValue); }
    public double decodeDouble(String key, double defaultValue) { return get(key, Double.class, defaultValue); }
    public double decodeDouble(String key) { return decodeDouble(key, 0.0); }
    public float decodeFloat(String key, float defaultValue) { return get(key, Float.class, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }
    public byte[] decodeBytes(String key, byte[] defaultValue) { return get(key, byte[].class, defaultValue); }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        HashSet<String> v = get(key, HashSet.class, null);
        return v != null ? v : defaultValue;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        ParcelBytes bytes = get(key, ParcelBytes.class, null);
        if (bytes == null) return defaultValue;
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes.data, 0, bytes.data.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        } finally {
            p.recycle();
        }
    }

    public synchronized boolean containsKey(String key) { return values.containsKey(key); }
    public synchronized String[] allKeys() { return values.isEmpty() ? null : values.keySet().toArray(new String[0]); }
    /** As in MMKV, which keeps no value types: use allKeys() instead. */
    public Map<String, ?> getAll() { throw new UnsupportedOperationException("use allKeys() instead"); }
    public MMKV remove(String key) { removeValueForKey(key); return this; }
    public MMKV clear() { clearAll(); return this; }

    /** Copies the preferences' strings, numbers, flags and string sets; returns how many. */
    @SuppressWarnings("unchecked")
    public synchronized int importFromSharedPreferences(android.content.SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        for (Map.Entry<String, ?> e : all.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Set) values.put(e.getKey(), new HashSet<>((Set<String>) v));
            else if (v instanceof Serializable) values.put(e.getKey(), (Serializable) v);
        }
        save();
        return all.size();
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private static final class ParcelBytes implements Serializable {
        final byte[] data;

        ParcelBytes(byte[] data) { this.data = data; }
    }
}
