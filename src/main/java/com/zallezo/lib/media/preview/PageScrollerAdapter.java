/*
 * Supplies the pages of a ViewPager from a list of MediaFile items, building a fresh view in
 * instantiateItem for each position and removing it again in destroyItem. Video items get a player
 * view with a fullscreen controller whose thumbnail is a frame loaded by Glide. Other items get a
 * PhotoView loaded from a URI or, failing that, a resource id. Long presses and taps on photo
 * pages are forwarded to the listeners set by the caller, if any. After setData the caller must
 * call notifyDataSetChanged, and because getItemPosition returns POSITION_NONE every page is then
 * rebuilt.
 */
package com.zallezo.lib.media.preview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zallezo.lib.media.preview.protocol.MediaFile;
import com.zallezo.lib.ui.widget.video.FullscreenVideoController;
import com.zallezo.lib.ui.widget.video.VolumnGestureAdjuestmentPanel;
import com.zallezo.lib.ui.widget.video.ZallezoVideoView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import com.bumptech.glide.request.RequestOptions;

/**
 * Pager adapter with one page per MediaFile. Type 2 becomes a ZallezoVideoView and every other type
 * becomes a zoomable PhotoView. Each page view is tagged with its position under mp_page_position,
 * because ScaleViewPager finds the current page by that tag.
 */
public class PageScrollerAdapter extends PagerAdapter {

    /**
     * Receives the pressed page view together with the MediaFile it shows; only photo pages report
     * long presses.
     */
    public interface OnPhotoViewLongClickListener {
        void onLongClick(View view,MediaFile mediaFile);
    }

    /**
     * Taps on photo pages come in two kinds: taps inside the image bounds, which carry
     * coordinates, and taps outside them.
     */
    public interface OnPhotoViewTapListener {
        void onOutsidePhotoTap();

        void onPhotoTap(View view, float x, float y);
    }

    /**
     * Shared by every image page: it caches both the source and the decoded result on disk, and
     * skips Glide's fade-in so a page shows its image at once.
     */
    public final RequestOptions requestOptions =
            new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
            ;


    /**
     * Owned by the adapter; setData copies the caller's elements into it, so later changes to the
     * caller's list do not reach the pager.
     */
    public List<MediaFile> mediaFiles = new ArrayList<>();

    public Context context;

    public OnPhotoViewLongClickListener longClickListener;
    public OnPhotoViewTapListener tapListener;

    public int lastPosition;

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..getCount()-1, as ArrayList.get
     * does.
     */
    public final MediaFile getItem(int position) {
        return mediaFiles.get(position);
    }

    /**
     * Replaces the whole list but does not notify the pager; the context is kept for building
     * video controllers in instantiateItem.
     */
    public void setData(Context context, List<MediaFile> mediaFileList) {
        this.context = context;
        mediaFiles.clear();
        mediaFiles.addAll(mediaFileList);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view itself, as returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    public void setOnPhotoViewLongClickListener(OnPhotoViewLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnPhotoViewTapListener(OnPhotoViewTapListener listener) {
        this.tapListener = listener;
    }

    @Override
    public int getCount() {
        // mediaFiles is public and can be replaced from outside, hence the null check, which
        // reports no pages.
        return mediaFiles == null ? 0 : mediaFiles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // One-based counter: position 0 of 5 items gives "1/5".
        return (position + 1) + "/" + mediaFiles.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MediaFile mediaFile = getItem(position);
        if (lastPosition > 0){
            container.removeView(container.getChildAt(lastPosition));
        }
        // Type 2 is treated as video; any other type value falls to the image branch.
        if (mediaFile.getType() == 2) {
            ZallezoVideoView videoView = (ZallezoVideoView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.mp_page_video, container, false);
            videoView.setLooping(false);
            videoView.setMute(false);
            videoView.setScreenScaleType(0);
            // ScaleViewPager.findCurrentView compares this tag with getCurrentItem, so every page
            // must carry it.
            videoView.setTag(R.id.mp_page_position, position);
            String videoUrl = mediaFile.getUri();
            // The player is released and pointed at the new URL only when that URL differs from
            // the one the view already has.
            if (!videoView.getUrl().equals(videoUrl)) {
                videoView.release();
                videoView.setUrl(videoUrl);
            }
            // A controller is built only when the view has none, so the thumbnail load and control
            // setup run once per view.
            if (videoView.getVideoController() == null) {
                FullscreenVideoController controller = new FullscreenVideoController(context);
                controller.removeAllControlComponent();
                controller.addControlComponent(new VolumnGestureAdjuestmentPanel(context));
                controller.showPlayButton(true);
                // Loads the frame at time 0 of the video as the controller's thumbnail and caches
                // only the decoded frame; thumbnail(0.1f) first shows a copy at a tenth of the
                // size.
                RequestOptions requestOptions = new RequestOptions()
                        .frame(0L)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
                Glide.with(container.getContext())
                        .load(videoUrl)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(controller.getIvThumb());
                videoView.setVideoController(controller);
            }
            container.addView(videoView);
            return videoView;
        } else {
            PhotoView photoView = (PhotoView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.mp_page_image, container, false);
            // A non-empty URI wins; for a null or empty URI the image comes from the item's
            // resource id instead.
            if (!TextUtils.isEmpty(mediaFile.getUri())) {
                Glide.with(photoView).load(mediaFile.getUri()).apply(requestOptions).into(photoView);
            } else {
                Glide.with(photoView).load(mediaFile.getResId()).apply(requestOptions).into(photoView);
            }
            photoView.setTag(R.id.mp_page_position, position);
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(v,mediaFile);
                    }
                    // Returning false leaves the long click unconsumed, so the view's default
                    // long-click handling still runs.
                    return false;
                }
            });
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onOutsidePhotoTap() {
                    if (tapListener != null) {
                        tapListener.onOutsidePhotoTap();
                    }
                }

                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (tapListener != null) {
                        tapListener.onPhotoTap(view, x, y);
                    }
                }
            });
            container.addView(photoView);
            return photoView;
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all pages,
        // which keeps the pages in step with the data after setData.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Page views are their own keys, matching what instantiateItem returns.
        return view == object;
    }
}
