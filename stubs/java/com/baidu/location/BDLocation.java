/*
 * Stand-in for the Baidu Location SDK, which Maven Central does not serve: one location result,
 * whose locType tells a fix from a failure (62: no means to locate).
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeCriteriaException = 62;

    private int locType;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }
}
