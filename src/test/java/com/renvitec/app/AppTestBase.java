/*
 * Before each test, setup clears the switch properties and resets the lights. It then applies
 * AppSession again and empties the light and scene stores and BleManager. Helpers run the main
 * looper, start screens and click views. They also read what was started, which dialog is showing
 * and what the lights printed to the captured stdout.
 */
package com.renvitec.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jhcc.ble.connection.StandInLight;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.SceneRepository;
import com.renvitec.run.AppSession;

import unnamed.BleManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app as the phone starts it, with the phone's settings of AppSession and no stored light. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream out;

    @Before
    public void setUpPhone() {
        // Clearing these keeps switches set by an earlier test from reaching this one.
        System.clearProperty("app.bluetooth");
        System.clearProperty("app.location");
        System.clearProperty("app.permissions");
        // The empty list must come before all(), and the two lights only after it. In that order,
        // neither light carries state from an earlier test.
        System.setProperty("app.lights", "");
        StandInLight.all(); // lights out of range forget their state: each test meets them new
        System.setProperty("app.lights", "AA:00:00:00:00:01=BELT-1,AA:00:00:00:00:02=BELT-2");
        app = RuntimeEnvironment.getApplication();
        AppSession.phone(app);
        // blockingFirst waits for each store operation, so every test starts on empty stores with
        // the scenes seeded again.
        LightRepository.Companion.getInstance().deleteAll().blockingFirst();
        SceneRepository scenes = SceneRepository.Companion.getInstance();
        scenes.deleteAll().blockingFirst();
        scenes.initSceneData(app).blockingFirst();
        // A new process: no listener, no light known to BleManager, BLE work not paused.
        BleManager ble = BleManager.Companion.getInstance();
        ble.getCallbacks().clear();
        ble.resumeBleWork();
        // The keys are copied, so the loop never walks the map's live key set while devices are
        // removed.
        for (Integer id : new java.util.ArrayList<>(ble.getConnectedDeviceMap().keySet())) ble.removeDevice(id);
    }

    /** What the stand-in lights print of the commands they are sent is kept for sent(). */
    @Before
    public void captureLights() {
        out = System.out;
        // Autoflush puts each printed line into the buffer at once.
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    /** What the stand-in lights were sent since the last call, a command a line. */
    protected String sent() {
        // Settling first lets pending commands print. trim drops the last line break, and reset
        // empties the buffer for the next call.
        settle();
        String s = printed.toString().trim();
        printed.reset();
        return s;
    }

    /** Runs what the main thread was given while background work lands. */
    protected static void settle() {
        settle(300);
    }

    protected static void settle(int ms) {
        // Each step advances the main looper's clock by 15 ms and sleeps 15 ms of real time so
        // background threads progress. settle(1500) is 100 steps, and anything under 15 ms does
        // nothing.
        for (int i = 0; i < ms / 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        return open(cls, intent).get();
    }

    /** As start, keeping the controller that takes the screen through its lifecycle. */
    protected <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume before the looper is settled.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return screen;
    }

    protected Intent nextStarted() {
        // Each call consumes one recorded intent and returns null once none are left.
        return shadowOf(app).getNextStartedActivity();
    }

    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog reads as null, and tests rely on that to check that a dialog closed.
        return d != null && d.isShowing() ? d : null;
    }

    protected static void click(View v) {
        v.performClick();
        settle();
    }

    protected static BleDevice storeLight(String mac, String name) {
        BleDevice device = new BleDevice(mac);
        device.setName(name);
        // Every stored light gets this model id, whatever its address.
        device.setModelId("BELT-1");
        LightRepository.Companion.getInstance().insert(device).blockingFirst();
        return device;
    }
}
