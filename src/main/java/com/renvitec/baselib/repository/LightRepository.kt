/*
 * Wraps each call to the Room device DAO in a cold Observable that runs its work on the io
 * scheduler and emits one result before completing. The read methods also update each loaded
 * BleDevice in place with live state from BleManager. macIdMap turns a MAC address into a
 * deviceId, and connectedDeviceMap turns that id into the logic device whose connect state and
 * data are copied over. MACs listed in ignoredMacs are always shown as disconnected and off.
 * Callers get the shared instance from getInstance() and must call init() once before subscribing
 * to anything.
 */
package com.renvitec.baselib.repository

import android.content.Context
import com.renvitec.baselib.ble.devices.BleLedDevice
import com.renvitec.baselib.ble.devices.BleLightBeltDevice
import com.jhcc.ble.connection.BLELogicDevice
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import unnamed.BleManager
import unnamed.ConnectState
import unnamed.Logger

/**
 * 蓝牙设备仓库：读写本地数据库，并把当前蓝牙连接信息映射到设备上
 */
class LightRepository {
    /**
     * Set only by init(); any Observable subscribed before that throws
     * UninitializedPropertyAccessException on the io thread, and the subscriber receives it as
     * onError.
     */
    private lateinit var bleDeviceDao: BleDeviceDao
    fun init(context: Context) {
        // The !! turns a null database or DAO into a NullPointerException here, at init time,
        // instead of later on a background thread.
        bleDeviceDao = BleDeviceDatabase.getInstance(context)?.getBleDeviceDao()!!
    }

    /**
     * 从App中获取设备（不含SYNCBOX）
     */
    fun getDevices(): Observable<List<BleDevice>?> {
        // The live-state overlay runs in a map after the database read, so every device in the
        // emitted list is already updated when the subscriber receives it.
        return mapBleAttribute(Observable
            .create(ObservableOnSubscribe { emitter: ObservableEmitter<List<BleDevice>?> ->
                emitter.onNext(
                    bleDeviceDao.getAllDeviceExclude("SYNCBOX")
                )
                emitter.onComplete()
            }).subscribeOn(Schedulers.io())
        )
    }

    /**
     * 获取一个设备信息
     */
    fun getDevice(macAddress: String): Observable<BleDevice?> {
        return Observable
            .create(ObservableOnSubscribe { emitter: ObservableEmitter<BleDevice?> ->
                val device = bleDeviceDao.getDevice(macAddress)
                // The device is changed in place before it is emitted. For an unknown address
                // nothing is emitted, so the subscriber sees only onComplete.
                if (null != device) {
                    mapBleAttribute(device)
                }
                if (null != device) {
                    emitter.onNext(device)
                }
                emitter.onComplete()
            }).subscribeOn(Schedulers.io())
    }

    /**
     * 从App中获取所有设备
     */
    fun getAllDevices(): Observable<List<BleDevice>?> {
        return mapBleAttribute(Observable
            .create(ObservableOnSubscribe { emitter: ObservableEmitter<List<BleDevice>?> ->
                emitter.onNext(
                    bleDeviceDao.getAllDevices()
                )
                emitter.onComplete()
            }).subscribeOn(Schedulers.io())
        )
    }

