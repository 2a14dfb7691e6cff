/*
 * Stand-in for the Baidu Map search service (not reachable here): PoiSearch and GeoCoder ask the
 * backend stand-in (whose address the app keeps under the setting ZkBaseUrl) for its places, off
 * the main thread, and hand the answer back on the main thread, as the SDK does.
 */
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Consumer;

public class PlaceService {
    public static void get(String path, Map<String, String> query, Consumer<JsonObject> answer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JsonObject reply = null;
            try {
                StringBuilder url = new StringBuilder(MMKV.defaultMMKV().decodeString("ZkBaseUrl", "")).append(path).append('?');
                for (Map.Entry<String, String> e : query.entrySet()) {
                    url.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
                }
                HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
                try (InputStream in = c.getInputStream()) {
                    reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                }
            } catch (Exception e) {
                android.util.Log.w("PlaceService", "no answer from " + path + ": " + e);
            }
            JsonObject r = reply;
            main.post(() -> answer.accept(r));
        }, "baidu-place").start();
    }
}
