package com.renvitec.baselib;

/**
 * Drawable resource IDs, type byte 0x08: bg_card_radius_12 2131230808 is 0x7F080058. Load them
 * through Resources or ContextCompat.getDrawable; the int is only a key.
 */
public final class R$drawable {
    public static final int bg_card_radius_12 = 2131230808;
    public static final int bg_card_radius_16 = 2131230809;
    /**
     * R$mipmap also has an ic_back, with ID 2131623970. The two are separate resources, and using
     * one class's ID in place of the other loads a different image.
     */
    public static final int ic_back = 2131230825;
    public static final int ic_launcher_background = 2131230828;
    public static final int ic_launcher_foreground = 2131230829;
    public static final int icon_custom_scene = 2131230837;
    public static final int icon_scene_fsxx = 2131230838;
    public static final int icon_scene_jxyd = 2131230839;
    public static final int icon_scene_jzjs = 2131230840;
    public static final int icon_scene_zrnl = 2131230841;
    public static final int layer_progress_vertical_small = 2131230844;
    public static final int layer_seekbar_progress = 2131230845;
    public static final int layer_seekbar_progress_b = 2131230846;
    public static final int layer_seekbar_progress_cycle = 2131230847;
    public static final int layer_seekbar_progress_s = 2131230848;
    public static final int layer_seekbar_progress_small = 2131230849;
    public static final int light_icon_fsxx = 2131230850;
    public static final int light_icon_jxyd = 2131230851;
    public static final int light_icon_jzjs = 2131230852;
    public static final int light_icon_zrnl = 2131230853;
    public static final int light_seekbar_progress_main_item = 2131230855;
    /**
     * IDs skip 2131230856 here, so drawables cannot be stepped through by adding one.
     */
    public static final int light_seekbar_progress_main_item_full = 2131230857;
    public static final int ripple_back_bg = 2131230901;
    public static final int ripple_item_card_bg = 2131230902;
    public static final int scene_icon_shadow = 2131230903;
    /**
     * scene_pie also exists in R$mipmap, as 2131624114. Take the ID from the class of the resource
     * actually meant.
     */
    public static final int scene_pie = 2131230904;
    public static final int selector_atrribute_color = 2131230907;
    public static final int selector_atrribute_device = 2131230908;
    public static final int selector_atrribute_scene = 2131230909;
    public static final int selector_atrribute_temperature = 2131230910;
    public static final int selector_btn_bg = 2131230911;
    public static final int selector_btn_hollow_bg = 2131230912;
    public static final int selector_gray_btn_bg = 2131230917;
    public static final int selector_radio_bg = 2131230919;
    public static final int selector_sbtn_bg = 2131230920;
    public static final int selector_sbtn_red_bg = 2131230921;
    public static final int selector_seekbar_thumb = 2131230922;
    public static final int selector_seekbar_thumb_cycle = 2131230923;
    public static final int selector_setting_item_bg = 2131230924;
    public static final int selector_sync_density_level1 = 2131230925;
    public static final int selector_sync_density_level2 = 2131230926;
    public static final int selector_sync_density_level3 = 2131230927;
    public static final int selector_sync_density_level4 = 2131230928;
    public static final int selector_sync_model_game = 2131230929;
    public static final int selector_sync_model_music = 2131230930;
    /**
     * R$color has a field of the same name, 2131100257. Each loader needs the ID of its own
     * resource type.
     */
    public static final int selector_sync_model_video = 2131230931;
    public static final int selector_tab_item_setting_logo = 2131230932;
    public static final int selector_tab_item_sync_logo = 2131230933;
    public static final int selector_tab_tem_bg = 2131230936;
    public static final int selector_tab_tem_bg2 = 2131230937;
    public static final int selector_zigbee_status = 2131230939;
    public static final int shape_add_light_default = 2131230941;
    public static final int shape_btn_bg_disabled = 2131230942;
    public static final int shape_btn_bg_hollow_normal = 2131230943;
    public static final int shape_btn_bg_normal = 2131230944;
    public static final int shape_btn_bg_pressed = 2131230945;
    public static final int shape_device_item_bg1 = 2131230946;
    public static final int shape_device_item_bg2 = 2131230947;
    public static final int shape_device_item_bg3 = 2131230948;
    public static final int shape_device_item_bg4 = 2131230949;
    public static final int shape_device_item_bg5 = 2131230950;
    public static final int shape_dialog_b_bg = 2131230951;
    public static final int shape_dialog_c_bg = 2131230952;
    public static final int shape_dimmer_position_line = 2131230953;
    public static final int shape_dimmer_position_shadow = 2131230954;
    public static final int shape_email_edit_bg = 2131230955;
    public static final int shape_gray_btn_bg_nomal2 = 2131230956;
    public static final int shape_gray_btn_bg_normal = 2131230957;
    public static final int shape_gray_btn_bg_select = 2131230958;
    public static final int shape_item_light_bg = 2131230959;
    public static final int shape_item_scene_bg = 2131230960;
    public static final int shape_react_bg = 2131230961;
    public static final int shape_react_item_selected_bg = 2131230962;
    public static final int shape_sbtn_bg_normal = 2131230963;
    public static final int shape_sbtn_bg_pressed = 2131230964;
    public static final int shape_sbtn_blue_bg_normal = 2131230965;
    public static final int shape_sbtn_gray_bg_normal = 2131230966;
    public static final int shape_sbtn_red_bg_normal = 2131230967;
    public static final int shape_sbtn_red_bg_pressed = 2131230968;
    public static final int shape_seekbar_btn = 2131230969;
    public static final int shape_seekbar_btn_cycle = 2131230970;
    public static final int shape_seekbar_btn_cycle_bg = 2131230971;
    public static final int shape_seekbar_btn_cycle_small = 2131230972;
    public static final int shape_setting_device_state_bg = 2131230973;
    public static final int shape_setting_item_bg = 2131230974;
    public static final int shape_setting_item_bg_press = 2131230975;
    public static final int shape_transparent_btn_bg_select = 2131230976;
    public static final int shape_txt_name_bg = 2131230977;
    public static final int shape_white_btn_bg_select = 2131230978;
    public static final int switch_track = 2131230979;
    public static final int switch_track_blue = 2131230980;
    public static final int transparent = 2131230989;

    private R$drawable() {
    }
}
