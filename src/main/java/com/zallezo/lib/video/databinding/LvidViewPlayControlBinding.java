/*
 * Binds the playback control strip: the total-time text, a Chronometer for elapsed time, the
 * fullscreen and pause images and a seek bar. The layout is inflated straight into a
 * caller-supplied parent, which then becomes the binding's root. The parent must be non-null, and
 * bind looks up each control in a fixed order and throws with the name of the first one absent.
 */
package com.zallezo.lib.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.video.R;

import java.util.Objects;

/**
 * View Binding class: lvid_view_play_control.xml
 */
public final class LvidViewPlayControlBinding implements ViewBinding {

    /**
     * Holds the parent passed to inflate, or whatever view was handed to bind, rather than a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView allTime;

    @NonNull
    public final Chronometer currentTime;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final ImageView pause;

    @NonNull
    public final AppCompatSeekBar seekBar;

    private LvidViewPlayControlBinding(@NonNull View rootView, @NonNull TextView allTime,
                               @NonNull Chronometer currentTime, @NonNull ImageView fullscreen,
                               @NonNull ImageView pause, @NonNull AppCompatSeekBar seekBar) {
        this.rootView = rootView;
        this.allTime = allTime;
        this.currentTime = currentTime;
        this.fullscreen = fullscreen;
        this.pause = pause;
        this.seekBar = seekBar;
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
    public static LvidViewPlayControlBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        // Checked up front because the two-argument inflate attaches the layout's views to parent,
        // and bind then uses that same parent as its root.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this call attaches the inflated views to parent and returns
        // parent, so its result is not kept; bind then searches parent for the controls.
        inflater.inflate(R.layout.lvid_view_play_control, parent);
        return bind(parent);
    }

    /**
     * Bind View to LvidViewPlayControlBinding
     * @param rootView root View object
     * @return VB instance
     */
    @NonNull
    public static LvidViewPlayControlBinding bind(@NonNull View rootView) {
        // i tracks the ID being looked up, so the exception below names the first missing control.
        // A parent holding every control except seekBar yields seekBar's resource name.
        int i = R.id.allTime;
        TextView allTime = ViewBindings.findChildViewById(rootView, i);
        if (allTime != null) {
            i = R.id.currentTime;
            Chronometer currentTime = ViewBindings.findChildViewById(rootView, i);
            if (currentTime != null) {
                i = R.id.fullscreen;
                ImageView fullscreen = ViewBindings.findChildViewById(rootView, i);
                if (fullscreen != null) {
                    i = R.id.pause;
                    ImageView pause = ViewBindings.findChildViewById(rootView, i);
                    if (pause != null) {
                        i = R.id.seekBar;
                        AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, i);
                        if (seekBar != null) {
                            return new LvidViewPlayControlBinding(rootView, allTime,
                                    currentTime, fullscreen, pause, seekBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

}
