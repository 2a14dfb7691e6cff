/*
 * Captures microphone audio and encodes it to AAC on its own handler thread, writing the samples
 * into the MediaMuxer obtained from a VideoEncoder. Public start, pause, resume and stop calls
 * post to that thread, so recording state only changes there. Each step reads one PCM buffer,
 * queues it with a pause-adjusted timestamp, drains the encoded output and re-posts itself. After
 * stop, input ends with END_OF_STREAM, output is drained until that flag appears, and then the
 * codec and recorder are released.
 */
package com.zallezo.lib.video.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Handler thread that records microphone audio, encodes it with a
 * {@link MediaCodec} AAC encoder and writes the samples to the
 * {@link MediaMuxer} shared with the {@link VideoEncoder}.
 */
public class AudioEncoder extends HandlerThread {
    private static final String TAG = "AudioEncoder";
    private static final String AUDIO_MIME = "audio/mp4a-latm";
    private static final int AUDIO_RATE = 128000;
    private static final int SAMPLE_RATE = 48000;
    private static final int CHANNEL_COUNT = 2;
    private final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_STEREO;
    private final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    private final VideoEncoder encoder;
    private final MediaMuxer muxer;

    private AudioRecord audioRecorder;
    private MediaCodec audioCodec;
    private final int bufferSize;
    /**
     * Start time from System.nanoTime, set by handleStartRecord. The value -1 means no start time
     * was recorded, and input is then queued at time 0.
     */
    private long baseTimeStamp = -1;
    /**
     * Muxer track for the encoded audio, which stays -1 until the codec reports its output format.
     * It is volatile because getAudioTrackIndex may be called from another thread.
     */
    private volatile int mAudioTrackIndex;
    private Handler handler;
    private final boolean cancelFlag = false;
    private long pauseDelayTime;
    private long oncePauseTime;
    private boolean pausing = false;
    private boolean isRecording = true;
    private boolean inputEnded = false;

