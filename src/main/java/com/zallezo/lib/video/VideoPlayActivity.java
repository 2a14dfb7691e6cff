/*
 * Plays the video whose path arrives in the "videoPath" extra as soon as the screen is created.
 * Playback is paused with the activity and stopped when it is destroyed; the close button just
 * finishes.
 */
package com.zallezo.lib.video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zallezo.lib.video.databinding.LvidActivityPlayVideoBinding;

/**
 * Plays the video at "videoPath" full screen from the start; close leaves.
 */
@Route(path = "/video/player")
public class VideoPlayActivity extends AppCompatActivity {
    private LvidActivityPlayVideoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LvidActivityPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.close.setOnClickListener(v -> finish());
        binding.video.setVideo(getIntent().getStringExtra("videoPath"));
        binding.video.startPlayVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.video.pause(true);
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy, while the view is still in place.
        binding.video.stop();
        super.onDestroy();
    }
}
