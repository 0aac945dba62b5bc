package com.renvitec.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.ColorPoint;
import com.renvitec.baselib.repository.ColorPointRepository;
import com.renvitec.baselib.repository.DeviceNullException;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.Scene;
import com.renvitec.baselib.repository.SceneBle;
import com.renvitec.baselib.repository.SceneRepository;
import com.renvitec.baselib.repository.SharedPreferenceRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.DataFormatter;
import unnamed.DeviceTimer;
import unnamed.DimmerState;

public class DataTest extends AppTestBase {
    private final LightRepository lights = LightRepository.Companion.getInstance();
    private final SceneRepository scenes = SceneRepository.Companion.getInstance();

    @Test
    public void lightsAreStoredFoundUpdatedAndDeleted() {
        BleDevice desk = storeLight("AA:00:00:00:00:01", "Desk");
        BleDevice box = new BleDevice("AA:00:00:00:00:09");
        box.setModelId("SYNCBOX");
        lights.insert(box).blockingFirst();

        assertEquals(2, lights.getAllDevices().blockingFirst().size());
        List<BleDevice> shown = lights.getDevices().blockingFirst();
        assertEquals(1, shown.size());
        assertEquals("Desk", shown.get(0).getName());
        assertTrue(lights.isAddedDevice("AA:00:00:00:00:01").blockingFirst());
        assertFalse(lights.isAddedDevice("AA:00:00:00:00:05").blockingFirst());

        BleDevice stored = lights.getDevice("AA:00:00:00:00:01").blockingFirst();
        assertEquals(3, (int) stored.getConnectStatus());
        stored.setName("Lamp");
        lights.update(stored).blockingFirst();
        assertEquals("Lamp", lights.getDevice(stored.getId()).blockingFirst().getName());

        lights.delete(stored).blockingFirst();
        assertTrue(lights.getDevice("AA:00:00:00:00:01").toList().blockingGet().isEmpty());
        assertTrue(lights.getDevice(stored.getId()).materialize().blockingFirst().getError() instanceof DeviceNullException);

        BleDevice draft = lights.createDevice("AA:00:00:00:00:07").blockingFirst();
        assertEquals("AA:00:00:00:00:07", draft.getMacAddress());
        assertNull(draft.getDeviceId());
        assertFalse(lights.isAddedDevice("AA:00:00:00:00:07").blockingFirst());
        lights.deleteAll().blockingFirst();
        assertTrue(lights.getAllDevices().blockingFirst().isEmpty());
    }

    @Test
    public void thePresetScenesAreThereOnceAndScenesKeepTheirLights() {
        settle();
        List<Scene> presets = scenes.getScenes(Scene.TYPE_SCENE_PRESET).blockingFirst();
        assertEquals(4, presets.size());
        assertEquals(-150197, presets.get(0).getRgbColor());
        scenes.init(app);
        assertEquals(4, scenes.getScenes(Scene.TYPE_SCENE_PRESET).blockingFirst().size());

        Scene mine = new Scene();
        mine.setName("Evening");
        mine.setType(Scene.TYPE_SCENE_CUSTOM);
        scenes.insert(mine).blockingFirst();
        Scene last = scenes.getLastScene().blockingFirst();
        assertEquals("Evening", last.getName());
        assertEquals(1, scenes.getScenesType().blockingFirst().get(0).getSceneList().size());

        BleDevice desk = storeLight("AA:00:00:00:00:01", "Desk");
        SceneBle row = new SceneBle();
        row.copyFrom(desk);
        row.copyFrom(last);
        scenes.insertSceneBle(row).blockingFirst();
        assertEquals(1, scenes.getWSceneById(last.getId()).blockingFirst().getBleList().size());

        last.setName("Night");
        scenes.update(last).blockingFirst();
        assertEquals("Night", scenes.getSceneById(last.getId()).blockingFirst().getName());

        scenes.delete(last).blockingFirst();
        assertTrue("a scene's lights go with it", scenes.getSceneBles(last.getId()).blockingFirst().isEmpty());
    }

