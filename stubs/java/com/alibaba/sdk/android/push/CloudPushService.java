/*
 * Stand-in for Aliyun mobile push (served only from Aliyun's own repository). There is no push
 * server here: the service keeps the account bound to this device and answers at once.
 */
package com.alibaba.sdk.android.push;

public class CloudPushService {
    private String account;

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        if (callback != null) callback.onSuccess("bound " + account);
    }

    public void unbindAccount(CommonCallback callback) {
        account = null;
        if (callback != null) callback.onSuccess("unbound");
    }

    /** The account bound now, or null. */
    public String getAccount() {
        return account;
    }
}