    /**
     * 按deviceId从App中获取一个设备，找不到时发出DeviceNullException
     */
    fun getDevice(id: Int): Observable<BleDevice> {
        return Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<BleDevice> ->
            val item = bleDeviceDao.getDevice(id)
            if (null != item) {
                mapBleAttribute(item)
            }
            // For a missing id the subscriber gets DeviceNullException; once onError has fired,
            // the emitter is disposed and the onComplete that follows has no effect.
            if (null != item) emitter.onNext(item) else emitter.onError(
                DeviceNullException()
            )
            emitter.onComplete()
        }).subscribeOn(
            Schedulers.io()
        )
    }

    /**
     * 按modelId从App中获取设备
     */
    fun getDevicesByModelId(modelId: String?): Observable<List<BleDevice>?> {
        return mapBleAttribute(Observable
            .create(ObservableOnSubscribe { emitter: ObservableEmitter<List<BleDevice>?> ->
                emitter.onNext(
                    bleDeviceDao.getDevicesByModelId(modelId)
                )
                emitter.onComplete()
            }).subscribeOn(Schedulers.io())
        )
    }

    /**
     * Unlike the other list readers, this applies the overlay to each item inside the create block
     * instead of through the Observable helper.
     */
    fun getDimmerDevices(pack: Int): Observable<List<BleDevice>?> {
        return Observable.create(ObservableOnSubscribe { emitter ->
            val list = bleDeviceDao.getDimmerDevices(pack)
            if (list != null) {
                for (bleDevice in list) {
                    mapBleAttribute(bleDevice)
                }
            }
            emitter.onNext(list)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
    }

    /**
     * true is emitted only after the DAO call returns. An exception thrown by the DAO is caught by
     * Observable.create and delivered as onError instead.
     */
    fun insert(vararg bleDevices: BleDevice?): Observable<Boolean> {
        return Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Boolean> ->
            Logger.log("LightRepository", "insert")
            bleDeviceDao.insert(*bleDevices)
            emitter.onNext(true)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
    }

    fun update(vararg bleDevices: BleDevice?): Observable<Boolean> {
        return Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Boolean> ->
            Logger.log("LightRepository", "update")
            bleDeviceDao.update(*bleDevices)
            emitter.onNext(true)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
    }

    /**
     * Emits true when the table already has a row for this address and false when it has none.
     */
    fun isAddedDevice(macAddress: String): Observable<Boolean> {
        return Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Boolean> ->
            emitter.onNext(
                bleDeviceDao.getDevice(
                    macAddress
                ) != null
            )
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
    }

    fun delete(vararg bleDevices: BleDevice?): Observable<Boolean> {
        return Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Boolean> ->
            Logger.log("LightRepository", "delete")
            bleDeviceDao.delete(*bleDevices)
            emitter.onNext(true)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
    }

    fun deleteAll(): Observable<Boolean> {
        return Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Boolean> ->
            Logger.log("LightRepository", "deleteAll")
            bleDeviceDao.deleteAll()
            emitter.onNext(true)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
    }

    /**
     * Builds a BleDevice that is not saved to the database, filled only from live BleManager
     * state. Unlike mapBleAttribute, it does not apply the ignoredMacs override.
     */
    fun createDevice(macAddress: String): Observable<BleDevice> {
        return Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<BleDevice> ->
            val bleDevice = BleDevice(macAddress)
            // deviceId is assigned before the containsKey check, so it is null whenever the MAC is
            // unknown; the else branch sets it to null again.
            bleDevice.deviceId = BleManager.getInstance().macIdMap[bleDevice.macAddress]
            if (BleManager.getInstance().macIdMap.containsKey(bleDevice.macAddress)) {
                // The nullable cast allows a missing map entry. In that case, or for any other
                // device class, neither branch matches and only macAddress and deviceId are
                // filled.
                val device =
                    BleManager.getInstance().connectedDeviceMap[bleDevice.deviceId] as BLELogicDevice?
                if (device is BleLedDevice) {
                    bleDevice.copyFrom(device.deviceData)
                    bleDevice.copyFrom(device)
                } else if (device is BleLightBeltDevice) {
                    bleDevice.copyFrom(device.deviceData)
                    bleDevice.copyFrom(device)
                    bleDevice.copyFrom(device.dimmerInfo)
                }
            } else {
                bleDevice.connectStatus = BleDevice.CONNECT_STATE_DISCONNECT
                bleDevice.powerStatus = BleDevice.POWER_STATE_OFF
                bleDevice.deviceId = null
            }
            emitter.onNext(bleDevice)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
    }

    /**
     * Overload used by the list readers; a null list passes through unchanged.
     */
    private fun mapBleAttribute(devicesOb: Observable<List<BleDevice>?>): Observable<List<BleDevice>?> {
        return devicesOb.map { bleDevices: List<BleDevice>? ->
            if (bleDevices != null) {
                for (bleDevice in bleDevices) {
                    mapBleAttribute(bleDevice)
                }
            }
            bleDevices
        }
    }

    /**
     * Changes the given device in place and returns nothing. The connect status always ends up
     * connected, connecting or disconnected.
     */
    private fun mapBleAttribute(bleDevice: BleDevice) {
        if (BleManager.getInstance().macIdMap.containsKey(bleDevice.macAddress)) {
            bleDevice.deviceId = BleManager.getInstance().macIdMap[bleDevice.macAddress]
            // The non-null cast assumes that every id in macIdMap also has an entry in
            // connectedDeviceMap; a null lookup throws here.
            val device = BleManager.getInstance()
                .connectedDeviceMap[bleDevice.deviceId] as BLELogicDevice
            val state = device.connectState
            // Four link states count as connected and Connecting counts as connecting. Every other
            // state, for example a device that is still known but has dropped its link, is shown
            // as disconnected.
            if (state === ConnectState.Connected
                || state === ConnectState.Enable
                || state === ConnectState.Active
                || state === ConnectState.Authorize
            ) {
                bleDevice.connectStatus = BleDevice.CONNECT_STATE_CONNECTED
            } else if (state === ConnectState.Connecting) {
                bleDevice.connectStatus = BleDevice.CONNECT_STATE_CONNECTING
            } else {
                bleDevice.connectStatus = BleDevice.CONNECT_STATE_DISCONNECT
            }
            if (device is BleLedDevice) {
                bleDevice.copyFrom(device.deviceData)
            } else if (device is BleLightBeltDevice) {
                bleDevice.copyFrom(device.deviceData)
                bleDevice.copyFrom(device.dimmerInfo)
            }
        } else {
            // A device with no live mapping is shown as disconnected and off, and any stale
            // deviceId is cleared.
            bleDevice.connectStatus = BleDevice.CONNECT_STATE_DISCONNECT
            bleDevice.powerStatus = BleDevice.POWER_STATE_OFF
            bleDevice.deviceId = null
        }
        // 被忽略的设备一律视为未连接、已关闭
        if (BleManager.getInstance().ignoredMacs.contains(bleDevice.macAddress)) {
            // This runs last, so it overrides both branches above; deviceId is left as it was set.
            bleDevice.connectStatus = BleDevice.CONNECT_STATE_DISCONNECT
            bleDevice.powerStatus = BleDevice.POWER_STATE_OFF
        }
    }

    /**
     * The instance is created on first use and reused after that; init() still has to be called on
     * it separately.
     */
    companion object {
        private const val TAG = "LightRepository"
        private var repository: LightRepository? = null
        fun getInstance(): LightRepository? {
            if (repository == null) {
                repository = LightRepository()
            }
            return repository
        }
    }
}