    public AudioEncoder(VideoEncoder encoder) throws IOException {
        super(TAG);
        this.encoder = encoder;
        this.muxer = encoder.getMediaMuxer();

        MediaFormat format = MediaFormat.createAudioFormat(AUDIO_MIME, SAMPLE_RATE, CHANNEL_COUNT);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, AUDIO_RATE);
        audioCodec = MediaCodec.createEncoderByType(AUDIO_MIME);
        audioCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
        audioRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize);
        // Both the codec and the recorder start here, before the thread runs, so the microphone
        // captures from construction onward even though nothing is read until handleStartRecord.
        audioCodec.start();
        audioRecorder.startRecording();
        mAudioTrackIndex = -1;
    }

    private boolean audioStep() throws IOException {
        MediaCodec.BufferInfo buffInfo;
        int index = inputEnded ? -1 : audioCodec.dequeueInputBuffer(0);

        if (index >= 0) {
            ByteBuffer buffer = getInputBuffer(audioCodec, index);
            ((Buffer) buffer).clear();
            // Reads at most bufferSize bytes straight into the codec's input buffer. A result of 0
            // or a negative error code leaves the buffer unqueued.
            int length = audioRecorder.read(buffer, bufferSize);
            if (length > 0) {
                if (baseTimeStamp != -1) {
                    // presentation time in microseconds, excluding the time spent paused
                    long timeStamp = (System.nanoTime() - baseTimeStamp - pauseDelayTime) / 1000;
                    // After stopRecord, the next successfully read buffer carries END_OF_STREAM, which
                    // lets drainEncoder finish. A read of length 0 or less queues nothing.
                    audioCodec.queueInputBuffer(index, 0, length, timeStamp, isRecording ? 0 : MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                } else {
                    audioCodec.queueInputBuffer(index, 0, length, 0, isRecording ? 0 : MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
                inputEnded = !isRecording;
            }
        }

        buffInfo = new MediaCodec.BufferInfo();

        int outIndex;
        // Keeps taking output until dequeueOutputBuffer returns a negative code, such as
        // try-again-later or a format change, so one step writes every buffer ready at that
        // moment.
        do {
            outIndex = audioCodec.dequeueOutputBuffer(buffInfo, 0);
            if (outIndex >= 0) {
                if ((buffInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    Log.e(TAG, "audio end");
                    audioCodec.releaseOutputBuffer(outIndex, false);

                    return true;
                }

                ByteBuffer buffer = getOutputBuffer(audioCodec, outIndex);
                ((Buffer) buffer).position(buffInfo.offset);

                if (encoder.isMuxerStarted()) {
                    // Samples stamped 0, such as those queued before a start time was set, are
                    // dropped. Output that arrives before the muxer has started is released
                    // without being written.
                    if (buffInfo.presentationTimeUs > 0) {
                        try {
                            muxer.writeSampleData(mAudioTrackIndex, buffer, buffInfo);
                            Log.d(TAG, "write audio " + buffInfo.size + " bytes to muxer");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                audioCodec.releaseOutputBuffer(outIndex, false);
            } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The audio track is added to the shared muxer only when the codec reports its
                // final output format, and startMutexTrack follows. The do-while then ends because
                // this code is negative.
                mAudioTrackIndex = encoder.addMutexTrack(audioCodec.getOutputFormat());
                Log.e(TAG, "add audio track-->" + mAudioTrackIndex);
                encoder.startMutexTrack();
            }
        } while (outIndex >= 0);

        return false;
    }

    private void drainEncoder() throws IOException {
        // Calls audioStep repeatedly without yielding until it sees END_OF_STREAM. isRecording is
        // already false by then, so the next successful read queues the END_OF_STREAM input that
        // ends the loop.
        while (!audioStep()) {
            // do nothing
        }
    }

    private ByteBuffer getInputBuffer(MediaCodec audioCodec, int index) {
        ByteBuffer buffer;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            buffer = audioCodec.getInputBuffer(index);
        } else {
            ByteBuffer[] buffers = audioCodec.getInputBuffers();
            buffer = buffers[index];
        }

        return buffer;
    }

    private ByteBuffer getOutputBuffer(MediaCodec audioCodec, int index) {
        ByteBuffer buffer;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            buffer = audioCodec.getOutputBuffer(index);
        } else {
            ByteBuffer[] buffers = audioCodec.getOutputBuffers();
            buffer = buffers[index];
        }

        return buffer;
    }

    private void postAudioStep() {
        handler.post(this::handleAudioStep);
    }

    private void postQuit() {
        handler.post(this::release);
    }

    public int getAudioTrackIndex() {
        return mAudioTrackIndex;
    }

    /**
     * oncePauseTime first holds the pause start and, on resume, that pause's length. For example,
     * pausing at 10.0 s and resuming at 12.5 s adds 2.5 s to pauseDelayTime, so a buffer read 15 s
     * after start is stamped 12,500,000 µs.
     */
    public void handleAudioPause() {
        pausing = true;
        oncePauseTime = System.nanoTime();
    }

    public void handleAudioResume() {
        oncePauseTime = System.nanoTime() - oncePauseTime;
        pauseDelayTime += oncePauseTime;
        pausing = false;
    }

    /**
     * While pausing and still recording, the step only re-posts itself, so no audio is read or
     * encoded. Once handleStopRecord has run, either branch drains to end of stream and posts
     * release, paused or not.
     */
    public void handleAudioStep() {
        try {
            if (!pausing) {
                if (isRecording) {
                    audioStep();
                    postAudioStep();
                } else {
                    drainEncoder();
                    postQuit();
                }
            } else {
                if (isRecording) {
                    postAudioStep();
                } else {
                    drainEncoder();
                    postQuit();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void handleStartRecord() {
        baseTimeStamp = System.nanoTime();
        postAudioStep();
    }

    public void handleStopRecord() {
        isRecording = false;
    }

    @Override
    public void onLooperPrepared() {
        // handler exists only after this runs, so the posting methods need the thread started and
        // its looper prepared first.
        handler = new Handler(getLooper());
    }

    public void pause() {
        handler.post(this::handleAudioPause);
    }

    /**
     * Stops and releases the codec before the recorder and nulls each, so a repeated call does
     * nothing. postQuit runs it on the handler thread.
     */
    public void release() {
        if (audioCodec != null) {
            audioCodec.stop();
            audioCodec.release();
            audioCodec = null;
        }

        if (audioRecorder != null) {
            audioRecorder.stop();
            audioRecorder.release();
            audioRecorder = null;
        }
    }

    public void resumeRecord() {
        handler.post(this::handleAudioResume);
    }

    public void startRecord() {
        Log.d(TAG, "startRecord");
        handler.post(this::handleStartRecord);
    }

    public void stopRecord() {
        handler.post(this::handleStopRecord);
    }
}
