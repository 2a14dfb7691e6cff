/*
 * Provides a load-more footer for the SmartRefreshLayout that shows a text label and, while the
 * user pulls up, plays a Lottie animation loaded from an asset name. The asset name comes from the
 * common_refresh XML attribute or from setAssetsFileName. The refresh layout calls onStateChanged
 * as the load cycle moves on. setNoMoreData resets and hides the animation, and while the flag is
 * true every state change is ignored. The layout common_loadmore_footer must provide the
 * lottie_footer, tv_loadmore_footer and bg views that the other methods use without null checks.
 */
package com.zallezo.subscription.common.second.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.zallezo.subscription.common.second.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;


public class RefreshFooter extends SimpleComponent implements com.scwang.smart.refresh.layout.api.RefreshFooter {
    public TextView mTitleText;
    /**
     * A null or empty name means the animation is never shown on pull-up.
     */
    public String mAssetsFileName;
    public LottieAnimationView mLottieView;
    public FrameLayout bg;
    /**
     * While true, onStateChanged does nothing for any state.
     */
    public boolean mNoMoreData = false;
    /**
     * Only decides whether setNoMoreData makes the title visible. Setting it false does not hide a
     * title that is already shown.
     */
    public boolean isShowEnd = true;


    public RefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshFooter(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(final Context context, final AttributeSet attrs) {
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.common_refresh);
        // getString returns null when the attribute is absent.
        mAssetsFileName = ta.getString(R.styleable.common_refresh_assetsName);
        ta.recycle();

        final View view = inflate(context, R.layout.common_loadmore_footer, this);
        mLottieView = view.findViewById(R.id.lottie_footer);
        mTitleText = view.findViewById(R.id.tv_loadmore_footer);
        bg = view.findViewById(R.id.bg);
        // Starts with the animation hidden and the text shown.
        mLottieView.setVisibility(View.GONE);
        mTitleText.setVisibility(View.VISIBLE);
    }

    public String getAssetsFileName() {
        return mAssetsFileName;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only cancels when the animation is visible. A hidden animation is either already
        // cancelled by setNoMoreData or just hidden by LoadFinish.
        if (mLottieView.getVisibility() == View.VISIBLE) mLottieView.cancelAnimation();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!mNoMoreData) {
            switch (newState) {
                case None:
                    // Rewinds to the first frame so the next pull-up plays from the start.
                    mLottieView.setFrame(0);
                    mLottieView.setProgress(0);
                    break;
                case PullUpToLoad:
                    if (!TextUtils.isEmpty(mAssetsFileName)) {
                        mLottieView.setVisibility(VISIBLE);
                        // When isAnimating() is true, the animation is made visible but its source is not
                        // set again.
                        if (mLottieView.isAnimating()) return;
                        // The asset is set again and the animation restarted on each pull-up that
                        // finds nothing playing.
                        mLottieView.setAnimation(mAssetsFileName);
                        mLottieView.playAnimation();
                    }
                    break;
                case LoadFinish:
                    // Hides the animation without cancelling it. States other than None,
                    // PullUpToLoad and LoadFinish leave the views unchanged.
                    mLottieView.setVisibility(GONE);
                    break;
            }
        }
    }

    public void setAssetsFileName(String str) {
        mAssetsFileName = str;
    }

    public void setEndText(String str) {
        mTitleText.setText(str);
    }

    public void setFooterBackground(int color) {
        bg.setBackgroundColor(color);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a change of value, so repeated calls with the same flag do nothing.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (mLottieView != null) {
                mLottieView.cancelAnimation();
                mLottieView.setFrame(0);
                mLottieView.setProgress(0);
                mLottieView.setVisibility(GONE);
            }
            if (mTitleText != null) {
                // The title is only ever made visible here, never hidden.
                if (isShowEnd) {
                    mTitleText.setVisibility(VISIBLE);
                }
            }
        }
        // Always reports true.
        return true;
    }

    public void setShowEndGone() {
        isShowEnd = false;
    }
}
