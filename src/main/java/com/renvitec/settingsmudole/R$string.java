package com.renvitec.settingsmudole;

/**
 * String resource ids. Each value must match the packaged resource.
 */
public final class R$string {
  private R$string() {
  }

  public static final int title_settings=2131886260;

  public static final int bweetch_email = 2131886116;

  public static final int bweetch_phone = 2131886117;

  public static final int device_info = 2131886124;

  public static final int device_name = 2131886125;

  public static final int email = 2131886129;

  public static final int phone = 2131886236;

  public static final int private_agreement = 2131886237;

  public static final int reset_cancel = 2131886240;

  public static final int reset_confirm = 2131886241;

  public static final int reset_explain = 2131886242;

  public static final int title_about = 2131886246;

  public static final int title_agreement = 2131886247;

  public static final int title_device = 2131886251;

  public static final int title_light = 2131886254;

  public static final int title_reset = 2131886256;

  public static final int user_agreement = 2131886262;
}
