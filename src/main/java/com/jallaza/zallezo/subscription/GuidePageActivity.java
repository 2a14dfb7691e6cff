/*
 * Shows three guide images in a banner that does not loop. Each page change swaps which of three
 * indicator images is selected. On the last page, the banner's own dots are hidden and the
 * experience button is shown; tapping it opens MainActivity and finishes this screen. onCreate
 * finds the views first, then builds the image list, wires the button and sets up the banner.
 */
package com.jallaza.zallezo.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.jallaza.zallezo.subscription.utils.StatusBarUtils;
import com.jallaza.zallezo.subscription.utils.ThemeColors;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class GuidePageActivity extends BaseActivity {

    ConvenientBanner bannerView;
    LinearLayout experienceLayout;
    ImageView indicator1,indicator2,indicator3;
    /**
     * Drawable ids in page order, so list index 0, 1 and 2 match the page number passed to
     * onPageSelected.
     */
    private ArrayList<Integer> guideImages;
    Context activityContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setContentView(R.layout.activity_guide_page);
        StatusBarUtils.setStatusBarColor(this, ThemeColors.primaryColor, false);
        bannerView = findViewById(R.id.cb_test);
        experienceLayout = findViewById(R.id.ly_experience_now);
        indicator1 = findViewById(R.id.iv_indicator_p1);
        indicator2 = findViewById(R.id.iv_indicator_p2);
        indicator3 = findViewById(R.id.iv_indicator_p3);
        // Must come before initBanner, because setPages reads guideImages; a null list at that
        // point would give the banner no pages.
        initGuideImages();
        initExperienceButton();
        initBanner();
    }

    private void initBanner(){
        // Each drawable id is bound to a GuideImageHolder built from item_guide_page. With looping
        // off, a swipe past page 2 does not wrap back to page 0, so the button on the last page
        // stays reachable.
        bannerView.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new GuideImageHolder(view);
            }
            @Override
            public int getLayoutId() {
                return R.layout.item_guide_page;
            }
        }, guideImages).setCanLoop(false)
        .setOnPageChangeListener(new OnPageChangeListener(){
            @Override
            public void onScrollStateChanged(RecyclerView parent, int state){

            }
            @Override
            public void onScrolled(RecyclerView parent, int dx, int dy){

            }
            @Override
            public void onPageSelected(int page){
                // Pages 0 and 1 keep the experience button hidden and show the banner's page dots. Every other
                // page index is handled as the last page, which shows the button and hides the dots.
                if(page == 0){
                    // Every branch sets all three indicators, so exactly one shows the selected
                    // drawable whatever page came before.
                    indicator1.setImageDrawable(getResources().getDrawable(R.drawable.indicator_select));
                    indicator2.setImageDrawable(getResources().getDrawable(R.drawable.indicator_unselect));
                    indicator3.setImageDrawable(getResources().getDrawable(R.drawable.indicator_unselect));
                    experienceLayout.setVisibility(View.GONE);
                    bannerView.setPointViewVisible(true);
                }
                else if(page == 1){
                    indicator1.setImageDrawable(getResources().getDrawable(R.drawable.indicator_unselect));
                    indicator2.setImageDrawable(getResources().getDrawable(R.drawable.indicator_select));
                    indicator3.setImageDrawable(getResources().getDrawable(R.drawable.indicator_unselect));
                    experienceLayout.setVisibility(View.GONE);
                    bannerView.setPointViewVisible(true);
                }
                else{
                    // With the three images from initGuideImages, only page 2 arrives here:
                    // indicator3 becomes selected and the button appears.
                    indicator1.setImageDrawable(getResources().getDrawable(R.drawable.indicator_unselect));
                    indicator2.setImageDrawable(getResources().getDrawable(R.drawable.indicator_unselect));
                    indicator3.setImageDrawable(getResources().getDrawable(R.drawable.indicator_select));
                    experienceLayout.setVisibility(View.VISIBLE);
                    bannerView.setPointViewVisible(false);
                }

            }
        });
    }

    private void initGuideImages(){
        guideImages = new ArrayList<Integer>();
        guideImages.add(R.drawable.guide_p1);
        guideImages.add(R.drawable.guide_p2);
        guideImages.add(R.drawable.guide_p3);
    }

    private void initExperienceButton(){
        experienceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setClass(GuidePageActivity.this, MainActivity.class);
                    // With CLEAR_TOP, if a MainActivity is already in the task, the activities
                    // above it are closed instead of stacking a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // Finishing removes the guide from the back stack, so Back from MainActivity
                    // does not return to it.
                    GuidePageActivity.this.finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Reports the click to the analytics helper after navigation, whether or not it
                // succeeded.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The banner calls initView once per item view to find and set up the image, then calls
     * updateUI with each page's drawable id.
     */
    public class GuideImageHolder extends Holder<Integer>{

        private ImageView pageImage;
        public GuideImageHolder(View itemview){
            super(itemview);
        }

        @Override
        protected void initView(View itemView) {
            pageImage = itemView.findViewById(R.id.iv_guide_page);
            // CENTER_CROP fills the page while keeping the image's aspect ratio, cutting off
            // whatever overflows the edges.
            pageImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void updateUI(Integer data) {
            pageImage.setImageResource(data);
        }
    }
}
