package com.renvitec.commonmodule;

/**
 * Drawable resource ids. Each value must equal the id in the packaged resource table; changing one
 * points code at a different resource.
 */
public final class R$drawable {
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

  private R$drawable() {
  }
}
