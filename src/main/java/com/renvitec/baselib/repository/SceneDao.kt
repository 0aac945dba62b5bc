/*
 * Room DAO for Scene rows. Besides plain CRUD it returns scenes either alone or joined with their
 * SceneBle rows through SceneWithSceneBle, filtered by id, type, or type plus deviceType.
 */
package com.renvitec.baselib.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface SceneDao {
    @Query("SELECT * FROM scene ORDER BY ID DESC LIMIT 1")
    fun getLastScene(): Scene?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg scenes: Scene)

    @Update
    fun update(vararg scenes: Scene)

    /**
     * The transaction makes Room load each Scene and its related SceneBle rows in one consistent
     * read.
     */
    @Transaction
    @Query("SELECT * FROM scene")
    fun getWScenes(): List<SceneWithSceneBle>?

    @Transaction
    @Query("SELECT * FROM scene WHERE type=:type")
    fun getWScenes(type: Int): List<SceneWithSceneBle>?

    @Transaction
    @Query("SELECT * FROM scene WHERE id=:id")
    fun getWSceneById(id: Int): SceneWithSceneBle?

    @Transaction
    @Query("SELECT * FROM scene")
    fun getScenes(): List<Scene>?

    @Transaction
    @Query("SELECT * FROM scene WHERE type=:type")
    fun getScenes(type: Int): List<Scene>?

    @Transaction
    @Query("SELECT * FROM scene WHERE type=:type and deviceType=:deviceType")
    fun getScenes(type: Int, deviceType: Int): List<Scene>?

    @Transaction
    @Query("SELECT * FROM scene WHERE id=:id")
    fun getSceneById(id: Int): Scene?

    @Delete
    fun delete(vararg scenes: Scene)

    /**
     * Because of the cascading foreign key on SceneBle, this also empties the sceneble table.
     */
    @Query("DELETE  FROM scene")
    fun deleteAll()
}
