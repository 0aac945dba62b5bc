/*
 * Gives the rest of the app access to scenes and their per-device links (SceneBle) through two
 * Room DAOs, with each access returned as an RxJava Observable. Callers get the shared instance
 * from getInstance and must call init(context) once before anything else, because every other
 * method reads the DAO fields that init sets. Each method wraps a single DAO step in
 * Observable.create on Schedulers.io(). The step runs only when subscribed, off the calling
 * thread, and emits its result once. initSceneData seeds scenes from a bundled JSON resource, and
 * initSceneDeviceData then links matching scenes to one device.
 */
package com.renvitec.baselib.repository

import android.content.Context
import com.renvitec.baselib.R
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.FileUtil
import unnamed.Logger

class SceneRepository {

    companion object {
        /**
         * Shared instance, created on the first getInstance call and reused after that.
         */
        private var repository: SceneRepository? = null
        private const val TAG = "SceneRepository"

        fun getInstance(): SceneRepository {
            if (repository == null) {
                repository = SceneRepository()
            }
            return repository!!
        }
    }

    /**
     * Both DAO fields are set only by init, so any method called before init throws
     * UninitializedPropertyAccessException when it is subscribed.
     */
    private lateinit var sceneDao: SceneDao
    private lateinit var sceneBleDao: SceneBleDao

    fun init(context: Context) {
        // Both DAOs come from the same database lookup. The !! makes init throw
        // NullPointerException if the lookup or the DAO getter yields null.
        sceneDao = BleDeviceDatabase.getInstance(context)?.getSceneDao()!!
        sceneBleDao = BleDeviceDatabase.getInstance(context)?.getSceneBleDao()!!
    }

