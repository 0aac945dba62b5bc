/*
 * Runs the add step for one device whose address arrives in the "data" extra and is handed to the
 * view model's startAdd. "success" moves on to the device list. "back", also raised by the system
 * back button, returns to scanning and disconnects the device held in the view model's bleDevice.
 */
package com.renvitec.commonmodule.ui;

import android.content.Intent;
import android.os.Bundle;

import com.renvitec.baselib.base.BaseBVMActivity;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.LightAddViewModel;

import unnamed.ActLightAddBinding;
import unnamed.BleManager;

public class LightAddActivity extends BaseBVMActivity<ActLightAddBinding, LightAddViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.act_light_add;
    }

    @Override
    public void onEvent(Object s) {
        if (s.equals("success")){
            startActivity(new Intent(this ,  DeviceListActivity.class));
            finish();
        }else if (s.equals("back")){
            startActivity(new Intent(this ,  ScanActivity.class));
            // Assumes bleDevice already holds a value when back is pressed.
            BleManager.Companion.getInstance().disconnect(getViewModel().bleDevice.getValue().getDeviceId());
            finish();
        }
    }

    @Override
    public void onViewEvent(Object s) {

    }

    @Override
    public void onPage(Object s) {

    }

    @Override
    public void onBackPressed() {
        // Sends the back button through the same branch so the device is disconnected as well.
        onEvent("back");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(viewModel);
        String data = getIntent().getStringExtra("data");

        // An empty address skips startAdd and leaves the screen idle.
        if(data.isEmpty()) return ;

        viewModel.startAdd(data);

    }

    @Override
    public void showLoading(boolean g) {

    }

    @Override
    public void dismissLoading(boolean g) {

    }

    @Override
    public LightAddViewModel createViewModel() {
        return new LightAddViewModel();
    }
}
