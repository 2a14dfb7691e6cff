/*
 * Integer identifiers for data-binding variables, numbered from zero with _all first.
 */
package com.zallezo.toast;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int item = 2;

  public static final int payInfo = 3;

  public static final int payStyle = 4;

  public static final int remit = 5;

  public static final int viewModel = 6;
}
