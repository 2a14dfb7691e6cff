/*
 * Draws a minimal overlay for a video player: a thumbnail image, a play button, a loading
 * indicator and a countdown of the remaining playback time. The player reports state changes
 * through setPlayState and onPlayStateChanged, which show, hide or fade these views and start or
 * stop progress updates, and it reports progress through setProgress. The last state passed to
 * setPlayState is kept in mCurPlayState, and a tap on the play button reads it to choose between
 * replaying and toggling playback. The view binding is only created in initView, so the bound
 * views must not be touched before the superclass has called it.
 */
package com.zallezo.lib.ui.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.databinding.UiLayoutSimpleVideoControllerBinding
import com.zallezo.utils.LogUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible
import xyz.doikki.videoplayer.util.PlayerUtils
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

class SimpleVideoController @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {
  /**
   * 点击事件监听器
   */
  interface OnPlayClickListener {
    /**
     * Callback for a play tap, receiving the video view and an item position.
     */
    fun onClick(view: ZallezoVideoView?, position: Int)
  }

  private val TAG = "SimpleVideoController"
  /**
   * Last play state from setPlayState, compared against the VideoView.STATE_* constants; 0 until
   * the first call.
   */
  private var mCurPlayState = 0
  /**
   * Shown as a toast on STATE_ERROR unless blank.
   */
  private var mErrMsg: String = ""

  private lateinit var binding: UiLayoutSimpleVideoControllerBinding

  override fun getLayoutId(): Int {
    return R.layout.ui_layout_simple_video_controller
  }

  override fun initView() {
    super.initView()
    // Binds to this view itself, so it relies on super.initView having already inflated the layout
    // from getLayoutId into it.
    binding = UiLayoutSimpleVideoControllerBinding.bind(this)
    val ivPlay: AppCompatImageView = binding.ivPlay
    ivPlay.click { clickPlay() }
  }

  private fun clickPlay() {
    // A failed or finished video cannot simply be resumed, so these two states restart it:
    // replay(false) after an error and replay(true) after completion. Any other state toggles play
    // and pause.
    if (mCurPlayState == VideoView.STATE_ERROR) {
      mControlWrapper?.replay(false)
    } else if (mCurPlayState == VideoView.STATE_PLAYBACK_COMPLETED) {
      mControlWrapper?.replay(true)
    } else {
      togglePlay()
    }
  }

  val ivThumb: AppCompatImageView
    get() = binding.ivThumb

  override fun setProgress(duration: Int, position: Int) {
    // Shows time left, not time played: with duration 90000 ms and position 30000 ms it shows the
    // text for 60000 ms.
    val remain = duration - position
    binding.tvTime.text = PlayerUtils.stringForTime(remain)
  }

  override fun onPlayStateChanged(playState: Int) {
    super.onPlayStateChanged(playState)
    when (playState) {
      VideoView.STATE_IDLE -> {
        LogUtils.dTag(TAG, "STATE_IDLE ${hashCode()}")
        // Any running fade is cancelled and alpha reset to 1, so the next STATE_PLAYING will fade
        // the thumbnail out again.
        binding.ivThumb.animate().cancel()
        binding.ivThumb.alpha = 1f
        binding.ivThumb.visible()
        binding.ivPlay.visible()
        binding.pbLoading.gone()
      }

      VideoView.STATE_PLAYING -> {
        LogUtils.e(TAG, "STATE_PLAYING ${hashCode()}")
        // Fades out only from full opacity, so a fade that is already running or finished is not
        // restarted.
        if (binding.ivThumb.alpha == 1f) {
          binding.ivThumb.animate().setDuration(1500).alpha(0f)
        }
        binding.ivPlay.gone()
        mControlWrapper.startProgress()
      }

      VideoView.STATE_PAUSED -> {
        LogUtils.e(TAG, "STATE_PAUSED ${hashCode()}")
        // Pausing removes the thumbnail at once instead of fading it.
        binding.ivThumb.gone()
        binding.ivPlay.visible()
      }

      VideoView.STATE_PREPARING -> {
        LogUtils.dTag(TAG, "STATE_PREPARING ${hashCode()}")
        binding.pbLoading.visible()
        binding.ivPlay.gone()
      }

      VideoView.STATE_PREPARED -> {
        LogUtils.dTag(TAG, "STATE_PREPARED ${hashCode()}")
        binding.pbLoading.gone()
      }

      VideoView.STATE_ERROR -> {
        LogUtils.dTag(TAG, "STATE_ERROR ${hashCode()}")
        binding.pbLoading.gone()
        binding.ivPlay.visible()
        if (mErrMsg.isNotBlank()) {
          ToastUtils.showShort(mErrMsg)
        }
      }

      VideoView.STATE_BUFFERING -> {
        LogUtils.dTag(TAG, "STATE_BUFFERING ${hashCode()}")
        // Progress updates pause while buffering so the countdown does not run during the stall.
        mControlWrapper.stopProgress()
        binding.pbLoading.visible()
      }

      VideoView.STATE_BUFFERED -> {
        LogUtils.dTag(TAG, "STATE_BUFFERED ${hashCode()}")
        mControlWrapper.startProgress()
        binding.pbLoading.gone()
        // The play button's selected state follows whether the player is actually playing once
        // buffering ends.
        binding.ivPlay.isSelected = mControlWrapper.isPlaying
      }

      VideoView.STATE_START_ABORT -> {
        LogUtils.dTag(TAG, "STATE_START_ABORT ${hashCode()}")
        binding.pbLoading.gone()
        binding.ivPlay.visible()
      }

      // playback completed
      VideoView.STATE_PLAYBACK_COMPLETED -> {
        binding.ivThumb.visible()
        binding.ivPlay.visible()
        // The thumbnail is made visible first and then fades back to full opacity over 1.5
        // seconds.
        binding.ivThumb.animate().setDuration(1500).alpha(1f)
      }
    }
  }

  override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    super.onVisibilityChanged(isVisible, anim)

  }

  override fun setPlayState(playState: Int) {
    super.setPlayState(playState)
    // Stored after the superclass call; clickPlay reads this value to decide what a tap does.
    mCurPlayState = playState
  }

  // Not in error, idle, preparing, prepared, start-abort or completed state
  private val isInPlaybackState: Boolean
    get() = (mControlWrapper != null
      && mCurPlayState != VideoView.STATE_ERROR
      && mCurPlayState != VideoView.STATE_IDLE
      && mCurPlayState != VideoView.STATE_PREPARING
      && mCurPlayState != VideoView.STATE_PREPARED
      && mCurPlayState != VideoView.STATE_START_ABORT
      && mCurPlayState != VideoView.STATE_PLAYBACK_COMPLETED)
}
