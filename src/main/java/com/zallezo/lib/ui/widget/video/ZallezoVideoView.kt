/*
 * Extends the VideoView player to make protected state and operations public, and adds helpers for
 * stopping, resetting, checking for a pause and tearing down the render view.
 */
package com.zallezo.lib.ui.widget.video

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.VideoView

class ZallezoVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    /**
     * Falls back to an empty string when no URL has been set.
     */
    val url: String
        get() = mUrl ?: ""


    /**
     * Null when no controller is attached or the attached one is another type.
     */
    val videoController: SimpleVideoController?
        get() = mVideoController as? SimpleVideoController

    // Overridden to make it public.
    public override fun isInPlaybackState(): Boolean {
        return super.isInPlaybackState()
    }

    fun stop() {
        // Calls the media player directly and does nothing when none exists.
        mMediaPlayer?.stop()
    }

    fun isPause(): Boolean {
        return isInPlaybackState() && currentPlayState == VideoView.STATE_PAUSED
    }

    override fun start() {
        super.start()
    }

    // Overridden to make it public.
    public override fun setOptions() {
        super.setOptions()
    }

    fun reset() {
        mMediaPlayer?.reset()
    }

    fun releaseRenderView() {
        // Skipped in the idle state; the view is removed from the container before release, and
        // clearing the field makes repeat calls do nothing.
        if (!isInIdleState()) {
            if (mRenderView != null) {
                mPlayerContainer.removeView(mRenderView!!.view)
                mRenderView!!.release()
                mRenderView = null
            }
        }
    }

}
