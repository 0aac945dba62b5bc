package com.renvitec.commonmodule;

public final class R {
    /**
     * Drawable resource ids. Each value must equal the id in the packaged resource table; changing one
     * points code at a different resource.
     */
    public static final class drawable {
      public static final int btn_bg_red = 2131230810;

      public static final int devices_item_bg = 2131230824;

      public static final int light_seekbar_progress = 2131230854;

      public static final int light_seekbar_progress_main_item_big = 2131230856;

      public static final int light_seekbar_progress_main_top = 2131230858;

      public static final int seekbar_progress_main_item_bg = 2131230905;

      public static final int selector_add_bt_bg = 2131230906;

      public static final int selector_dark_bt_bg = 2131230916;

      public static final int thumb_seekbar = 2131230983;

      public static final int thumb_seekbar_main_item = 2131230984;

      public static final int thumb_seekbar_main_item_big = 2131230985;

      public static final int thumb_seekbar_main_top = 2131230986;

      private drawable() {
      }
    }

    /**
     * View id constants. Values must match the packaged resource table.
     */
    public static final class id {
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

      private id() {
      }
    }

    /**
     * DataBinderMapperImpl.layoutCodes keys on these values. dialog_success has no entry there, so
     * that mapper returns no binding for it.
     */
    public static final class layout {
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

      private layout() {
      }
    }

    /**
     * Ids follow the 0xPPTTEEEE form. For example, addlight_add_bg is 2131623936, which is 0x7F0E0000:
     * package 0x7F, type 0x0E, entry 0. Entries rise in name order.
     */
    public static final class mipmap {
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

      private mipmap() {
      }
    }

    /**
     * String ids for the agreement texts. Values must match the packaged resource table.
     */
    public static final class string {
      public static final int dialog_agreement_ok = 2131886126;

      public static final int dialog_agreement_out = 2131886127;

      public static final int private_agreement = 2131886237;

      public static final int user_agreement = 2131886262;

      private string() {
      }
    }

    /**
     * Style ids. Dots in style names become underscores, so AppTheme.Splash is AppTheme_Splash.
     */
    public static final class style {
      public static final int AppTheme_Splash = 2131951629;

      public static final int AppTheme_main = 2131951630;

      public static final int CustomSeekbarStyle = 2131951902;

      public static final int CustomSeekbarStyle_Light_item = 2131951903;

      public static final int CustomSeekbarStyle_Light_item_big = 2131951904;

      public static final int CustomSeekbarStyle_Light_top = 2131951905;

      private style() {
      }
    }

    private R() {
    }
}
