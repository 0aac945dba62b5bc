package com.jhcc.ble.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

import unnamed.AuthListener;
import unnamed.DeviceCallback;
import unnamed.TaskCallback;

/**
 * Stand-in for the vendor BLE library's application device. A subclass names its service and
 * characteristics and reads what the light answers; the link to the light is a
 * {@link StandInLight}, the stand-in for the radio and the device.
 */
public abstract class BLEAppDevice extends BLELogicDevice {
    /** The characteristics read after authentication, named as the subclasses name them. */
    protected BluetoothGattCharacteristic instance, long_char, lnformation;
    /** There is no GATT connection here: it stays null. */
    protected BluetoothGatt bluetoothGatt;
    protected DeviceCallback connectionListener;
    StandInLight light;

    public BLEAppDevice() {
    }

    public BLEAppDevice(BluetoothDevice device, DeviceCallback listener) {
        connectionListener = listener;
        if (device != null) {
            mBleAddress = device.getAddress();
            StandInLight found = StandInLight.find(mBleAddress);
            deviceName = found != null ? found.modelId : mBleAddress;
        }
    }

    public abstract UUID getShortCharUuid();

    public abstract UUID getServiceUuid();

    public abstract UUID getSxCharUuid();

    public abstract UUID getLongCharUuid();

    public abstract void onAuthenticate(BLEAppDevice device, AuthListener listener);

    public abstract void startTask(BLEAppDevice device, TaskCallback callback);

    public abstract void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    public abstract void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    public abstract int getDeviceType();

    /** Opens the link to the light and names the characteristics it offers. */
    public void connect(StandInLight light, DeviceCallback listener) {
        this.light = light;
        if (connectionListener == null) connectionListener = listener;
        type = getDeviceType();
        uuid = getServiceUuid();
        instance = new BluetoothGattCharacteristic(getShortCharUuid(), 0, 0);
        long_char = new BluetoothGattCharacteristic(getLongCharUuid(), 0, 0);
        lnformation = new BluetoothGattCharacteristic(getSxCharUuid(), 0, 0);
    }

    /** Reads the three characteristics from the light, model id first, then dimmer and state. */
    public void readAll() {
        for (BluetoothGattCharacteristic c : new BluetoothGattCharacteristic[]{lnformation, instance, long_char}) {
            c.setValue(light.read(c == lnformation ? 0 : c == instance ? 1 : 2));
            onCharacteristicRead(null, c, BluetoothGatt.GATT_SUCCESS);
        }
    }

    /** Writes a command to the light; what it then notifies comes back through onCharacteristicChanged. */
    public void write(byte[] data) {
        byte[] state = light.write(data);
        if (state != null) {
            long_char.setValue(state);
            onCharacteristicChanged(null, long_char);
        }
    }
}