    @Test
    public void aNewLightGetsOneRowPerPresetAndLosesThemByMac() {
        settle();
        BleDevice desk = storeLight("AA:00:00:00:00:01", "Desk");
        scenes.initSceneDeviceData(Scene.TYPE_SCENE_PRESET, desk).blockingFirst();
        List<SceneBle> rows = scenes.getSceneBles().blockingFirst();
        assertEquals(4, rows.size());
        assertEquals(1, (int) rows.get(0).getPowerStatus());
        scenes.deleteSceneBle("AA:00:00:00:00:01").blockingFirst();
        assertTrue(scenes.getSceneBles().blockingFirst().isEmpty());
    }

    @Test
    public void colourPointsAreKeptByIndex() {
        ColorPointRepository points = ColorPointRepository.Companion.getInstance();
        points.deleteAll().blockingFirst();
        ColorPoint a = new ColorPoint();
        a.setCIndex(1);
        a.setColor(0xFF0000);
        ColorPoint b = new ColorPoint();
        b.setCIndex(2);
        points.insert(a, b).blockingFirst();
        assertEquals(2, points.getAllColorPoints().blockingFirst().size());
        assertEquals(0xFF0000, points.getColorPointsByIndex(1).blockingFirst().get(0).getColor());
        points.deleteByIndex(1).blockingFirst();
        assertEquals(1, points.getAllColorPoints().blockingFirst().size());
    }

    @Test
    public void preferencesOutliveARestart() {
        SharedPreferenceRepository prefs = SharedPreferenceRepository.Companion.getInstance();
        prefs.updateAgreementStatus(true);
        prefs.updateStepScanStatus(true);
        prefs.updateLayoutType(SharedPreferenceRepository.LAYOUT_TYPE_2);
        prefs.updateDimmerColors("#fff", 2);
        SharedPreferenceRepository again = new SharedPreferenceRepository();
        again.init(app);
        assertTrue(again.isAgreementFinished());
        assertTrue(again.isLightScanFinished());
        assertFalse(again.isLightListFinished());
        assertEquals(SharedPreferenceRepository.LAYOUT_TYPE_2, again.getLayoutType());
        assertEquals("#fff", again.getDimmerColors(2));
        assertNull(again.getDimmerColors(3));
    }

    @Test
    public void commandsAreEncodedLowByteFirst() {
        assertArrayEquals(new byte[]{3, 6, 0, 1}, DataFormatter.INSTANCE.encodeFlag(true));
        assertArrayEquals(new byte[]{3, 8, 0, 0, 40, 4, 0}, DataFormatter.INSTANCE.encodeTwoValues(40, 4));
        assertArrayEquals(new byte[]{3, 0, 3, 7, 0x34, 0x12, (byte) 0xCD, (byte) 0xAB, 4, 0},
                DataFormatter.INSTANCE.encodeThreeValues(0x1234, 0xABCD, 4));
        assertArrayEquals(new byte[]{3, 0, 3, 10, (byte) 0xA0, 0x0F, 4, 0}, DataFormatter.INSTANCE.encodeTaggedTwoValues(4000, 4));
        assertArrayEquals(new byte[]{3, 1, (byte) 0xFD, 0}, DataFormatter.INSTANCE.encodeReset());
        assertArrayEquals(new byte[]{3, 3, 0, 0, 2, 0}, DataFormatter.INSTANCE.encodeFixedQuery());
    }

    @Test
    public void aLightsStateRecordDecodesIntoItsState() {
        byte[] record = {1, 80, 2, 0, 0x34, 0x12, 0, 0, (byte) 0xA0, 0x0F};
        DeviceTimer state = DataFormatter.INSTANCE.decodeTimer(record);
        assertEquals(1, (int) state.getPowerStatus());
        assertEquals(80, state.getBrightness());
        assertEquals(2, state.getModel());
        assertEquals(0x1234, (int) state.getColorX());
        assertEquals(4000, (int) state.getTemperature());

        byte[] withMac = new byte[16];
        System.arraycopy(record, 0, withMac, 6, 10);
        assertEquals(4000, (int) DataFormatter.INSTANCE.decodeTimer(withMac).getTemperature());

        DimmerState dimmer = DataFormatter.INSTANCE.decodeCompactDimmer(new byte[]{1, 2, 0, 5, 1});
        assertEquals(1, dimmer.getDecodeChannel());
        assertEquals(5, dimmer.getDecodeZigbeeChannel());
        assertEquals(7, DataFormatter.INSTANCE.decodeDimmer(new byte[]{1, 7, 0, 2}).getDecodeLightness());
    }
}
