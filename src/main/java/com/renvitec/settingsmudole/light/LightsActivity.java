/*
 * Lists the stored lights in a RecyclerView through LightAdapter, which shares LightsViewModel
 * with this screen. The view model is handed the adapter in initData and reloads the devices on
 * every resume. Event strings drive navigation: an empty list, or removing the last item, opens
 * the prepare screen; adding a light opens the scan screen. Either way this screen is closed, and
 * any page event closes it as well.
 */
package com.renvitec.settingsmudole.light;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvitec.baselib.base.BaseBVMActivity;
import com.renvitec.baselib.view.SwipeItemLayout;
import com.renvitec.settingsmudole.R;

import java.util.ArrayList;

import unnamed.DensityUtil;
import unnamed.LightAdapter;
import unnamed.LightsBinding;
import unnamed.SpaceItemDecoration;
import unnamed.StatusBarUtil;

public class LightsActivity extends BaseBVMActivity<LightsBinding, LightsViewModel> {

    public LightAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_lights;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().getRoot().setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        getBinding().setViewModel(viewModel);
        adapter = new LightAdapter(this, viewModel);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The gap between rows is given as 12 dp and converted to pixels through DensityUtil.
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(this, 12.0F)));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // The adapter starts with an empty list before the first load replaces its items.
        adapter.setItems(new ArrayList<>());
        viewModel.setAdapter(adapter);
    }

    @Override
    public LightsViewModel createViewModel() {
        return new LightsViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen fetches the devices again.
        viewModel.loadLights();
    }

    @Override
    public void onMessage(Object value) {
    }

    @Override
    public void dismissLoading(boolean value) {
    }

    @Override
    public void showLoading(boolean value) {
    }

    @Override
    public void onPage(Object value) {
        finish();
    }

    @Override
    public void onEvent(Object value) {
        if (value.equals("removeItem")) {
            // Removes the row at the adapter's selectedPosition. If that leaves the list empty,
            // the handler calls itself with "toPrepare", so this screen is replaced by the prepare
            // screen.
            adapter.removeItem(adapter.selectedPosition);
            if (adapter.getItems().isEmpty()) {
                onEvent("toPrepare");
            }
        } else if (value.equals("toAddLight")) {
            Intent intent = new Intent("bwee.scan");
            startActivity(intent);
            finish();
        } else if (value.equals("toPrepare")) {
            Intent intent = new Intent("bwee.prepare");
            startActivity(intent);
            finish();
        }
    }
}
