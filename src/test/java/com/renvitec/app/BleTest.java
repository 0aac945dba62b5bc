/*
 * Exercises the BleManager singleton against a single light at MAC. It covers connecting the
 * light, the byte line each send*Cmd call logs for it, the state then stored in LightRepository, a
 * quick burst on the command stream, and pausing BLE work when the app is in the background. A
 * listener records every callback as a short tagged string in heard, so tests assert on what the
 * manager reported. connect() is the shared entry: it connects, lets queued work run with
 * settle(), and maps MAC to the numeric id that every command takes.
 */
package com.renvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.jhcc.ble.connection.BLEAppDevice;
import com.jhcc.ble.connection.BLELogicDevice;
import com.renvitec.baselib.ble.devices.BleLightBeltDevice;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightCmdData;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.commonmodule.ui.PrepareActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.disposables.Disposable;
import unnamed.BleManager;
import unnamed.BleManagerListener;
import unnamed.CommandSender;
import unnamed.DataFormatter;

public class BleTest extends AppTestBase {
    private static final String MAC = "AA:00:00:00:00:01";
    /**
     * Every test talks to the one instance returned by getInstance(), and each adds its listener
     * to that instance.
     */
    private final BleManager ble = BleManager.Companion.getInstance();
    private final List<String> heard = new ArrayList<>();
    /**
     * Each callback appends a tagged line, such as "found AA:00:00:00:00:01" or "info BELT-1", so
     * one event can be checked with heard.contains. onUpdateDeviceInfo casts to
     * BleLightBeltDevice, so a device of another class would throw ClassCastException here.
     */
    private final BleManagerListener listener = new BleManagerListener() {
        public void onScanOver(int result) { heard.add("over " + result); }
        public void onScanDeviceAdded(BluetoothDevice device) { heard.add("found " + device.getAddress()); }
        public void onAddNewDevice(BLEAppDevice device) { heard.add("new " + device.mBleAddress); }
        public void onUpdateDeviceInfo(BLEAppDevice device) { heard.add("info " + ((BleLightBeltDevice) device).getDeviceData().getModelId()); }
        public void onDeviceConnected(BLEAppDevice device, int status) { heard.add("connected " + status); }
        public void onDeviceRemoved(BLELogicDevice device) { heard.add("removed " + device.mBleAddress); }
        public void onDeviceStateChanged(BLEAppDevice device) { heard.add("state"); }
    };

    @Before
    public void listen() {
        // The listener is added twice on purpose: eachCommandReachesItsLightAndItsStateIsStored
        // asserts that the callback list then holds one entry, so a duplicate add is ignored.
        // heard is cleared after registering so each test starts with an empty record.
        ble.addCallback(listener);
        ble.addCallback(listener);
        heard.clear();
    }


    /**
     * Returns the id assigned to MAC. The lookup follows settle() so the work started by
     * connectDevice has run. The map returns an Integer that is unboxed, so a connection with no
     * id throws NullPointerException instead of returning.
     */
    private int connect() {
        ble.connectDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
        settle();
        return ble.getMacIdMap().get(MAC);
    }


    @Test
    public void aConnectedLightReportsItsModel() {
        int id = connect();
        assertTrue(heard.contains("info BELT-1"));
        BLEAppDevice device = ble.getConnectedDeviceMap().get(id);
        assertEquals(1002, device.getDeviceType());
    }

    @Test
    public void eachCommandReachesItsLightAndItsStateIsStored() {
        storeLight(MAC, "Desk");
        int id = connect();
        // As these tests use it, sent() returns the lines logged since its last call, so this call
        // drops the connect traffic and the assertion below sees only the five commands.
        sent();
        ble.sendSwitchCmd(id, false);
        ble.sendPatternCmd(id, 40, 4);
        ble.sendColorCmd(id, 0x1234, 0x5678, 4);
        ble.sendBrightnessCmd(id, 4000, 0xFFEEDD, 4);
        ble.sendResetCmd(id);
        // Arguments show up little-endian in the bytes: pattern 40, 4 gives 28 04; colour 0x1234,
        // 0x5678 gives 34 12 78 56; temperature 4000 = 0x0FA0 gives A0 0F.
        assertEquals(String.join("\n",
                "[light AA:00:00:00:00:01] <- 03 06 00 00",
                "[light AA:00:00:00:00:01] <- 03 08 00 00 28 04 00",
                "[light AA:00:00:00:00:01] <- 03 00 03 07 34 12 78 56 04 00",
                "[light AA:00:00:00:00:01] <- 03 00 03 0A A0 0F 04 00",
                "[light AA:00:00:00:00:01] <- 03 01 FD 00"), sent());
        settle();
        // After settle() the stored row holds power 0 from the switch-off, brightness 40, and
        // temperature 4000 with model 2 from the temperature command.
        BleDevice stored = LightRepository.Companion.getInstance().getDevice(MAC).blockingFirst();
        assertEquals(0, (int) stored.getPowerStatus());
        assertEquals(40, stored.getBrightness());
        assertEquals(4000, (int) stored.getTemperature());
        assertEquals(2, stored.getModel());

        ble.sendQueryCmd(id);
        assertEquals("[light AA:00:00:00:00:01] <- 03 03 00 00 02 00", sent());
        // A null id is accepted and produces no line, and device type 1009 is not one createDevice
        // builds, so it returns null.
        ble.sendSwitchCmd(null, true);
        assertEquals("a light without an id is sent nothing", "", sent());
        assertNull("unknown device types give no device", ble.createDevice(null, 1009));
        assertEquals("the listener added twice hears once", 1, ble.getCallbacks().size());
    }

    @Test
    public void theCommandStreamSendsTheLatestOfAQuickRun() throws Exception {
        // A BleDevice built by hand carries only the MAC and the connected id, which is all putCmd
        // needs to address the light.
        int id = connect();
        BleDevice device = new BleDevice(MAC);
        device.setDeviceId(id);
        CommandSender sender = new CommandSender();
        Disposable stream = ble.sendBleCmd(sender).subscribe();
        // The 100 ms sleep lets the subscription start before anything is sent, and sent() then
        // clears the log.
        Thread.sleep(100);
        sent();
        // Brightness 10, 20 and 30 are pushed in one quick burst, and only the last, 30 = 0x1E,
        // reaches the light. The 300 ms sleep gives the stream time to emit before it is disposed.
        for (int brightness = 10; brightness <= 30; brightness += 10) {
            LightCmdData data = new LightCmdData();
            data.putCmd(DataFormatter.INSTANCE.encodeTwoValues(brightness, 4), device);
            sender.send(data);
        }
        Thread.sleep(300);
        stream.dispose();
        assertEquals("[light AA:00:00:00:00:01] <- 03 08 00 00 1E 04 00", sent());
    }

    @Test
    public void goingToTheBackgroundPausesBleWorkAndComingBackResumesIt() {
        // setup() brings PrepareActivity to resumed. pause().stop() puts the app in the
        // background, which the test expects to turn isBleEnabled off, and start() alone must turn
        // it back on.
        ActivityController<PrepareActivity> screen = Robolectric.buildActivity(PrepareActivity.class).setup();
        assertTrue(ble.isBleEnabled());
        screen.pause().stop();
        assertFalse(ble.isBleEnabled());
        screen.start();
        assertTrue(ble.isBleEnabled());
        assertNotNull(screen.get());
    }
}
