package com.renvitec.settingsmudole;

import android.view.View;

import com.renvitec.baselib.base.BaseViewModel;

/**
 * Event strings here must match SettingsFragment.onEvent.
 */
public class SettingsViewModel extends BaseViewModel {

    public void onLightClick(View view) {
        sendEvent("light");
    }

    public void onAgreementClick(View view) {
        sendEvent("agreement");
    }

    public void onAboutClick(View view) {
        sendEvent("about");
    }
}
