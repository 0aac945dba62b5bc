/*
 * Room DAO over the `bledevice` table, with lookup, filter and bulk write methods. The methods are
 * not suspend functions, so Room runs each one on the calling thread.
 */
package com.renvitec.baselib.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface BleDeviceDao {
    /**
     * 获取所有的蓝牙设备
     * @return 数据
     */
    @Query("SELECT * FROM bledevice")
    fun getAllDevices(): List<BleDevice>

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM bledevice WHERE id=:id")
    fun getDevice(id: Int): BleDevice?

    @Query("SELECT * FROM bledevice WHERE macAddress=:macAddress")
    fun getDevice(macAddress: String): BleDevice?

    @Query("SELECT * FROM bledevice WHERE dimmerId = :dimmerDeviceID")
    fun getDimmerDevices(dimmerDeviceID: Int): List<BleDevice>

    /**
     * In SQL, `!=` against a NULL `modelId` yields NULL, so rows with no `modelId` are left out as
     * well.
     */
    @Query("SELECT * FROM bledevice WHERE modelId != :modelId")
    fun getAllDeviceExclude(modelId: String): List<BleDevice>

    /**
     * Substring match: "A1" matches "XA12". A null argument makes the pattern NULL, which matches
     * no rows.
     */
    @Query("SELECT * FROM bledevice WHERE modelId  like '%'|| :modelId || '%' ")
    fun getDevicesByModelId(modelId: String?): List<BleDevice>?

    @Insert
    fun insert(vararg device: BleDevice?)

    @Update
    fun update(vararg devices: BleDevice?)

    @Delete
    fun delete(vararg device: BleDevice?)

    /**
     * Clears only `bledevice`; the other tables keep their rows.
     */
    @Query("DELETE  FROM bledevice")
    fun deleteAll()
}
