/*
 * Click handlers for the settings screen that raise the "light", "agreement" and "about" tags
 * which SettingsFragment.onEvent matches.
 */
package com.renvitec.settingsmudole;

import android.view.View;

import com.renvitec.baselib.base.BaseViewModel;

public class SettingsViewModel extends BaseViewModel {

    public void onLightClick(View view) {
        onEvent("light");
    }

    public void onAgreementClick(View view) {
        onEvent("agreement");
    }

    public void onAboutClick(View view) {
        onEvent("about");
    }
}
