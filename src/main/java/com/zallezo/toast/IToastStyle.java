package com.zallezo.toast;

/**
 * Supplies position and appearance of a toast: gravity and offsets place it, while padding, corner
 * radius and colors shape it.
 */
public interface IToastStyle {

  /**
   * 获取 Toast 重心
   */
  int getGravity();

  /**
   * 获取 X 轴偏移
   */
  int getXOffset();

  /**
   * 获取 Y 轴偏移
   */
  int getYOffset();

  /**
   * 获取 Z 轴偏移
   */
  int getZ();

  /**
   * 获取背景颜色
   */
  int getBackgroundColor();

  /**
   * 获取圆角半径
   */
  int getCornerRadius();

  /**
   * 获取 StartPadding
   */
  int getPaddingStart();

  /**
   * 获取 EndPadding
   */
  int getPaddingEnd();

  /**
   * 获取 TopPadding
   */
  int getPaddingTop();

  /**
   * 获取 BottomPadding
   */
  int getPaddingBottom();

  /**
   * 获取字体颜色
   */
  int getTextColor();

  /**
   * 获取字体大小
   */
  float getTextSize();

  /**
   * 获取最大行数
   */
  int getMaxLines();

}
