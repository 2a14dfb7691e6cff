/*
 * Stand-in for the DCloud uni-MP SDK (a vendor AAR, not on Maven Central): the SDK's start options.
 */
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {
    public static class Builder {
        public DCSDKInitConfig build() {
            return new DCSDKInitConfig();
        }
    }
}
