package com.renvitec.commonmodule;

/**
 * DataBinderMapperImpl.layoutCodes keys on these values. dialog_success has no entry there, so
 * that mapper returns no binding for it.
 */
public final class R$layout {
  public static final int act_agreement_web = 2131492894;

  public static final int act_device_list = 2131492895;

  public static final int act_light_add = 2131492896;

  public static final int act_light_prepare = 2131492898;

  public static final int act_scan = 2131492900;

  public static final int act_splash = 2131492901;

  public static final int dialog_agreement = 2131492923;

  public static final int dialog_connected = 2131492924;

  public static final int dialog_delete_device = 2131492925;

  public static final int dialog_open_ble = 2131492929;

  public static final int dialog_permission_explain = 2131492930;

  public static final int dialog_success = 2131492933;

  public static final int item_device = 2131492937;

  private R$layout() {
  }
}
