/*
 * The lights tab. It shows a vertical list of devices, a four-column grid of scene cards, and the
 * master controls bound to LightViewModel. initData builds both adapters and hands them to the
 * view model. onResume reloads the data and then reconnects all lights, so changes made on other
 * screens appear each time the tab returns. Events from the view model open colour selection or
 * the scenes screen.
 */
package com.renvitec.light.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvitec.baselib.base.BaseFragment;
import com.renvitec.light.R;
import com.renvitec.light.viewmodel.LightViewModel;

import unnamed.DeviceAdapter;
import unnamed.FragmentLightBinding;
import unnamed.SceneCardAdapter;
import unnamed.StatusBarUtil;

/**
 * The lights tab: the stored lights with their state, the master power and brightness, and the
 * home scene cards.
 */
public class LightFragment extends BaseFragment<FragmentLightBinding, LightViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_light;
    }

    @Override
    public LightViewModel createViewModel() {
        return new LightViewModel();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the root by the status bar height so the tab's content starts below the bar.
        getBinding().getRoot().setPadding(0, StatusBarUtil.getStatusBarHeight(requireContext()), 0, 0);
        getBinding().setViewModel(getViewModel());

        DeviceAdapter deviceAdapter = new DeviceAdapter();
        getBinding().deviceList.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().deviceList.setAdapter(deviceAdapter);
        SceneCardAdapter sceneAdapter = new SceneCardAdapter();
        // Scene cards are laid out in a grid of four columns.
        getBinding().sceneList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        getBinding().sceneList.setAdapter(sceneAdapter);

        // The view model gets both adapters here, before onResume first calls initData on it.
        getViewModel().setDeviceAdapter(deviceAdapter);
        getViewModel().setSceneAdapter(sceneAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so changes made in colour select or the scenes screen show.
        getViewModel().initData();
        // Reconnection comes after the data reload on every resume, not only the first.
        getViewModel().reconnectAll();
    }

    @Override
    public void onEvent(Object event) {
        // Only "colorSelect" and "scene" lead anywhere; any other event is ignored.
        if ("colorSelect".equals(event)) {
            startActivity(new Intent(requireContext(), ColorSelectActivity.class));
        } else if ("scene".equals(event)) {
            startActivity(new Intent(requireContext(), SceneActivity.class));
        }
    }
}
