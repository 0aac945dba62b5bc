/*
 * Picks the first screen after launch and turns splash dialog clicks into string events.
 * navigateNext loads all stored devices on the main thread and raises "main" when at least one
 * exists, otherwise "prepare". Agreeing to the terms stores the agreement flag before the event
 * fires.
 */
package com.renvitec.commonmodule.viewmodel;

import android.view.View;

import com.renvitec.baselib.base.BaseViewModel;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.SharedPreferenceRepository;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SplashViewModel extends BaseViewModel {

    public void navigateNext() {
        LightRepository.Companion.getInstance().getAllDevices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BleDevice>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Errors are swallowed, so a failed load raises neither event and the splash
                    // stays.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<BleDevice> bleDevices) {
                        // A null list is treated like an empty one and leads to "prepare".
                        if (bleDevices != null && !bleDevices.isEmpty()) {
                            onEvent("main");
                        } else {
                            onEvent("prepare");
                        }
                    }
                });
    }

    public void onAgreeClick(View view) {
        // The flag is saved first so the handler of "agree" can rely on it.
        SharedPreferenceRepository.Companion.getInstance().updateAgreementStatus(true);
        onEvent("agree");
    }

    public void onBleAgreeClick(View view) {
        onEvent("BleAgree");
    }

    public void onBleCancelClick(View view) {
        onEvent("BleCancel");
    }

    public void onCancelClick(View view) {
        onEvent("cancel");
    }
}
