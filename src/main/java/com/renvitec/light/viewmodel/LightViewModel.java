/*
 * Backs a light control screen by subscribing to device and scene lists from the repositories,
 * filling the two adapters, and publishing aggregate LiveData values: powered count, connected
 * count, average brightness and device colors. User actions such as the power checkbox, the
 * brightness slider, scene taps and device taps are turned into BLE commands through BleManager
 * and the shared CommandSender. The view model registers itself as a BleManagerListener, so
 * connection callbacks update the same adapter item objects that the UI methods mutate.
 * setDeviceAdapter and setSceneAdapter must run before initData, because initData dereferences
 * both adapters at once. onCleared unregisters the listener and disposes the command subscription.
 */
package com.renvitec.light.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

import com.renvitec.baselib.base.BaseViewModel;
import com.renvitec.baselib.ble.devices.BleLedDevice;
import com.renvitec.baselib.ble.devices.BleLightBeltDevice;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightCmdData;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.Scene;
import com.renvitec.baselib.repository.SceneBle;
import com.renvitec.baselib.repository.SceneRepository;
import com.jhcc.ble.connection.BLEAppDevice;
import com.jhcc.ble.connection.BLELogicDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.BleManager;
import unnamed.BleManagerListener;
import unnamed.CommandSender;
import unnamed.DataFormatter;
import unnamed.DeviceAdapter;
import unnamed.DeviceTimer;
import unnamed.ConnectState;
import unnamed.Logger;
import unnamed.DataChangeListener;
import unnamed.BaseBindingAdapter;
import unnamed.SceneCardAdapter;
import unnamed.BaseBindingAdapter.ViewHolder;

/**
 * The adapters' item lists are the single device and scene state; every handler below reads and
 * mutates those objects in place, then asks the adapter to redraw.
 */
public class LightViewModel extends BaseViewModel implements BleManagerListener {
    /**
     * Set to true when the scene list is null or empty, or when it holds no scene with getHome
     * true.
     */
    public MutableLiveData<Boolean> noScenes = new MutableLiveData<>(false);
    /**
     * The two counts are posted by updateCountData; the scene tap handler reads connectedCount and
     * ignores taps when it is 0.
     */
    public MutableLiveData<Integer> poweredCount = new MutableLiveData<>();
    public MutableLiveData<Integer> connectedCount = new MutableLiveData<>();
    /**
     * Integer mean brightness over connected, powered devices; an empty or null device list leaves
     * the previous value in place.
     */
    public MutableLiveData<Integer> averageBrightness = new MutableLiveData<>();
    /**
     * Colors of connected, powered devices in reverse list order, because accumulateDeviceStats
     * inserts each color at index 0.
     */
    public MutableLiveData<int[]> deviceColors = new MutableLiveData<>();

    public String TAG="LightViewModel";

    public SceneCardAdapter sceneAdapter;
    public DeviceAdapter deviceAdapter;

    /**
     * sendBrightnessCmd and applyBrightnessToAll queue LightCmdData here; initData subscribes to
     * BleManager's stream for this sender.
     */
    public CommandSender cmdSender=new CommandSender();
    /**
     * Disposable of the command stream; it is disposed in onCleared and before initData subscribes
     * again.
     */
    public Disposable subscription =null;

    /**
     * Rebuilt from each device list emission; autoConnectDevices then prunes entries and hands the
     * rest to connectDevices.
     */
    public List<String> macAddresses=new ArrayList<>();
    /**
     * True from a user-driven progress change until onStopTrackingTouch; while it is set,
     * updateCountData returns early so the summary stays still during a drag.
     */
    public boolean seeking=false;

    @Override
    protected void onCleared() {
        // Unregisters from the singleton's callback list so BleManager stops invoking this cleared
        // view model.
        BleManager.Companion.getInstance().getCallbacks().remove(this);
        if (subscription != null) subscription.dispose();
    }

    /**
     * Wires the command stream, the device and scene repository streams, and both click listeners,
     * then computes counts from whatever items the device adapter already holds.
     */
    public void initData(){
        BleManager.Companion.getInstance().addCallback(this);

        // initData runs again on each resume and after a removal: the previous command
        // subscription is released before it is replaced.
        if (subscription != null) subscription.dispose();
        subscription = BleManager.Companion.getInstance().sendBleCmd(cmdSender)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LightViewModel::processCmdData);

