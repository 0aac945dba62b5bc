/*
 * Shows an agreement page in a WebView. The address comes from the "url" extra; the title is the
 * user agreement string when it matches the user page and the privacy string otherwise. JavaScript
 * is enabled, and horizontal scrolling is pinned to zero on every scroll change.
 */
package com.renvitec.commonmodule.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.renvitec.baselib.base.BaseBindingActivity;
import com.renvitec.commonmodule.R;

import unnamed.ActAgreementWebBinding;
import unnamed.StatusBarUtil;

public class WebActivity extends BaseBindingActivity<ActAgreementWebBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.act_agreement_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        getBinding().getRoot().setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        String url = getIntent().getStringExtra("url");
        // Any address other than the user agreement page gets the privacy title.
        getBinding().tvTitle.setText(url.equals("http://docs.example/agreement/app/bl/user.html") ? R.string.user_agreement : R.string.private_agreement);
        getBinding().ivBack.setOnClickListener(this::onBackClick);
        getBinding().webView.setHorizontalScrollBarEnabled(true);

        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setDefaultTextEncodingName("utf-8");
        getBinding().webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        getBinding().webView.setWebViewClient(new WebViewClient());
        getBinding().webView.loadUrl(url);

        // 锁定横向滚动，只保留纵向位置
        getBinding().webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Each change resets x to 0 and keeps the new y.
                getBinding().webView.scrollTo(0, scrollY);
            }
        });
    }


    private void onBackClick(View view) {
        // Back only closes this page, returning to whatever screen opened it.
        finish();
    }
}
