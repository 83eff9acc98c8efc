/*
 * Integer ids for the properties that data-binding layouts can observe, with 0 standing for all of
 * them. InnerBrLookup in DataBinderMapperImpl maps these same numbers back to their names.
 */
package com.obvobex.tv;

public class BR {
  public static final int _all = 0;

  public static final int banner = 1;

  public static final int channelCount = 2;

  public static final int detailmenu = 3;

  public static final int epg = 4;

  public static final int language = 5;

  public static final int live = 6;

  public static final int menuTitle = 7;

  public static final int paymentData = 8;

  public static final int showDescription = 9;

  public static final int showError = 10;

  public static final int showPayment = 11;

  public static final int showSubscriptionNow = 12;

  public static final int showplackBackErrorScreen = 13;

  public static final int subscription = 14;
}
