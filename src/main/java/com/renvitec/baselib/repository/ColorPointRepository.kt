package com.renvitec.baselib.repository

import android.content.Context
import unnamed.Logger
import unnamed.m60
import unnamed.nz

class ColorPointRepository private constructor() {
    private lateinit var colorPointDao:ColorPointDao

    companion object {
        private const val TAG = "ColorPointRepository"
        private var repository: ColorPointRepository? = null
        /**
         * Created on first access and returned unchanged afterwards.
         */
        val instance: ColorPointRepository
            get() {
                if (repository == null) {
                    repository =  ColorPointRepository()
                }
                return repository!!
            }
    }


    /**
     * Must run before any other method, because reading the lateinit colorPointDao first throws.
     * The !! throws if the database or its dao is null.
     */
    fun init(context: Context) {
        colorPointDao = BleDeviceDatabase.getInstance(context)?.colorPointDao!!
    }

    fun getAllColorPoints(): nz<List<ColorPoint>?> = nz
        .e<List<ColorPoint>?> { emitter ->
            emitter.b(colorPointDao.getAllColorPoints())
            emitter.a()
        }
        .x(m60.b())

    fun getColorPointsByIndex(index: Int): nz<List<ColorPoint>?> = nz
        .e<List<ColorPoint>?> { emitter ->
            emitter.b(colorPointDao.getColorPointsByIndex(index))
            emitter.a()
        }
        .x(m60.b())

    fun insert(vararg colorpoints: ColorPoint?): nz<Boolean> = nz
        .e<Boolean> { emitter ->
            Logger.a(TAG, "insert")
            // The emitter calls below run only after this returns; if the DAO throws, true is
            // never emitted.
            colorPointDao.insert(*colorpoints)
            emitter.b(true)
            emitter.a()
        }
        .x(m60.b())

    fun delete(vararg colorpoints: ColorPoint?): nz<Boolean> = nz
        .e<Boolean> { emitter ->
            Logger.a(TAG, "delete")
            colorPointDao.delete(*colorpoints)
            emitter.b(true)
            emitter.a()
        }
        .x(m60.b())

    fun update(vararg colorpoints: ColorPoint?): nz<Boolean> =nz
        .e<Boolean> { emitter ->
            Logger.a(TAG, "update")
            colorPointDao.update(*colorpoints)
            emitter.b(true)
            emitter.a()
        }
        .x(m60.b())

    fun deleteAll():nz<Boolean> =nz
        .e<Boolean> { emitter ->
            colorPointDao.deleteAll()
            emitter.b(true)
            emitter.a()
        }
        .x(m60.b())

    fun deleteByIndex(index:Int):nz<Boolean> =nz
        .e<Boolean> { emitter ->
            colorPointDao.deleteByIndex(index)
            emitter.b(true)
            emitter.a()
        }
        .x(m60.b())
}
