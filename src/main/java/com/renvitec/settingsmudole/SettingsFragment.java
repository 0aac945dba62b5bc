/*
 * Shows the settings tab: it inflates fragment_settings, creates and binds a SettingsViewModel,
 * and starts an activity for each event tag that onEvent matches. The page, message and visibility
 * callbacks do nothing.
 */
package com.renvitec.settingsmudole;

import android.content.Intent;
import android.os.Bundle;

import com.renvitec.baselib.base.BaseFragment;
import com.renvitec.settingsmudole.about.AboutActivity;
import com.renvitec.settingsmudole.agreement.AgreementActivity;
import com.renvitec.settingsmudole.light.LightsActivity;

import unnamed.SettingsFragmentBinding;
import unnamed.StatusBarUtil;

public class SettingsFragment extends BaseFragment<SettingsFragmentBinding, SettingsViewModel> {

    @Override
    public int getLayoutId() {
        // This is the layout that DataBinderMapperImpl binds to SettingsFragmentBindingImpl.
        return R.layout.fragment_settings;
    }

    @Override
    public SettingsViewModel createViewModel() {
        return new SettingsViewModel();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        getBinding().getRoot().setPadding(0, StatusBarUtil.getStatusBarHeight(requireContext()), 0, 0);
        // Binding the view model lets the layout call its click handlers.
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onPage(Object tag) {

    }

    @Override
    public void onMessage(Object tag) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {

    }

    @Override
    public void onEvent(Object tag) {
        // Any other tag is ignored, and a null tag would throw NullPointerException at equals.
        if (tag.equals("light")){
            Intent intent = new Intent(requireContext(), LightsActivity.class);
            startActivity(intent);
        } else if (tag.equals("agreement")) {
            Intent intent = new Intent(requireContext(), AgreementActivity.class);
            startActivity(intent);
        } else if (tag.equals("about")) {
            Intent intent = new Intent(requireContext(), AboutActivity.class);
            startActivity(intent);
        }
    }
}
