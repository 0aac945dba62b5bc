/*
 * Shows the stored BLE devices in a swipeable list and turns the view model's string events into
 * navigation or removal. initData creates the adapter and hands it to both the RecyclerView and
 * the view model before calling loadDevices, so the adapter exists before any event arrives.
 * Removal uses the adapter's selectedPosition, drops that entry and disconnects the device through
 * the shared BleManager instance.
 */
package com.renvitec.commonmodule.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvitec.baselib.base.BaseBVMActivity;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.view.SwipeItemLayout;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.DevicesViewModel;
import unnamed.BleManager;

import java.util.ArrayList;

import unnamed.ActDeviceListBinding;
import unnamed.DevicesBinding;

public class DeviceListActivity extends BaseBVMActivity<ActDeviceListBinding, DevicesViewModel> {

    /**
     * Created in initData and shared with the view model; onEvent reads its selected position when
     * removing.
     */
    public DevicesBinding adapter;
    @Override
    public int getLayoutId() {
        return R.layout.act_device_list;
    }

    @Override
    public void onEvent(Object s) {
        if (s.equals("scan")){
            startActivity(new Intent(this ,  ScanActivity.class));
        }else if(s.equals("complete")){
            startActivity(new Intent("bwee.main"));
            finish();
        }else if (s.equals("removeItem")){
            // The device is read before removeItem because after removal that position no longer
            // holds it.
            BleDevice removed = adapter.getItems().get(adapter.selectedPosition);
            adapter.removeItem(adapter.selectedPosition);

            BleManager.Companion.getInstance().disconnect(removed.getDeviceId());
        }
    }

    @Override
    public void onViewEvent(Object s) {

    }

    @Override
    public void onPage(Object s) {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(viewModel);
        adapter = new DevicesBinding(this  ,viewModel );

        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets rows react to swipe gestures handled by SwipeItemLayout.
        getBinding().recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        // Starts from an empty list so the adapter has items before loadDevices fills it.
        adapter.setItems(new ArrayList<>());

        viewModel.setBinding(adapter);

        viewModel.loadDevices();
    }

    @Override
    public void showLoading(boolean g) {

    }

    @Override
    public void dismissLoading(boolean g) {

    }

    @Override
    public DevicesViewModel createViewModel() {
        return new DevicesViewModel();
    }


}
