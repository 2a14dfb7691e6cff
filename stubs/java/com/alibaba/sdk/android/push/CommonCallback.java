/*
 * Stand-in for Aliyun mobile push (served only from Aliyun's own repository): the answer of a push
 * service call.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
