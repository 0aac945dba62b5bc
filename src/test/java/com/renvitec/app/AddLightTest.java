/*
 * Drives the light-adding flow under Robolectric. The scan screen finds a light listed in the
 * app.lights property, and its dialog's confirm leads to the add screen. The device list then
 * deletes lights and adds more. scan() and add() bring a test to the scan dialog or to the add
 * screen. Tests then click views and read started intents, repository contents and BleManager's
 * maps. All of these are shared singletons that AppTestBase resets before each test.
 */
package com.renvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.SceneRepository;
import com.renvitec.baselib.repository.SharedPreferenceRepository;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.ui.DeviceListActivity;
import com.renvitec.commonmodule.ui.LightAddActivity;
import com.renvitec.commonmodule.ui.ScanActivity;
import com.renvitec.commonmodule.viewmodel.ScanViewModel;
import com.renvitec.run.AppSession;


import java.util.Arrays;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import unnamed.BleManager;

public class AddLightTest extends AppTestBase {
    /**
     * This is the only light scan() lists, so every scan in this class finds this address.
     */
    private static final String MAC = "AA:00:00:00:00:01";
    private final BleManager ble = BleManager.Companion.getInstance();

    private ScanActivity scan() {
        // Disconnects everything and narrows the lights to one, so each scan starts unconnected
        // and can only find MAC. The 1500 ms settle gives the scan time to show its dialog.
        ble.disconnectAll();
        System.setProperty("app.lights", MAC + "=BELT-1");
        ScanActivity scan = start(ScanActivity.class, new Intent("bwee.scan"));
        settle(1500);
        return scan;
    }

    private LightAddActivity add() {
        ScanActivity scan = scan();
        click(dialog().findViewById(R.id.btn_confirm));
        // Robolectric records started activities without launching them. The add screen is
        // therefore built from the recorded intent, which must carry MAC under "data".
        Intent next = nextStarted();
        assertEquals(MAC, next.getStringExtra("data"));
        assertTrue(scan.isFinishing());
        return start(LightAddActivity.class, next);
    }

