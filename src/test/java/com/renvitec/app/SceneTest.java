/*
 * Covers the scene screens: SceneActivity with its list of all scenes and its grid of home cards,
 * delete with confirmation, and edit mode with its four-card limit and undo on back. It also
 * covers AddSceneActivity with InputActivity for naming, brightness, saving and deleting. Setup
 * gives the stored light ONE a row in each preset and connects it, so applying a scene has a light
 * to send to. Four presets exist before each test, which is why counts start at four and a custom
 * scene lands at row 4.
 */
package com.renvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvitec.baselib.repository.Scene;
import com.renvitec.baselib.repository.SceneBle;
import com.renvitec.baselib.repository.SceneRepository;
import com.renvitec.light.R;
import com.renvitec.light.ui.AddSceneActivity;
import com.renvitec.light.ui.ColorSelectActivity;
import com.renvitec.light.ui.InputActivity;
import com.renvitec.light.ui.SceneActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.BleManager;

public class SceneTest extends AppTestBase {
    private static final String ONE = "AA:00:00:00:00:01";
    private final SceneRepository scenes = SceneRepository.Companion.getInstance();

    @Before
    public void oneConnectedLightWithThePresets() {
        // The light returned by storeLight is handed to initSceneDeviceData, so every preset gets
        // a row for ONE before the connection is made.
        scenes.initSceneDeviceData(0, storeLight(ONE, "One")).blockingFirst();
        BleManager.Companion.getInstance().connectDevices(List.of(ONE));
        settle();
    }



    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static void clickIn(RecyclerView list, int row, int id) {
        // The row view comes from findViewByPosition, so the row must already be laid out; for a
        // row that is not, the lookup gives null and the click fails.
        click(list.getLayoutManager().findViewByPosition(row).findViewById(id));
    }

    private Scene custom(String name) {
        Scene scene = new Scene();
        scene.setName(name);
        scene.setType(Scene.TYPE_SCENE_CUSTOM);
        // The scene is read back with getLastScene so the caller gets the stored copy and its id.
        scenes.insert(scene).blockingFirst();
        return scenes.getLastScene().blockingFirst();
    }

