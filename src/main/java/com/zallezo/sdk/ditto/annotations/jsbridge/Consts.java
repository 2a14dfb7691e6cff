/*
 * Holds the root package name whose classes are scanned for JS bridge objects.
 */
package com.zallezo.sdk.ditto.annotations.jsbridge;

public interface Consts {
    String JSOBJECT_ROOT_PAKCAGE = "com.zallezo.sdk.ditto.jsobject";
}
