/*
 * Room DAO for SceneBle rows. It supports reading by scene or by row id, insert and update, and
 * deleting by entity, by MAC address or everything.
 */
package com.renvitec.baselib.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface SceneBleDao {
    @Insert
    fun insert(vararg sceneBles: SceneBle)

    @Update
    fun update(vararg sceneBles: SceneBle)

    @Query("SELECT * FROM sceneble WHERE sceneId=:sceneId")
    fun getSceneBles(sceneId: Int): List<SceneBle>?

    @Query("SELECT * FROM sceneble WHERE id=:id")
    fun getSceneBle(id: Int): SceneBle?

    @Delete
    fun delete(vararg sceneBles: SceneBle)

    /**
     * Removes this address from every scene at once, not just from one.
     */
    @Query("DELETE FROM sceneble WHERE macAddress=:macAddress")
    fun delete(macAddress: String)

    @Query("SELECT * FROM sceneble")
    fun getSceneBles(): List<SceneBle>?

    @Query("DELETE FROM sceneble")
    fun deleteAll()
}
