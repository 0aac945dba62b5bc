/*
 * Drives the settings screens under Robolectric through helpers inherited from AppTestBase, and
 * checks which screen each row opens and what each action changes in LightRepository and the
 * BleManager singleton. Most tests first call connectedLight, so the repository and the manager's
 * MAC map both hold one light. Each test then clicks views, confirms dialogs and reads the next
 * started intent. The asserts therefore follow the same order as the clicks, and each click is
 * expected to start at most one screen.
 */
package com.renvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.SharedPreferenceRepository;
import com.renvitec.commonmodule.ui.WebActivity;
import com.renvitec.light.MainActivity;
import com.renvitec.settingsmudole.R;
import com.renvitec.settingsmudole.about.AboutActivity;
import com.renvitec.settingsmudole.agreement.AgreementActivity;
import com.renvitec.settingsmudole.light.LightDetailActivity;
import com.renvitec.settingsmudole.light.LightsActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.BleManager;

public class SettingsTest extends AppTestBase {
    private static final String MAC = "AA:00:00:00:00:01";
    /**
     * The shared manager from the Companion; the tests read its MAC map and connected-device map
     * to see what a delete or a reset did.
     */
    private final BleManager ble = BleManager.Companion.getInstance();

    /**
     * Stores a light named Desk under MAC, asks the manager to connect it and settles pending
     * work. It then returns the repository record for MAC, which blockingFirst waits for, so the
     * record reflects the state after connecting.
     */
    private BleDevice connectedLight() {
        storeLight(MAC, "Desk");
        ble.connectDevices(List.of(MAC));
        settle();
        return LightRepository.Companion.getInstance().getDevice(MAC).blockingFirst();
    }

