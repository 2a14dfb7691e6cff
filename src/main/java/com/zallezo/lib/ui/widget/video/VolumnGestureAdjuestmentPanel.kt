/*
 * Overlays a gesture feedback panel on a video player, showing a seek position, a brightness level
 * or a volume level while the user slides. The player attaches it with a control wrapper, then
 * calls onStartSlide, one or more of the change callbacks, and onStopSlide for each gesture. The
 * change callbacks switch the inner container between a text-only layout for seeking and an
 * icon-plus-progress-bar layout for brightness and volume. The whole panel is hidden in
 * non-playing states, while the inner container is shown at slide start and faded out at slide
 * end.
 */
package com.zallezo.lib.ui.widget.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.databinding.UiLayoutVolumeGestureAdjustmentBinding
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IGestureComponent
import xyz.doikki.videoplayer.util.PlayerUtils
import xyz.doikki.videoplayer.player.VideoView

class VolumnGestureAdjuestmentPanel @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IGestureComponent {
  /**
   * Set by attach; stays null until then, so onStartSlide does nothing to the controller before
   * attachment.
   */
  private var mControlWrapper: ControlWrapper? = null
  private var binding: UiLayoutVolumeGestureAdjustmentBinding

  init {
    binding =
      UiLayoutVolumeGestureAdjustmentBinding.inflate(LayoutInflater.from(getContext()), this, true)
    // Starts hidden; onPlayStateChanged makes it visible once playback is underway.
    visibility = GONE
  }

  override fun getView(): View {
    return this
  }

  override fun attach(controlWrapper: ControlWrapper) {
    mControlWrapper = controlWrapper
  }

  override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
  }

  override fun onPlayStateChanged(playState: Int) {
    // Hidden while idle, start-abort, preparing, prepared, error or completed
    visibility = when (playState) {
      // Shown only in the remaining states, such as playing, paused, buffering or buffered.
      VideoView.STATE_IDLE, VideoView.STATE_START_ABORT, VideoView.STATE_PREPARING, VideoView.STATE_PREPARED, VideoView.STATE_ERROR, VideoView.STATE_PLAYBACK_COMPLETED -> GONE
      else -> VISIBLE
    }
  }

  override fun onPlayerStateChanged(playerState: Int) {
  }

  override fun setProgress(duration: Int, position: Int) {
  }

  override fun onLockStateChanged(isLocked: Boolean) {
  }

  override fun onStartSlide() {
    // Hides the regular controller so it does not overlap the panel during the gesture.
    mControlWrapper?.hide()
    // Cancelling first lets a running fade-out finish (its end listener sets GONE) before the
    // container is shown again and reset from whatever partial alpha the fade left.
    binding.llContainer.animate().cancel()
    binding.llContainer.visible()
    binding.llContainer.alpha = 1f
  }

  override fun onStopSlide() {
    // Fades out over 300 ms and only then sets GONE, so the container stays visible during the
    // fade.
    binding.llContainer
      .animate()
      .alpha(0f)
      .setDuration(300)
      .setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          super.onAnimationEnd(animation)
          binding.llContainer.visibility = GONE
        }
      })
      .start()
  }

  override fun onPositionChange(currentPosition: Int, duration: Int, newPosition: Int) {
    binding.pbPercent.gone()
    binding.ivIcon.gone()
    binding.tvPercent.visible()
    // Shows both times as text with the bar and icon hidden, e.g. 65000 and 95000 ms give
    // "01:05/01:35".
    binding.tvPercent.text =
      String.format("%s/%s", PlayerUtils.stringForTime(currentPosition), PlayerUtils.stringForTime(newPosition))
  }

  override fun onBrightnessChange(percent: Int) {
    binding.tvPercent.gone()
    binding.pbPercent.visible()
    binding.ivIcon.visible()
    binding.ivIcon.setImageResource(R.drawable.ui_svg_video_bottom_brightness)
    // The text view was just hidden, so only the bar and icon show this value.
    binding.tvPercent.text = "$percent%"
    binding.pbPercent.progress = percent
  }

  override fun onVolumeChange(percent: Int) {
    binding.tvPercent.gone()
    binding.pbPercent.visible()
    binding.ivIcon.visible()
    // Zero or below uses the muted icon; any positive percent uses the volume-on icon.
    if (percent <= 0) {
      binding.ivIcon.setImageResource(R.drawable.ui_svg_video_bottom_volume_off)
    } else {
      binding.ivIcon.setImageResource(R.drawable.ui_svg_video_bottom_volume_on)
    }
    binding.tvPercent.text = "$percent%"
    binding.pbPercent.progress = percent
  }
}
