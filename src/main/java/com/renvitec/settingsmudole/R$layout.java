package com.renvitec.settingsmudole;

/**
 * Layout ids. DataBinderMapperImpl keys its table on these values.
 */
public final class R$layout {
  private R$layout() {
  }

  public static final int fragment_settings=2131492935;

  public static final int act_about = 2131492892;

  public static final int act_agreement = 2131492893;

  public static final int act_light_detail = 2131492897;

  public static final int act_lights = 2131492899;

  public static final int dialog_delete_light = 2131492926;

  public static final int dialog_reset = 2131492931;

  public static final int dialog_reset_light = 2131492932;

  public static final int item_light = 2131492939;
}
