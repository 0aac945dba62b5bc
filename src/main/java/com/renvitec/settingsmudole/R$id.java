package com.renvitec.settingsmudole;

/**
 * View ids for this module. Each value must equal the id used by the packaged resources, or
 * lookups of that view fail. Field order does not matter.
 */
public final class R$id {
  /**
   * Private so the holder is never instantiated.
   */
  private R$id() {
  }

  public static final int bt_add=2131296370;

  public static final int iv_device=2131296537;

  public static final int iv_light_icon=2131296542;

  public static final int tv_about=2131296825;

  public static final int tv_address_value=2131296827;

  public static final int tv_agreement_info=2131296828;

  public static final int tv_device_name=2131296837;

  public static final int tv_light=2131296845;

  public static final int tv_model_value=2131296849;

  public static final int tv_name=2131296850;

  public static final int tv_version_value=2131296865;

  public static final int blur_view = 2131296360;

  public static final int body_layout = 2131296361;

  public static final int bt_back = 2131296371;

  public static final int bt_del = 2131296373;

  public static final int btn_cancel = 2131296377;

  public static final int btn_confirm = 2131296379;

  public static final int btn_del = 2131296380;

  public static final int device_info_bg = 2131296446;

  public static final int divide1 = 2131296456;

  public static final int divide2 = 2131296457;

  public static final int iv_appIcon = 2131296531;

  public static final int iv_reset = 2131296544;

  public static final int ll_bottom = 2131296563;

  public static final int rv_lights = 2131296694;

  public static final int title_tv = 2131296810;

  public static final int tv_address_name = 2131296826;

  public static final int tv_app_name = 2131296829;

  public static final int tv_app_version = 2131296830;

  public static final int tv_cancel = 2131296833;

  public static final int tv_confirm = 2131296834;

  public static final int tv_content = 2131296835;

  public static final int tv_explain = 2131296841;

  public static final int tv_hint = 2131296842;

  public static final int tv_model_name = 2131296848;

  public static final int tv_private = 2131296853;

  public static final int tv_tile = 2131296857;

  public static final int tv_title = 2131296858;

  public static final int tv_title_info = 2131296859;

  public static final int tv_title_name = 2131296861;

  public static final int tv_user = 2131296863;

  public static final int tv_version_name = 2131296864;

  public static final int view_divide = 2131296873;

  public static final int view_divide1 = 2131296874;
}
