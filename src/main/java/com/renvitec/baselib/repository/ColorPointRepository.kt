/*
 * Wraps each DAO call in an RxJava Observable that runs on the io scheduler, so callers subscribe
 * instead of touching the database on their own thread. The single shared instance comes from
 * instance, and init must run with a Context before anything subscribes, since init is the only
 * place the DAO is set. Each Observable runs its DAO call once per subscription, emits one value
 * and then completes. The write methods emit true once the DAO call has returned.
 */
package com.renvitec.baselib.repository

import android.content.Context
import unnamed.Logger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ColorPointRepository private constructor() {
    /**
     * Set only by init. A subscription that runs before init fails with
     * UninitializedPropertyAccessException, which reaches onError.
     */
    private lateinit var colorPointDao:ColorPointDao

    companion object {
        private const val TAG = "ColorPointRepository"
        private var repository: ColorPointRepository? = null
        val instance: ColorPointRepository
            get() {
                if (repository == null) {
                    repository =  ColorPointRepository()
                }
                return repository!!
            }
    }


    fun init(context: Context) {
        // The !! turns a null database or null DAO into a NullPointerException here, not at the
        // first query.
        colorPointDao = BleDeviceDatabase.getInstance(context)?.getColorPointDao()!!
    }

    fun getAllColorPoints(): Observable<List<ColorPoint>?> = Observable
        .create<List<ColorPoint>?> { emitter ->
            emitter.onNext(colorPointDao.getAllColorPoints())
            emitter.onComplete()
        }
        .subscribeOn(Schedulers.io())

    fun getColorPointsByIndex(index: Int): Observable<List<ColorPoint>?> = Observable
        .create<List<ColorPoint>?> { emitter ->
            emitter.onNext(colorPointDao.getColorPointsByIndex(index))
            emitter.onComplete()
        }
        .subscribeOn(Schedulers.io())

    fun insert(vararg colorpoints: ColorPoint?): Observable<Boolean> = Observable
        .create<Boolean> { emitter ->
            Logger.log(TAG, "insert")
            colorPointDao.insert(*colorpoints)
            // true only means the DAO call returned without throwing; an exception from Room goes
            // to onError instead.
            emitter.onNext(true)
            emitter.onComplete()
        }
        .subscribeOn(Schedulers.io())

    fun delete(vararg colorpoints: ColorPoint?): Observable<Boolean> = Observable
        .create<Boolean> { emitter ->
            Logger.log(TAG, "delete")
            colorPointDao.delete(*colorpoints)
            emitter.onNext(true)
            emitter.onComplete()
        }
        .subscribeOn(Schedulers.io())

    fun update(vararg colorpoints: ColorPoint?): Observable<Boolean> = Observable
        .create<Boolean> { emitter ->
            Logger.log(TAG, "update")
            colorPointDao.update(*colorpoints)
            emitter.onNext(true)
            emitter.onComplete()
        }
        .subscribeOn(Schedulers.io())

    fun deleteAll():Observable<Boolean> = Observable
        .create<Boolean> { emitter ->
            colorPointDao.deleteAll()
            emitter.onNext(true)
            emitter.onComplete()
        }
        .subscribeOn(Schedulers.io())

    fun deleteByIndex(index:Int):Observable<Boolean> = Observable
        .create<Boolean> { emitter ->
            colorPointDao.deleteByIndex(index)
            emitter.onNext(true)
            emitter.onComplete()
        }
        .subscribeOn(Schedulers.io())
}
