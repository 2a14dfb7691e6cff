/*
 * Binds the player view's layout: a PlayControlBar, a cover image, a loading ProgressBar, a play
 * image and the VideoView that shows the video. The layout is inflated directly into a given
 * parent, and that parent becomes the binding's root, so bind searches the parent's own children
 * for these views.
 */
package com.zallezo.lib.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.video.R;
import com.zallezo.lib.video.view.PlayControlBar;
import com.zallezo.lib.video.view.VideoView;

import java.util.Objects;

/**
 * View Binding class: lvid_view_player.xml
 */
public final class LvidViewPlayerBinding implements ViewBinding {
    /**
     * Set to the parent given to inflate or the view passed to bind. No cast is applied, so any
     * View type is accepted as the root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final PlayControlBar controlBar;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView play;

    @NonNull
    public final VideoView videoView;

    private LvidViewPlayerBinding(@NonNull View rootView, @NonNull PlayControlBar controlBar,
                                  @NonNull ImageView cover, @NonNull ProgressBar loading,
                                  @NonNull ImageView play, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.controlBar = controlBar;
        this.cover = cover;
        this.loading = loading;
        this.play = play;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of layout from a LayoutInflater.
     */
    @NonNull
    public static LvidViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Inflating with a non-null root attaches the layout's children to parent. The returned
        // view is ignored because bind takes parent directly.
        inflater.inflate(R.layout.lvid_view_player, parent);
        return bind(parent);
    }

    /**
     * Bind View to LvidViewPlayerBinding
     * @param rootView root View object
     * @return VB instance
     */
    @NonNull
    public static LvidViewPlayerBinding bind(@NonNull View rootView) {
        // Looks up controlBar, cover, loading, play and videoView in that order, and i keeps the
        // last ID tried. If cover exists but loading does not, the message names loading, and play
        // and videoView are never searched.
        int i = R.id.controlBar;
        PlayControlBar controlBar = ViewBindings.findChildViewById(rootView, i);
        if (controlBar != null) {
            i = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, i);
            if (cover != null) {
                i = R.id.loading;
                ProgressBar loading = ViewBindings.findChildViewById(rootView, i);
                if (loading != null) {
                    i = R.id.play;
                    ImageView play = ViewBindings.findChildViewById(rootView, i);
                    if (play != null) {
                        i = R.id.videoView;
                        VideoView videoView = ViewBindings.findChildViewById(rootView, i);
                        if (videoView != null) {
                            return new LvidViewPlayerBinding(rootView, controlBar,
                                    cover, loading, play, videoView);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the NullPointerException carries the missing view's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

}
