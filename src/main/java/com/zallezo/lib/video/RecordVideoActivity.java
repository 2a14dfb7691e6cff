/*
 * Records a clip into the cache directory while the record button is long-pressed. startRecord
 * creates the file and a VideoEncoder owning the MP4 muxer, starts an AudioEncoder on it when one
 * can be made, and schedules maxTimeRun for the time limit. Either the end of the press or that
 * limit calls stopRecord, which asks the audio encoder to stop and schedules closeFile. closeFile
 * shuts both encoders down and switches to retake/done only if the file still exists. Retake
 * deletes the file and shows the record button again.
 */
package com.zallezo.lib.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zallezo.lib.video.databinding.LvidActivityRecordVideoBinding;
import com.zallezo.lib.video.record.AudioEncoder;
import com.zallezo.lib.video.record.VideoEncoder;
import com.zallezo.lib.video.view.StartRecordView;

import java.io.File;

/**
 * Records a video while the round button is held (at most 30 s), then offers retake or done. Done
 * returns the file's path as "videoPath".
 */
@Route(path = "/video/record")
public class RecordVideoActivity extends AppCompatActivity {
    private static final String TAG = "RecordVideoActivity";
    public static final String VIDEO_PATH = "videoPath";
    private static final int MAX_TIME = 30;
    private static final long DRAIN_TIME = 300;

    private LvidActivityRecordVideoBinding binding;
    private VideoEncoder videoEncoder;
    private AudioEncoder audioEncoder;
    private File videoFile;
    /**
     * One instance, so that stopRecord can remove exactly the callback that startRecord posted.
     */
    private final Runnable maxTimeRun = this::stopRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LvidActivityRecordVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The button gets the limit in milliseconds, the same 30,000 ms the timer in startRecord
        // uses.
        binding.start.setMaxTime(MAX_TIME * 1000);
        binding.start.setRecordGestureDetector(new StartRecordView.RecordListener() {
            @Override
            public void onDown() {
            }

            @Override
            public void onSingleTap() {
                binding.desc.setText("长按录制视频");
            }

            @Override
            public void onStartLongPress() {
                startRecord();
            }

            @Override
            public void onEndLongPress() {
                stopRecord();
            }
        });
        binding.back.setOnClickListener(v -> finish());
        binding.cancel.setOnClickListener(v -> {
            // The discarded clip is deleted so it does not stay in the cache.
            if (videoFile != null) {
                videoFile.delete();
                videoFile = null;
            }
            showRecordState(false);
        });
        binding.sure.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(VIDEO_PATH, videoFile.getAbsolutePath());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    private void startRecord() {
        // The timestamp gives each recording its own file name.
        videoFile = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        try {
            // One expected track, so the muxer starts as soon as a single track has started.
            videoEncoder = new VideoEncoder(videoFile.getAbsolutePath(), 1);
        } catch (Exception e) {
            Log.e(TAG, "video encoder: " + e);
            videoEncoder = null;
            // With no encoder there is no recording, so the file and state are cleared and the
            // failure text is shown.
            videoFile.delete();
            videoFile = null;
            binding.desc.setText("录制失败");
            return;
        }
        try {
            audioEncoder = new AudioEncoder(videoEncoder);
            audioEncoder.start();
            // posted on the encoder's own thread, so that it runs once that thread has its handler
            new Handler(audioEncoder.getLooper()).post(audioEncoder::startRecord);
        } catch (Exception e) {
            // Without a microphone the recording goes on without sound.
            Log.e(TAG, "audio encoder: " + e);
            audioEncoder = null;
        }
        binding.desc.setText("录制中…");
        // Posted on the button view, so stopRecord can cancel it when the press ends before the
        // limit.
        binding.start.postDelayed(maxTimeRun, MAX_TIME * 1000L);
    }

    private void stopRecord() {
        // Removing the timer first keeps a press that ends early from leading to a second
        // stopRecord when the limit expires.
        binding.start.removeCallbacks(maxTimeRun);
        binding.start.endTouch();
        if (audioEncoder != null) {
            // the encoder drains its last samples and releases the microphone on its own thread;
            // the file is closed after that
            audioEncoder.stopRecord();
        }
        // With audio running, the file is closed 300 ms later to leave time for the drain; without
        // audio it closes at once.
        binding.start.postDelayed(this::closeFile, audioEncoder != null ? DRAIN_TIME : 0);
    }

    private void closeFile() {
        if (audioEncoder != null) {
            // Audio is shut down first, and then the muxer it wrote into is stopped and released.
            audioEncoder.quitSafely();
            audioEncoder = null;
        }
        if (videoEncoder != null) {
            videoEncoder.stop();
            videoEncoder = null;
        }
        // VideoEncoder.stop deletes a file it could not finish, so a failed recording falls back
        // to the record state.
        showRecordState(videoFile != null && videoFile.exists());
    }

    /** After a recording: retake and done instead of the record button. */
    private void showRecordState(boolean recorded) {
        binding.start.setVisibility(recorded ? View.GONE : View.VISIBLE);
        binding.cancel.setVisibility(recorded ? View.VISIBLE : View.GONE);
        binding.sure.setVisibility(recorded ? View.VISIBLE : View.GONE);
        binding.camera.setVisibility(recorded ? View.GONE : View.VISIBLE);
        binding.desc.setText(recorded ? "录制完成" : "长按录制视频");
    }

    @Override
    protected void onDestroy() {
        // When the activity goes away mid-recording, the file is closed right away instead of
        // after the drain delay.
        if (videoEncoder != null) {
            stopRecord();
            closeFile();
        }
        super.onDestroy();
    }
}
