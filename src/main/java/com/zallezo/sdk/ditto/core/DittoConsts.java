/*
 * Shared constants: the log tag, SharedPreferences file and key names for the cached class list
 * and recorded version, result codes, a request code, and error message strings.
 */
package com.zallezo.sdk.ditto.core;

public interface DittoConsts {
    String TAG = "Webview::";

    String CACHE_CLASS_LIST = "CACHE_CLASS_LIST";
    String LAST_VERSION_CODE = "LAST_VERSION_CODE";
    String LAST_VERSION_NAME = "LAST_VERSION_NAME";
    String SP_CACHE_KEY = "SP_WEBVIEW_CACHE";

    /**
     * Result codes: one success value and two failure values.
     */
    class CODE {
        public static final int CODE_SUCCESS = 1000;
        public static final int CODE_FAILURE_PARAMS = 4001;
        public static final int CODE_FAILURE_CONTAINER = 4002;
    }

    class REQ {
        public static int REQUEST_CODE = 4097;
    }

    /**
     * User-facing error messages for bad parameters and a wrong container type, plus a trigger
     * value string.
     */
    class VALUE {
        public static String VALUE_PARAMS = "参数错误" ;
        public static String VALUE_CONTAINER = "容器类型错误" ;
        public static String VALUE_TRRGGLE = "triggle_value";
    }
}
