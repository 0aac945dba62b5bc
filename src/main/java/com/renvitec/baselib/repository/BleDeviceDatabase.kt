/*
 * Room database over the device, scene, scene-device and color-point tables at schema version 8,
 * shared through a process-wide instance. `getInstance` builds it once, with migrations covering
 * versions 2 through 8 in sequence. Each migration adds columns with `ALTER TABLE`, so after it
 * runs the table must match the entity fields or Room rejects it on open. When the file is first
 * created, the callback asks `SceneRepository` to seed scene data. Opening a file older than
 * version 2 has no registered path, so Room fails instead of upgrading it.
 */
package com.renvitec.baselib.repository

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * `version` must equal the end version of the last registered migration, 8 here.
 */
@Database(entities = [BleDevice::class, Scene::class, SceneBle::class, ColorPoint::class],  exportSchema = false,version = 8 )
abstract class BleDeviceDatabase : RoomDatabase() {
    abstract fun getBleDeviceDao(): BleDeviceDao?
    abstract fun getSceneDao(): SceneDao?
    abstract fun getSceneBleDao(): SceneBleDao?
    abstract fun getColorPointDao() : ColorPointDao?

    companion object {
        // Together with the `@Synchronized` `getInstance`, this lets concurrent first calls build
        // only one database.
        @Volatile
        private var instance: BleDeviceDatabase? = null
        private const val DB_NAME = "devices.db"
        var MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bledevice ADD COLUMN pack TEXT")
                database.execSQL("ALTER TABLE sceneble ADD COLUMN pack TEXT")
            }
        }
        var MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bledevice ADD COLUMN dimmerId INTEGER");
                database.execSQL("ALTER TABLE sceneble ADD COLUMN dimmerId INTEGER");
                // `default 0` fills this column in existing rows, while `dimmerId` above starts as
                // NULL.
                database.execSQL("ALTER TABLE bledevice ADD COLUMN dimmerPosition INTEGER default 0");
                database.execSQL("ALTER TABLE sceneble ADD COLUMN dimmerPosition INTEGER default 0");
            }
        }
        var MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bledevice ADD COLUMN decodeType INTEGER default 0");
                database.execSQL("ALTER TABLE bledevice ADD COLUMN decodeChannel INTEGER default 0");
                database.execSQL("ALTER TABLE bledevice ADD COLUMN decodePower INTEGER default 0");
                database.execSQL("ALTER TABLE bledevice ADD COLUMN decodeSound INTEGER default 0");
                database.execSQL("ALTER TABLE bledevice ADD COLUMN decodeConnect INTEGER default 0");
            }
        }
        var MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default 1 matches `forceConnected = 1` in `BaseDevice`, so existing devices
                // count as force-connected.
                database.execSQL("ALTER TABLE bledevice ADD COLUMN forceConnected INTEGER default 1");
            }
        }
        var MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bledevice ADD COLUMN decodeRate INTEGER default 0");
                database.execSQL("ALTER TABLE bledevice ADD COLUMN decodeLightness INTEGER default 0");
                database.execSQL("ALTER TABLE bledevice ADD COLUMN decodeColors Text");
            }
        }
        var MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bledevice ADD COLUMN rgbColor INTEGER default 0");
                // A NOT NULL column added to existing rows needs a DEFAULT. The updates below then
                // set colors for scene ids 1 to 4 only, and the value for id 2 equals
                // `BaseDevice`'s default `rgbColor`.
                database.execSQL("ALTER TABLE scene ADD COLUMN rgbColor INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE sceneble ADD COLUMN rgbColor INTEGER default 0");
                database.execSQL("UPDATE  scene SET rgbColor=-150197 WHERE id=1");
                database.execSQL("UPDATE  scene SET rgbColor=-212384 WHERE id=2");
                database.execSQL("UPDATE  scene SET rgbColor=-5969 WHERE id=3");
                database.execSQL("UPDATE  scene SET rgbColor=-2887433 WHERE id=4");
            }
        }
        private fun create(context: Context): BleDeviceDatabase {
            return Room.databaseBuilder(
                context, BleDeviceDatabase::class.java,
                DB_NAME
            )
                .addMigrations(MIGRATION_2_3)
                .addMigrations( MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_7_8)
                .addCallback(object : Callback() {
                    // Runs only when the file is newly created, never after a migration.
                    override fun onCreate(db: SupportSQLiteDatabase ) {
                        super.onCreate(db)
                        // `subscribe()` starts the seeding, but nothing here waits for it or
                        // handles its result. A null repository instance throws.
                        SceneRepository.getInstance()!!.initSceneData(context)
                            .subscribe()
                    }
                })
                .build()
        }

        @Synchronized
        fun getInstance(context: Context): BleDeviceDatabase? {
            // The first caller's context builds the database; contexts passed in later calls are
            // ignored.
            if (instance == null) {
                instance = create(context)
            }
            return instance
        }
    }
}
