/*
 * Stand-in for the Baidu Location SDK, which Maven Central does not serve: the listener a
 * LocationClient reports each fix (or failed fix) to.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    /** Each result; a failed fix comes with an error locType. */
    public abstract void onReceiveLocation(BDLocation location);
}
