/*
 * Stand-in for the Easemob IM SDK (its served build needs native libraries that cannot load on the
 * JVM). There is no chat server here: the answer of a call to the client.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
