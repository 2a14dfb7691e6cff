/* Stand-in for the Baidu Map SDK (not on Maven Central): a marker's picture (what it shows, as text). */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final String label;

    BitmapDescriptor(String label) {
        this.label = label;
    }
}
