/*
 * Wraps a list of type-T records with four integer paging fields, and @Keep preserves them.
 */
package com.zallezo.subscription.common.second.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RecordsBean<T> {

    public int current;
    public int size;
    public int total;
    public int pages;
    public List<T> records;
}
