/*
 * Stand-in for the Sensors Analytics SDK, which Maven Central does not serve in this package layout.
 * Analytics is not rebuilt: calls are accepted and logged, nothing is collected or sent.
 */
package com.sensorsdata.analytics.android.sdk;

public interface SensorsAnalyticsAutoTrackEventType {
    int APP_START = 1;
    int APP_END = 1 << 1;
    int APP_CLICK = 1 << 2;
    int APP_VIEW_SCREEN = 1 << 3;
}
