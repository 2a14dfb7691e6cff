/*
 * Stand-in for the Baidu Location SDK, which Maven Central does not serve. There is no location
 * device here: the client keeps the consent flag as the SDK does.
 */
package com.baidu.location;

public class LocationClient {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
