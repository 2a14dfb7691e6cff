package com.zallezo.lib.media.preview;

/**
 * Binding variable ids. Id 0 (_all) stands for all variables at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
