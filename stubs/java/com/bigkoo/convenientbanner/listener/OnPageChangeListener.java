/*
 * Stand-in for ConvenientBanner (com.bigkoo:convenientbanner, not on Maven Central): told of
 * scrolling and of the page selected. The stand-in pages with a ViewPager, so the RecyclerView
 * argument of the scroll calls is null.
 */
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
