/*
 * Generic response envelope: string code, id, timestamp and msg around a type-T body.
 */
package com.zallezo.subscription.common.second.data;

import androidx.annotation.Keep;

@Keep
public class SubsResponseBean<T> {

    public String code;
    public String id;
    public String timestamp;
    public T body;
    public String msg;
}
