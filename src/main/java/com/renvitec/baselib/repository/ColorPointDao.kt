/*
 * Room DAO whose methods run SQL on the colorpoint table: reading every row or only rows with one
 * cIndex, plus insert, update, delete and bulk deletes.
 */
package com.renvitec.baselib.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ColorPointDao {
    @Query("SELECT * FROM colorpoint")
    fun getAllColorPoints(): List<ColorPoint>?

    @Query("SELECT * FROM colorpoint WHERE cIndex = :index")
    fun getColorPointsByIndex(index: Int): List<ColorPoint>?

    @Insert
    fun insert(vararg colorpoints: ColorPoint?)

    @Delete
    fun delete(vararg colorpoints: ColorPoint?)

    @Update
    fun update(vararg colorpoints: ColorPoint?)

    @Query("DELETE  FROM colorpoint")
    fun deleteAll()

    /**
     * Bulk counterpart of getColorPointsByIndex, removing every row with that cIndex.
     */
    @Query("DELETE  FROM colorpoint where cIndex=:index")
    fun deleteByIndex(index: Int)
}
