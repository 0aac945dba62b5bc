/*
 * Shows the colour selection screen for the lights. initData pads the root below the status bar
 * and binds ColorViewModel to the layout. It then gives the view model a horizontal
 * LightCardAdapter and the RecyclerView that holds it, and only after both are set does it start
 * observeDevices. The back button just finishes the screen.
 */
package com.renvitec.light.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvitec.baselib.base.BaseBVMActivity;
import com.renvitec.light.R;
import com.renvitec.light.viewmodel.ColorViewModel;

import unnamed.ActivityColorSelectBinding;
import unnamed.LightCardAdapter;
import unnamed.StatusBarUtil;

/** Colour or colour temperature for the chosen lights: the wheel, the brightness and the light cards. */
public class ColorSelectActivity extends BaseBVMActivity<ActivityColorSelectBinding, ColorViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_color_select;
    }

    @Override
    public ColorViewModel createViewModel() {
        return new ColorViewModel();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equals the status bar height, so the content starts below the bar instead of
        // under it.
        getBinding().getRoot().setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        getBinding().setViewModel(viewModel);
        getBinding().backButton.setOnClickListener(this::onBackClick);

        LightCardAdapter adapter = new LightCardAdapter();
        // Horizontal and not reversed: the light cards run left to right in a single row.
        getBinding().deviceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().deviceList.setAdapter(adapter);
        viewModel.bindAdapter(adapter);
        viewModel.setRecyclerView(getBinding().deviceList);
        viewModel.observeDevices();
    }

    private void onBackClick(View view) {
        finish();
    }
}
