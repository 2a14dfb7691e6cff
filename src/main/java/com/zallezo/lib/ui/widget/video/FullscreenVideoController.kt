/*
 * Keeps a DKPlayer gesture controller's bound layout (thumbnail, replay and play buttons, loading
 * spinner, seek bar, time labels, bottom bar and top title bar) in step with VideoView play and
 * player states. initView binds the views and wires the click and seek listeners, so it must run
 * before any member reads binding. setPlayState records the latest play state, and clickPlay and
 * isInPlaybackState make their choices from it. During playback setProgress fills the seek bar and
 * time labels. A drag on the seek bar pauses those updates and the fade-out, then seeks when the
 * finger lifts.
 */
package com.zallezo.lib.ui.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.databinding.UiLayoutFullscreenVideoControllerBinding
import com.zallezo.utils.LogUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone
import com.lanrotor.gpaysdk.utils.otherwise
import com.zallezo.utils.ktx.visible
import com.lanrotor.gpaysdk.utils.yes

import xyz.doikki.videoplayer.util.PlayerUtils

import xyz.doikki.videoplayer.controller.GestureVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 *  竖向，横向全屏播放控制类
 */
class FullscreenVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GestureVideoController(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {
    private val TAG = "FullscreenVideoController"
    /**
     * Latest play state stored by setPlayState. It is 0 until the first call, and clickPlay and
     * isInPlaybackState branch on it.
     */
    private var mCurPlayState: Int = 0
    /**
     * Toast text shown on STATE_ERROR. An empty or whitespace-only value shows no toast.
     */
    private var mErrMsg: String = ""
    private var mIsDragging: Boolean = false
    /**
     * Assigned in initView. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: UiLayoutFullscreenVideoControllerBinding

    // DKPlayer's BaseVideoController constructor calls initView itself
    override fun initView() {
        super.initView()
        // Binds to views already inside this controller, so the layout from getLayoutId must be
        // present once super.initView returns.
        binding = UiLayoutFullscreenVideoControllerBinding.bind(this)
        binding.sbNormal.setOnSeekBarChangeListener(this)
        // Both play buttons go through clickPlay, so replay after completion or error works from
        // either one.
        binding.ivRePlay.click {
            clickPlay()
        }
        binding.ivNormalPlay.click {
            clickPlay()
        }
        binding.ivNormalFullScreen.click {
            toggleFullScreen()
        }
        binding.ivArrow.click {
            stopFullScreen()
        }
    }

    /**
     * Exposes the bound thumbnail and title views so code outside this class can fill them.
     */
    val ivThumb: AppCompatImageView
        get() {
            return binding.ivThumb
        }
    val tvTitle: TextView
        get() {
            return binding.tvTitle
        }
    val isFullScreen: Boolean
        get() {
            // Reports false while no control wrapper is attached.
            return mControlWrapper?.isFullScreen()?:false
        }

    private fun clickPlay() {
        // After completion this calls replay(true), after an error replay(false), and in every
        // other state it toggles play and pause.
        when (mCurPlayState) {
            // playback completed
            VideoView.STATE_PLAYBACK_COMPLETED ->
                mControlWrapper?.replay(true)

            // error
            VideoView.STATE_ERROR ->
                mControlWrapper?.replay(false)

            else ->
                togglePlay()
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_IDLE -> {
                LogUtils.dTag(TAG, "STATE_IDLE ${this.hashCode()}")
                // Cancels any running fade before forcing alpha to 1. Otherwise a fade to 0 left
                // over from STATE_PLAYING would hide the thumbnail again.
                ivThumb.animate().cancel()
                ivThumb.alpha = 1F
                ivThumb.visible()
                binding.ivRePlay.visible()
                binding.pbLoading.gone()
                binding.sbNormal.progress = 0
                binding.sbNormal.secondaryProgress = 0
                binding.ivNormalPlay.isSelected = false
            }

            VideoView.STATE_PLAYING -> {
                LogUtils.e(TAG, "STATE_PLAYING ${this.hashCode()}")
                // Skips the 1500 ms fade when the thumbnail is already transparent, for example on
                // a second STATE_PLAYING after a pause.
                if (ivThumb.alpha != 0F) {
                    ivThumb.animate().setDuration(1500).alpha(0F)
                }
                binding.ivRePlay.gone()
                mControlWrapper?.startProgress()
                binding.ivNormalPlay.isSelected = true
            }

            VideoView.STATE_PAUSED -> {
                LogUtils.e(TAG, "STATE_PAUSED ${this.hashCode()}")
                ivThumb.gone()
                binding.ivRePlay.visible()
                binding.ivNormalPlay.isSelected = false
            }

            VideoView.STATE_PREPARING -> {
                LogUtils.dTag(TAG, "STATE_PREPARING ${this.hashCode()}")
                binding.pbLoading.visible()
                binding.ivRePlay.gone()
            }

            VideoView.STATE_PREPARED -> {
                LogUtils.dTag(TAG, "STATE_PREPARED ${this.hashCode()}")
                binding.pbLoading.gone()
            }

            VideoView.STATE_ERROR -> {
                LogUtils.dTag(TAG, "STATE_ERROR ${this.hashCode()}")
                binding.pbLoading.gone()
                binding.ivRePlay.visible()
                if (mErrMsg.isNotBlank()) {
                    ToastUtils.showShort(mErrMsg)
                }
            }

            VideoView.STATE_BUFFERING -> {
                LogUtils.dTag(TAG, "STATE_BUFFERING ${this.hashCode()}")
                mControlWrapper?.stopProgress()
                binding.pbLoading.visible()
            }

            VideoView.STATE_BUFFERED -> {
                LogUtils.dTag(TAG, "STATE_BUFFERED ${this.hashCode()}")
                mControlWrapper?.startProgress()
                binding.pbLoading.gone()
                // After buffering, the play button's selection follows whether the player is
                // actually playing, because buffering can end while paused.
                binding.ivNormalPlay.isSelected = mControlWrapper.isPlaying
            }

            VideoView.STATE_PLAYBACK_COMPLETED -> {
                LogUtils.dTag(TAG, "STATE_PLAYBACK_COMPLETED ${this.hashCode()}")
                ivThumb.visible()
                binding.ivRePlay.visible()
                // Fades the thumbnail back to full opacity over 1500 ms. The progress bars, both
                // control bars and the controller itself are then cleared.
                ivThumb.animate().setDuration(1500).alpha(1F)
                binding.sbNormal.progress = 0
                binding.sbNormal.secondaryProgress = 0
                binding.ivNormalPlay.isSelected = false
                binding.flBottomNormal.gone()
                binding.clTop.gone()
                mControlWrapper?.hide()
            }

            VideoView.STATE_START_ABORT -> {
                LogUtils.dTag(TAG, "STATE_START_ABORT ${this.hashCode()}")
                binding.pbLoading.gone()
                binding.ivRePlay.visible()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            // full screen
            VideoView.PLAYER_FULL_SCREEN -> {
                // The top bar appears only in a playback state, so entering full screen after an
                // error or completion leaves it hidden.
                if (isInPlaybackState()) {
                    binding.clTop.visible()
                }
                binding.ivNormalFullScreen.isSelected = true
            }

            // normal
            VideoView.PLAYER_NORMAL -> {
                binding.clTop.gone()
                binding.ivNormalFullScreen.isSelected = false
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            // 不是用户拖动进度条
            return
        }
        mControlWrapper?.let {
            // Shows the time under the thumb while dragging but does not seek. Example: duration
            // 60000 ms, progress 500, max 1000 gives 60000 * 500 / 1000 = 30000 ms.
            val newPosition = (it.duration * progress) / binding.sbNormal.max
            binding.tvNormalCurrTime.text = PlayerUtils.stringForTime(newPosition.toInt())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        mIsDragging = true
        // Stops progress updates so setProgress cannot move the thumb mid-drag, and stops fade-out
        // so the controls stay visible.
        mControlWrapper?.stopProgress()
        mControlWrapper?.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        mControlWrapper?.let {
            val duration = it.duration
            // Uses the same formula as onProgressChanged. The !! throws if the callback passes a
            // null seek bar.
            val newPosition = (duration * seekBar!!.progress) / binding.sbNormal.max
            it.seekTo(newPosition)
            mIsDragging = false
            // Progress updates and fade-out resume only after the seek has been issued.
            it.startProgress()
            it.startFadeOut()
        }

    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        // Outside a playback state the bars are left exactly as the play-state handlers set them.
        if (isInPlaybackState()) {
            // In normal mode the top bar stays hidden whether the controls are showing or not.
            if (!isFullScreen) {
                binding.clTop.gone()
            }
            isVisible.yes {
                binding.flBottomNormal.visible()
                if (isFullScreen) {
                    // 全屏时播放器顶部的标题栏需要显示，非全屏时不显示
                    binding.clTop.visible()
                    binding.clTop.startAnimation(anim)
                }
            }.otherwise {
                binding.flBottomNormal.gone()
                if (isFullScreen) {
                    binding.clTop.gone()
                    binding.clTop.startAnimation(anim)
                }
            }
            // The same animation is run on the bottom bar in both directions.
            binding.flBottomNormal.startAnimation(anim)
        }
    }

    /**
     * 是否处于播放状态
     */
    private fun isInPlaybackState(): Boolean {
        // excludes error, idle, preparing, prepared, start abort and completed
        return (mControlWrapper != null
                && mCurPlayState != VideoView.STATE_ERROR
                && mCurPlayState != VideoView.STATE_IDLE
                && mCurPlayState != VideoView.STATE_PREPARING
                && mCurPlayState != VideoView.STATE_PREPARED
                && mCurPlayState != VideoView.STATE_START_ABORT
                && mCurPlayState != VideoView.STATE_PLAYBACK_COMPLETED)
    }

    override fun getLayoutId(): Int {
        return R.layout.ui_layout_fullscreen_video_controller
    }

    override fun setProgress(duration: Int, position: Int) {
        // Example: duration 200000, position 50000 and max 1000 give 0.25 * 1000 = 250. A duration
        // of 0 or less disables the bar, but the labels below are still written.
        if (duration > 0) {
            binding.sbNormal.isEnabled = true
            val pos = 1.0 * position / duration
            val progress = (pos * binding.sbNormal.max).toInt()
            binding.sbNormal.progress = progress
        } else {
            binding.sbNormal.isEnabled = false
        }
        val percent = mControlWrapper.bufferedPercentage
        // Example: 42 percent buffered gives a secondary progress of 420, while 96 percent fills
        // the bar to its max.
        if (percent >= 95) { // 接近缓冲完成时直接显示满格
            binding.sbNormal.secondaryProgress = binding.sbNormal.max
        } else {
            binding.sbNormal.secondaryProgress = percent * 10
        }

        binding.tvNormalCurrTime.text = PlayerUtils.stringForTime(position)
        binding.tvNormalTotalTime.text = PlayerUtils.stringForTime(duration)
    }

    override fun slideToChangePosition(deltaX: Float) {
        // Locking on this serialises the three slide handlers, so only one of them runs the
        // superclass gesture logic at a time.
        synchronized(this) {
            super.slideToChangePosition(deltaX)
        }
    }

    override fun slideToChangeBrightness(deltaY: Float) {
        synchronized(this) {
            super.slideToChangeBrightness(deltaY)
        }
    }

    override fun slideToChangeVolume(deltaY: Float) {
        synchronized(this) {
            super.slideToChangeVolume(deltaY)
        }
    }

    /**
     * Widened to public so outside callers can leave full screen as well as the arrow button.
     */
    public override fun stopFullScreen(): Boolean {
        return super.stopFullScreen()
    }

    /**
     * Shows or hides the full-screen toggle. Nothing in the state handlers changes it afterwards.
     */
    fun showFullScreen(show: Boolean) {
        show.yes {
            binding.ivNormalFullScreen.visible()
        }.otherwise {
            binding.ivNormalFullScreen.gone()
        }
    }

    /**
     * Sets the replay button directly. The next play-state change may show or hide it again.
     */
    fun showPlayButton(show:Boolean){
        show.yes {
            binding.ivRePlay.visible()
        }.otherwise {
            binding.ivRePlay.gone()
        }
    }

    fun setErrMsg(msg: String) {
        mErrMsg = msg
    }

    override fun setPlayState(playState: Int) {
        super.setPlayState(playState)
        // Stored after super so that clickPlay and isInPlaybackState see the new state.
        mCurPlayState = playState
    }
}
