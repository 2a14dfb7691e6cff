/*
 * Binds the record-video screen layout under a ConstraintLayout root and exposes seven child views
 * as final fields: the back, camera, cancel and sure images, the desc text, a StartRecordView and
 * a GLSurfaceView. Callers either inflate the layout, optionally attaching it to a parent, or pass
 * an existing root to bind. bind checks each child in a fixed order and stops at the first one
 * that is missing.
 */
package com.zallezo.lib.video.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.video.R;
import com.zallezo.lib.video.view.StartRecordView;

/**
 * Activity Binding class: lvid_activity_record_video.xml
 */
public final class LvidActivityRecordVideoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView camera;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final TextView desc;

    @NonNull
    public final StartRecordView start;

    @NonNull
    public final ImageView sure;

    @NonNull
    public final GLSurfaceView video;

    private LvidActivityRecordVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                           @NonNull ImageView camera, @NonNull ImageView cancel,
                                           @NonNull TextView desc, @NonNull StartRecordView start,
                                           @NonNull ImageView sure,  @NonNull GLSurfaceView video) {
        this.rootView = rootView;
        this.back = back;
        this.camera = camera;
        this.cancel = cancel;
        this.desc = desc;
        this.start = start;
        this.sure = sure;
        this.video = video;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LvidActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvidActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is false here, so the parent, which may be null, only supplies layout
        // parameters. When attachToParent is true, the root is added afterwards, and that step
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.lvid_activity_record_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind View to LvidActivityRecordVideoBinding
     * @param rootView root View object
     * @return VB instance
     */
    @NonNull
    public static LvidActivityRecordVideoBinding bind(@NonNull View rootView) {
        // Lookups nest in the order back, camera, cancel, desc, start, sure, video, and i is
        // overwritten before each one, so after any null it still holds the failing ID. If back
        // and camera exist but cancel does not, the exception reports cancel's resource name and
        // the later views are never searched.
        int i = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, i);
        if (back != null) {
            i = R.id.camera;
            ImageView camera = ViewBindings.findChildViewById(rootView, i);
            if (camera != null) {
                i = R.id.cancel;
                ImageView cancel = ViewBindings.findChildViewById(rootView, i);
                if (cancel != null) {
                    i = R.id.desc;
                    TextView desc = ViewBindings.findChildViewById(rootView, i);
                    if (desc != null) {
                        i = R.id.start;
                        StartRecordView start = ViewBindings.findChildViewById(rootView, i);
                        if (start != null) {
                            i = R.id.sure;
                            ImageView sure = ViewBindings.findChildViewById(rootView, i);
                            if (sure != null) {
                                i = R.id.video;
                                GLSurfaceView video = ViewBindings.findChildViewById(rootView, i);
                                if (video != null) {
                                    // The cast requires the layout's root to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException here, even after every child was found.
                                    return new LvidActivityRecordVideoBinding((ConstraintLayout) rootView, back,
                                            camera, cancel, desc, start, sure, video);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

}
