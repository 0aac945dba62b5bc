/*
 * Runs MainActivity with stored lights and checks what its controls send and store: the tabs, the
 * add button, the exit broadcast, the light list with its counts and switches, master brightness
 * and power, per-light brightness, and the home scene cards. main() is the common setup: it stores
 * one light per MAC named after the MAC's last two characters, opens the screen, waits for it to
 * load and clears the command log. sortLines makes output sent to several lights comparable
 * whatever order the lights were served in.
 */
package com.renvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.Scene;
import com.renvitec.baselib.repository.SceneRepository;
import com.renvitec.light.MainActivity;
import com.renvitec.light.R;
import com.renvitec.light.ui.ColorSelectActivity;
import com.renvitec.light.ui.LightFragment;
import com.renvitec.light.ui.SceneActivity;
import com.renvitec.light.viewmodel.LightViewModel;

import io.reactivex.disposables.Disposable;

import unnamed.BleManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

public class MainTest extends AppTestBase {
    private static final String ONE = "AA:00:00:00:00:01", TWO = "AA:00:00:00:00:02";




    private MainActivity main(String... macs) {
        // mac.substring(15) of "AA:00:00:00:00:01" is "01", so the stored names are 01 and 02.
        for (String mac : macs) storeLight(mac, mac.substring(15));
        MainActivity main = start(MainActivity.class, new Intent("bwee.main"));
        settle(500);
        sent();
        return main;
    }

    private static RecyclerView lights(MainActivity main) {
        return main.findViewById(R.id.rv_devices);
    }

