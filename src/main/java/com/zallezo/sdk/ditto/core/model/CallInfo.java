/*
 * Holds a method name, an integer callback id and call arguments, storing the arguments as JSON
 * array text from the constructor on; toString wraps all three into one JSON object string.
 */
package com.zallezo.sdk.ditto.core.model;

import androidx.annotation.Keep;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kept from removal and renaming by code shrinking.
 */
@Keep
public class CallInfo {

    private int callbackId;
    private String data;
    private String method;

    public CallInfo(String method, int callbackId, Object[] data) {
        // A null array becomes an empty one, so data is "[]"; the array {1, "a"} gives [1,"a"].
        if(data==null)
            data = new Object[0];
        this.data = new JSONArray(Arrays.asList(data)).toString();
        this.callbackId = callbackId;
        this.method = method;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public String getData() {
        return data;
    }

    public String getMethod() {
        return method;
    }

    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", method);
            jsonObject.put("callbackId", callbackId);
            // data is put as a string, so the result holds it quoted and escaped, not as a nested
            // array.
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
