/*
 * Stand-in for ConvenientBanner (com.bigkoo:convenientbanner, not on Maven Central): makes the
 * holder of a page inflated from getLayoutId().
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
