/*
 * Shows an about screen with a back button and the app's installed version name. The root is
 * padded below the status bar once, and on each resume the content is padded above the navigation
 * bar when one is present.
 */
package com.renvitec.settingsmudole.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.renvitec.baselib.base.BaseBindingActivity;
import com.renvitec.settingsmudole.R;

import unnamed.AboutBinding;
import unnamed.NavigationBarUtil;
import unnamed.StatusBarUtil;

public class AboutActivity extends BaseBindingActivity<AboutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.act_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().getRoot().setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        getBinding().backButton.setOnClickListener(this::onBackClick);

        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        try {
            // Flag 0 asks for no extra package data. The lookup uses the app's own package name,
            // and the not-found case is rethrown unchecked instead of showing fallback text.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            getBinding().versionText.setText("版本号:" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs in onResume, not initData, so the bottom padding is worked out again each time
        // the screen returns, and set to 0 when no bar is reported.
        if (NavigationBarUtil.hasNavigationBar(this)) {
            getBinding().contentLayout.setPadding(0, 0, 0, NavigationBarUtil.getNavigationBarHeight(this));
        } else {
            getBinding().contentLayout.setPadding(0, 0, 0, 0);
        }
    }
}
