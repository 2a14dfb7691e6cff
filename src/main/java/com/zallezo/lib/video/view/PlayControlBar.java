/*
 * Bottom control bar driven by a VideoView. The pause button toggles that view between playing and
 * paused. The seek bar seeks it only when the user drags and the view allows seeking. In return
 * the view calls setProgress with its position and calls updatePausePlay on start, pause and
 * completion, and updatePausePlay passes the current playing state on to the OnPlayListener. show
 * posts hideRun for auto-hiding, and each call first cancels any pending hide.
 */
package com.zallezo.lib.video.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.zallezo.lib.video.databinding.LvidViewPlayControlBinding;

/**
 * The player's bottom bar: play/pause, the elapsed time, the seek bar and the total time. It hides
 * itself a few seconds after it is shown; show(0) keeps it up.
 */
public class PlayControlBar extends FrameLayout {
    private static final int DEFAULT_TIMEOUT = 3000;

    public interface OnPlayListener {
        void onClickPlay(boolean isPlaying);
    }

    private final LvidViewPlayControlBinding binding;
    private OnPlayListener playListener;
    private VideoView videoView;
    private final Runnable hideRun = this::hide;

    public PlayControlBar(Context context) {
        this(context, null);
    }

    public PlayControlBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates the bar's layout with this frame as its parent.
        binding = LvidViewPlayControlBinding.inflate(android.view.LayoutInflater.from(context), this);
        binding.pause.setOnClickListener(v -> {
            if (videoView == null) {
                return;
            }
            if (videoView.isPlaying()) {
                // Pausing through the view also pins the bar up with no timer, via show(0).
                videoView.pause(true);
            } else {
                videoView.start();
            }
            // The button is refreshed from the view's real state, which still reads as not playing
            // after a start made before preparation finished.
            updatePausePlay();
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check skips the changes setProgress makes itself, so progress
                // updates never seek the video.
                if (fromUser && videoView != null && videoView.canSeek()) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        // The fullscreen button starts hidden once a view is attached; setCanFullScreen can show
        // it again.
        binding.fullscreen.setVisibility(GONE);
    }

    public void setPlayPauseListener(OnPlayListener listener) {
        playListener = listener;
    }

    /** Shows the bar and hides it again after the default time. */
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    /** Shows the bar; a timeout of 0 keeps it up. */
    public void show(int timeout) {
        setVisibility(VISIBLE);
        // Cancelling first restarts the timer. Calling show() and then again 2 s later hides the
        // bar 3 s after the second call.
        removeCallbacks(hideRun);
        if (timeout > 0) {
            postDelayed(hideRun, timeout);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    void setCanFullScreen(boolean canFullScreen) {
        binding.fullscreen.setVisibility(canFullScreen ? VISIBLE : GONE);
    }

    void setCanPause(boolean canPause) {
        binding.pause.setEnabled(canPause);
    }

    void setCanSeek(boolean canSeek) {
        binding.seekBar.setEnabled(canSeek);
    }

    /** Shows the player's position and length, in milliseconds. */
    void setProgress(int position, int duration) {
        binding.seekBar.setMax(duration);
        binding.seekBar.setProgress(position);
        // The base is set to now minus the position, so the clock's elapsed time equals the
        // position; the text is then set directly.
        binding.currentTime.setBase(SystemClock.elapsedRealtime() - position);
        binding.currentTime.setText(formatTime(position));
        binding.allTime.setText(formatTime(duration));
    }

    void updatePausePlay() {
        boolean playing = videoView != null && videoView.isPlaying();
        binding.pause.setSelected(playing);
        binding.pause.setContentDescription(playing ? "暂停" : "播放");
        if (playListener != null) {
            playListener.onClickPlay(playing);
        }
    }

    static String formatTime(int ms) {
        // Whole seconds, with minutes not wrapped into hours: 125,000 ms gives "02:05" and
        // 3,725,000 ms gives "62:05". Locale.US keeps the digits ASCII.
        int seconds = ms / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
