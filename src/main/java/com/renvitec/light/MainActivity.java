/*
 * Hosts the two main tabs. initData wires the radio group to move the view pager between a light
 * page and a settings page, opens the scan screen from the add button, and registers a receiver
 * that ends the app on an "exit_app" broadcast.
 */
package com.renvitec.light;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renvitec.baselib.base.BaseBindingActivity;
import com.renvitec.light.ui.LightFragment;
import com.renvitec.settingsmudole.SettingsFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMainBinding;
import unnamed.MainPagerAdapter;

public class MainActivity extends BaseBindingActivity<ActivityMainBinding> {

    public List<Fragment> fragments;
    public MainPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any checked id other than rb_light selects page 1. Passing false switches pages without
        // the scroll animation.
        getBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_light) {
                getBinding().viewPager.setCurrentItem(0, false);
            } else {
                getBinding().viewPager.setCurrentItem(1, false);
            }
        });

        getBinding().addButton.setOnClickListener(this::openScanScreen);

        // Order sets the pager indices: 0 is LightFragment and 1 is SettingsFragment, matching the
        // radio group handler above.
        fragments = new ArrayList<>();
        fragments.add(new LightFragment());
        fragments.add(new SettingsFragment());

        adapter = new MainPagerAdapter(getSupportFragmentManager(), 0);
        getBinding().viewPager.setAdapter(adapter);
        adapter.setFragments(fragments);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("exit_app");
        // Registered here and unregistered in onDestroy. The two calls must stay paired or the
        // receiver leaks or the unregister throws. Only a sender holding the app's own signature
        // permission reaches it.
        registerReceiver(exitReceiver, intentFilter, "com.renvitec.light.permission.EXIT_APP", null);
    }

    private void openScanScreen(View view) {
        // Uses the implicit action "bwee.scan". An activity must declare it in an intent filter,
        // or startActivity throws ActivityNotFoundException.
        startActivity(new Intent("bwee.scan"));
    }

    public BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
            // Killing the process right after finish can end it before onDestroy and its
            // unregister run.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(exitReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
