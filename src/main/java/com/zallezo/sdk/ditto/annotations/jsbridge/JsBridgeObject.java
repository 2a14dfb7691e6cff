package com.zallezo.sdk.ditto.annotations.jsbridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose methods JavaScript calls through the bridge; the module's registration list
 * under {@link Consts#JSOBJECT_ROOT_PAKCAGE} names each such class.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface JsBridgeObject {
}
