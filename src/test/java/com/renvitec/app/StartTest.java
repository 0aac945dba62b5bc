/*
 * Walks the launch path from the launcher intent through SplashActivity. It covers the first-run
 * agreement dialog, declining it, the two links in its text, and later runs routed by whether any
 * light is stored. It also covers the Bluetooth-off, no-adapter and location-off branches. Each
 * test sets the preference flag or a Robolectric shadow before calling launch, because the splash
 * screen reads them while starting. Actions such as bwee.scan and bwee.prepare are also resolved
 * through the package manager, to show the manifest maps them to the expected activities.
 */
package com.renvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.renvitec.baselib.repository.SharedPreferenceRepository;
import com.renvitec.commonmodule.LightApplication;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.ui.PrepareActivity;
import com.renvitec.commonmodule.ui.ScanActivity;
import com.renvitec.commonmodule.ui.SplashActivity;
import com.renvitec.commonmodule.ui.WebActivity;
import com.renvitec.run.AppSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {
    private SplashActivity launch() {
        // The launcher entry must be SplashActivity, so every test enters the app the way the home
        // screen would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return start(SplashActivity.class, launcher);
    }

    private static SharedPreferenceRepository prefs() {
        return SharedPreferenceRepository.Companion.getInstance();
    }

    @Test
    public void firstRunShowsTheAgreementAndAcceptingOpensScanning() {
        assertTrue(app instanceof LightApplication);
        SplashActivity splash = launch();
        Dialog agreement = dialog();
        assertNotNull(agreement);
        // The blur view behind the agreement dialog is visible while the dialog is up; the decline
        // test checks that it is gone afterwards.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.blur_view).getVisibility());

        click(agreement.findViewById(R.id.tv_ok));
        assertTrue(prefs().isAgreementFinished());
        assertEquals("bwee.scan", nextStarted().getAction());
        assertTrue(splash.isFinishing());
        assertEquals(ScanActivity.class.getName(), app.getPackageManager()
                .resolveActivity(new Intent("bwee.scan"), PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);

        // A second launch after accepting must open no new dialog, so the latest dialog is still
        // the one from the first launch.
        launch();
        assertSame("no agreement on the next start", agreement, ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningClosesTheApp() {
        SplashActivity splash = launch();
        click(dialog().findViewById(R.id.tv_out));
        assertTrue(splash.isFinishing());
        assertFalse(prefs().isAgreementFinished());
        assertEquals(View.GONE, splash.findViewById(R.id.blur_view).getVisibility());
    }

    @Test
    public void theTwoLinksOpenTheAgreementAndThePrivacyPage() {
        launch();
        TextView content = dialog().findViewById(R.id.tv_content);
        // The content text must hold exactly two clickable spans. Their order in the text is the
        // order asserted below: user agreement first, privacy second.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = new String[2];
        for (int i = 0; i < 2; i++) {
            // Clicking a span directly starts a WebActivity; starting that intent lets the test
            // read the page title.
            links[i].onClick(content);
            Intent web = nextStarted();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            WebActivity page = start(WebActivity.class, web);
            titles[i] = ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
        }
        assertEquals(app.getString(R.string.user_agreement), titles[0]);
        assertEquals(app.getString(R.string.private_agreement), titles[1]);
    }

    @Test
    public void laterRunsGoToPrepareWithoutLightsAndToMainWithThem() {
        prefs().updateAgreementStatus(true);
        launch();
        assertEquals("bwee.prepare", nextStarted().getAction());
        assertEquals(PrepareActivity.class.getName(), app.getPackageManager()
                .resolveActivity(new Intent("bwee.prepare"), PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);

        // With one stored light, the same launch goes to main instead of prepare.
        storeLight("AA:00:00:00:00:01", "Desk");
        launch();
        assertEquals("bwee.main", nextStarted().getAction());
    }

    @Test
    public void bluetoothOffAsksToTurnItOnAndBothButtonsGoOn() {
        prefs().updateAgreementStatus(true);
        // The adapter is present but disabled, so the splash asks to turn Bluetooth on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        launch();
        click(dialog().findViewById(R.id.btn_confirm));
        // Confirming starts two screens: the system Bluetooth settings and prepare. They are
        // compared as sets, so their start order does not matter.
        assertEquals(java.util.Set.of(Settings.ACTION_BLUETOOTH_SETTINGS, "bwee.prepare"),
                java.util.Set.of(nextStarted().getAction(), nextStarted().getAction()));

        launch();
        // Closing the dialog instead dismisses it and still moves on to prepare.
        click(dialog().findViewById(R.id.btn_ble_close));
        assertNull(dialog());
        assertEquals("bwee.prepare", nextStarted().getAction());
    }

    @Test
    public void noBluetoothAdapterShowsAToastAndStays() {
        prefs().updateAgreementStatus(true);
        // With no adapter, the splash shows the unsupported-Bluetooth toast, starts nothing and
        // stays open.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        SplashActivity splash = launch();
        assertEquals("当前设备不支持蓝牙", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void prepareOpensScanningOnlyWithLocationOn() {
        PrepareActivity prepare = start(PrepareActivity.class, new Intent("bwee.prepare"));
        // With the default settings location is on, so next goes straight to ScanActivity.
        click(prepare.findViewById(R.id.btn_next));
        assertEquals(ScanActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The property is set to off and AppSession.phone is applied again, which disables both
        // location providers. A new PrepareActivity then starts nothing and shows the location
        // toast.
        System.setProperty("app.location", "off");
        AppSession.phone(app);
        prepare = start(PrepareActivity.class, new Intent("bwee.prepare"));
        click(prepare.findViewById(R.id.btn_next));
        assertNull(nextStarted());
        assertEquals("请开启位置服务", ShadowToast.getTextOfLatestToast());
    }
}
