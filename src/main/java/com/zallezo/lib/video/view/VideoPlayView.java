/*
 * Wraps a video view with a cover image, a center play button, a loading spinner and a control bar
 * inflated from one layout, keeping their visibility in step with playback. setVideo stores the
 * address and optional request headers and loads the cover right away, either the image given to
 * setCover or the video's first frame. start hands the stored address to the video view and begins
 * playback; the prepared callback then hides the spinner and cover. The internal media callbacks
 * update the overlays first and then forward to the caller's listener, read from a field at event
 * time, so listeners may be set at any point before the event.
 */
package com.zallezo.lib.video.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zallezo.lib.video.R;


import java.util.Map;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class VideoPlayView extends FrameLayout {
    private VideoView videoView;
    private PlayControlBar controlBar;
    private ImageView playImg;
    private ImageView cover;
    private ProgressBar loading;

    private Uri videoUri;
    private String coverUri;
    /**
     * Set on the first prepare and never cleared, so later calls to start skip the spinner.
     */
    private boolean isPrepared;
    /**
     * Passed along with the address on every start; null when set through the one-argument
     * setVideo.
     */
    private Map<String, String> headers;

    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer.OnInfoListener infoListener;

    public VideoPlayView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateView(context);
    }

    private void inflateView(Context context) {
        View.inflate(context, R.layout.lvid_view_player, this);
        initView();
    }

    private void initView() {
        videoView = findViewById(R.id.videoView);
        cover = findViewById(R.id.cover);
        controlBar = findViewById(R.id.controlBar);
        playImg = findViewById(R.id.play);
        loading = findViewById(R.id.loading);

        videoView.setPlayController(controlBar);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPrepared = true;
                loading.setVisibility(GONE);
                // The cover stays up until the player is prepared, so the screen is not blank
                // while loading.
                cover.setVisibility(GONE);
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The play button returns after completion, so a tap runs start again with the
                // stored address.
                playImg.setVisibility(VISIBLE);
                controlBar.show(0);
                if (completionListener != null) {
                    completionListener.onCompletion(mp);
                }
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (errorListener != null) {
                    // The caller's result is returned unchanged; with no listener set, false is
                    // returned.
                    return errorListener.onError(mp, what, extra);
                }
                return false;
            }
        });

        controlBar.setPlayPauseListener(new PlayControlBar.OnPlayListener() {
            @Override
            public void onClickPlay(boolean isPlaying) {
                // Keeps the center button in step with the bar's own play control: visible while
                // paused, hidden while playing.
                playImg.setVisibility(isPlaying ? GONE : VISIBLE);
            }
        });

        playImg.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                start();
                controlBar.show();
                playImg.setVisibility(GONE);
                // Reports the click to the analytics SDK after the view state has changed;
                // startPlayVideo does the same steps without this report.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void hidePlayBar() {
        controlBar.hide();
    }

    public void pause(boolean showBar) {
        // Shows the play button so a tap on it runs start to resume.
        playImg.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
        videoView.pause(showBar);
    }

    private void showCover() {
        cover.setVisibility(VISIBLE);
        // A null or empty cover address falls back to the video's first frame.
        if (!TextUtils.isEmpty(coverUri)) {
            RequestOptions imageOptions = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Glide ties the request to the cover view's lifecycle; ALL caches both the source
            // image and the cropped result on disk.
            Glide.with(cover).load(coverUri).apply(imageOptions).into(cover);
        } else {
            // 没有封面时取视频首帧作为封面
            RequestOptions imageOptions = new RequestOptions()
                    .frame(0L)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // frame(0L) asks Glide for the video frame at time zero and shows it as the cover.
            Glide.with(cover).load(videoUri).apply(imageOptions).into(cover);
        }
    }

    public void setCanFullScreen(boolean canFullScreen) {
        videoView.setCanFullScreen(canFullScreen);
    }

    public void setCanPause(boolean canPause) {
        videoView.setCanPause(canPause);
    }

    public void setCanSeek(boolean canSeek) {
        videoView.setCanSeek(canSeek);
    }

    /**
     * Read only in showCover, which runs from setVideo, so call this before setVideo for it to
     * take effect.
     */
    public void setCover(String cover) {
        coverUri = cover;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setPlayBarBackground(int color) {
        controlBar.setBackgroundColor(color);
    }

    public void setRepeat(boolean repeat) {
        videoView.setRepeat(repeat);
    }

    public void setVideo(String video) {
        // Null or empty input is ignored and the previous video and cover are kept.
        if (TextUtils.isEmpty(video)) {
            return;
        }
        setVideo(Uri.parse(video));
    }

    public void setVideo(Uri uri) {
        setVideo(uri, null);
    }

    public void setVideo(Uri video, Map<String, String> headers) {
        this.videoUri = video;
        this.headers = headers;
        // Loads the cover at once; playback waits until start is called.
        showCover();
    }

    public void showPlayBar() {
        controlBar.show();
    }

    public void start() {
        // The address is handed over again on every start, including the resume after pause or
        // completion.
        videoView.setVideoURI(videoUri, headers);
        playImg.setVisibility(GONE);
        // The spinner shows only before the first prepare, as isPrepared is never reset.
        loading.setVisibility(isPrepared ? GONE : VISIBLE);
        videoView.start();
    }

    public void startPlayVideo() {
        start();
        controlBar.show();
        playImg.setVisibility(GONE);
    }

    public void stop() {
        // Shows the play button and hides the spinner before stopping, so the view is ready for
        // another start.
        playImg.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
        videoView.stopPlayback();
    }
}
