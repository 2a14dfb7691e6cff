/*
 * Stand-in for ConvenientBanner (com.bigkoo:convenientbanner, not on Maven Central): a page per
 * data item, swiped by hand (no auto-turning, no page dots), on a ViewPager. With loop on (the
 * default) a swipe past the last page shows the first again.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
    private static final int LOOP_PAGES = 300;

    private final ViewPager viewPager;
    private List<T> datas = new ArrayList<>();
    private CBViewHolderCreator creator;
    private OnPageChangeListener onPageChangeListener;
    private boolean canLoop = true;
    private boolean pointViewVisible = true;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The library's listener is given its RecyclerView and scroll deltas; this stub passes
        // null for the RecyclerView, and it passes the ViewPager's pixel offset into the page as
        // dx with 0 as dy.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) onPageChangeListener.onScrolled(null, positionOffsetPixels, 0);
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageChangeListener != null) onPageChangeListener.onPageSelected(getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) onPageChangeListener.onScrollStateChanged(null, state);
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.creator = holderCreator;
        this.datas = datas;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ConvenientBanner.this.datas.isEmpty() ? 0 : canLoop ? LOOP_PAGES * ConvenientBanner.this.datas.size() : ConvenientBanner.this.datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(creator.getLayoutId(), container, false);
                Holder<T> holder = creator.createHolder(view);
                holder.updateUI(ConvenientBanner.this.datas.get(position % ConvenientBanner.this.datas.size()));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (canLoop) viewPager.setCurrentItem(LOOP_PAGES / 2 * datas.size(), false);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        if (this.canLoop != canLoop) {
            this.canLoop = canLoop;
            if (creator != null) setPages(creator, datas);
        }
        return this;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    /**
     * Only the flag is stored, since this stub draws no page dots, whereas the library's
     * setPointViewVisible shows or hides its page indicator.
     */
    public ConvenientBanner setPointViewVisible(boolean visible) {
        pointViewVisible = visible;
        return this;
    }

    public boolean isPointViewVisible() {
        return pointViewVisible;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    /** The data index of the page shown. */
    public int getCurrentItem() {
        return datas.isEmpty() ? 0 : viewPager.getCurrentItem() % datas.size();
    }

    public ConvenientBanner setCurrentItem(int page, boolean smoothScroll) {
        int base = canLoop ? viewPager.getCurrentItem() - getCurrentItem() : 0;
        viewPager.setCurrentItem(base + page, smoothScroll);
        return this;
    }
}
