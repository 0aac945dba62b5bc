/*
 * Backs the lights screens. Its click handlers raise navigation and dialog event strings, and
 * loadLights fetches all devices from LightRepository, observed on the main thread, into the
 * adapter given through setAdapter.
 */
package com.renvitec.settingsmudole.light;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.view.View;

import com.renvitec.baselib.base.BaseViewModel;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;

import java.util.List;

import unnamed.LightAdapter;

public class LightsViewModel extends BaseViewModel {

    /**
     * Null until setAdapter is called; the dialog click handlers check for null before using it.
     */
    public LightAdapter adapter;

    public void setAdapter(LightAdapter adapter) {
        this.adapter = adapter;
    }

    public void onAddLightClick(View view) {
        onEvent("toAddLight");
    }

    public void onBackClick(View view) {
        onPage("back");
    }

    public void loadLights() {
        LightRepository.Companion.getInstance().getAllDevices().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<BleDevice>>() {

            @Override
            public void onNext(List<BleDevice> devices) {
                // A null or empty result clears the adapter and raises "toPrepare", which
                // LightsActivity turns into a move to the prepare screen.
                if (devices == null || devices.isEmpty()) {
                    adapter.clear();
                    onEvent("toPrepare");
                } else {
                    adapter.setItems(devices);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Refreshes the whole list once the source completes, after its last onNext.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    public void onCancelClick(View view) {
        onEvent("cancel");
        if (adapter != null) {
            adapter.deleteDialog.dismiss();
        }
    }

    /**
     * Raises "delete" first. When an adapter is set, it also dismisses the adapter's delete dialog
     * and calls the adapter's deleteDevice.
     */
    public void onDeleteClick(View view) {
        onEvent("delete");
        if (adapter != null) {
            adapter.deleteDialog.dismiss();
            adapter.deleteDevice();
        }
    }
}