    @Test
    public void theListShowsPresetsThenCustomScenesAndTheHomeCards() {
        custom("Evening");
        SceneActivity screen = start(SceneActivity.class, new Intent());
        // The five list rows are the four presets followed by Evening, so Evening is row 4; the
        // grid shows the four home cards.
        assertEquals(5, list(screen, R.id.rv_list).getAdapter().getItemCount());
        assertEquals(4, list(screen, R.id.rv_grid).getAdapter().getItemCount());
        assertEquals("Evening", ((TextView) list(screen, R.id.rv_list).getLayoutManager().findViewByPosition(4).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void selectingASceneAppliesItAloneAndStoresItAsTheOnlyEnabledOne() {
        // Scene 2 is marked enabled first, so the test can show that selecting scene 1 clears it.
        Scene other = scenes.getSceneById(2).blockingFirst();
        other.setEnable(true);
        scenes.update(other).blockingFirst();
        SceneActivity screen = start(SceneActivity.class, new Intent());
        // Clicking the first row's body applies scene 1 to ONE as power, temperature and
        // brightness lines, after which only scene 1 stays enabled.
        clickIn(list(screen, R.id.rv_list), 0, R.id.body_layout);
        assertEquals(String.join("\n", "[light AA:00:00:00:00:01] <- 03 06 00 01",
                "[light AA:00:00:00:00:01] <- 03 00 03 0A 8C 0A 04 00",
                "[light AA:00:00:00:00:01] <- 03 08 00 00 32 04 00"), sent());
        assertTrue(scenes.getSceneById(1).blockingFirst().getEnable());
        assertFalse(scenes.getSceneById(2).blockingFirst().getEnable());
    }

    @Test
    public void swipeDeleteAsksAndRemovesTheSceneWithItsLights() {
        Scene evening = custom("Evening");
        // The row links ONE to Evening so the test can show that deleting the scene takes its
        // light rows with it.
        SceneBle row = new SceneBle();
        row.setMacAddress(ONE);
        row.copyFrom(evening);
        scenes.insertSceneBle(row).blockingFirst();
        SceneActivity screen = start(SceneActivity.class, new Intent());
        // Delete asks first, so the dialog's confirm button must be clicked before the scene goes,
        // and a toast follows.
        clickIn(list(screen, R.id.rv_list), 4, R.id.bt_del);
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals(4, list(screen, R.id.rv_list).getAdapter().getItemCount());
        assertEquals(4, scenes.getScenes().blockingFirst().size());
        assertTrue(scenes.getSceneBles(evening.getId()).blockingFirst().isEmpty());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withTheLastSceneDeletedTheReloadedHomeIsEmpty() {
        ActivityController<SceneActivity> opened = open(SceneActivity.class, new Intent());
        SceneActivity screen = opened.get();
        // Row 0 is deleted four times because each deletion moves the next scene up to row 0, so
        // all four presets go.
        for (int i = 0; i < 4; i++) {
            clickIn(list(screen, R.id.rv_list), 0, R.id.bt_del);
            click(dialog().findViewById(R.id.btn_confirm));
        }
        assertEquals(0, list(screen, R.id.rv_list).getAdapter().getItemCount());
        // The pause/resume cycle reloads the screen before the home grid is checked for being
        // empty with the empty text visible.
        opened.pause().resume();
        settle();
        assertEquals(0, list(screen, R.id.rv_grid).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void editModeTakesCardsOffAndOnTheHomeAtMostFourAndBackRestores() {
        custom("Evening");
        SceneActivity screen = start(SceneActivity.class, new Intent());
        click(screen.findViewById(R.id.tv_edit));
        // With four home cards already shown, checking Evening's home box is refused with a toast
        // and the box stays unchecked.
        clickIn(list(screen, R.id.rv_list), 4, R.id.cb_home);
        assertEquals("首页场景区域最多添加四种场景，超出部分请移除再添加", ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckBox) list(screen, R.id.rv_list).getLayoutManager().findViewByPosition(4).findViewById(R.id.cb_home)).isChecked());

        // Removing the first grid card frees a place: the grid drops to three and scene 1 is
        // stored off the home area, so checking Evening brings the grid back to four.
        clickIn(list(screen, R.id.rv_grid), 0, R.id.iv_remove);
        assertEquals(3, list(screen, R.id.rv_grid).getAdapter().getItemCount());
        assertFalse(scenes.getSceneById(1).blockingFirst().getHome());
        clickIn(list(screen, R.id.rv_list), 4, R.id.cb_home);
        assertEquals(4, list(screen, R.id.rv_grid).getAdapter().getItemCount());

        // In edit mode the first back leaves edit mode and undoes its changes, so scene 1 is home
        // again and Evening is not, and the screen stays open. Only the second back finishes it.
        click(screen.findViewById(R.id.bt_back));
        assertFalse(screen.isFinishing());
        assertTrue("back restores the cards", scenes.getSceneById(1).blockingFirst().getHome());
        assertFalse(scenes.getLastScene().blockingFirst().getHome());
        click(screen.findViewById(R.id.bt_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theEditorNamesSendsBrightnessAndSavesANewSceneWithItsLights() {
        AddSceneActivity editor = start(AddSceneActivity.class, new Intent());
        // A new scene starts with a default numbered name.
        assertEquals("自定义场景1", ((TextView) editor.findViewById(R.id.tv_name)).getText().toString());

        click(editor.findViewById(R.id.tv_name));
        // The name row starts InputActivity. It is started here with the same intent, and its
        // result is handed to the editor with receiveResult.
        Intent input = nextStarted();
        assertEquals(InputActivity.class.getName(), input.getComponent().getClassName());
        InputActivity name = start(InputActivity.class, input);
        ((EditText) name.findViewById(R.id.et_name)).setText("Evening");
        click(name.findViewById(R.id.btn_confirm));
        shadowOf(editor).receiveResult(input, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        settle();
        assertEquals("Evening", ((TextView) editor.findViewById(R.id.tv_name)).getText().toString());

        SeekBar brightness = editor.findViewById(R.id.sb_brightness);
        // The editor's brightness goes straight to the connected light: 80 = 0x50.
        shadowOf(brightness).getOnSeekBarChangeListener().onProgressChanged(brightness, 80, true);
        assertEquals("[light AA:00:00:00:00:01] <- 03 08 00 00 50 04 00", sent());

        click(list(editor, R.id.rv_devices).getLayoutManager().findViewByPosition(0));
        assertEquals(ColorSelectActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Saving stores the scene with one SceneBle row for ONE and closes the editor; settle(500)
        // gives the save time to finish.
        click(editor.findViewById(R.id.btn_next));
        settle(500);
        Scene saved = scenes.getLastScene().blockingFirst();
        assertEquals("Evening", saved.getName());
        assertEquals(1, scenes.getSceneBles(saved.getId()).blockingFirst().size());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void anEmptyNameIsRefused() {
        AddSceneActivity editor = start(AddSceneActivity.class, new Intent());
        // The name is blanked in the view model's live data rather than through the view, so
        // saving sees an empty name. It shows a toast and adds no scene, leaving four.
        editor.viewModel.sceneLiveData.getValue().setName("");
        click(editor.findViewById(R.id.btn_next));
        assertEquals("请输入场景名称！", ShadowToast.getTextOfLatestToast());
        assertEquals(4, scenes.getScenes().blockingFirst().size());
    }

    @Test
    public void editingKeepsTheSceneIdAndDeleteRemovesIt() {
        Scene evening = custom("Evening");
        // Passing the scene under "data" edits it: saving keeps its id instead of inserting a new
        // scene, and adds a row for ONE.
        AddSceneActivity editor = start(AddSceneActivity.class, new Intent().putExtra("data", evening));
        click(editor.findViewById(R.id.btn_next));
        settle(500);
        assertEquals(evening.getId(), scenes.getLastScene().blockingFirst().getId());
        assertEquals(1, scenes.getSceneBles(evening.getId()).blockingFirst().size());

        // A second editor on the same scene deletes it after the confirm dialog, leaving the four
        // presets, and finishes.
        editor = start(AddSceneActivity.class, new Intent().putExtra("data", evening));
        click(editor.findViewById(R.id.bt_del));
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals(4, scenes.getScenes().blockingFirst().size());
        assertTrue(editor.isFinishing());
    }
}
