/*
 * Keeps a RecyclerView list of BLE lights in step with the light repository and with BleManager
 * connection callbacks, and turns user color, mode and brightness input into device commands.
 * bindAdapter has to run before observeDevices, because the repository observer and the connection
 * callbacks read and redraw the adapter's items. observeDevices registers this model as a
 * BleManager callback and starts the command stream fed by commandSender. It also queues
 * auto-connect for stored MACs that are not yet connected. Connection events update matching items
 * on the main thread and refresh the summary LiveData and the lit-device list, and onCleared
 * unregisters and disposes the command stream.
 */
package com.renvitec.light.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.renvitec.baselib.base.BaseViewModel;
import com.renvitec.baselib.ble.devices.BleLedDevice;
import com.renvitec.baselib.ble.devices.BleLightBeltDevice;
import com.renvitec.baselib.repository.BaseDevice;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightCmdData;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.light.R;
import com.jhcc.ble.connection.BLEAppDevice;
import com.jhcc.ble.connection.BLELogicDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BleManager;
import unnamed.BleManagerListener;
import unnamed.CommandSender;
import unnamed.ColorConverter;
import unnamed.ConnectState;
import unnamed.DataChangeListener;
import unnamed.DataFormatter;
import unnamed.BaseBindingAdapter;
import unnamed.LightCardAdapter;
import unnamed.Logger;
import unnamed.BaseBindingAdapter.ViewHolder;

public class ColorViewModel extends BaseViewModel implements BleManagerListener {
    public String tag = "ColorViewModel";
    public RecyclerView recyclerView;
    public LightCardAdapter adapter;
    /**
     * Starts in RGB mode, and onModeChanged switches it between the RGB and temperature constants.
     */
    public MutableLiveData<Integer> colorMode = new MutableLiveData<>(BleDevice.COLOR_TYPE_RGB);
    public MutableLiveData<Integer> poweredCount = new MutableLiveData<>();
    public MutableLiveData<Integer> connectedCount = new MutableLiveData<>();
    public MutableLiveData<Integer> brightness = new MutableLiveData<>();
    public MutableLiveData<int[]> colors = new MutableLiveData<>();
    /**
     * Holds the command-sending subscription made in observeDevices so that onCleared can dispose
     * it.
     */
    public Disposable disposable = null;
    /**
     * Handed to sendBleCmd in observeDevices, and the color and brightness handlers push their
     * LightCmdData through its send method.
     */
    public CommandSender commandSender = new CommandSender();
    /**
     * MACs to auto-connect: filled from repository emissions, with addresses of already connected
     * devices removed before autoConnect runs.
     */
    public List<String> macAddresses = new ArrayList<>();
    public MutableLiveData<List<BleDevice>> lightOnDevices = new MutableLiveData<>();
    /**
     * Connected, powered-on items, rebuilt by syncLightOnData and adjusted per connection event;
     * this same list instance is what gets posted to lightOnDevices.
     */
    public List<BleDevice> lightOnList = new ArrayList<>();

    /**
     * Does nothing for an empty list; otherwise asks BleManager to connect every address left in
     * macAddresses.
     */
    public void autoConnect() {
        if (macAddresses.isEmpty()) return;
        Logger.log(tag,"autoConnect");
        BleManager.Companion.getInstance().connectDevices(macAddresses);
    }

    @Override
    public void onAddNewDevice(BLEAppDevice bleDevice) {
        if (bleDevice == null) return;
        // A newly added device is marked connected, and its cid becomes the device id stored on
        // the adapter item with the same MAC.
        updateDeviceConnectedStatus(bleDevice, bleDevice.cid, BleDevice.CONNECT_STATE_CONNECTED);
    }

    @Override
    public void onUpdateDeviceInfo(BLEAppDevice bleDevice) {

    }

