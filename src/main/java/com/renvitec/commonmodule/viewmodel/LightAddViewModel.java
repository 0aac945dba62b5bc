/*
 * Drives adding one light. startAdd stores the model id, subscribes the BLE command stream fed by
 * cmdSender, and has the repository create a device; generateDeviceName names it and publishDevice
 * exposes it through the two LiveData fields. While the screen is open, seek bar moves send
 * brightness and name edits write into the published device. onSaveClick creates a device again,
 * copies the edited name onto it, stores it, prepares scene data when the model has scenes, then
 * marks the scan step done and raises "success". onCleared disposes the command stream
 * subscription.
 */
package com.renvitec.commonmodule.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

import com.renvitec.baselib.base.BaseViewModel;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightCmdData;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.SceneRepository;
import com.renvitec.baselib.repository.SharedPreferenceRepository;

import java.util.List;

import unnamed.BleManager;
import unnamed.DataFormatter;
import unnamed.Logger;
import unnamed.DeviceModels;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.CommandSender;

public class LightAddViewModel extends BaseViewModel {
    /**
     * Holds the device on screen. onBrightnessChanged, nameWatcher and saveDevice read its value
     * and expect publishDevice to have set it.
     */
    public MutableLiveData<BleDevice> bleDevice = new MutableLiveData<>();
    public MutableLiveData<String> modelIdLiveData = new MutableLiveData<>();
    public String modelId;
    /**
     * Shared by the sendBleCmd subscription made in startAdd and by onBrightnessChanged, which
     * pushes commands into it.
     */
    public CommandSender cmdSender = new CommandSender();
    /**
     * Null until startAdd runs. It is kept so onCleared can dispose the command stream.
     */
    public Disposable subscription = null;

    public static ObservableSource<BleDevice> buildNamedDevice(BleDevice device, List devices) throws Exception {
        // The name is the model's default name plus one more than the number of devices already
        // stored for the model. For example, with 2 stored devices the suffix is 3.
        device.setName(DeviceModels.INSTANCE.getDefaultName(device.getModelId()) + (devices.size() + 1));
        return Observable.just(device);
    }

    public static ObservableSource<BleDevice> generateDeviceName(BleDevice device) throws Exception {
        // Any model id starting with "LCX" is counted as "LCX", so those variants share one
        // numbering. A null id passes through unchanged.
        String modelId = device.getModelId() != null && device.getModelId().startsWith("LCX") ? "LCX" : device.getModelId();
        return LightRepository.Companion.getInstance().getDevicesByModelId(modelId).flatMap(devices -> buildNamedDevice(device, devices));
    }

    private void publishDevice(BleDevice device) throws Exception {
        // postValue applies later on the main thread while setValue applies at once, so
        // modelIdLiveData observers are notified before bleDevice holds the new device.
        bleDevice.postValue(device);
        modelIdLiveData.setValue(device.getModelId());
    }

    private BleDevice saveDevice(BleDevice device) throws Exception {
        // The name comes from the published device, so edits made through nameWatcher carry over
        // to the stored record.
        device.setName(bleDevice.getValue().getName());
        // The insert is subscribed without waiting, so the chain moves on to scene setup and
        // ignores the insert's outcome.
        LightRepository.Companion.getInstance().insert(device).subscribe();
        return device;
    }

    public static ObservableSource<Boolean> initSceneData(BleDevice device) throws Exception {
        // Models without scenes skip setup and emit true straight away. The others go through
        // initSceneDeviceData.
        return DeviceModels.INSTANCE.hasNoScene(device.getModelId()) ? Observable.just(true) : SceneRepository.Companion.getInstance().initSceneDeviceData(0, device);
    }

    public void startAdd(String modelId) {
        this.modelId = modelId;

        // Stays subscribed for the life of the view model, so commands pushed on cmdSender keep
        // flowing until onCleared.
        subscription = BleManager.Companion.getInstance()
                .sendBleCmd(cmdSender)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        LightRepository.Companion.getInstance().createDevice(this.modelId)
                .flatMap(LightAddViewModel::generateDeviceName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::publishDevice);
    }

    @Override
    protected void onCleared() {
        if (subscription != null) subscription.dispose();
    }

    public void onBackClick(View view) {
        onEvent("back");
    }

    public void onSaveClick(View view) {
        // Blocks saving until startAdd's chain has published a device, since saveDevice reads its
        // name.
        if (bleDevice.getValue() == null) {
            Logger.debug("LightAddViewModel", "ble devices is null");
            return;
        }
        LightRepository.Companion.getInstance().createDevice(this.modelId)
                .map(this::saveDevice)
                .flatMap(LightAddViewModel::initSceneData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.debug("LightAddViewModel", e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean initOk) {
                        // Runs for any emitted value, true or false, so the scan step is marked
                        // done whatever initSceneData reports.
                        SharedPreferenceRepository.Companion.getInstance().updateStepScanStatus(true);
                        onEvent("success");
                    }
                });
    }

    public void onBrightnessChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags send commands. Progress set from code is ignored.
        if (fromUser) {
            // Brightness goes out twice, first as a parameter update keyed by device id and then
            // as an encoded command on cmdSender. After that, the local copy is updated.
            BleManager.Companion.getInstance().applyDeviceParams(bleDevice.getValue().getDeviceId(), null, progress, null, null, null, null, null);
            LightCmdData data = new LightCmdData();
            data.putCmd(DataFormatter.INSTANCE.encodeTwoValues(progress, 4), bleDevice.getValue());
            cmdSender.send(data);
            bleDevice.getValue().setBrightness(progress);
        }
    }

    public TextWatcher nameWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Mutates the LiveData's current object without setting it again, so observers are not
            // told about name changes.
            bleDevice.getValue().setName(s.toString());
        }
    };
}
