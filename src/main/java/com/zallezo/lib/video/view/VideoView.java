/*
 * Plays one video address through a MediaPlayer drawn on this surface and reports progress to an
 * attached PlayControlBar. setVideoURI releases any old player and opens the new address with an
 * asynchronous prepare. start plays at once when prepared; otherwise it sets startWhenPrepared so
 * the prepared listener starts playback. While playing, progressRun feeds position and duration to
 * the bar every PROGRESS_INTERVAL ms; pause, completion and release remove it. The surface
 * callbacks attach and detach the display, and leaving the window releases the player.
 */
package com.zallezo.lib.video.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Plays one video through a {@link MediaPlayer} on its surface and keeps its
 * {@link PlayControlBar} told of the position every half second while playing.
 */
public class VideoView extends SurfaceView {
    private static final int PROGRESS_INTERVAL = 500;

    private MediaPlayer player;
    private PlayControlBar controlBar;
    private Uri uri;
    private Map<String, String> headers;
    /**
     * Set only by the prepared listener and cleared by release. start, pause, seekTo and the
     * progress loop all wait for it before touching the player.
     */
    private boolean prepared;
    /**
     * Remembers a start requested before preparation finished; both pause and release clear it.
     */
    private boolean startWhenPrepared;
    private boolean repeat;
    private boolean canSeek = true;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnErrorListener errorListener;

    private final Runnable progressRun = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                if (controlBar != null) {
                    controlBar.setProgress(player.getCurrentPosition(), player.getDuration());
                }
                // Reschedules only while playing, so the loop stops by itself after a pause or the
                // end; start posts it again.
                if (player.isPlaying()) {
                    postDelayed(this, PROGRESS_INTERVAL);
                }
            }
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // A surface that appears after the player exists is attached here; openVideo
                // attaches one directly only if it is already valid.
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
    }

    public void setPlayController(PlayControlBar controlBar) {
        this.controlBar = controlBar;
        // The link goes both ways, so the bar's buttons and seek bar can control this view.
        controlBar.setVideoView(this);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setCanFullScreen(boolean canFullScreen) {
        if (controlBar != null) {
            controlBar.setCanFullScreen(canFullScreen);
        }
    }

    public void setCanPause(boolean canPause) {
        if (controlBar != null) {
            controlBar.setCanPause(canPause);
        }
    }

    public void setCanSeek(boolean canSeek) {
        // Also kept here because the bar's seek listener checks canSeek before seeking.
        this.canSeek = canSeek;
        if (controlBar != null) {
            controlBar.setCanSeek(canSeek);
        }
    }

    boolean canSeek() {
        return canSeek;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
        if (player != null) {
            player.setLooping(repeat);
        }
    }

    /** A new address releases the player of the old one; the same address keeps it. */
    public void setVideoURI(Uri uri, @Nullable Map<String, String> headers) {
        // The same non-null address with a live player leaves playback untouched. A null uri
        // releases the player and opens nothing.
        if (uri != null && uri.equals(this.uri) && player != null) {
            return;
        }
        release();
        this.uri = uri;
        this.headers = headers;
        openVideo();
    }

    private void openVideo() {
        if (uri == null) {
            return;
        }
        player = new MediaPlayer();
        // Each new player gets looping from the stored repeat flag.
        player.setLooping(repeat);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
            if (startWhenPrepared) {
                // A start requested while the player was preparing takes effect here.
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            removeCallbacks(progressRun);
            if (controlBar != null) {
                // The end is reported as position equal to duration, so the bar shows full
                // progress.
                controlBar.setProgress(mp.getDuration(), mp.getDuration());
                controlBar.updatePausePlay();
            }
            if (completionListener != null) {
                completionListener.onCompletion(mp);
            }
        });
        // Returning false when no listener is set lets MediaPlayer go on to the completion
        // listener, as it does for any error that is not handled.
        player.setOnErrorListener((mp, what, extra) ->
                errorListener != null && errorListener.onError(mp, what, extra));
        try {
            player.setDataSource(getContext(), uri, headers);
            // When the surface does not exist yet, surfaceCreated attaches it later.
            if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
                player.setDisplay(getHolder());
            }
            player.prepareAsync();
        } catch (Exception e) {
            MediaPlayer failed = player;
            if (errorListener != null) {
                errorListener.onError(failed, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
            // The error listener may already have opened another video, so the player is released
            // only if the failing one is still current.
            if (player == failed) {
                release();
            }
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void start() {
        if (player == null) {
            // After a release or a detach, the kept uri is reopened. With no uri the player stays
            // null and only startWhenPrepared is set.
            openVideo();
        }
        if (player != null && prepared) {
            player.start();
            // Removing the callback before posting keeps a single progress loop even when start is
            // called repeatedly.
            removeCallbacks(progressRun);
            post(progressRun);
            if (controlBar != null) {
                controlBar.updatePausePlay();
            }
        } else {
            startWhenPrepared = true;
        }
    }

    public void pause(boolean showBar) {
        // Cancels a pending start, so a player that is still preparing will not begin playing
        // after a pause.
        startWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        removeCallbacks(progressRun);
        if (controlBar != null) {
            if (showBar) {
                // show(0) keeps the bar up with no hide timer while paused.
                controlBar.show(0);
            }
            controlBar.updatePausePlay();
        }
    }

    public void seekTo(int position) {
        // Seeks made before preparation are ignored.
        if (player != null && prepared) {
            player.seekTo(position);
        }
    }

    public void stopPlayback() {
        release();
    }

    private void release() {
        removeCallbacks(progressRun);
        if (player != null) {
            player.release();
            player = null;
        }
        // uri and headers are kept, so start can reopen the same address.
        prepared = false;
        startWhenPrepared = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