    @Override
    public void onDeviceStateChanged(BLEAppDevice bleDevice) {
        if (bleDevice == null) return;
        ConnectState state = bleDevice.connectState;
        if (state == ConnectState.Connected ||
                state == ConnectState.Enable ||
                state == ConnectState.Active ||
                state == ConnectState.Authorize) {
        } else if (state == ConnectState.ConnectIdle) {
        }
    }

    @Override
    public void onDeviceRemoved(BLELogicDevice logicDevice) {

    }

    @Override
    public void onScanDeviceAdded(BluetoothDevice newDevice) {

    }

    @Override
    public void onDeviceConnected(BLEAppDevice connectDev, int status) {
        if (connectDev == null) return;
        // Status 0 marks the matching item disconnected; any other status marks it connected.
        if (status == 0) {
            updateDeviceConnectedStatus(connectDev, connectDev.cid, BleDevice.CONNECT_STATE_DISCONNECT);
        } else {
            updateDeviceConnectedStatus(connectDev, connectDev.cid, BleDevice.CONNECT_STATE_CONNECTED);
        }

    }

    @Override
    public void onScanOver(int result) {

    }

    public void onClickSearch(View view) {
        onEvent("");
    }

    @Override
    protected void onCleared() {
        // Removing this listener from the callback list stops BleManager events from reaching a
        // cleared model; disposing ends the command stream started in observeDevices.
        BleManager.Companion.getInstance().getCallbacks().remove(this);
        if (disposable != null) disposable.dispose();
    }

