package com.renvitec.commonmodule.viewmodel;

import android.view.View;

import com.renvitec.baselib.base.BaseViewModel;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.SharedPreferenceRepository;

import java.util.List;

import unnamed.d00;
import unnamed.ei;
import unnamed.h3;

/**
 * Picks the first screen from the stored devices and records the user's agreement choices.
 */
public class SplashViewModel extends BaseViewModel {

    public void checkDevices() {
        LightRepository.Companion.getInstance().getAllDevices()
                .r(h3.a())
                .a(new d00<List<BleDevice>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void d(ei d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void b(List<BleDevice> bleDevices) {
                        // A null list and an empty list both route to "prepare". Any stored device
                        // routes to "main".
                        if (bleDevices != null && !bleDevices.isEmpty()) {
                            sendEvent("main");
                        } else {
                            sendEvent("prepare");
                        }
                    }
                });
    }

    public void onAgreeClick(View view) {
        // Agreement is stored before the event is sent, so the "agree" handler sees it set.
        SharedPreferenceRepository.Companion.getInstance().updateAgreementStatus(true);
        sendEvent("agree");
    }

    public void onBleAgreeClick(View view) {
        sendEvent("BleAgree");
    }

    public void onBleCancelClick(View view) {
        sendEvent("BleCancel");
    }

    public void onCancelClick(View view) {
        sendEvent("cancel");
    }
}
