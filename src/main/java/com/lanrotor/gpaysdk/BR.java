/*
 * Data-binding variable ids in a dense range from 0 to 11, with _all as 0; code passes these ints,
 * not names, when it sets a binding variable.
 */
package com.lanrotor.gpaysdk;

/**
 * Variable ids; each must match its name in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int channelItem = 1;

  public static final int checkedChannel = 2;

  public static final int item = 3;

  public static final int orderInfo = 4;

  public static final int payInfo = 5;

  public static final int payStyle = 6;

  public static final int remit = 7;

  public static final int remittance = 8;

  public static final int viewModel = 9;

  public static final int payOrder = 10;

  public static final int orderStatus = 11;
}
