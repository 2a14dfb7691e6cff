/*
 * Source-only int constants for image and video, used as an annotation on int parameters.
 */
package com.zallezo.lib.media.preview.protocol;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaFileType {
    int IMAGE = 1;
    int VIDEO = 2;
}
