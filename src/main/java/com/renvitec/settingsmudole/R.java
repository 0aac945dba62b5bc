package com.renvitec.settingsmudole;

public final class R {
    /**
     * View ids for this module. Each value must equal the id used by the packaged resources, or
     * lookups of that view fail. Field order does not matter.
     */
    public static final class id {
      /**
       * Private so the holder is never instantiated.
       */
      private id() {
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

    /**
     * Layout ids. DataBinderMapperImpl keys its table on these values.
     */
    public static final class layout {
      private layout() {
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

    /**
     * Image resource ids for the settings screens.
     */
    public static final class mipmap {
      private mipmap() {
      }

      public static final int ic_settings_light=2131624037;

      public static final int ic_back = 2131623970;

      public static final int ic_bt_reset = 2131623971;

      public static final int ic_settings_about = 2131624034;

      public static final int ic_settings_add = 2131624035;

      public static final int ic_settings_agreement = 2131624036;

      public static final int settings_btn_del = 2131624120;
    }

    /**
     * String resource ids. Each value must match the packaged resource.
     */
    public static final class string {
      private string() {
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

    private R() {
    }
}