    @Test
    public void aLightAlreadyStoredSendsTheScreenBackToScanningAndCancelScansAgain() {
        storeLight(MAC, "Desk");
        ScanActivity scan = scan();
        click(dialog().findViewById(R.id.btn_confirm));
        settle(1500);
        // With MAC already stored, confirm starts nothing and scanning resumes.
        assertNull(nextStarted());
        assertTrue("scanning again", scan.viewModel.scanningEnabled.getValue());
        ble.disconnectAll();
        // Clearing the pending device and calling the handler directly covers a confirm when
        // nothing was found.
        scan.viewModel.pendingDevice = null;
        scan.viewModel.onConfirmAddClick(null);
        settle(1500);
        assertNull("no device pending: confirm scans again", nextStarted());

        // After cancel a dialog is showing again, and only the close button finishes the screen.
        click(dialog().findViewById(R.id.btn_cancel));
        settle(1500);
        assertNotNull(dialog());
        click(scan.findViewById(R.id.btn_close));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void bluetoothOffShowsTheErrorAndRetryScansAgain() {
        // The shadow adapter reports Bluetooth off, so the screen shows its error panel instead of
        // the search panel.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ScanActivity scan = scan();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.cl_ble_error).getVisibility());
        assertEquals(View.GONE, scan.findViewById(R.id.cl_search).getVisibility());
        // Bluetooth is turned back on before retry, so the new scan can reach its dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        click(scan.findViewById(R.id.btn_error_back));
        settle(1500);
        assertEquals(View.GONE, scan.findViewById(R.id.cl_ble_error).getVisibility());
        assertNotNull(dialog());
    }

    @Test
    public void withoutPermissionsTheExplanationComesFirst() {
        System.setProperty("app.permissions", "denied");
        // setUpPhone already ran AppSession.phone before this property was set, so phone runs
        // again for the denial to apply.
        AppSession.phone(app);
        ScanActivity scan = scan();
        click(dialog().findViewById(R.id.btn_cancel));
        assertNull("deny closes the dialog", dialog());
        // Declining the explanation must not ask the system for any permission.
        assertNull(shadowOf(scan).getLastRequestedPermission());

        scan = scan();
        click(dialog().findViewById(R.id.btn_confirm));
        String[] asked = shadowOf(scan).getLastRequestedPermission().requestedPermissions;
        assertEquals(5, asked.length);
        int[] results = new int[5];
        results[0] = PackageManager.PERMISSION_GRANTED;
        Arrays.fill(results, 1, 5, PackageManager.PERMISSION_DENIED);
        // Robolectric answers no permission request, so the results go straight to the screen with
        // its own request code. One grant out of five leaves the animation stopped; five grants
        // start it.
        scan.onRequestPermissionsResult(scan.requestCode, asked, results);
        assertFalse("one permission of five scans nothing", scan.rotationAnimator.isStarted());
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        scan.onRequestPermissionsResult(scan.requestCode, asked, results);
        assertTrue(scan.rotationAnimator.isStarted());
    }

    @Test
    public void aClosedScanScreenNoLongerListensToTheLights() {
        // open keeps the controller, so the screen can be taken through pause, stop and destroy.
        ActivityController<ScanActivity> scan = open(ScanActivity.class, new Intent("bwee.scan"));
        ScanViewModel model = scan.get().viewModel;
        assertTrue(ble.getCallbacks().contains(model));
        scan.pause().stop().destroy();
        assertFalse(ble.getCallbacks().contains(model));
    }

    @Test
    public void addingNamesSendsBrightnessAndSavesTheLightWithItsSceneRows() {
        LightAddActivity add = add();
        EditText name = add.findViewById(R.id.et_name);
        assertEquals("BELT-11", name.getText().toString());
        name.setText("Desk");

        // Drains earlier commands, so the next sent() holds only what the brightness change
        // caused.
        sent();
        SeekBar brightness = add.findViewById(R.id.as_brightness);
        brightness.setProgress(40);
        // setProgress reports fromUser as false, so the listener is called with true to act like a
        // user drag.
        shadowOf(brightness).getOnSeekBarChangeListener().onProgressChanged(brightness, 40, true);
        assertEquals("[light AA:00:00:00:00:01] <- 03 08 00 00 28 04 00", sent());

        click(add.findViewById(R.id.btn_next));
        BleDevice stored = LightRepository.Companion.getInstance().getDevice(MAC).blockingFirst();
        assertEquals("Desk", stored.getName());
        // After next, the light is stored under the typed name, four scene rows exist, the
        // scan-finished flag is set and the device list starts.
        assertEquals(4, SceneRepository.Companion.getInstance().getSceneBles().blockingFirst().size());
        assertTrue(SharedPreferenceRepository.Companion.getInstance().isLightScanFinished());
        assertEquals(DeviceListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backFromAddingDisconnectsAndScansAgain() {
        LightAddActivity add = add();
        // The connection id is read before back; its entry stays in the connected map afterwards
        // with the state Disconnected.
        int id = ble.getMacIdMap().get(MAC);
        add.onBackPressed();
        settle();
        assertEquals(ScanActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Disconnected", ble.getConnectedDeviceMap().get(id).connectState.name());
    }

    @Test
    public void theDeviceListDeletesTheRightLightAddsAnotherAndFinishes() {
        storeLight("AA:00:00:00:00:01", "Desk");
        storeLight("AA:00:00:00:00:02", "Lamp");
        ble.connectDevices(java.util.List.of("AA:00:00:00:00:01", "AA:00:00:00:00:02"));
        DeviceListActivity list = start(DeviceListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.device_rv);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Row 0 holds the first address. After confirm, one row and one stored light remain, and
        // only the deleted light is disconnected.
        click(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.bt_del));
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, LightRepository.Companion.getInstance().getAllDevices().blockingFirst().size());
        assertEquals("Disconnected", ble.getConnectedDeviceMap().get(ble.getMacIdMap().get("AA:00:00:00:00:01")).connectState.name());
        assertEquals("Active", ble.getConnectedDeviceMap().get(ble.getMacIdMap().get("AA:00:00:00:00:02")).connectState.name());

        click(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.bt_del));
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals("the last row goes too", 0, rows.getAdapter().getItemCount());

        // With the list empty, add starts the scan screen. Complete starts the main action, sets
        // the list-finished flag and finishes the screen.
        click(list.findViewById(R.id.img_add));
        assertEquals(ScanActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(list.findViewById(R.id.bt_complete));
        assertEquals("bwee.main", nextStarted().getAction());
        assertTrue(SharedPreferenceRepository.Companion.getInstance().isLightListFinished());
        assertTrue(list.isFinishing());
    }
}
