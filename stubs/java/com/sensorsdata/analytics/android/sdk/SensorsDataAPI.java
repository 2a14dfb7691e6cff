/*
 * Stand-in for the Sensors Analytics SDK, which Maven Central does not serve in this package layout.
 * Analytics is not rebuilt: calls are accepted and logged, nothing is collected or sent.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class SensorsDataAPI {
    private static final String TAG = "SensorsDataAPI";
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        Log.d(TAG, "start " + options.serverUrl);
    }

    public void trackFragmentAppViewScreen() {
    }

    public void registerSuperProperties(JSONObject properties) {
        Log.d(TAG, "super properties " + properties);
    }

    public void login(String loginId) {
        Log.d(TAG, "login " + loginId);
    }

    public void loginWithKey(String loginIdKey, String loginId) {
        Log.d(TAG, "login " + loginIdKey + "=" + loginId);
    }

    public void track(String eventName, JSONObject properties) {
        Log.d(TAG, "track " + eventName + " " + properties);
    }
}