        // A non-empty list replaces the adapter items, rebuilds macAddresses, connects and
        // recounts; a null or empty list only clears the adapter.
        LightRepository.Companion.getInstance().getDevices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BleDevice>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<BleDevice> devices) {

                        if ((devices!=null)&&(devices.size()>0)) {
                            deviceAdapter.setItems(devices);
                            macAddresses.clear();
                            for (BleDevice device:devices){
                                macAddresses.add(device.getMacAddress());
                            }

                            // Must follow the macAddresses rebuild, because autoConnectDevices
                            // removes entries from that list before connecting.
                            autoConnectDevices();
                            updateCountData(devices);
                        }else {
                            deviceAdapter.clear();
                        }
                        deviceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Keeps only home scenes: for example, three scenes with one home scene show one card and
        // set noScenes false, while two non-home scenes show no cards and set noScenes true. A
        // null or empty list sets noScenes true but leaves the adapter's previous items.
        SceneRepository.Companion.getInstance().getScenes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Scene>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<Scene> scenes) {
                        if((scenes!=null)&&(scenes.isEmpty()==false)){
                            List<Scene> homeScenes=new ArrayList<>();

                            for (Scene scene:scenes){
                                if(scene.getHome() ==true){
                                    homeScenes.add(scene);
                                }
                            }

                            if(homeScenes.size()==0){
                                noScenes.setValue(true);
                            }else{
                                noScenes.setValue(false);
                            }

                            sceneAdapter.setItems(homeScenes);
                            sceneAdapter.notifyDataSetChanged();
                        } else{
                            noScenes.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The scene tap starts two independent chains: one disables and saves the currently
        // enabled scene and then enables and saves the tapped one, the other runs the scene's
        // per-device commands on the io scheduler.
        sceneAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<Scene>() {
            @Override
            public void onItemClick(ViewHolder holder, Scene data, int position) {
                if(connectedCount.getValue()==0){
                    return;
                }
                toggleEnabledScene()
                        .flatMap(value ->enableAndUpdateScene(data,value))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::refreshSceneList);
                loadSceneBles(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s->refreshDeviceList(s));
            }

            // The incoming Boolean from the previous save is ignored; the tapped scene's flag is
            // set in memory before the repository update stream is returned.
            public static ObservableSource<Boolean> enableAndUpdateScene(Scene scene,Boolean value) throws Exception {
                    scene.setEnable(true);
                    return SceneRepository.Companion.getInstance().update(scene);
            }
            private void refreshSceneList(Boolean value) throws Exception {
                sceneAdapter.notifyDataSetChanged();
            }
            private void refreshDeviceList(Boolean value) throws Exception {
                deviceAdapter.notifyDataSetChanged();
            }
        });


        // Single selection: every item is deselected, then the tapped one is selected, the whole
        // list is persisted, and the "colorSelect" event is raised for the view layer.
        deviceAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<BleDevice>() {
            @Override
            public void onItemClick(ViewHolder holder, BleDevice data, int position) {
                deviceAdapter.getItems().forEach(device -> deselectDevice(device));
                data.setSelected(true);

                LightRepository.Companion.getInstance()
                        .update(deviceAdapter.getItems().toArray(new BleDevice[deviceAdapter.getItems().size()]))
                        .subscribe();
                onEvent("colorSelect");
            }
            public static void deselectDevice(BleDevice device){
                device.setSelected(false);
            }
        });

        // Gives the LiveData counts a value at once, from the current items, before the repository
        // emits.
        updateCountData(deviceAdapter.getItems());
    }

    /**
     * Static accessors returning the view model's own fields unchanged.
     */
    public static DeviceAdapter getDeviceAdapter(LightViewModel lightViewModel){
        return lightViewModel.deviceAdapter;
    }

    public static SceneCardAdapter getSceneAdapter(LightViewModel lightViewModel){
        return lightViewModel.sceneAdapter;
    }

    public static List getMacAddresses(LightViewModel lightViewModel){
        return lightViewModel.macAddresses;
    }

    /**
     * For each adapter item that is a key of BleManager's mac-id map, the matching device id is
     * disconnected and its mac is removed from macAddresses; the remaining macs are connected in
     * one call, and nothing is sent when none remain.
     */
    public void autoConnectDevices(){
        Logger.debug(TAG,"autoConnect");
        for (int i = 0; i < deviceAdapter.getItems().size(); i++) {
            if(BleManager.Companion.getInstance().getMacIdMap().containsKey(deviceAdapter.getItems().get(i))){
                BleManager.Companion.getInstance().disconnect(deviceAdapter.getItems().get(i).getDeviceId());

                macAddresses.remove(deviceAdapter.getItems().get(i).getMacAddress());
            }
        }

        if(macAddresses.isEmpty()==false){
            BleManager.Companion.getInstance().connectDevices(macAddresses);
        }
    }

    /**
     * Encodes the device's stored brightness with encodeTwoValues(…, 4), pushes it to BleManager's
     * per-device parameters, and queues a LightCmdData for that one device through cmdSender.
     */
    public void sendBrightnessCmd(BleDevice device,int brightness){
        byte[] brightnessCmd= DataFormatter.INSTANCE.encodeTwoValues(device.getBrightness(),4);
        BleManager.Companion.getInstance().applyDeviceParams(device.getDeviceId(),null,device.getBrightness(),null,null,null,null,null);

        LightCmdData cmdData=new LightCmdData();
        cmdData.putCmd(brightnessCmd,device);
        cmdSender.send(cmdData);
    }

    /**
     * Saves the enabled scene as disabled, switches every connected device to the checkbox state,
     * then recounts and redraws all rows.
     */
    public void onPowerCheckChanged(View buttonView){
        boolean isChecked = ((CheckBox) buttonView).isChecked();
        toggleEnabledScene().subscribe();
        deviceAdapter.getItems().forEach(device1 -> setDevicePower(isChecked, device1));

        updateCountData(deviceAdapter.getItems());
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Disconnected devices get no command and keep their stored power status; connected ones store
     * 1 for on and 0 for off.
     */
    public static void setDevicePower(boolean power,BleDevice device){
        if(device.getConnectStatus()==BleDevice.CONNECT_STATE_CONNECTED){
            BleManager.Companion.getInstance().sendSwitchCmd(device.getDeviceId(),power);

            device.setPowerStatus(power? 1: 0);
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar){
        seeking=false;
    }

    /**
     * Only user drags act. toggleEnabledScene completes with no value when the scene adapter is
     * empty, so defaultIfEmpty(true) ensures the brightness map still runs.
     */
    public void onProgressChanged(SeekBar seekBar,int progress,boolean fromUser){
        if(fromUser){
            seeking=true;

            toggleEnabledScene()
                    .defaultIfEmpty(true)
                    .map(value -> applyBrightnessToAll(progress, value))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onBrightnessApplied);
        }
    }

    /**
     * Only powered devices take the new brightness, but a single LightCmdData carrying the encoded
     * progress is queued for the whole item list. The method returns true so the chain can
     * continue to onBrightnessApplied.
     */
    private Boolean applyBrightnessToAll(int progress,Boolean value) throws Exception {
        if(deviceAdapter.getItems().isEmpty()==false){
            deviceAdapter.getItems().forEach(device -> setDeviceBrightness(progress, device));

            LightCmdData cmdData=new LightCmdData();
            cmdData.putCmd(DataFormatter.INSTANCE.encodeTwoValues(progress,4),deviceAdapter.getItems());
            cmdSender.send(cmdData);
        }
        return true;
    }

     /**
      * Devices that are not powered on keep their brightness and get no parameter update.
      */
     public static void setDeviceBrightness(int progress, BleDevice device) {
        if(device.getPowerStatus()==BleDevice.POWER_STATE_ON){
            device.setBrightness(progress);
            BleManager.Companion.getInstance().applyDeviceParams(device.getDeviceId(),null,device.getBrightness(),null,null,null,null,null);
        }
    }

    /**
     * Scene cards are redrawn because toggleEnabledScene may have cleared an enabled flag.
     */
    private void onBrightnessApplied(Boolean value) throws Exception {
        sceneAdapter.notifyDataSetChanged();

        for (int i = 0; i < deviceAdapter.getItems().size(); i++) {
            // After a brightness change, every powered row is redrawn.
            if(deviceAdapter.getItems().get(i).getPowerStatus()==BleDevice.POWER_STATE_ON){
                deviceAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Delegates to BleManager; the result arrives later through the connection callbacks below.
     */
    public void reconnectAll(){
        Logger.debug(TAG,"reconnect");
        BleManager.Companion.getInstance().reconnectAll();
    }

    /**
     * Worked example: A is connected and on at brightness 81 with color c1, B is connected and on
     * at 40 with color c2, and C is disconnected. This gives connected 2, powered 2, average
     * (81+40)/2 = 60 by integer division, and colors [c2, c1]. postValue is used because LiveData
     * allows it from any thread.
     */
    public void updateCountData(List<BleDevice> devices){
        if(seeking){
            return;
        }

        Logger.debug(TAG,"updateCountData");

        // AtomicInteger works as a mutable holder that the forEach lambda can update, since
        // captured locals must be effectively final.
        AtomicInteger powered=new AtomicInteger();
        AtomicInteger connected=new AtomicInteger();
        AtomicInteger brightness=new AtomicInteger();

        ArrayList<Integer> pixelColor=new ArrayList<>();
        // A null or empty list posts zero counts, but averageBrightness and deviceColors keep
        // their last values.
        if(devices==null){
            poweredCount.postValue(0);
            connectedCount.postValue(0);
        }else {
            if (devices.isEmpty()){
                poweredCount.postValue(0);
                connectedCount.postValue(0);
            }else {
                devices.forEach(device1 -> accumulateDeviceStats(connected,pixelColor,brightness,powered,device1));

                // Guards the division; with no powered device the posted average is 0.
                if(powered.get()!=0){
                    brightness.set(brightness.get()/powered.get());
                }

                //analysis data
                poweredCount.postValue(powered.get());
                connectedCount.postValue(connected.get());
                averageBrightness.postValue(brightness.get());

                //deviceColors
                int[] colorArray=new int[pixelColor.size()];

                for (int i=0;i<pixelColor.size();i++){
                    colorArray[i]=pixelColor.get(i);
                }

                deviceColors.postValue(colorArray);
            }
        }
    }

    /**
     * Only connected devices are counted, and powered, brightness and color are tallied only among
     * those connected ones.
     */
    public static void accumulateDeviceStats(AtomicInteger connected, ArrayList<Integer> pixelColor, AtomicInteger brightness, AtomicInteger powered, BleDevice device1) {
        if(device1.getConnectStatus()==BleDevice.CONNECT_STATE_CONNECTED){
            connected.getAndIncrement();

            if(device1.getPowerStatus()==BleDevice.POWER_STATE_ON){
                pixelColor.add(0,device1.getColor());
                brightness.addAndGet(device1.getBrightness());
                powered.getAndIncrement();
            }
        }
    }

    /**
     * Reads the scene's SceneBle rows, sends each row's commands inside map, and emits true;
     * subscribeOn(io) keeps the sleeps in executeSceneBle off the main thread.
     */
    public Observable<Boolean> loadSceneBles(Scene scene){
        return SceneRepository.Companion.getInstance().getSceneBles(scene.getId())
                .map(list -> executeScene(scene, list))
                .subscribeOn(Schedulers.io());
    }

    private Boolean executeScene(Scene scene,List list) throws Exception {
        list.forEach(o -> executeSceneBle(scene,(SceneBle)o));
        return true;
    }

    /**
     * A row whose mac is not in BleManager's mac-id map is skipped. Otherwise the order is switch,
     * pause 50 ms, color (model 1) or temperature (model 2), pause 50 ms, then brightness via
     * sendPatternCmd, so commands to one device are spaced apart.
     */
    private void executeSceneBle(Scene scene,SceneBle ble){
                if(BleManager.Companion.getInstance().getMacIdMap().containsKey(ble.getMacAddress())) {
                    int deviceId = BleManager.Companion.getInstance().getMacIdMap().get(ble.getMacAddress());

                    BleManager.Companion.getInstance().sendSwitchCmd(deviceId, ble.getPowerStatus() == BleDevice.POWER_STATE_ON);
                    Logger.debug(TAG,"executeScene sendPowerCmd "+ble.getName());
                    try {
                        Thread.sleep(50);
                        if ((ble.getModel() == 1) && (ble.getColorX() != null) && (ble.getColorY() != null)) {
                            BleManager.Companion.getInstance().sendColorCmd(deviceId, ble.getColorX(), ble.getColorY(), 4);
                            Logger.debug(TAG,"executeScene sendColorCmd "+ble.getName());
                        } else if ((ble.getModel() == 2) && (ble.getTemperature() != null)) {
                            // A row rgbColor of 0 falls back to the scene's rgbColor: for example,
                            // row 0 and scene X sends X.
                            BleManager.Companion.getInstance().sendBrightnessCmd(deviceId, ble.getTemperature(), ble.getRgbColor() == 0 ? scene.getRgbColor() : ble.getRgbColor(), 4);
                            Logger.debug(TAG,"executeScene sendTemperatureCmd "+ble.getName());
                        }

                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        // The wrapped interrupt escapes map, so the loadSceneBles stream ends in
                        // onError and later rows are not executed.
                        throw new RuntimeException(e);
                    }

                    BleManager.Companion.getInstance().sendPatternCmd(deviceId, ble.getBrightness(), 4);
                    Logger.debug(TAG,"executeScene sendBrightnessCmd "+ble.getName());
                }
    }


    public static void  processCmdData(LightCmdData data) throws Exception{
        // Sent command data needs no further handling here.
    }



    /**
     * Scan results are not used by this screen, so the scan callbacks are empty.
     */
    @Override
    public void onScanOver(int result) {

    }

    @Override
    public void onScanDeviceAdded(BluetoothDevice bluetoothDevice) {

    }

    @Override
    public void onDeviceStateChanged(BLEAppDevice bleAppDevice) {

    }



    /**
     * Connected, Enable, Active and Authorize all count as connected, Connecting counts as
     * connecting, and every other state counts as disconnected.
     */
    @Override
    public void onUpdateDeviceInfo(BLEAppDevice appDevice) {
        Logger.debug(TAG,"onUpdateDeviceInfo");

        if(appDevice==null){
            return;
        }

        int connectStatus=0;
        if((appDevice.connectState== ConnectState.Connected)||(appDevice.connectState== ConnectState.Enable)||
                (appDevice.connectState== ConnectState.Active)||(appDevice.connectState== ConnectState.Authorize)){
            connectStatus=BleDevice.CONNECT_STATE_CONNECTED;
        }else if(appDevice.connectState== ConnectState.Connecting){
            connectStatus=BleDevice.CONNECT_STATE_CONNECTING;
        }else{
            connectStatus=BleDevice.CONNECT_STATE_DISCONNECT;
        }
        updateDeviceConnectedStatus(appDevice, appDevice.cid,connectStatus);
    }

    @Override
    public void onAddNewDevice(BLEAppDevice bleAppDevice) {
        Logger.debug(TAG,"onAddNewDevice");

        if(bleAppDevice==null){
            return;
        }

        updateDeviceConnectedStatus(bleAppDevice, bleAppDevice.cid,BleDevice.CONNECT_STATE_CONNECTED);
    }

    @Override
    public void onDeviceConnected(BLEAppDevice appDevice, int status) {
        Logger.debug(TAG,"onConnectDevice");

        if(appDevice==null){
            return;
        }

        // status 0 records a disconnected light and any other value a connected one.
        if(status==0){
            updateDeviceConnectedStatus(appDevice, appDevice.cid,BleDevice.CONNECT_STATE_DISCONNECT);
        }else{
            updateDeviceConnectedStatus(appDevice, appDevice.cid,BleDevice.CONNECT_STATE_CONNECTED);
        }
    }

    @Override
    public void onDeviceRemoved(BLELogicDevice bleLogicDevice) {
        initData();
    }

    /**
     * Finds adapter items whose mac equals appDevice.mBleAddress, stores the device id, and copies
     * state from the device's DeviceTimer data (and, for light belts, the dimmer info). It emits
     * the index of each row whose connect status or power changed, then recounts. It runs on the
     * main thread; with a null or empty list it emits nothing and never completes.
     */
    public final void updateDeviceConnectedStatus(BLEAppDevice appDevice,int deviceId,int connectStatus){
        Logger.debug(TAG,"updateDeviceConnectedStatus->deviceId:"+deviceId+",connectStatus:"+connectStatus);

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                List<BleDevice> devices = deviceAdapter.getItems();

                boolean isChanged =false;
                AtomicInteger deviceIndex = new AtomicInteger();

                if(devices==null){
                }else if(devices.isEmpty()){
                }else {
                    for (int i = 0; i < devices.size(); i++) {
                        BleDevice bleDevice=devices.get(i);
                        if(bleDevice.getMacAddress().equals(appDevice.mBleAddress)){
                            bleDevice.setDeviceId(deviceId);

                            // Reset for each matching row so that one row's power change does not
                            // mark another.
                            isChanged=false;
                            if(appDevice instanceof BleLedDevice){
                                DeviceTimer expandData=((BleLedDevice) appDevice).getDeviceData();
                                if(expandData!=null){
                                    // The comparison must happen before copyFrom overwrites the
                                    // stored power status with the reported one.
                                    if(bleDevice.getPowerStatus()!=expandData.getPowerStatus()){
                                        isChanged=true;
                                    }
                                }
                                bleDevice.copyFrom(expandData);
                            }else if(appDevice instanceof BleLightBeltDevice){
                                DeviceTimer expandData=((BleLightBeltDevice) appDevice).getDeviceData();
                                if(expandData!=null){
                                    if(bleDevice.getPowerStatus()!=expandData.getPowerStatus()){
                                        isChanged=true;
                                    }
                                }
                                bleDevice.copyFrom(expandData);
                                bleDevice.copyFrom(((BleLightBeltDevice) appDevice).getDimmerInfo());
                            }

                            // Placed after copyFrom so that a disconnect overrides whatever power
                            // state was reported.
                            if(connectStatus==BleDevice.CONNECT_STATE_DISCONNECT){
                                bleDevice.setPowerStatus(BleDevice.POWER_STATE_OFF);
                            }

                            // An index is emitted only when the connect status changes or the
                            // reported power differs from the stored one, so notifyItemChanged runs only
                            // for rows that actually changed.
                            if((bleDevice.getConnectStatus()!=connectStatus)||(isChanged==true)) {
                                bleDevice.setConnectStatus(connectStatus);
                                deviceIndex.set(i);
                                emitter.onNext(deviceIndex.get());
                            }
                        }
                    }

                    // Recounts once after all rows are updated, even when no index was emitted.
                    updateCountData(deviceAdapter.getItems());
                    emitter.onComplete();
                }
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::selectDevice);
    }

    /**
     * Redraws only the row whose index updateDeviceConnectedStatus emitted.
     */
    private void selectDevice(Integer deviceIndex) throws Exception {
        deviceAdapter.notifyItemChanged(deviceIndex);
    }

    /**
     * Clears the enable flag of every enabled scene in memory and emits the last enabled one, or
     * else the last scene in the list, or nothing when the list is empty. flatMap then saves the
     * emitted scene. For example, [S1 enabled, S2, S3] saves S1 as disabled, and [S1, S2, S3] with
     * none enabled saves S3 unchanged.
     */
    public Observable<Boolean> toggleEnabledScene(){
        return Observable.create(new ObservableOnSubscribe<Scene>() {
            @Override
            public void subscribe(ObservableEmitter<Scene> emitter) throws Exception {
                AtomicReference<Scene> selectedScene = new AtomicReference<>();
                AtomicReference<Scene> lastScene = new AtomicReference<>();

                sceneAdapter.getItems().forEach(scene -> recordEnabledScene(lastScene, selectedScene, scene));
                // Emit the enabled scene, or the last scene when none is enabled
                if(selectedScene.get()!=null){
                    lastScene.set(selectedScene.get());
                }

                if(lastScene.get()!=null)
                {
                    emitter.onNext(lastScene.get());
                }
                emitter.onComplete();
            }

            // lastScene follows every scene while selectedScene follows only enabled ones, so with
            // two enabled scenes both are cleared and the later one is emitted.
            public static void recordEnabledScene(AtomicReference<Scene> lastScene, AtomicReference<Scene> selectedScene, Scene scene) {
                lastScene.set(scene);

                if(scene.getEnable()==true){
                    scene.setEnable(false);

                    selectedScene.set(scene);
                }
            }
        })
          .flatMap(scene -> updateScene(scene))
          .subscribeOn(Schedulers.io());
    }

    /**
     * Persists the scene and returns the repository's Boolean result stream.
     */
    public static ObservableSource<Boolean> updateScene(Scene scene) throws Exception {
        return SceneRepository.Companion.getInstance().update(scene);
    }


    /**
     * Raises the "scene" event for the view layer.
     */
    public void onSceneClick(View view){
        onEvent("scene");
    }

    /**
     * Must be called before initData. The row listener re-sends the changed device's brightness,
     * saves the enabled scene as disabled, and recounts.
     */
    public void setDeviceAdapter(DeviceAdapter adapter){
        this.deviceAdapter =adapter;
        adapter.setDataChangeListener(new DataChangeListener<BleDevice>() {
            @Override
            public void onDataChanged(BleDevice data) {
                sendBrightnessCmd(data,data.getBrightness());
                toggleEnabledScene().subscribe();
                updateCountData(adapter.getItems());
            }
        });
    }

    /**
     * Must be called before initData, which reads the adapter's items and sets its click listener.
     */
    public void setSceneAdapter(SceneCardAdapter adapter){
        this.sceneAdapter =adapter;
    }
}