    @Test
    public void tabsSwitchTheAddButtonScansAndExitEndsTheApp() {
        MainActivity main = main();
        ((RadioButton) main.findViewById(R.id.rb_settings)).setChecked(true);
        // The settings radio moves the pager to page 1, and the light radio moves it back to page
        // 0.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        ((RadioButton) main.findViewById(R.id.rb_light)).setChecked(true);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        click(main.findViewById(R.id.addButton));
        // The add button starts an activity with the action bwee.scan.
        assertEquals("bwee.scan", nextStarted().getAction());

        // The broadcast carries the app's exit permission. After settle() the activity is
        // finishing and ShadowProcess records this process as killed.
        app.sendBroadcast(new Intent("exit_app"), "com.renvitec.light.permission.EXIT_APP");
        settle();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void storedLightsConnectAndShowTheirStateAndCounts() {
        MainActivity main = main(ONE, TWO);
        assertEquals(2, lights(main).getAdapter().getItemCount());
        // The count text must equal R.string.light_count formatted with 2 and 2 for the two
        // stored, connected lights.
        assertEquals(app.getString(R.string.light_count, 2, 2), ((TextView) main.findViewById(R.id.tv_count)).getText().toString());
        // Freshly stored lights put the master seek bar at 254, and both the master box and each
        // row's power switch are checked.
        assertEquals(254, ((SeekBar) main.findViewById(R.id.sb_brightness)).getProgress());
        assertTrue(((CheckBox) main.findViewById(R.id.cb_power)).isChecked());
        assertTrue(((CheckBox) lights(main).getLayoutManager().findViewByPosition(0).findViewById(R.id.power_switch)).isChecked());
    }

    @Test
    public void masterPowerAndBrightnessReachEveryPoweredLight() {
        MainActivity main = main(ONE, TWO);
        // Clicking the second row's switch turns light 02 off with 03 06 00 00, the same line
        // sendSwitchCmd with false gives.
        click(lights(main).getLayoutManager().findViewByPosition(1).findViewById(R.id.power_switch));
        assertTrue(sent().startsWith("[light AA:00:00:00:00:02] <- 03 06 00 00"));
        SeekBar master = main.findViewById(R.id.sb_brightness);
        master.setProgress(100);
        ((SeekBar.OnSeekBarChangeListener) org.robolectric.Shadows.shadowOf(master).getOnSeekBarChangeListener()).onProgressChanged(master, 100, true);
        assertEquals("the batch goes to both, only the powered one stores it", "[light AA:00:00:00:00:01] <- 03 08 00 00 64 04 00\n[light AA:00:00:00:00:02] <- 03 08 00 00 64 04 00", sortLines(sent()));
        // The master brightness of 100 = 0x64 goes to both lights, but only ONE, which is still
        // on, stores 100; TWO keeps 254.
        assertEquals(100, LightRepository.Companion.getInstance().getDevice(ONE).blockingFirst().getBrightness());
        assertEquals(254, LightRepository.Companion.getInstance().getDevice(TWO).blockingFirst().getBrightness());

        // The master power box then switches both lights off, and ONE's stored power becomes 0.
        click(main.findViewById(R.id.cb_power));
        assertEquals("[light AA:00:00:00:00:01] <- 03 06 00 00\n[light AA:00:00:00:00:02] <- 03 06 00 00", sortLines(sent()));
        assertEquals(0, (int) LightRepository.Companion.getInstance().getDevice(ONE).blockingFirst().getPowerStatus());
    }

    @Test
    public void masterBrightnessReachesTheLightsWithNoHomeScene() {
        SceneRepository scenes = SceneRepository.Companion.getInstance();
        List<Scene> all = scenes.getScenes().blockingFirst();
        // Every scene is taken off the home area and written back in one varargs update, so the
        // scene strip is empty; the master brightness must still reach the light.
        for (Scene scene : all) scene.setHome(false);
        scenes.update(all.toArray(new Scene[0])).blockingFirst();
        MainActivity main = main(ONE);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_scenes)).getAdapter().getItemCount());
        SeekBar master = main.findViewById(R.id.sb_brightness);
        master.setProgress(100);
        org.robolectric.Shadows.shadowOf(master).getOnSeekBarChangeListener().onProgressChanged(master, 100, true);
        assertEquals("[light AA:00:00:00:00:01] <- 03 08 00 00 64 04 00", sent());
    }

    @Test
    public void theLightsScreenReleasesItsCommandsOnEachReturnAndItsListenerWhenClosed() {
        ActivityController<MainActivity> main = open(MainActivity.class, new Intent("bwee.main"));
        // fragments.get(0) is the lights fragment. first keeps the subscription taken at the first
        // resume, because the check after destroy reads model.subscription again.
        LightViewModel model = ((LightFragment) main.get().fragments.get(0)).getViewModel();
        Disposable first = model.subscription;
        // A pause/resume cycle must dispose that first subscription. destroy then must remove the
        // model from the callbacks and dispose whatever subscription it holds by then.
        main.pause().resume();
        settle();
        assertTrue(first.isDisposed());
        main.pause().stop().destroy();
        assertFalse(BleManager.Companion.getInstance().getCallbacks().contains(model));
        assertTrue(model.subscription.isDisposed());
    }

    private static String sortLines(String s) {
        // Splits on newlines, sorts through a TreeSet and joins the lines again. The set also
        // drops duplicate lines, so two identical lines would compare as one.
        return String.join("\n", new java.util.TreeSet<>(List.of(s.split("\n"))));
    }

    @Test
    public void aLightsOwnBrightnessCommandsItAlone() {
        MainActivity main = main(ONE, TWO);
        // A row's own seek bar sends on stop of tracking, and only to its light: 60 = 0x3C goes to
        // light 01, and 02 gets nothing.
        SeekBar own = lights(main).getLayoutManager().findViewByPosition(0).findViewById(R.id.light_brightness);
        own.setProgress(60);
        org.robolectric.Shadows.shadowOf(own).getOnSeekBarChangeListener().onStopTrackingTouch(own);
        assertEquals("[light AA:00:00:00:00:01] <- 03 08 00 00 3C 04 00", sent());
    }

    @Test
    public void tappingALightSelectsItAndOpensColourSelectAndScenesOpenTheirScreen() {
        MainActivity main = main(ONE, TWO);
        // Tapping row 1 opens ColorSelectActivity and leaves light 02 alone selected in storage.
        click(lights(main).getLayoutManager().findViewByPosition(1));
        assertEquals(ColorSelectActivity.class.getName(), nextStarted().getComponent().getClassName());
        settle();
        List<BleDevice> stored = LightRepository.Companion.getInstance().getAllDevices().blockingFirst();
        assertEquals(List.of(false, true), List.of(stored.get(0).getSelected(), stored.get(1).getSelected()));
        click(main.findViewById(R.id.tv_scene));
        assertEquals(SceneActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aHomeCardAppliesItsSceneToItsLightsAndMarksItEnabled() {
        SceneRepository scenes = SceneRepository.Companion.getInstance();
        // Scene 1 is read first for its id. The rows are then cleared and rebuilt for ONE only, so
        // tapping the first home card applies scene 1 to that light with a power line, a
        // temperature line and a brightness line, in that order.
        Scene relax = scenes.getSceneById(1).blockingFirst();
        scenes.deleteSceneBleAll().blockingFirst();
        scenes.initSceneDeviceData(0, storeLight(ONE, "01")).blockingFirst();
        MainActivity main = main();
        click(((RecyclerView) main.findViewById(R.id.rv_scenes)).getLayoutManager().findViewByPosition(0));
        assertEquals(String.join("\n", "[light AA:00:00:00:00:01] <- 03 06 00 01",
                "[light AA:00:00:00:00:01] <- 03 00 03 0A 8C 0A 04 00",
                "[light AA:00:00:00:00:01] <- 03 08 00 00 32 04 00"), sent());
        assertTrue(scenes.getSceneById(relax.getId()).blockingFirst().getEnable());
    }

    @Test
    public void aSceneTapDoesNothingWithoutAConnectedLight() {
        // The property is set before main() opens the screen. With app.lights empty, tapping a
        // scene card is expected to send nothing.
        System.setProperty("app.lights", "");
        MainActivity main = main(ONE);
        click(((RecyclerView) main.findViewById(R.id.rv_scenes)).getLayoutManager().findViewByPosition(0));
        assertEquals("", sent());
    }
}
