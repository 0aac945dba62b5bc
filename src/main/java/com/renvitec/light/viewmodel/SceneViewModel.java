/*
 * Drives a scene screen with two lists: homeAdapter shows every loaded scene, and sceneAdapter
 * shows only the scenes marked for the home area, which holds at most four. initData loads the
 * scenes from SceneRepository and fills both adapters on the main thread. Both adapters must be
 * set through setSceneAdapter and setHomeAdapter before data arrives, because later callbacks use
 * them without null checks. Enabling a scene first clears the enabled flag on every other listed
 * scene, then sends the scene's stored light settings over BLE. Edit mode saves a copy of the home
 * scenes when it starts, and rebuilds the home flags from that copy when it is left with back.
 */
package com.renvitec.light.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.renvitec.baselib.base.BaseViewModel;
import com.renvitec.baselib.repository.Scene;
import com.renvitec.baselib.repository.SceneBle;
import com.renvitec.baselib.repository.SceneRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.SceneListAdapter;
import unnamed.DataChangeListener;
import unnamed.BleManager;
import unnamed.Logger;
import unnamed.SceneCardAdapter;

public class SceneViewModel extends BaseViewModel {
    public String logTag = SceneViewModel.class.getSimpleName();
    /**
     * Starts false, so getValue() never returns null when it is unboxed in the click handlers.
     */
    public MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);
    /**
     * True whenever the home area, meaning sceneAdapter, holds no scenes.
     */
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);
    /**
     * Copy of the home-area scenes taken when edit mode starts, used by recoverOrBackup(false).
     */
    public List<Scene> backupScenes = new ArrayList<>();
    /**
     * homeAdapter is given this list itself, so setHome changes made here show in that adapter
     * after a notify.
     */
    public List<Scene> allScenes = new ArrayList<>();
    public SceneListAdapter homeAdapter;
    public SceneCardAdapter sceneAdapter;

    public void onAddClick(View view){
        onEvent("addScene");
    }

    public void initData(){
        // Both lists are emptied before the load starts, so a reload does not add to the previous
        // result.
        allScenes.clear();
        backupScenes.clear();
        // Results are moved to the main thread because LiveData.setValue and the adapter
        // notifications must run there.
        SceneRepository.Companion.getInstance().getScenes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Scene>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    // Errors are not handled, so a failed load leaves both lists as they were
                    // cleared above.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<Scene> scenes) {
                        // A null result returns early, leaving emptyState and both adapters as
                        // they were. An empty one empties both and shows the empty state.
                        if (scenes == null){
                            return;
                        }

                        //过滤不在首页展示的场景
                        List<Scene> data = new ArrayList<>();
                        for (Scene scene : scenes){
                            if (scene.getHome()){
                                data.add(scene);
                            }
                        }

                        //设置场景首页为空
                        if (data.size() == 0){
                            emptyState.setValue(true);
                        }
                        else {
                            emptyState.setValue(false);
                        }

                        //填充场景列表
                        allScenes.addAll(scenes);
                        Logger.log(logTag, "initData sceneCardAdapter.setItems " + data.size());
                        sceneAdapter.setItems(data);
                        sceneAdapter.notifyDataSetChanged();
                        homeAdapter.setItems(allScenes);
                        homeAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Saves the enabled flag and refreshes the list, then applies the scene to its lights on the
     * io scheduler; neither result is waited on.
     */
    private void enableScene(Scene scene) throws Exception {
        scene.setEnable(true);

        SceneRepository.Companion.getInstance().update(scene).subscribe();
        homeAdapter.notifyDataSetChanged();
        applySceneAsync(scene).subscribe();
    }

    public void enableExclusively(Scene scene){
        // Runs on the io scheduler and saves every enabled scene in homeAdapter as disabled, then
        // enables the given scene on the main thread. Example: with A enabled and C picked, A is
        // turned off and saved, then C is turned on, saved and sent to its lights. If C was
        // already enabled, the loop turns it off first.
        Observable.create(new ObservableOnSubscribe<Scene>() {
            @Override
            public void subscribe(ObservableEmitter<Scene> emitter) throws Exception {
                for (Scene innerScene : homeAdapter.getItems()){
                    if (innerScene.getEnable()){
                        innerScene.setEnable(false);
                        SceneRepository.Companion.getInstance().update(innerScene).subscribe();
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    enableScene(scene);
                })
                .subscribe();
    }

    /**
     * Loads the scene's per-light rows and applies them, emitting true for each list emitted.
     * Nothing runs until someone subscribes, and subscribeOn(io) keeps the Thread.sleep pauses off
     * the main thread.
     */
    public final Observable<Boolean> applySceneAsync(Scene scene){
        return SceneRepository.Companion.getInstance().getSceneBles(scene.getId())
                .map(sceneBles -> applySceneToBles(scene, sceneBles))
                .subscribeOn(Schedulers.io());
    }

    public void deleteScene(int position){
        // position indexes homeAdapter, the full list, not the home-area cards.
        Scene scene = homeAdapter.getItems().get(position);
        SceneRepository.Companion.getInstance().delete(scene)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteFinished);
    }

    public static Boolean applySceneToBles(Scene scene, List<SceneBle> sceneBles) throws Exception {
        // Returns true even when some lights are skipped because their MAC is not mapped.
        sceneBles.forEach(sceneBle -> applySceneToBle(scene, sceneBle));
        return true;
    }

    //依次下发开关、颜色或色温、亮度指令
    public static void applySceneToBle(Scene scene, SceneBle sceneBle){
        // A light whose MAC has no device id in BleManager is skipped, and no command is sent to
        // it.
        if(!BleManager.Companion.getInstance().getMacIdMap().containsKey(sceneBle.getMacAddress())){
            return;
        }
        int deviceId = BleManager.Companion.getInstance().getMacIdMap().get(sceneBle.getMacAddress());
        // Power is turned on only when powerStatus is 1; any other value sends off.
        BleManager.Companion.getInstance().sendSwitchCmd(deviceId, sceneBle.getPowerStatus().intValue() == 1);
        try {
            // 50 ms pauses space out the switch, color/temperature and pattern commands. Model 1
            // needs both color coordinates and model 2 needs a temperature; any other model sends
            // nothing in the middle step.
            Thread.sleep(50);
            if (sceneBle.getModel() == 1
                    && sceneBle.getColorX() != null && sceneBle.getColorY() != null){
                BleManager.Companion.getInstance().sendColorCmd(deviceId, sceneBle.getColorX(), sceneBle.getColorY(), scene.getTimeMills());
            }
            else if (sceneBle.getModel() == 2 && sceneBle.getTemperature() != null) {
                BleManager.Companion.getInstance().sendBrightnessCmd(deviceId, sceneBle.getTemperature(), sceneBle.getRgbColor(), scene.getTimeMills());
            }
            Thread.sleep(50);
        }
        catch (InterruptedException e){
            // Interruption is rethrown unchecked, so the pattern command is not sent and the error
            // reaches the applySceneAsync subscriber.
            throw new RuntimeException(e);
        }
        // Sent to every mapped light whatever its model, carrying the brightness and the scene's
        // transition time.
        BleManager.Companion.getInstance().sendPatternCmd(deviceId, sceneBle.getBrightness(), scene.getTimeMills());
    }

    private void onDeleteFinished(Boolean result) throws Exception {
        // A false result raises no event.
        if (result){
            onEvent("deleteSuccess");
        }
    }

    public void onEditClick(View view){
        // Entering edit mode saves the home scenes; leaving through this button keeps the edits
        // and restores nothing.
        if (editMode.getValue()){
            editMode.setValue(false);
        }
        else{
            editMode.setValue(true);
            recoverOrBackup(true);
        }

        sceneAdapter.setEditMode(editMode.getValue());
        homeAdapter.setEditMode(editMode.getValue());
    }

    public void onBackClick(View view){
        // In edit mode, back ends editing and rebuilds the home flags from the saved copy;
        // otherwise it raises the back page event.
        if (editMode.getValue()){
            editMode.setValue(false);
            recoverOrBackup(false);
        }
        else {
            onPage("back");
        }

        sceneAdapter.setEditMode(editMode.getValue());
        homeAdapter.setEditMode(editMode.getValue());
    }

    public void onCancelClick(View view){
        onEvent("cancel");
    }

    public void onDeleteClick(View view){
        onEvent("delete");
    }

    /**
     * With true, copies the current home scenes into backupScenes. With false, restores the home
     * area from that copy and saves every scene in homeAdapter with a single update call.
     */
    public final void recoverOrBackup(boolean backup){
        if (backup){
            backupScenes.clear();
            backupScenes.addAll(sceneAdapter.getItems());
        }
        else {
            //删除场景
            if (backupScenes.isEmpty()){
                sceneAdapter.getItems().clear();
                homeAdapter.getItems().forEach(SceneViewModel::unmarkHome);
                emptyState.setValue(true);
            }
            else{
                //恢复删除
                //前台界面
                List<Scene> frontScenes = new ArrayList<>();
                // The adapter gets a fresh list, so clearing backupScenes at the next backup
                // leaves the cards untouched.
                frontScenes.addAll(backupScenes);
                Logger.log(logTag, "recoverOrBackup sceneCardAdapter.setItems " + frontScenes.size());
                sceneAdapter.setItems(frontScenes);

                //数据库
                // Scenes put on the home during the edit come off it again.
                homeAdapter.getItems().forEach(SceneViewModel::unmarkHome);
                sceneAdapter.getItems().forEach(SceneViewModel::markHome);

                // Copies each card's home flag onto the homeAdapter entry with the same id, which
                // covers cards that are separate objects from the list rows.
                for(Scene frontScene : sceneAdapter.getItems()){
                    for (int i=0; i<homeAdapter.getItems().size(); i++){
                        if (frontScene.getId() == homeAdapter.getItems().get(i).getId()){
                            homeAdapter.getItems().get(i).setHome(frontScene.getHome());
                            break;
                        }
                    }
                }
                emptyState.setValue(false);
            }

            SceneRepository.Companion.getInstance()
                    .update(homeAdapter.getItems().toArray(new Scene[homeAdapter.getItems().size()])).subscribe();
        }
    }

    public static void markHome(Scene scene){
        scene.setHome(true);
    }

    public static void unmarkHome(Scene scene){
        scene.setHome(false);
    }

    /**
     * When a card reports a change, it is removed from the home area, its home flag is copied to
     * the allScenes entry with the same id, and the scene is saved.
     */
    public void setSceneAdapter(SceneCardAdapter adapter){
        sceneAdapter = adapter;
        adapter.setDataChangeListener(new DataChangeListener<Scene>() {
            @Override
            public void onDataChanged(Scene scene) {
                // The index is read before removal because notifyItemRemoved needs the old
                // position.
                int removeIndex = adapter.getItems().indexOf(scene);
                adapter.getItems().remove(scene);
                adapter.notifyItemRemoved(removeIndex);

                // Removal only shrinks the list, so this sets the empty state but never clears it.
                if (adapter.getItems().size() == 0){
                    emptyState.setValue(true);
                }

                for(int i=0; i<allScenes.size(); i++){
                    if (allScenes.get(i).getId() == scene.getId()){
                        allScenes.get(i).setHome(scene.getHome());
                        homeAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                SceneRepository.Companion.getInstance().update(scene).subscribe();
            }
        });
    }

    /**
     * Reacts to a scene's home flag being toggled in the full list by adding or removing its card,
     * then saves the scene, including a flag reverted by the limit.
     */
    public void setHomeAdapter(SceneListAdapter adapter){
        this.homeAdapter = adapter;
        adapter.setDataChangeListener(new DataChangeListener<Scene>() {
            @Override
            public void onDataChanged(Scene scene) {
                if (scene.getHome()){
                    // Up to four cards are allowed: sizes 0 to 3 add one. At 4, the flag is
                    // reverted, the row is redrawn and a toast about the limit is shown.
                    if (sceneAdapter.getItems().size() < 4){
                        sceneAdapter.addItem(scene);
                    }
                    else {
                        scene.setHome(false);
                        adapter.notifyItemChanged(adapter.getItems().indexOf(scene));
                        showToast("首页场景区域最多添加四种场景，超出部分请移除再添加");
                    }
                }
                else {
                    int removeIndex = sceneAdapter.getItems().indexOf(scene);
                    // indexOf gives -1 when the scene has no card, so there is nothing to remove.
                    if (removeIndex >= 0){
                        sceneAdapter.removeItem(removeIndex);
                    }
                }

                if (sceneAdapter.getItems().size() == 0){
                    emptyState.setValue(true);
                }
                else{
                    emptyState.setValue(false);
                }
                SceneRepository.Companion.getInstance().update(scene).subscribe();
            }
        });
    }
}
