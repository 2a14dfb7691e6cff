/*
 * Binds the play-video screen layout: it inflates the layout, finds the close image and the
 * VideoPlayView under a FrameLayout root, and keeps them as final fields. Both inflate overloads
 * end in bind, which throws an exception naming the first view it cannot find.
 */
package com.zallezo.lib.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.video.R;
import com.zallezo.lib.video.view.VideoPlayView;

/**
 * Binding class : play video
 */
public final class LvidActivityPlayVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final VideoPlayView video;

    private LvidActivityPlayVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView close, @NonNull VideoPlayView video) {
        this.rootView = rootView;
        this.close = close;
        this.video = video;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LvidActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvidActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters. Attaching happens
        // just below, so the root passed to bind is always the inflated layout itself.
        View root = inflater.inflate(R.layout.lvid_activity_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvidActivityPlayVideoBinding bind(@NonNull View rootView) {
        // i always holds the ID looked up last, so after a null lookup the exception names that
        // view. For example, if close is found but video is missing, the message gives
        // R.id.video's resource name.
        int i = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, i);
        if (close != null) {
            i = R.id.video;
            VideoPlayView video = ViewBindings.findChildViewById(rootView, i);
            if (video != null) {
                return new LvidActivityPlayVideoBinding((FrameLayout) rootView, close, video);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
