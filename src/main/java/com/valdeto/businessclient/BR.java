/*
 * Maps each data-binding variable or property name to a distinct int id, 0 to 27 in alphabetical
 * order, so binding code can set a variable or signal a change by number instead of by name.
 */
package com.valdeto.businessclient;

public class BR {
  /**
   * Id 0 names no single property; Android data binding uses it to signal that every property of
   * an observable has changed.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int address = 2;

  public static final int addressStr = 3;

  public static final int busiViewModel = 4;

  public static final int checked = 5;

  public static final int expand = 6;

  public static final int feedBackViewModel = 7;

  public static final int homeViewModel = 8;

  public static final int itemName = 9;

  public static final int listAdapter = 10;

  public static final int loginViewModel = 11;

  public static final int mainViewModel = 12;

  public static final int mineViewModel = 13;

  public static final int order = 14;

  public static final int orderPriceBean = 15;

  public static final int orderViewModel = 16;

  public static final int payBean = 17;

  public static final int poiItem = 18;

  public static final int pwdViewModel = 19;

  public static final int refund = 20;

  public static final int toolBarConfig = 21;

  public static final int url = 22;

  public static final int vcodeViewModel = 23;

  public static final int viewModel = 24;

  public static final int voucher = 25;

  public static final int walletViewModel = 26;

  public static final int weight = 27;
}
