package com.zallezo.toast;

import android.widget.Toast;

/**
 * Timeouts match the platform's short (2000 ms) and long (3500 ms) toast delays.
 */
public interface IToast {

  /**
   * 短吐司显示时长（毫秒）
   */
  int SHORT_DURATION_TIMEOUT = 2000;

  /**
   * 长吐司显示时长（毫秒）
   */
  int LONG_DURATION_TIMEOUT = 3500;

  /**
   * 绑定 Toast
   */
  void bind(Toast toast);

  /**
   * 显示 Toast
   */
  void show(CharSequence text);

  /**
   * 取消 Toast
   */
  void cancel();

}
