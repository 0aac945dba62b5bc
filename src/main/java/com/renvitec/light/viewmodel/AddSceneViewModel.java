/*
 * Backs a screen that creates a custom scene when sceneId is below zero, or edits an existing one.
 * prepareScene makes a new scene or loads one by id, and initScene then registers for BLE
 * callbacks, opens the command stream and names new scenes. syncDevices loads the stored devices
 * into the adapter, takes the scene's colours and average brightness from them, and auto-connects
 * the devices that are not yet connected. Saving writes the scene, takes its id, merges the
 * scene's per-device rows by MAC address with the adapter's devices, and then sends "exit". Button
 * handlers send plain string messages to the page.
 */
package com.renvitec.light.viewmodel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

import com.renvitec.baselib.base.BaseViewModel;
import com.renvitec.baselib.repository.BaseDevice;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightCmdData;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.Scene;
import com.renvitec.baselib.repository.SceneBle;
import com.renvitec.baselib.repository.SceneRepository;
import com.renvitec.baselib.repository.SceneWithSceneBle;
import com.jhcc.ble.connection.BLEAppDevice;
import com.jhcc.ble.connection.BLELogicDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BleManager;
import unnamed.BleManagerListener;
import unnamed.CommandSender;
import unnamed.DataFormatter;
import unnamed.DeviceAdapter;
import unnamed.BaseBindingAdapter.ViewHolder;
import unnamed.Logger;
import unnamed.BaseBindingAdapter;

public class AddSceneViewModel extends BaseViewModel implements BleManagerListener {
    public String tag = getClass().getSimpleName();
    public DeviceAdapter deviceAdapter;

    /**
     * The BLE command stream is disposed in onCleared and before it is replaced in initScene.
     */
    public Disposable subscription = null;
    /**
     * One sender is used for the whole life of this model, so every subscription created in
     * initScene reads from the same queue.
     */
    public CommandSender cmdSender = new CommandSender();

    /**
     * After syncDevices, holds the MAC addresses of stored devices that BleManager does not report
     * as connected.
     */
    public List<String> connectedMacAddresses = new ArrayList<>();
    public MutableLiveData<Scene> sceneLiveData = new MutableLiveData<>();
    /**
     * Below zero means the scene is new. applySceneId sets it after the first save, and a loaded
     * scene also sets it.
     */
    public int sceneId = -1;

    public void autoConnectDevices() {
        // With an empty list, no connect call is made.
        if (!connectedMacAddresses.isEmpty()) {
            Logger.log(tag, "autoConnect");
            BleManager.Companion.getInstance().connectDevices(connectedMacAddresses);
        }
    }

