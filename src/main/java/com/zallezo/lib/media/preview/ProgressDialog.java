/*
 * Shows a full-screen, transparent dialog fragment with a looping frame animation and an optional
 * message. The message and a back-key flag travel in the fragment's arguments, set by newInstance,
 * and are read in onViewCreated after the views are found. onStart strips the window background
 * and dimming and copies the host activity's system UI flags. onDismiss stops the animation.
 */
package com.zallezo.lib.media.preview;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressDialog extends MpCommitDialogFragment
        implements DialogInterface.OnKeyListener {

    /**
     * Argument keys; they must match between newInstance and initData.
     */
    private static final String ARG_CONTENT = "ARG_CONTENT";
    private static final String ARG_SHIELDE_BACK = "ARG_SHIELDE_BACK";

    private String mContent;
    /**
     * Value that onKey returns for the back key: true consumes the key so the dialog stays open,
     * and false lets default handling proceed.
     */
    private boolean mIsCanBack;

    private TextView mContentTV;
    private ImageView mProgressAnimation;
    private AnimationDrawable mAnimationDrawable;

    /**
     * Needs initView to have run first, because it writes into mContentTV; an empty or missing
     * message leaves the layout's own text in place.
     */
    private void initData() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            mContent = mBundle.getString(ARG_CONTENT, "");
            // An absent flag defaults to false, which is the case for the one-argument
            // newInstance.
            mIsCanBack = mBundle.getBoolean(ARG_SHIELDE_BACK, false);
        }
        if (TextUtils.isEmpty(mContent)) {
            return;
        }
        mContentTV.setText(mContent);
    }

    private void initView(View view) {
        mContentTV = view.findViewById(R.id.progress_content);
        mProgressAnimation = view.findViewById(R.id.progress_animation);
        // The ImageView's background in the layout has to be an AnimationDrawable, otherwise this
        // cast throws ClassCastException.
        mAnimationDrawable = (AnimationDrawable) mProgressAnimation.getBackground();
        mAnimationDrawable.start();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Leaves 200 pixels of horizontal margin; on a 1080-pixel-wide screen the message may be
        // at most 880 pixels wide.
        mContentTV.setMaxWidth(dm.widthPixels - 200);
    }

    public static ProgressDialog newInstance(String content) {
        ProgressDialog progressDialog = new ProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT, content);
        progressDialog.setArguments(bundle);
        return progressDialog;
    }

    /**
     * 带shield back属性
     */
    public static ProgressDialog newInstance(String content, boolean shieldBack) {
        ProgressDialog progressDialog = new ProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT, content);
        bundle.putBoolean(ARG_SHIELDE_BACK,shieldBack);
        progressDialog.setArguments(bundle);
        return progressDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme supplies the transparent full-screen
        // look.
        setStyle(0, R.style.mp_TransparentFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mp_fragment_progress_dialog, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null when the dialog is dismissed before its view was created.
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return mIsCanBack;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can return null here; the catch logs any resulting exception instead of
        // letting it crash the fragment.
        try {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the layout's own content is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams windowManagerParams = window.getAttributes();
                // 设置对话框占满屏幕
                windowManagerParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowManagerParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // No dimming is applied to the window behind the dialog.
                windowManagerParams.dimAmount = 0f;

                window.setAttributes(windowManagerParams);
                // Window.setStatusBarColor exists only from API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.setStatusBarColor(getResources().getColor(R.color.mp_transparent));
                }
                if (getActivity() != null) {
                    // Copies the activity's system UI visibility flags so the dialog keeps the
                    // same status and navigation bar state, for example a hidden status bar.
                    window.getDecorView().setSystemUiVisibility(
                            getActivity().getWindow().getDecorView().getSystemUiVisibility());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData writes into the text view that initView looks up.
        initView(view);
        initData();
    }

    /**
     * Only stores the text and does not push it to the view; initData overwrites it from the
     * arguments whenever arguments are present.
     */
    public void setTitleMessage(String content) {
        mContent = content;
    }


    /**
     * Resolves a string resource into mContent, with the same limits as the String overload.
     */
    public void setTitleMessage(int resid) {
        mContent = (String) getText(resid);
    }
}
