package com.zallezo.sdk.ditto.webviewui;

public class WebViewOptions {
    private static String appName;


    /**
     * appName is static, so each build() overwrites it and the last built options apply
     * process-wide.
     */
    private WebViewOptions(Builder builder) {
        appName = builder.appName;
    }

    public static String getAppName() {
        return appName;
    }

    public static class Builder {
        private String appName;

        public WebViewOptions build() {
            return new WebViewOptions(this);
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }
    }
}
