/* Stand-in for the Baidu Map search SDK (not on Maven Central): a result the app receives and ignores. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
