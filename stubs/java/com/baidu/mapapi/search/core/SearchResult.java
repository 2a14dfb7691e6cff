/* Stand-in for the Baidu Map search SDK (not on Maven Central): a search's outcome. */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, NETWORK_ERROR, SEARCH_SERVER_INTERNAL_ERROR }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