    @Test
    public void theSettingsRowsOpenTheirPages() {
        // Each row click is read back with nextStarted right after it, so the three asserts pair
        // each click with the screen it started.
        MainActivity main = start(MainActivity.class, new Intent("bwee.main"));
        click(main.findViewById(R.id.tv_light));
        assertEquals(LightsActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.tv_agreement_info));
        assertEquals(AgreementActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.tv_about));
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theLightsListDeletesALightAndGoesToPrepareWhenEmpty() {
        connectedLight();
        LightsActivity lights = start(LightsActivity.class, new Intent());
        RecyclerView list = lights.findViewById(R.id.rv_lights);
        // Exactly one row is expected: the light stored by connectedLight.
        assertEquals(1, list.getAdapter().getItemCount());

        // Row 0 is looked up through the layout manager, so the list must already be laid out. Its
        // delete button only opens a dialog, and nothing is removed until btn_confirm is clicked.
        click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_del));
        click(dialog().findViewById(R.id.btn_confirm));
        // One confirmed delete must clear both the repository and the manager's MAC map, show a
        // toast and empty the adapter. With no lights left, it must also start the prepare action
        // and finish this screen.
        assertTrue(LightRepository.Companion.getInstance().getAllDevices().blockingFirst().isEmpty());
        assertFalse(ble.getMacIdMap().containsKey(MAC));
        assertNotNull("success toast", ShadowToast.getLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("bwee.prepare", nextStarted().getAction());
        assertTrue(lights.isFinishing());
    }

    @Test
    public void theLightsListAddsAndGoesBack() {
        connectedLight();
        LightsActivity lights = start(LightsActivity.class, new Intent());
        click(lights.findViewById(R.id.bt_add));
        assertEquals("bwee.scan", nextStarted().getAction());
        // A new LightsActivity is started so that the back button is checked on a screen that has
        // not yet navigated anywhere.
        lights = start(LightsActivity.class, new Intent());
        click(lights.findViewById(R.id.bt_back));
        assertTrue(lights.isFinishing());
    }

    @Test
    public void theDetailRenamesAndFiveQuickTapsResetTheLight() {
        BleDevice light = connectedLight();
        LightDetailActivity detail = start(LightDetailActivity.class, new Intent().putExtra("data", light));
        // The detail screen shows the model and the MAC of the device passed as the data extra.
        assertEquals("BELT-1", ((TextView) detail.findViewById(R.id.tv_model_value)).getText().toString());
        assertEquals(MAC, ((TextView) detail.findViewById(R.id.tv_address_value)).getText().toString());
        ((EditText) detail.findViewById(R.id.tv_device_name)).setText("Lamp");
        // Settling lets the text change reach the repository. Reading the record back shows the
        // name is saved from the edit alone, with no save button.
        settle();
        assertEquals("Lamp", LightRepository.Companion.getInstance().getDevice(MAC).blockingFirst().getName());

        // Four taps on the image leave no dialog; the fifth tap opens the reset dialog.
        for (int i = 0; i < 4; i++) click(detail.findViewById(R.id.iv_device));
        assertNull("four taps are not enough", dialog());
        click(detail.findViewById(R.id.iv_device));
        assertNotNull(dialog());
        // sent is called here and its result ignored, so the assertion below checks only what a
        // second call returns after the confirm.
        sent();
        click(dialog().findViewById(R.id.btn_confirm));
        assertNull(dialog());
        // The expected frame is addressed to the light by its MAC and holds the exact bytes shown.
        assertEquals("[light AA:00:00:00:00:01] <- 03 01 FD 00", sent());
    }

    @Test
    public void theDetailDeletesTheLight() {
        BleDevice light = connectedLight();
        LightDetailActivity detail = start(LightDetailActivity.class, new Intent().putExtra("data", light));
        // The detail screen's delete clears the same two stores as the list does, and finishes the
        // detail screen.
        click(detail.findViewById(R.id.bt_del));
        click(dialog().findViewById(R.id.btn_confirm));
        assertTrue(LightRepository.Companion.getInstance().getAllDevices().blockingFirst().isEmpty());
        assertFalse(ble.getMacIdMap().containsKey(MAC));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theAgreementPageOpensBothDocumentsAndResetWipesTheAppData() {
        connectedLight();
        // Setting the agreement flag makes shared preferences write data, so the shared_prefs
        // directory exists before the reset.
        SharedPreferenceRepository.Companion.getInstance().updateAgreementStatus(true);
        AgreementActivity agreement = start(AgreementActivity.class, new Intent());
        // Each link starts a WebActivity; starting it from the captured intent lets the test read
        // the title it shows.
        click(agreement.findViewById(R.id.tv_user));
        WebActivity user = start(WebActivity.class, nextStarted());
        assertEquals(app.getString(R.string.user_agreement), ((TextView) user.findViewById(com.renvitec.commonmodule.R.id.tv_title)).getText().toString());
        click(agreement.findViewById(R.id.tv_private));
        WebActivity privacy = start(WebActivity.class, nextStarted());
        assertEquals(app.getString(R.string.private_agreement), ((TextView) privacy.findViewById(com.renvitec.commonmodule.R.id.tv_title)).getText().toString());

        // shared_prefs sits beside the files directory, under the app's data directory. Its
        // removal shows that the reset wiped the stored preferences.
        File prefs = new File(app.getFilesDir().getParent(), "shared_prefs");
        assertTrue(prefs.exists());
        click(agreement.findViewById(R.id.iv_reset));
        click(dialog().findViewById(R.id.tv_confirm));
        assertFalse(prefs.exists());
        // After the reset the light is still in the connected-device map, found through its id in
        // the MAC map, but its state must be Disconnected. The app then returns to the main
        // action.
        assertEquals("Disconnected", ble.getConnectedDeviceMap().get(ble.getMacIdMap().get(MAC)).connectState.name());
        assertEquals("bwee.main", nextStarted().getAction());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = start(AboutActivity.class, new Intent());
        // The expected version label for version 1.0.0.
        assertEquals("版本号:1.0.0", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());
    }
}
