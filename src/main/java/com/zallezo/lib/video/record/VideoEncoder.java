package com.zallezo.lib.video.record;

import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;

/**
 * Owns the MP4 muxer of one recording, shared with the {@link AudioEncoder}: the tracks are added
 * as their encoders report their formats, and the muxer starts once every expected track is in.
 */
public class VideoEncoder {
    private final String outputPath;
    private final MediaMuxer muxer;
    private final int expectedTracks;
    private int startedTracks;
    private volatile boolean muxerStarted;

    public VideoEncoder(String outputPath, int expectedTracks) throws IOException {
        this.outputPath = outputPath;
        this.expectedTracks = expectedTracks;
        muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public String getOutputPath() {
        return outputPath;
    }

    public MediaMuxer getMediaMuxer() {
        return muxer;
    }

    public boolean isMuxerStarted() {
        return muxerStarted;
    }

    public synchronized int addMutexTrack(MediaFormat format) {
        return muxer.addTrack(format);
    }

    public synchronized void startMutexTrack() {
        startedTracks++;
        if (!muxerStarted && startedTracks >= expectedTracks) {
            muxer.start();
            muxerStarted = true;
        }
    }

    /** Closes the file; a muxer that never started leaves it empty. */
    public synchronized void stop() {
        try {
            if (muxerStarted) {
                muxer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // the file is unplayable: removed, so the caller finds no recording
            new File(outputPath).delete();
        } finally {
            muxerStarted = false;
            muxer.release();
        }
    }
}
