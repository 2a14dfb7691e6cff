package com.jallaza.zallezo.subscription.utils;

import java.util.UUID;

/**
 * Names for saved files and WeChat requests.
 */
public class IdUtils {

    /** The current time in milliseconds, for a file name. */
    public static String timestampId() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** A new random id, for a WeChat request's transaction. */
    public static String randomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
