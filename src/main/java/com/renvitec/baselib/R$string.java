package com.renvitec.baselib;

/**
 * String resource IDs, type byte 0x12. The ID is the same in every locale; getString picks the
 * text that matches the current configuration.
 */
public final class R$string {
    public static final int action_settings = 2131886107;
    public static final int agreement_hint_c1 = 2131886108;
    public static final int agreement_hint_c2 = 2131886109;
    public static final int agreement_hint_c3 = 2131886110;
    public static final int app_name = 2131886112;
    public static final int cancel = 2131886118;
    public static final int edit = 2131886128;
    public static final int hint_company_email = 2131886135;
    public static final int hint_company_phone = 2131886136;
    public static final int hint_email_content = 2131886137;
    public static final int hint_open_ble = 2131886138;
    public static final int hint_permission_explain = 2131886139;
    public static final int hint_upgrade_going = 2131886140;
    public static final int light_color_1 = 2131886143;
    public static final int light_color_2 = 2131886144;
    public static final int light_item_status_dis = 2131886145;
    public static final int light_item_status_off = 2131886146;
    public static final int light_item_status_on = 2131886147;
    public static final int save = 2131886243;
    public static final int title_color_select = 2131886248;
    public static final int title_custom_scene = 2131886249;
    public static final int title_delete_scene = 2131886250;
    public static final int title_edit_scene = 2131886252;
    public static final int title_home_page_scene = 2131886253;
    public static final int title_new_scene = 2131886255;
    public static final int title_scene = 2131886257;
    public static final int title_scene_brightness = 2131886258;
    public static final int title_scene_name = 2131886259;

    private R$string() {
    }
}