    /**
     * Parses the raw scene resource as a JSON array of Scene and inserts the whole array in one
     * spread DAO call, then emits true and completes.
     */
    fun initSceneData(context: Context): Observable<Boolean> {
        return Observable.create<Boolean> {
            Logger.log(TAG, "initSceneData");
            val json = FileUtil.readRaw(context, R.raw.scene)
            val sceneList = Gson().fromJson(json, Array<Scene>::class.java)
            sceneDao.insert(*sceneList)
            it.onNext(true)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }


    /**
     * For each scene matching both the given type and the device's deviceType, builds one SceneBle
     * and inserts it. For example, three matching scenes give three rows for this device. A null
     * query result inserts nothing, and true is still emitted.
     */
    fun initSceneDeviceData(type: Int, device: BleDevice): Observable<Boolean> {
        return Observable.create<Boolean> {
            Logger.log(TAG, "initSceneDeviceData");
            val sceneList = sceneDao.getScenes(type, device.deviceType)

            if (sceneList != null) {
                for (scene in sceneList) {
                    val sceneBle = SceneBle()
                    sceneBle.copyFrom(device)
                    // Scene data is copied after device data, so if both copyFrom calls set the
                    // same field, the scene's value is the one kept.
                    sceneBle.copyFrom(scene)
                    sceneBleDao.insert(sceneBle)
                }
            }
            it.onNext(true)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun getScenes(): Observable<List<Scene>> {
        return Observable.create<List<Scene>> {
            Logger.log(TAG, "getScenes");
            it.onNext(sceneDao.getScenes())
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Builds at most two groups, custom first and preset second. A group is added only when its
     * query returns a non-empty list, so with no scenes at all an empty list is emitted.
     */
    fun getScenesType(): Observable<List<SceneType>> {
        return Observable.create<List<SceneType>> {
            Logger.log(TAG, "getScenesType");
            val datas = mutableListOf<SceneType>()
            // 自定义场景
            val customScenes = sceneDao.getScenes(Scene.TYPE_SCENE_CUSTOM)
            if (customScenes != null && customScenes.isNotEmpty()) {
                val custom = SceneType()
                custom.type = Scene.TYPE_SCENE_CUSTOM
                custom.typeName = "自定义"
                // The query result is wrapped in a new ArrayList because sceneList is typed
                // MutableList.
                custom.sceneList = ArrayList(customScenes)
                datas.add(custom)
            }

            val presetScenes = sceneDao.getScenes(Scene.TYPE_SCENE_PRESET)
            if (presetScenes != null && presetScenes.isNotEmpty()) {
                val preset = SceneType()
                preset.type = Scene.TYPE_SCENE_PRESET
                preset.typeName = "默认场景"
                preset.sceneList = ArrayList(presetScenes)
                datas.add(preset)
            }

            it.onNext(datas)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }


    /**
     * Same as getScenes() but filtered to one scene type code.
     */
    fun getScenes(type: Int): Observable<List<Scene>> {
        return Observable.create<List<Scene>> {
            Logger.log(TAG, "getScenes");
            it.onNext(sceneDao.getScenes(type))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits true once the DAO call returns. An exception thrown inside Observable.create reaches
     * subscribers as onError instead of true.
     */
    fun insert(vararg scene: Scene): Observable<Boolean> {
        return Observable.create<Boolean> {
            Logger.log(TAG, "insert");
            sceneDao.insert(*scene)
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
    }

    fun update(vararg scene: Scene): Observable<Boolean> {
        return Observable.create<Boolean> {
            Logger.log(TAG, "update");
            sceneDao.update(*scene)
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
    }

    fun delete(vararg scene: Scene): Observable<Boolean> {
        return Observable.create<Boolean> {
            Logger.log(TAG, "delete");
            sceneDao.delete(*scene)
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Clears only the scene table; SceneBle rows are removed separately by deleteSceneBleAll.
     */
    fun deleteAll(): Observable<Boolean> {
        return Observable.create<Boolean> {
            Logger.log(TAG, "deleteAll");
            sceneDao.deleteAll()
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * RxJava 2 refuses a null onNext value, so if the DAO returns null for this id, subscribers
     * receive onError instead.
     */
    fun getSceneById(id: Int): Observable<Scene> {
        return Observable.create<Scene> {
            Logger.log(TAG, "getSceneById");
            it.onNext(sceneDao.getSceneById(id))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun getLastScene(): Observable<Scene> {
        return Observable.create<Scene> {
            Logger.log(TAG, "getSceneById");
            it.onNext(sceneDao.getLastScene())
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }


    /**
     * Returns each scene with its linked SceneBle rows, grouped through the relation declared on
     * SceneWithSceneBle.
     */
    fun getWScenes(): Observable<List<SceneWithSceneBle>> {
        return Observable.create<List<SceneWithSceneBle>> {
            Logger.log(TAG, "getScenes");
            it.onNext(sceneDao.getWScenes())
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun getWScenes(type: Int): Observable<List<SceneWithSceneBle>> {
        return Observable.create<List<SceneWithSceneBle>> {
            Logger.log(TAG, "getScenes");
            it.onNext(sceneDao.getWScenes(type))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun getWSceneById(id: Int): Observable<SceneWithSceneBle> {
        return Observable.create<SceneWithSceneBle> {
            Logger.log(TAG, "getSceneById");
            it.onNext(sceneDao.getWSceneById(id))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun getSceneBles(): Observable<List<SceneBle>> {
        return Observable.create<List<SceneBle>> {
            Logger.log(TAG, "getSceneBles");
            it.onNext(sceneBleDao.getSceneBles())
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun getSceneBles(id: Int): Observable<List<SceneBle>> {
        return Observable.create<List<SceneBle>> {
            Logger.log(TAG, "getSceneBles");
            it.onNext(sceneBleDao.getSceneBles(id))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun getSceneBle(id: Int): Observable<SceneBle> {
        return Observable.create<SceneBle> {
            Logger.log(TAG, "getSceneBle");
            it.onNext(sceneBleDao.getSceneBle(id))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun insertSceneBle(vararg sceneBle: SceneBle): Observable<Boolean> {
        return Observable.create<Boolean> {
            Logger.log(TAG, "insert");
            sceneBleDao.insert(*sceneBle)
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
    }

    fun updateSceneBle(vararg sceneBle: SceneBle): Observable<Boolean> {
        return Observable.create<Boolean> {
            Logger.log(TAG, "update");
            sceneBleDao.update(*sceneBle)
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
    }

    fun deleteSceneBle(vararg sceneBle: SceneBle): Observable<Boolean> {
        return Observable.create<Boolean> {
            Logger.log(TAG, "delete");
            sceneBleDao.delete(*sceneBle)
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Deletes SceneBle rows by a MAC address string instead of by entity instances.
     */
    fun deleteSceneBle(macAddress: String): Observable<Boolean> {
        return Observable.create<Boolean> {
            Logger.log(TAG, "delete");
            sceneBleDao.delete(macAddress)
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Clears only the SceneBle table; scenes themselves stay.
     */
    fun deleteSceneBleAll(): Observable<Boolean> {
        return Observable.create<Boolean> {
            Logger.log(TAG, "deleteAll");
            sceneBleDao.deleteAll()
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
    }
}
