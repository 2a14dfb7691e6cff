/*
 * Stand-in for the Baidu Location SDK, which Maven Central does not serve: the address of a fix,
 * with the fields the app reads.
 */
package com.baidu.location;

public class Address {
    public final String address;
    public final String city;
    public final String district;
    public final String street;

    public Address(String address, String city, String district, String street) {
        this.address = address;
        this.city = city;
        this.district = district;
        this.street = street;
    }
}
