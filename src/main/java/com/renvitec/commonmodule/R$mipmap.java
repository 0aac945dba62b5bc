package com.renvitec.commonmodule;

/**
 * Ids follow the 0xPPTTEEEE form. For example, addlight_add_bg is 2131623936, which is 0x7F0E0000:
 * package 0x7F, type 0x0E, entry 0. Entries rise in name order.
 */
public final class R$mipmap {
  public static final int addlight_add_bg = 2131623936;

  public static final int addlight_add_pic = 2131623937;

  public static final int addlight_btn_back_bg = 2131623938;

  public static final int addlight_btn_dark_dis = 2131623939;

  public static final int addlight_btn_dark_pre = 2131623940;

  public static final int addlight_btn_del = 2131623941;

  public static final int addlight_btn_next_bg = 2131623942;

  public static final int addlight_btn_normal = 2131623943;

  public static final int addlight_btn_pre = 2131623944;

  public static final int addlight_edit_bg = 2131623945;

  public static final int addlight_founding = 2131623946;

  public static final int addlight_foundlight_bg = 2131623947;

  public static final int addlight_icon_bluetooth = 2131623948;

  public static final int addlight_list_add = 2131623949;

  public static final int addlight_not_found_pie = 2131623950;

  public static final int addlight_open_bluetooth_pie = 2131623951;

  public static final int addlight_pie_bg_light = 2131623952;

  public static final int ic_app_logo_light = 2131623967;

  public static final int ic_arrow_right = 2131623969;

  public static final int ic_sun_left = 2131624038;

  public static final int ic_sun_right = 2131624039;

  public static final int icon_back = 2131624070;

  public static final int img_delete_success = 2131624109;

  public static final int splash_bg = 2131624121;

  private R$mipmap() {
  }
}
