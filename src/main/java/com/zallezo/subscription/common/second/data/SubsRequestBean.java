/*
 * Carries a request body together with string id and sign fields and a long timestamp; the class
 * is Serializable.
 */
package com.zallezo.subscription.common.second.data;

import androidx.annotation.Keep;

import java.io.Serializable;

import subs.SubsRequestBody;

/**
 * 请求体 Bean
 *
 */
@Keep
public class SubsRequestBean implements Serializable {

    public String id;
    public String sign;
    public SubsRequestBody body;
    public long timestamp;

}
