package com.renvitec.baselib;

/**
 * Mipmap resource IDs, type byte 0x0E: color_colorlighjt_bg 2131623954 is 0x7F0E0012. The file is
 * chosen by screen density at load time, but the ID is the same for every density.
 */
public final class R$mipmap {
    public static final int color_colorlighjt_bg = 2131623954;
    public static final int color_warmlight_bg = 2131623955;
    /**
     * The _b and _w variants happen to sit next to each other, but the IDs have gaps, such as
     * 2131623968 to 2131623970 at ic_arrow and ic_back. A variant must never be chosen by adding
     * to an ID.
     */
    public static final int device_1_b = 2131623960;
    public static final int device_1_w = 2131623961;
    public static final int device_2_b = 2131623962;
    public static final int device_2_w = 2131623963;
    public static final int device_3_b = 2131623964;
    public static final int device_3_w = 2131623965;
    public static final int device_svgl = 2131623966;
    public static final int ic_arrow = 2131623968;
    /**
     * This ic_back differs from R$drawable.ic_back, which is 2131230825. They are separate
     * resources.
     */
    public static final int ic_back = 2131623970;
    public static final int ic_close = 2131623977;
    public static final int ic_color_content = 2131623978;
    public static final int ic_color_content_40 = 2131623979;
    public static final int ic_color_cycle = 2131623980;
    public static final int ic_color_cycle_40 = 2131623981;
    public static final int ic_color_cycle_shadow = 2131623982;
    public static final int ic_detail_light_add = 2131623983;
    public static final int ic_device_sgt = 2131623984;
    public static final int ic_device_zmd_w = 2131623985;
    public static final int ic_email_top_hint = 2131623987;
    public static final int ic_launcher = 2131623988;
    public static final int ic_launcher_round = 2131623989;
    public static final int ic_light_bd = 2131623990;
    public static final int ic_light_bd_small_b = 2131623991;
    public static final int ic_light_bd_small_w = 2131623992;
    public static final int ic_light_bd_small_w2 = 2131623993;
    public static final int ic_light_ble_error = 2131623994;
    public static final int ic_light_dai = 2131623995;
    public static final int ic_light_dai_small_b = 2131623996;
    public static final int ic_light_dai_small_w = 2131623997;
    public static final int ic_light_dai_small_w2 = 2131623998;
    public static final int ic_light_luodi = 2131623999;
    public static final int ic_light_luodi_small_b = 2131624000;
    public static final int ic_light_luodi_small_w = 2131624001;
    public static final int ic_light_luodi_small_w2 = 2131624002;
    public static final int ic_light_lz = 2131624003;
    public static final int ic_light_lz_small_b = 2131624004;
    public static final int ic_light_lz_small_w = 2131624005;
    public static final int ic_light_lz_small_w2 = 2131624006;
    public static final int ic_light_pao = 2131624007;
    public static final int ic_light_pao_small_b = 2131624008;
    public static final int ic_light_pao_small_w = 2131624009;
    public static final int ic_light_pao_small_w2 = 2131624010;
    public static final int ic_light_prepare_bg = 2131624011;
    public static final int ic_light_search_bg = 2131624013;
    public static final int ic_light_search_cycle = 2131624014;
    public static final int ic_light_zhuo = 2131624018;
    public static final int ic_light_zhuo_small_b = 2131624019;
    public static final int ic_light_zhuo_small_w = 2131624020;
    public static final int ic_light_zhuo_small_w2 = 2131624021;
    public static final int ic_loading = 2131624022;
    public static final int ic_logo = 2131624023;
    public static final int ic_main_light_s = 2131624024;
    public static final int ic_main_setting_about = 2131624025;
    public static final int ic_main_setting_device = 2131624026;
    public static final int ic_main_setting_layout = 2131624027;
    public static final int ic_main_setting_n = 2131624028;
    public static final int ic_main_setting_selected = 2131624029;
    public static final int ic_search_error = 2131624033;
    public static final int ic_symbol_light_n = 2131624040;
    public static final int ic_sync_device_s_w = 2131624041;
    public static final int ic_sync_dimmer_sync = 2131624042;
    public static final int ic_sync_img002 = 2131624043;
    public static final int ic_sync_shibai_r = 2131624044;
    public static final int ic_sync_symbol = 2131624045;
    public static final int ic_sync_tbms_ds_n = 2131624046;
    public static final int ic_sync_tbms_ds_s = 2131624047;
    public static final int ic_sync_tbms_yx_n = 2131624048;
    public static final int ic_sync_tbms_yx_s = 2131624049;
    public static final int ic_sync_tbms_yy_n = 2131624050;
    public static final int ic_sync_tbms_yy_s = 2131624051;
    public static final int ic_sync_tbqd_1_n = 2131624052;
    public static final int ic_sync_tbqd_1_s = 2131624053;
    public static final int ic_sync_tbqd_2_n = 2131624054;
    public static final int ic_sync_tbqd_2_s = 2131624055;
    public static final int ic_sync_tbqd_3_n = 2131624056;
    public static final int ic_sync_tbqd_3_s = 2131624057;
    public static final int ic_sync_tbqd_4_n = 2131624058;
    public static final int ic_sync_tbqd_4_s = 2131624059;
    public static final int ic_tab_icon3_b = 2131624060;
    public static final int ic_tab_icon3_w = 2131624061;
    public static final int ic_tab_icon4_b = 2131624062;
    public static final int ic_tab_icon4_w = 2131624063;
    public static final int icon_add_cj = 2131624068;
    public static final int icon_arrow1 = 2131624069;
    public static final int icon_back = 2131624070;
    public static final int icon_btn_cj_n = 2131624071;
    public static final int icon_btn_cj_s = 2131624072;
    public static final int icon_btn_lb_n = 2131624073;
    public static final int icon_btn_lb_s = 2131624074;
    public static final int icon_bzzx = 2131624075;
    public static final int icon_close = 2131624076;
    public static final int icon_color = 2131624077;
    public static final int icon_color_panel_n = 2131624078;
    public static final int icon_color_panel_s = 2131624079;
    public static final int icon_color_temperature = 2131624080;
    public static final int icon_color_tsw_n = 2131624081;
    public static final int icon_color_tsw_s = 2131624082;
    public static final int icon_device_c_b = 2131624083;
    public static final int icon_device_c_w = 2131624084;
    public static final int icon_dimmer_dengjugaodu = 2131624085;
    public static final int icon_dimmer_dengjuweizhi = 2131624086;
    public static final int icon_pickup = 2131624087;
    public static final int icon_react_default = 2131624088;
    public static final int icon_react_last = 2131624089;
    public static final int icon_react_weakup = 2131624090;
    public static final int icon_select_n = 2131624091;
    public static final int icon_select_s = 2131624092;
    public static final int icon_sgtbq_help = 2131624093;
    public static final int icon_shibai = 2131624094;
    public static final int icon_ts_shadow = 2131624095;
    public static final int icon_ts_tb = 2131624096;
    public static final int icon_ts_ts = 2131624097;
    public static final int icon_ts_tt = 2131624098;
    public static final int icon_tz_ld = 2131624099;
    public static final int icon_unknow = 2131624100;
    public static final int icon_upgrade_failed = 2131624101;
    public static final int icon_upgrade_going = 2131624102;
    public static final int icon_upgrade_going_bg = 2131624103;
    public static final int icon_upgrade_new = 2131624104;
    public static final int icon_upgrade_success = 2131624105;
    public static final int icon_vg_g = 2131624106;
    public static final int icon_zigebee_n = 2131624107;
    public static final int icon_zigebee_s = 2131624108;
    public static final int img_ts_01 = 2131624110;
    public static final int img_ts_02 = 2131624111;
    /**
     * The same name in R$drawable is 2131230904. Which class is referenced decides which image
     * loads.
     */
    public static final int scene_pie = 2131624114;
    public static final int scene_pie_fsxx = 2131624115;
    public static final int scene_pie_jxyd = 2131624116;
    public static final int scene_pie_jzjs = 2131624117;
    public static final int scene_pie_zrnl = 2131624118;

    private R$mipmap() {
    }
}