    //保存场景及其所属区域后退出页面
    public void onSaveClick(View v) {
        // Needs sceneLiveData to already hold a scene from prepareScene or a load; a missing or
        // empty name stops the save with a toast.
        if (sceneLiveData.getValue().getName() == null || sceneLiveData.getValue().getName().isEmpty()) {
            showToast("请输入场景名称！");
            return;
        }

        // sceneId must be set by applySceneId before saveSceneBles runs, because assignSceneId
        // reads the field. The repository work runs on the io scheduler, and exitPage runs on the
        // main thread.
        saveScene().map(this::applySceneId)
                .flatMap(this::loadSceneBles)
                .flatMap(this::saveSceneBles)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::exitPage);
    }

    public void onCancelClick(View v) {
        onMessage("cancel");
    }

    public void onDeleteClick(View v) {
        onMessage("delete");
    }

    public void onShowDeleteDialogClick(View v) {
        onMessage("showDeleteDialog");
    }

    public void onEditNameClick(View view) {
        onMessage("editName");
    }

    @Override
    public void onDeviceConnected(BLEAppDevice bleDevice, int status) {

    }

    @Override
    public void onDeviceRemoved(BLELogicDevice logicDevice) {
    }

    @Override
    public void onDeviceStateChanged(BLEAppDevice bleDevice) {
    }

    @Override
    public void onUpdateDeviceInfo(BLEAppDevice bleDeviceInfo) {

    }

    @Override
    public void onScanOver(int result) {

    }

    @Override
    public void onScanDeviceAdded(BluetoothDevice device) {

    }

    @Override
    public void onAddNewDevice(BLEAppDevice bleDevice) {

    }

    public void bindDeviceAdapter(DeviceAdapter adapter) {
        deviceAdapter = adapter;
        // Makes the selection single: every device is cleared, the clicked one is selected, the
        // whole list is saved, and then the page gets "colorSelect".
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<BleDevice>() {
            @Override
            public void onItemClick(ViewHolder holder, BleDevice device, int position) {
                adapter.getItems().forEach(e -> e.setSelected(false));
                device.setSelected(true);
                //保存设备的选中状态
                LightRepository.Companion.getInstance()
                        .update(adapter.getItems().toArray(new BleDevice[adapter.getItems().size()]))
                        .subscribe();
                onMessage("colorSelect");
            }
        });
    }

    /**
     * fromUser skips progress set from code, and an empty device list skips all work.
     */
    public void onBrightnessChanged(SeekBar seekBar, int progress, boolean fromUser) {//用户手动拖动区才触发事件
        if (fromUser && !deviceAdapter.getItems().isEmpty()) {
            deviceAdapter.getItems().forEach(e -> applyBrightness(progress, e));

            // Besides the per-device calls, one command with the encoded progress is queued for
            // every adapter device, whether on or off.
            LightCmdData lightCmdData2 = new LightCmdData();
            lightCmdData2.putCmd(DataFormatter.INSTANCE.encodeTwoValues(progress, 4), deviceAdapter.getItems());
            cmdSender.send(lightCmdData2);
        }
    }

    //更新场景的亮度值
    public void updateBrightness(List<BleDevice> bleDevices) {
        // Atomic counters let the lambda change the totals. brightnessSum is reused to hold the
        // integer average, for example (40 + 55 + 70) / 3 = 55, and it stays 0 when no device
        // counts.
        AtomicInteger brightnessSum = new AtomicInteger();
        AtomicInteger count = new AtomicInteger();
        bleDevices.forEach(device -> accumulateBrightness(brightnessSum, count, device));
        if (count.get() != 0) {
            brightnessSum.set(brightnessSum.get() / count.get());
        }
        sceneLiveData.getValue().setBrightness(brightnessSum.get());
        // Posts the same Scene object again so that observers are notified of the new brightness.
        sceneLiveData.postValue(sceneLiveData.getValue());
    }

    //累加已连接且已开灯设备的亮度
    private static void accumulateBrightness(AtomicInteger brightnessSum, AtomicInteger count, BleDevice device) {
        // Only devices that are both connected and powered on count toward the average.
        if (device.getConnectStatus() == BleDevice.CONNECT_STATE_CONNECTED && device.getPowerStatus() == BleDevice.POWER_STATE_ON) {
            brightnessSum.addAndGet(device.getBrightness());
            count.getAndIncrement();
        }
    }

    //对已开灯的设备设置亮度
    private static void applyBrightness(int progress, BleDevice e) {
        if (e.getPowerStatus() == BleDevice.POWER_STATE_ON) {
            e.setBrightness(progress);
            // Only the brightness argument is passed; the other arguments are left null.
            BleManager.Companion.getInstance().applyDeviceParams(e.getDeviceId(), null, e.getBrightness(), null, null, null, null, null);
        }
    }

    public void syncDevices() {
        // Emissions are handled on the main thread because they update the adapter and the scene.
        LightRepository.Companion.getInstance().getDevices()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<BleDevice>>() {
            private void removeIfPresent(BLELogicDevice device) {
                // remove(Object) drops only one matching entry.
                if (connectedMacAddresses.contains(device.mBleAddress)) {
                    connectedMacAddresses.remove(device.mBleAddress);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BleDevice> list) {
                // A null or empty list leaves the adapter, the scene colours and the address list
                // unchanged.
                if (list != null && list.size() > 0) {
                    //用设备颜色作为场景色系
                    int[] colors = new int[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        colors[i] = list.get(i).getColor();
                    }
                    sceneLiveData.getValue().setColors(colors);

                    deviceAdapter.setItems(list);
                    deviceAdapter.notifyDataSetChanged();

                    //去掉设备表中已有的地址，其余设备自动连接
                    for (BaseDevice device : list) {
                        if (device != null) {
                            connectedMacAddresses.add(device.getMacAddress());
                        }
                    }
                    BleManager.Companion.getInstance().getConnectedDeviceMap()
                            .values().forEach(this::removeIfPresent);
                    autoConnectDevices();

                    //根据灯光开关修改场景亮度
                    updateBrightness(deviceAdapter.getItems());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onCleared() {
        // Undoes both registrations made in initScene.
        BleManager.Companion.getInstance().getCallbacks().remove(this);
        if (subscription != null) subscription.dispose();
    }

    public void onBackClick(View view) {
        onPage("back");
    }

    /**
     * A new scene is stored with setValue, so initScene and its name lookup find a value at once.
     * For an existing id, initScene runs now and again after the load reaches applyScene.
     */
    public void prepareScene() {
        if (sceneId < 0) {
            Scene newScene = new Scene();
            newScene.setType(Scene.TYPE_SCENE_CUSTOM);
            newScene.setTimeMills(4);
            sceneLiveData.setValue(newScene);
        } else {
            //查询场景
            loadSceneById(sceneId);
        }
        initScene();
    }

    /**
     * A new scene is read back with getLastScene to get its stored id. An existing scene is
     * inserted again and the in-memory object, which already has its id, is emitted.
     */
    public final Observable<Scene> saveScene() {
        Observable<Scene> stream;
        if (sceneId < 0) {
            stream = SceneRepository.Companion.getInstance().insert(sceneLiveData.getValue())
                    .flatMap(AddSceneViewModel::loadLastScene);
        } else {
            stream = SceneRepository.Companion.getInstance().insert(sceneLiveData.getValue())
                    .map(this::getCurrentScene);
        }
        return stream;
    }

    private Scene getCurrentScene(Boolean b) {
        return sceneLiveData.getValue();
    }

    public static Observable<Scene> loadLastScene(Boolean b) {
        return SceneRepository.Companion.getInstance().getLastScene();
    }

    //拿到场景id后，获取该场景已保存的区域
    public final Observable<List<SceneBle>> loadSceneBles(Integer id) {
        return SceneRepository.Companion.getInstance().getSceneBles(id);
    }

    //保存场景后保存场景所属区域
    private Observable<Boolean> saveSceneBles(List<SceneBle> sceneBles) {
        // Every adapter device is used, not only the selected ones. With no saved rows, one row is
        // built per device. Otherwise each device updates the saved row with the same MAC address
        // or adds a new row, and saved rows that match no device are written back unchanged.
        // Example: saved A and B with devices B and C writes A as it was, B updated and C added.
        List<SceneBle> sceneBlesTarget = new ArrayList<>();
        List<BleDevice> selected = deviceAdapter.getItems();
        if (sceneBles == null || sceneBles.isEmpty()) {
            sceneBlesTarget = buildSceneBles(selected);
            sceneBlesTarget.forEach(e -> assignSceneId(e));
        } else { //编辑时按唯一设备地址匹配场景和设备关系
            sceneBlesTarget.addAll(sceneBles);
            for (BleDevice device : selected) {
                boolean processed = false;
                for (SceneBle sceneBle : sceneBlesTarget) {
                    // Each saved row needs a non-null MAC address here.
                    if (sceneBle.getMacAddress().equals(device.getMacAddress())) {
                        sceneBle.copyFrom(device);
                        assignSceneId(sceneBle);
                        processed = true;
                        break;
                    }
                }
                if (!processed) {
                    SceneBle bleDevice = new SceneBle();
                    bleDevice.copyFrom(device);
                    assignSceneId(bleDevice);
                    sceneBlesTarget.add(bleDevice);
                }
            }
        }
        return SceneRepository.Companion.getInstance().insertSceneBle(sceneBlesTarget.toArray(new SceneBle[sceneBlesTarget.size()]));
    }

    /**
     * A null or empty device list gives an empty list, and each row starts unselected.
     */
    public final List<SceneBle> buildSceneBles(List<BleDevice> bleDevices) {
        List<SceneBle> sceneBles = new ArrayList<>();
        if (bleDevices != null && !bleDevices.isEmpty()) {
            for (BleDevice device : bleDevices) {
                SceneBle sceneBle = new SceneBle();
                sceneBle.copyFrom(device);
                assignSceneId(sceneBle);
                sceneBle.setSelected(false);
                sceneBles.add(sceneBle);
            }
        }
        return sceneBles;
    }

    public void deleteScene() {
        // The delete is started without waiting for its result, and "deleteScene" is sent right
        // away.
        SceneRepository.Companion.getInstance().delete(sceneLiveData.getValue()).subscribe();
        onMessage("deleteScene");
    }

    private Integer applySceneId(Scene scene) {
        // Stores the id in the field and returns it for the next flatMap.
        return sceneId = scene.getId();
    }

    private void assignSceneId(SceneBle sceneBle) {
        sceneBle.setSceneId(sceneId);
    }

    private void exitPage(Boolean b) {
        onPage("exit");
    }

    public final void initScene() {
        // Runs once for a new scene and twice for an edited one, so the setup here must tolerate
        // being repeated.
        BleManager.Companion.getInstance().addCallback(this);

        // Commands given to cmdSender.send go out through this subscription. An edited scene
        // comes here twice, so the first subscription is released before it is replaced.
        if (subscription != null) subscription.dispose();
        subscription = BleManager.Companion.getInstance().sendBleCmd(cmdSender)
                .observeOn(AndroidSchedulers.mainThread()).subscribe();

        if (sceneId < 0) {//新建场景
            SceneRepository.Companion.getInstance().getScenes(Scene.TYPE_SCENE_CUSTOM)
                    .subscribe(new Observer<List<Scene>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<Scene> scenes) {
                            // Sets the name on the current scene without posting it. Example: two
                            // existing custom scenes give "自定义场景3".
                            sceneLiveData.getValue().setName("自定义场景" + (scenes.size() + 1));
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void onSceneLoaded(Scene scene) {
        // A null scene falls back to prepareScene. Otherwise the scene's id replaces sceneId
        // before initScene runs.
        if (scene == null) {
            prepareScene();
        } else {
            sceneId = scene.getId();
            //初始化页面数据
            sceneLiveData.postValue(scene);
            initScene();
        }
    }

    public final void loadSceneById(int sceneId) {
        // The parameter hides the field, and only the Scene part of the result is used.
        SceneRepository.Companion.getInstance().getWSceneById(sceneId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SceneWithSceneBle>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SceneWithSceneBle scene) {
                        applyScene(scene.getScene());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void applyScene(Scene scene) {
        // A null scene clears the device adapter and leaves sceneLiveData as it was.
        if (scene != null) {
            //初始化页面数据
            sceneLiveData.postValue(scene);
            initScene();
        } else {
            deviceAdapter.clear();
        }
    }
}
