/* Stand-in for the Baidu Map search SDK (not on Maven Central): a forward geocoding result. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