    public void observeDevices() {
        BleManager.Companion.getInstance().addCallback(this);
        // The command stream runs on the io scheduler, and only its Disposable is kept.
        disposable = BleManager.Companion.getInstance().sendBleCmd(commandSender).subscribeOn(Schedulers.io()).subscribe();

        // Emissions are observed on the main thread, where the adapter is replaced and redrawn.
        LightRepository.Companion.getInstance().getDevices().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<BleDevice>>() {
            // Drops a connected device's address so that autoConnect does not try to connect it
            // again.
            private void removeMacAddress(BLELogicDevice device) {
                if (macAddresses.contains(device.mBleAddress))
                    macAddresses.remove(device.mBleAddress);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BleDevice> lightDevices) {
                // A null or empty emission is ignored, so the adapter keeps whatever items it
                // already had.
                if (lightDevices != null && lightDevices.size() > 0) {
                    syncLightOnData(lightDevices);
                    adapter.setItems(lightDevices);
                    adapter.notifyDataSetChanged();
                    for (BaseDevice device : lightDevices) {
                        if (device == null) continue;
                        // A selected device's brightness drives the brightness LiveData; with
                        // several selected, the last one posted is the one shown.
                        if (device.getSelected())
                            brightness.postValue(device.getBrightness());
                        macAddresses.add(device.getMacAddress());
                    }
                    // Connected devices are removed from macAddresses first, so autoConnect only
                    // targets stored devices that are not yet connected.
                    BleManager.Companion.getInstance().getConnectedDeviceMap().values().forEach(bleDevice -> removeMacAddress(bleDevice));
                    autoConnect();
                }
            }

            @Override
            public void onError(Throwable ex) {
            }

            @Override
            public void onComplete() {
                // Counts and colors are recomputed from the adapter items when the repository
                // stream completes.
                updateSummary(adapter.getItems());
            }
        });
    }

    public void onModeChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.model_rgb)
            colorMode.postValue(BleDevice.COLOR_TYPE_RGB);
        else if (checkedId == R.id.model_temp_kelvin)
            colorMode.postValue(BleDevice.COLOR_TYPE_TEMPERATURE);
    }

    /**
     * Ignores programmatic changes and empty lists. Otherwise it scrolls the list to the first
     * device, applies the color to each device, and then sends one command for all of them.
     */
    public void applyColorToDevices(List<BaseDevice> devices, float xPosition, float yPosition, int colorModel, int color, int k, boolean byUser) {
        Logger.log(tag, "onColorChange: xPosition:" + xPosition + ",yPosition:" + yPosition + ",color:" + color + ",k:" + k);
        if (!byUser) return;
        if (devices == null || devices.isEmpty()) return;
        if (devices.size() > 0) {
            //scrollToPosition
            BaseDevice baseDevice = devices.get(0);
            // The scroll target is the first device's position among the adapter items.
            int itemIndex = adapter.getItems().indexOf(baseDevice);
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(itemIndex);
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            Logger.log(tag, "itemIndex:" + itemIndex);
        }

        // A one-element array lets the lambda store the command it builds. Every device gets the
        // same bytes, because they depend only on colorModel, color and k, so the last value
        // written serves the whole list.
        byte[][] cmd = {
                null
        };

        devices.forEach(baseDevice -> applyColorToDevice(baseDevice, colorModel, color, k, xPosition, yPosition, cmd));

        LightCmdData data = new LightCmdData();
        data.putCmd(cmd[0], devices);
        // One LightCmdData carries the shared command together with every target device.
        commandSender.send(data);
        adapter.notifyDataSetChanged();
        updateSummary(adapter.getItems());
    }

    /**
     * In RGB mode the color becomes xy coordinates, each multiplied by 65535 and truncated (0.3
     * gives 19660). Those values are encoded, passed to BleManager and stored with model 1.
     * Otherwise k and the raw color are used and model 2 is stored. Either way the picker position
     * is saved and the device is written to the repository.
     */
    private void applyColorToDevice(BaseDevice baseDevice, int colorModel, int color, int k, float xPosition, float yPosition, byte[][] cmd) {
        if (colorModel == BleDevice.COLOR_TYPE_RGB) {
            double[] rgb = ColorConverter.INSTANCE.rgbToXy(Color.red(color), Color.green(color), Color.blue(color));
            int colorX = (int) (65535 * rgb[0]);
            int colorY = (int) (65535 * rgb[1]);
            cmd[0] = DataFormatter.INSTANCE.encodeThreeValues(colorX, colorY, 4);
            // Only the colorX and colorY slots are filled here; the temperature branch fills the k
            // and color slots instead.
            BleManager.Companion.getInstance().applyDeviceParams(baseDevice.getDeviceId(), null, null, colorX, colorY, null, null, null);
            baseDevice.setColorX(colorX);
            baseDevice.setColorY(colorY);
            baseDevice.setModel(1);
            Logger.log(tag, "onColorChange: colorX:" + colorX + ",colorY:" + colorY + ",rgbToxyBri:" + rgb.toString());
        } else {
            cmd[0] = DataFormatter.INSTANCE.encodeTaggedTwoValues(k, 4);
            BleManager.Companion.getInstance().applyDeviceParams(baseDevice.getDeviceId(), null, null, null, null, k, color, null);
            baseDevice.setTemperature(k);
            baseDevice.setRgbColor(color);
            baseDevice.setModel(2);
        }
        baseDevice.setXPosition(xPosition);
        baseDevice.setYPosition(yPosition);
        // The cast needs each device passed in to be a BleDevice, and the update result is not
        // observed.
        LightRepository.Companion.getInstance().update((BleDevice) baseDevice).subscribe();
    }

    /**
     * The devices argument is not read; the whole adapter is redrawn.
     */
    public void refreshAdapter(List<BaseDevice> devices) {

        adapter.notifyDataSetChanged();
    }

    /**
     * Acts only on user changes while the adapter has items. Selected, powered-on devices get the
     * new brightness and are sent one shared brightness command; if none qualify, the command goes
     * out with an empty device list.
     */
    public void onBrightnessChange(SeekBar seekBar, int progress, boolean byUser) {
        if (!byUser) return;
        if (adapter.getItems().isEmpty()) return;

        List<BaseDevice> devices = new ArrayList<>();
        adapter.getItems().forEach(baseDevice -> {
            applyBrightnessToDevice(progress, devices, baseDevice);
        });
        LightCmdData data = new LightCmdData();
        data.putCmd(DataFormatter.INSTANCE.encodeTwoValues(progress, 4), devices);
        commandSender.send(data);
    }

    private void applyBrightnessToDevice(int progress, List<BaseDevice> devices, BleDevice baseDevice) {
        // Devices that are powered off or not selected keep their brightness and are left out of
        // the command.
        if (baseDevice.getPowerStatus() == BleDevice.POWER_STATE_ON && baseDevice.getSelected()) {
            Logger.log(tag, "selected device->" + baseDevice.getName());
            BleDevice device = baseDevice;
            device.setBrightness(progress);
            BleManager.Companion.getInstance().applyDeviceParams(baseDevice.getDeviceId(), null, device.getBrightness(), null, null, null, null, null);
            devices.add(device);
        }
    }

    /**
     * Stores the adapter and wires its listeners. Connection callbacks, observeDevices and the
     * input handlers all dereference this field.
     */
    public void bindAdapter(LightCardAdapter adapter) {
        this.adapter = adapter;
        // Edits made inside the adapter refresh the counts, the colors and the lit-device list.
        adapter.setDataChangeListener(new DataChangeListener<BleDevice>() {
            @Override
            public void onDataChanged(BleDevice data) {
                Logger.log(tag, "onDataChanged");
                updateSummary(adapter.getItems());
                syncLightOnData(adapter.getItems());
            }
        });
        this.adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<BleDevice>() {
            private void clearSelection(BleDevice device) {
                device.setSelected(false);
            }

            @Override
            public void onItemClick(ViewHolder holder, BleDevice data, int itemPosition) {
                // Clicking the already selected item does nothing. Otherwise selection is
                // exclusive: all items are cleared, the clicked one is selected, its brightness is
                // shown, and every item is persisted.
                if (data.getSelected()) return;
                adapter.getItems().forEach(lightDevice -> clearSelection(lightDevice));
                BleDevice device = data;
                device.setSelected(true);
                brightness.postValue(device.getBrightness());
                LightRepository.Companion.getInstance().update(adapter.getItems().toArray(new BleDevice[adapter.getItems().size()])).subscribe();
                adapter.notifyDataSetChanged();
                syncLightOnData(adapter.getItems());
            }
        });
    }

    public void setRecyclerView(RecyclerView mRecyclerDevices) {
        this.recyclerView = mRecyclerDevices;
    }

    /**
     * A null or empty list posts zero for both counts and leaves colors as they were.
     */
    public void updateSummary(List<BleDevice> items) {
        AtomicInteger poweredNum = new AtomicInteger();
        AtomicInteger connectedNum = new AtomicInteger();
        ArrayList<Integer> deviceColors = new ArrayList<>();
        if (items == null || items.isEmpty()) {
            poweredCount.postValue(0);
            connectedCount.postValue(0);
            return;
        }
        // AtomicIntegers act as mutable counters that the lambda passed to forEach can increment.
        items.forEach(bleDevice -> countDevice(connectedNum, deviceColors, poweredNum, bleDevice));
        poweredCount.postValue(poweredNum.get());
        connectedCount.postValue(connectedNum.get());
        int[] finalColors = new int[deviceColors.size()];
        for (int i = 0; i < deviceColors.size(); i++) {
            finalColors[i] = deviceColors.get(i).intValue();
        }
        colors.postValue(finalColors);
    }

    /**
     * Counts connected devices. Among those, only powered-on and selected ones count as powered
     * and contribute a color, inserted at the front, so the colors come out in reverse item order
     * (lit items A then B give [B, A]).
     */
    private static void countDevice(AtomicInteger connectedNum, ArrayList<Integer> deviceColors, AtomicInteger poweredNum, BleDevice bleDevice) {
        if (bleDevice == null) return;
        if (bleDevice.getConnectStatus() == BleDevice.CONNECT_STATE_CONNECTED) {
            connectedNum.getAndIncrement();
            if (bleDevice.getPowerStatus() == BleDevice.POWER_STATE_ON && bleDevice.getSelected()) {
                deviceColors.add(0, bleDevice.getColor());
                poweredNum.getAndIncrement();
            }
        }
    }

    /**
     * The integer is an adapter position emitted by updateDeviceConnectedStatus, so only that row
     * is redrawn.
     */
    private void onDeviceCountUpdated(Integer integer) throws Exception {
        adapter.notifyItemChanged(integer);
    }

    /**
     * Works on the main thread, where the adapter's items are read. It emits the adapter position
     * of each item whose MAC matches, and onDeviceCountUpdated receives those positions.
     */
    public final void updateDeviceConnectedStatus(BLEAppDevice bleDevice, int deviceId, int status) {
        Logger.log(tag, "updateDeviceConnectedStatus->deviceId:" + deviceId + ",connectStatus:" + status);
        Observable.create(new ObservableOnSubscribe<Integer>() {
            // Matches by MAC address. The index grows for every item, matched or not, so the
            // emitted value is the item's adapter position.
            private void updateDevice(BLEAppDevice bleDevice, int deviceId, int status, ObservableEmitter emitter, AtomicInteger index, BleDevice item) {
                if (item.getMacAddress().equals(bleDevice.mBleAddress)) {
                    item.setDeviceId(deviceId);
                    if (bleDevice instanceof BleLedDevice) {
                        BleLedDevice bleLedDevice = (BleLedDevice) bleDevice;
                        // LED devices contribute their device data; light-belt devices also copy
                        // their dimmer info.
                        item.copyFrom(bleLedDevice.getDeviceData());
                    } else if (bleDevice instanceof BleLightBeltDevice) {
                        BleLightBeltDevice bleLightBeltDevice = (BleLightBeltDevice) bleDevice;
                        item.copyFrom(bleLightBeltDevice.getDeviceData());
                        item.copyFrom(bleLightBeltDevice.getDimmerInfo());
                    }
                    item.setConnectStatus(status);
                    // For status 3 the item is also marked powered off before the lit-list check.
                    if (status == 3) {
                        item.setPowerStatus(BleDevice.POWER_STATE_OFF);
                    }
                    // Keeps lightOnList in step without a full rebuild: a listed item now powered
                    // off is removed and deselected, and an unlisted powered-on item is added and
                    // selected. Unlike syncLightOnData, this check does not look at the connect
                    // status.
                    if (lightOnList.contains(item)) {
                        if (item.getPowerStatus() == BleDevice.POWER_STATE_OFF) {
                            lightOnList.remove(item);
                            item.setSelected(false);
                            lightOnDevices.postValue(lightOnList);
                        }
                    } else {
                        if (item.getPowerStatus() == BleDevice.POWER_STATE_ON) {
                            item.setSelected(true);
                            lightOnList.add(item);
                            lightOnDevices.postValue(lightOnList);
                        }
                    }
                    emitter.onNext(index.get());
                }
                index.getAndIncrement();
            }

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                List<BleDevice> lightDevices = adapter.getItems();
                AtomicInteger index = new AtomicInteger();
                // On a null or empty list the observable ends without onComplete, and no summary
                // update happens.
                if (lightDevices == null || lightDevices.isEmpty()) return;
                lightDevices.forEach(item -> updateDevice(bleDevice, deviceId, status, emitter, index, item));
                // The summary is recomputed once, after every item has been checked.
                updateSummary(lightDevices);
                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> this.onDeviceCountUpdated(t));
    }

    /**
     * Rebuilds the list from scratch, keeping only items that are both connected and powered on,
     * and posts the same list instance.
     */
    public final void syncLightOnData(List<BleDevice> lightDevices) {
        Logger.log(tag, "updateLightOnData");
        lightOnList.clear();
        for (BleDevice device : lightDevices) {
            if (device.getConnectStatus() == BleDevice.CONNECT_STATE_CONNECTED && device.getPowerStatus() == BleDevice.POWER_STATE_ON) {
                lightOnList.add(device);
            }
        }
        lightOnDevices.postValue(lightOnList);
    }
}
