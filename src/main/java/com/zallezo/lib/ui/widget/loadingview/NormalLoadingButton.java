/*
 * A framed button that switches between a normal label and a spinning loading icon with a second
 * label. The constructor reads the text, enabled state, wrap-height flag and text size from XML
 * attributes, then inflates a child layout and adds it as the button's content. startAnimation and
 * stopAnimation change the icon, the label, clickability and the isLoading flag together. The
 * rotation animator is created on the first start and reused after that. Disabling the button or
 * detaching it from the window stops the animation.
 */
package com.zallezo.lib.ui.widget.loadingview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.zallezo.lib.ui.R;
import com.zallezo.utils.SizeUtils;

public class NormalLoadingButton extends FrameLayout {

    /**
     * Height in dp, converted with SizeUtils.dp2px; used unless isHeightWrap is set.
     */
    private static final int DEFAULT_BUTTON_HEIGHT = 40;

    private static final int DEFAULT_BUTTON_TEXTSIZE = 12;

    /**
     * Put back on the label each time the animation stops; TypedArray.getString returns null when
     * the attribute is absent.
     */
    private String normalText = "";

    private String loadingText = "";

    private boolean enabled = true;

    private boolean isHeightWrap = false;

    private TextView tvTitle;
    private ImageView img;

    private boolean isLoading = false;
    /**
     * Stays null until the first startAnimation.
     */
    private ObjectAnimator anim;
    private static final int ANIM_DURATION = 1500;

    public String getNormalText() {
        return normalText;
    }

    public NormalLoadingButton(@NonNull Context context) {
        this(context, null);
    }

    public NormalLoadingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalLoadingButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void initAnim() {
        // Turns the icon from 0 to 360 degrees every 1500 ms at a steady rate, repeating until it
        // is cancelled.
        anim = ObjectAnimator.ofFloat(img, "rotation", 0f, 360f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setDuration(ANIM_DURATION);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the endlessly repeating animator once the view leaves the window, and resets the
        // label and icon.
        stopAnimation();
    }

    private void initView(Context context, AttributeSet attrs) {
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ui_selector_btn_primary_bg, null));
        int defaultTextSize = 0;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ui_normalLoadingButton);
            normalText = typedArray.getString(R.styleable.ui_normalLoadingButton_normalText);
            loadingText = typedArray.getString(R.styleable.ui_normalLoadingButton_loadingText);
            enabled = typedArray.getBoolean(R.styleable.ui_normalLoadingButton_enabled, enabled);
            isHeightWrap = typedArray.getBoolean(R.styleable.ui_normalLoadingButton_isHeightWrap, false);
            // With attributes present but no btnTextSize, the size falls back to 12dp converted to
            // pixels.
            defaultTextSize = typedArray.getDimensionPixelSize(R.styleable.ui_normalLoadingButton_btnTextSize, SizeUtils.dp2px(DEFAULT_BUTTON_TEXTSIZE));
            typedArray.recycle();
        }
        // Covers both null attrs (size still 0) and an explicit zero size; either way the size
        // becomes 12dp.
        if (defaultTextSize == 0) {
            defaultTextSize = SizeUtils.dp2px(12);
        }
        // Inflated with no parent, so the layout params passed to addView below set its size.
        View root = LayoutInflater.from(context).inflate(R.layout.ui_layout_normal_loading_button, null);
        tvTitle = root.findViewById(R.id.tv_loading);
        tvTitle.setText(normalText);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
        img = root.findViewById(R.id.iv_loading);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, isHeightWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : SizeUtils.dp2px(DEFAULT_BUTTON_HEIGHT));
        // Runs before the animator exists; stopAnimation checks for null, and when disabled it
        // shows the normal text and hides the icon.
        setBtnEnabled(enabled);
        addView(root, layoutParams);
    }

    public void reverseAnimation() {
        // Stops only when an icon is set and the animator is running; any other state starts the
        // animation.
        if (img.getDrawable() != null && anim != null && anim.isRunning()) {
            stopAnimation();
        } else {
            startAnimation();
        }
    }

    public void setBtnEnabled(boolean enabled) {
        setEnabled(enabled);
        tvTitle.setEnabled(enabled);
        // Enabling does not restart an animation that disabling stopped.
        if (!enabled) {
            stopAnimation();
        }
    }


    public void setTextColor(int color) {
        tvTitle.setTextColor(color);
    }

    /**
     * Only records the flag and does not start or stop anything; the next start or stop overwrites
     * it.
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * 设置文本
     */
    public void setNormalText(String text) {
        normalText = text;
        // Replaces the label at once, even the loading text shown during loading.
        tvTitle.setText(normalText);
    }

    /**
     * 启动动画
     */
    public void startAnimation() {
        // Made unclickable so taps are ignored while loading.
        setClickable(false);
        img.setVisibility(VISIBLE);
        tvTitle.setText(loadingText);
        // stopAnimation clears the drawable, so each start loads the icon again.
        if (img.getDrawable() == null) {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ui_ic_light_loading, null);
            img.setImageDrawable(drawable);
        }
        if (anim == null) {
            initAnim();
        }
        isLoading = true;
        anim.start();
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        setClickable(true);
        if (anim != null) {
            anim.cancel();
        }
        tvTitle.setText(normalText);
        // With the drawable cleared, the check in reverseAnimation fails, so the next reverse
        // starts the animation.
        img.setImageDrawable(null);
        img.setVisibility(GONE);
        isLoading = false;
    }


}
