/*
 * Stand-in for the Sensors Analytics SDK, which Maven Central does not serve in this package layout.
 * Analytics is not rebuilt: calls are accepted and logged, nothing is collected or sent.
 */
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;
    int autoTrackEventType;
    boolean log;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        this.log = enable;
        return this;
    }

    public SAConfigOptions setSourceChannels(String... channels) {
        return this;
    }

    public SAConfigOptions enableVisualizedAutoTrack(boolean enable) {
        return this;
    }

    public SAConfigOptions enableVisualizedProperties(boolean enable) {
        return this;
    }
}
