package com.renvitec.commonmodule;

/**
 * View id constants. Values must match the packaged resource table.
 */
public final class R$id {
  public static final int as_brightness = 2131296348;

  public static final int bt_complete = 2131296372;

  public static final int btn_back = 2131296375;

  public static final int btn_ble_close = 2131296376;

  public static final int btn_cancel = 2131296377;

  public static final int btn_close = 2131296378;

  public static final int btn_confirm = 2131296379;

  public static final int btn_error_back = 2131296381;

  public static final int cl_ble_error = 2131296406;

  public static final int cl_search = 2131296407;

  public static final int cl_search_error = 2131296408;

  public static final int device_icon = 2131296445;

  public static final int et_device_name = 2131296479;

  public static final int img_add = 2131296518;

  public static final int iv_device = 2131296537;

  public static final int seekbar_layout = 2131296723;

  public static final int tv_ok = 2131296851;

  public static final int tv_out = 2131296852;

  /**
   * These are assigned in the static block, not inline, so they are not compile-time constants and
   * cannot be used as switch case labels.
   */
  public static final int blur_view;

  public static final int body_layout;

  public static final int bt_back;

  public static final int bt_del;

  public static final int btn_next;

  public static final int device_rv;

  public static final int et_name;

  public static final int iv_bg;

  public static final int iv_ble_bg;

  public static final int iv_cycle;

  public static final int iv_device_bg;

  public static final int iv_error_bg;

  public static final int scan_layout;

  public static final int tv_ble_hint;

  public static final int tv_ble_title;

  public static final int tv_content;

  public static final int tv_error_hint;

  public static final int tv_error_hint1;

  public static final int tv_error_title;

  public static final int tv_hint;

  public static final int tv_tile;

  public static final int tv_title;

  public static final int view_divide;

  public static final int view_divide1;

  public static final int web;

  static {
    // Each blank final above must be assigned exactly once here, or the class does not compile.
    blur_view = 2131296360;
    body_layout = 2131296361;
    bt_back = 2131296371;
    bt_del = 2131296373;
    btn_next = 2131296382;
    device_rv = 2131296447;
    et_name = 2131296480;
    iv_bg = 2131296533;
    iv_ble_bg = 2131296534;
    iv_cycle = 2131296535;
    iv_device_bg = 2131296538;
    iv_error_bg = 2131296541;
    scan_layout = 2131296700;
    tv_ble_hint = 2131296831;
    tv_ble_title = 2131296832;
    tv_content = 2131296835;
    tv_error_hint = 2131296838;
    tv_error_hint1 = 2131296839;
    tv_error_title = 2131296840;
    tv_hint = 2131296842;
    tv_tile = 2131296857;
    tv_title = 2131296858;
    view_divide = 2131296873;
    view_divide1 = 2131296874;
    web = 2131296885;
  }

  private R$id() {
  }
}
