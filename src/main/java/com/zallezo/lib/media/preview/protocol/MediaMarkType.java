/*
 * Source-only int constants naming three kinds of tracking event: page, click and exposure.
 */
package com.zallezo.lib.media.preview.protocol;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaMarkType {
    /**
     * 页面埋点
     */
    int PAGE = 1;
    /**
     * 点击
     */
    int CLICK = 2;
    /**
     * 曝光
     */
    int EXPOSE = 3;
}
