package com.renvitec.settingsmudole;

/**
 * Image resource ids for the settings screens.
 */
public final class R$mipmap {
  private R$mipmap() {
  }

  public static final int ic_settings_light=2131624037;

  public static final int ic_back = 2131623970;

  public static final int ic_bt_reset = 2131623971;

  public static final int ic_settings_about = 2131624034;

  public static final int ic_settings_add = 2131624035;

  public static final int ic_settings_agreement = 2131624036;

  public static final int settings_btn_del = 2131624120;
}
