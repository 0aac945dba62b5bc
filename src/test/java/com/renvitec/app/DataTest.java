/*
 * Checks the storage layer directly: LightRepository for stored lights, SceneRepository for scenes
 * and their per-light SceneBle rows, and DataFormatter's byte decoders. Repository calls return Rx
 * streams, and each is forced with blockingFirst, or with toList/materialize when the stream may
 * be empty or fail, so every write finishes before the next check. The scene tests settle() first
 * and then expect exactly four presets.
 */
package com.renvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.DeviceNullException;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.Scene;
import com.renvitec.baselib.repository.SceneBle;
import com.renvitec.baselib.repository.SceneRepository;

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
        // A light with model id SYNCBOX is stored but left out of getDevices, while getAllDevices
        // counts it: two stored, one shown.
        box.setModelId("SYNCBOX");
        lights.insert(box).blockingFirst();

        assertEquals(2, lights.getAllDevices().blockingFirst().size());
        List<BleDevice> shown = lights.getDevices().blockingFirst();
        assertEquals(1, shown.size());
        assertEquals("Desk", shown.get(0).getName());
        assertTrue(lights.isAddedDevice("AA:00:00:00:00:01").blockingFirst());
        assertFalse(lights.isAddedDevice("AA:00:00:00:00:05").blockingFirst());

        BleDevice stored = lights.getDevice("AA:00:00:00:00:01").blockingFirst();
        // A light stored through storeLight comes back with connect status 3.
        assertEquals(3, (int) stored.getConnectStatus());
        stored.setName("Lamp");
        lights.update(stored).blockingFirst();
        assertEquals("Lamp", lights.getDevice(stored.getId()).blockingFirst().getName());

        // After delete, lookup by MAC completes with no item, so toList is used where
        // blockingFirst would throw. Lookup by id fails with DeviceNullException, and materialize
        // turns that error into a notification that can be inspected.
        lights.delete(stored).blockingFirst();
        assertTrue(lights.getDevice("AA:00:00:00:00:01").toList().blockingGet().isEmpty());
        assertTrue(lights.getDevice(stored.getId()).materialize().blockingFirst().getError() instanceof DeviceNullException);

        // createDevice only builds a draft carrying the MAC and no device id. It is not stored, so
        // isAddedDevice stays false.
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
        // Calling init again must not add the presets a second time, so the count stays at four.
        scenes.init(app);
        assertEquals(4, scenes.getScenes(Scene.TYPE_SCENE_PRESET).blockingFirst().size());

        Scene mine = new Scene();
        mine.setName("Evening");
        mine.setType(Scene.TYPE_SCENE_CUSTOM);
        scenes.insert(mine).blockingFirst();
        // getLastScene returns the stored scene with its id, which the SceneBle row and the later
        // lookups rely on.
        Scene last = scenes.getLastScene().blockingFirst();
        assertEquals("Evening", last.getName());
        assertEquals(1, scenes.getScenesType().blockingFirst().get(0).getSceneList().size());

        BleDevice desk = storeLight("AA:00:00:00:00:01", "Desk");
        SceneBle row = new SceneBle();
        // The row takes the light's fields from one copyFrom overload and the scene's from the
        // other, which links it to last.getId().
        row.copyFrom(desk);
        row.copyFrom(last);
        scenes.insertSceneBle(row).blockingFirst();
        assertEquals(1, scenes.getWSceneById(last.getId()).blockingFirst().getBleList().size());

        last.setName("Night");
        scenes.update(last).blockingFirst();
        assertEquals("Night", scenes.getSceneById(last.getId()).blockingFirst().getName());

        scenes.delete(last).blockingFirst();
        // Deleting a scene also removes its SceneBle rows.
        assertTrue("a scene's lights go with it", scenes.getSceneBles(last.getId()).blockingFirst().isEmpty());
    }

    @Test
    public void aNewLightGetsOneRowPerPresetAndLosesThemByMac() {
        settle();
        BleDevice desk = storeLight("AA:00:00:00:00:01", "Desk");
        // One row per preset is made for the new light, four in all, and the first has power
        // status 1.
        scenes.initSceneDeviceData(Scene.TYPE_SCENE_PRESET, desk).blockingFirst();
        List<SceneBle> rows = scenes.getSceneBles().blockingFirst();
        assertEquals(4, rows.size());
        assertEquals(1, (int) rows.get(0).getPowerStatus());
        // deleteSceneBle by MAC drops all four rows, across every scene.
        scenes.deleteSceneBle("AA:00:00:00:00:01").blockingFirst();
        assertTrue(scenes.getSceneBles().blockingFirst().isEmpty());
    }

    @Test
    public void aLightsStateRecordDecodesIntoItsState() {
        // In this 10-byte record, byte 0 gives power 1, byte 1 brightness 80 and byte 2 model 2.
        // Bytes 4 to 5 read little-endian give colour x (34 12 gives 0x1234), and bytes 8 to 9
        // give the temperature (A0 0F gives 0x0FA0 = 4000).
        byte[] record = {1, 80, 2, 0, 0x34, 0x12, 0, 0, (byte) 0xA0, 0x0F};
        DeviceTimer state = DataFormatter.INSTANCE.decodeTimer(record);
        assertEquals(1, (int) state.getPowerStatus());
        assertEquals(80, state.getBrightness());
        assertEquals(2, state.getModel());
        assertEquals(0x1234, (int) state.getColorX());
        assertEquals(4000, (int) state.getTemperature());

        byte[] withMac = new byte[16];
        // The same record placed at offset 6 of a 16-byte array decodes to the same temperature,
        // so decodeTimer also reads the longer form with six leading bytes, which are zero here.
        System.arraycopy(record, 0, withMac, 6, 10);
        assertEquals(4000, (int) DataFormatter.INSTANCE.decodeTimer(withMac).getTemperature());

        DimmerState dimmer = DataFormatter.INSTANCE.decodeCompactDimmer(new byte[]{1, 2, 0, 5, 1});
        assertEquals(1, dimmer.getDecodeChannel());
        assertEquals(5, dimmer.getDecodeZigbeeChannel());
        // The four-byte plain dimmer form gives lightness 7, which in {1, 7, 0, 2} can only come
        // from byte 1.
        assertEquals(7, DataFormatter.INSTANCE.decodeDimmer(new byte[]{1, 7, 0, 2}).getDecodeLightness());
    }
}
