/*
 * Room-generated database for four tables, BleDevice, Scene, SceneBle and ColorPoint, where
 * SceneBle rows belong to a Scene through a cascading foreign key. createOpenHelper wraps a
 * version 8 schema delegate in a RoomOpenHelper, which creates, drops, validates and opens the
 * database through the helper factory from the configuration. onOpen keeps the connection in
 * mDatabase, turns on foreign keys and starts the invalidation tracker that
 * createInvalidationTracker builds over the same tables. clearAllTables empties the tables in one
 * transaction, then checkpoints and vacuums. Each DAO getter builds its implementation once under
 * a lock on this and caches it in a volatile field.
 */
package com.renvitec.baselib.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class BleDeviceDatabase_Impl extends BleDeviceDatabase {
  /**
   * Cached BleDeviceDao, null until first requested; volatile so the unlocked read in
   * getBleDeviceDao sees an instance only after its construction inside the lock has finished.
   */
  private volatile BleDeviceDao _bleDeviceDao;

  /**
   * Cached SceneDao, filled by getSceneDao in the same way as _bleDeviceDao.
   */
  private volatile SceneDao _sceneDao;

  /**
   * Cached SceneBleDao, filled by getSceneBleDao.
   */
  private volatile SceneBleDao _sceneBleDao;

  /**
   * Cached ColorPointDao, filled by getColorPointDao.
   */
  private volatile ColorPointDao _colorPointDao;

  /**
   * Builds the open helper Room uses for its connections; the RoomOpenHelper made here is set as
   * the SQLite callback, so schema creation, migration checks and opening all pass through the
   * delegate methods below.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate for schema version 8; createAllTables, onValidateSchema and dropAllTables must
    // describe the same four tables, or a freshly created database would fail its own validation.
    final RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
          @Override
          public void createAllTables(SupportSQLiteDatabase _db) {
            // Column constraints here must agree with the TableInfo columns in onValidateSchema:
            // for example macAddress is TEXT NOT NULL here and notNull true there, while version
            // is nullable in both.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `BleDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER, `reactType` INTEGER NOT NULL, `version` TEXT, `connectStatus` INTEGER, `decodeType` INTEGER NOT NULL, `decodeChannel` INTEGER NOT NULL, `decodePower` INTEGER NOT NULL, `decodeSound` INTEGER NOT NULL, `decodeConnect` INTEGER NOT NULL, `decodeZigbeeRandom` INTEGER NOT NULL, `decodeZigbeeChannel` INTEGER NOT NULL, `decodeRate` INTEGER NOT NULL, `decodeLightness` INTEGER NOT NULL, `decodeColorIndex` INTEGER NOT NULL, `dimmerPositionX` INTEGER NOT NULL, `dimmerPositionY` INTEGER NOT NULL, `dimmerPositionHeight` INTEGER NOT NULL, `deviceId` INTEGER, `name` TEXT, `macAddress` TEXT NOT NULL, `uuid` TEXT, `brightness` INTEGER NOT NULL, `colorX` INTEGER, `colorY` INTEGER, `saturation` INTEGER, `powerStatus` INTEGER, `xPosition` REAL NOT NULL, `yPosition` REAL NOT NULL, `temperature` INTEGER, `model` INTEGER NOT NULL, `modelId` TEXT, `deviceType` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `dimmerId` INTEGER, `dimmerPosition` INTEGER, `forceConnected` INTEGER NOT NULL, `rgbColor` INTEGER, `pack` TEXT)");
            // In Scene every column except name and colors is NOT NULL, matching the notNull flags
            // given for Scene in onValidateSchema.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Scene` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `temperature` INTEGER NOT NULL, `colors` TEXT, `timeMills` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `home` INTEGER NOT NULL, `rgbColor` INTEGER NOT NULL)");
            // Each SceneBle row points at a Scene id; once onOpen has enabled foreign keys,
            // deleting a Scene deletes its SceneBle rows through ON DELETE CASCADE, while ON
            // UPDATE NO ACTION does not carry id changes over.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SceneBle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sceneId` INTEGER NOT NULL, `type` INTEGER, `deviceId` INTEGER, `name` TEXT, `macAddress` TEXT NOT NULL, `uuid` TEXT, `brightness` INTEGER NOT NULL, `colorX` INTEGER, `colorY` INTEGER, `saturation` INTEGER, `powerStatus` INTEGER, `xPosition` REAL NOT NULL, `yPosition` REAL NOT NULL, `temperature` INTEGER, `model` INTEGER NOT NULL, `modelId` TEXT, `deviceType` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `dimmerId` INTEGER, `dimmerPosition` INTEGER, `forceConnected` INTEGER NOT NULL, `rgbColor` INTEGER, `pack` TEXT, FOREIGN KEY(`sceneId`) REFERENCES `Scene`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // ColorPoint has no foreign keys and every one of its columns is NOT NULL.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `ColorPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xPosition` REAL NOT NULL, `yPosition` REAL NOT NULL, `color` INTEGER NOT NULL, `cIndex` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
            // room_master_table is Room's own bookkeeping table; it is created with the entity
            // tables but dropAllTables leaves it in place.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed key 42 keeps a single row whose identity_hash equals
            // the first hash string passed to RoomOpenHelper, so a later open can recognise this
            // schema.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05e4ddf68edf3e98aade217e71861cf4')");
          }

          @Override
          public void dropAllTables(SupportSQLiteDatabase _db) {
            // Drops only the entity tables, so room_master_table survives and a following
            // createAllTables rewrites its one row.
            _db.execSQL("DROP TABLE IF EXISTS `BleDevice`");
            _db.execSQL("DROP TABLE IF EXISTS `Scene`");
            _db.execSQL("DROP TABLE IF EXISTS `SceneBle`");
            _db.execSQL("DROP TABLE IF EXISTS `ColorPoint`");
            // Registered callbacks hear of the destructive migration only after all four tables
            // are gone; when no callback list is set the loop is skipped.
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
          }

          @Override
          public void onCreate(SupportSQLiteDatabase _db) {
            // Forwards the create event to each registered callback in list order; the list size
            // is read once before looping.
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onCreate(_db);
              }
            }
          }

          @Override
          public void onOpen(SupportSQLiteDatabase _db) {
            // Makes this connection the database's current one before the tracker and callbacks
            // below use it.
            mDatabase = _db;
            _db.execSQL("PRAGMA foreign_keys = ON");
            // Attaches the tracker made by createInvalidationTracker to this connection so writes
            // to the four tables can be reported to observers.
            internalInitInvalidationTracker(_db);
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onOpen(_db);
              }
            }
          }

          @Override
          public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Clears any FTS sync triggers before migration steps run.
            DBUtil.dropFtsSyncTriggers(_db);
          }

          @Override
          public void onPostMigrate(SupportSQLiteDatabase _db) {
          }

          // Compares each expected table with the one on disk in the order BleDevice, Scene,
          // SceneBle, ColorPoint and returns at the first mismatch; valid is reported only when
          // all four match.
          @Override
          public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Sized for the 39 BleDevice columns. Each Column takes name, SQL type, notNull flag,
            // primary-key position (1 for id, 0 for every other column) and a null default value.
            final HashMap<String, TableInfo.Column> _columnsBleDevice = new HashMap<String, TableInfo.Column>(39);
            _columnsBleDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("reactType", new TableInfo.Column("reactType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("connectStatus", new TableInfo.Column("connectStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("decodeType", new TableInfo.Column("decodeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("decodeChannel", new TableInfo.Column("decodeChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("decodePower", new TableInfo.Column("decodePower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("decodeSound", new TableInfo.Column("decodeSound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("decodeConnect", new TableInfo.Column("decodeConnect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("decodeZigbeeRandom", new TableInfo.Column("decodeZigbeeRandom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("decodeZigbeeChannel", new TableInfo.Column("decodeZigbeeChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("decodeRate", new TableInfo.Column("decodeRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("decodeLightness", new TableInfo.Column("decodeLightness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("decodeColorIndex", new TableInfo.Column("decodeColorIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("dimmerPositionX", new TableInfo.Column("dimmerPositionX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("dimmerPositionY", new TableInfo.Column("dimmerPositionY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("dimmerPositionHeight", new TableInfo.Column("dimmerPositionHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("macAddress", new TableInfo.Column("macAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("brightness", new TableInfo.Column("brightness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("colorX", new TableInfo.Column("colorX", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("colorY", new TableInfo.Column("colorY", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("saturation", new TableInfo.Column("saturation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("powerStatus", new TableInfo.Column("powerStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("xPosition", new TableInfo.Column("xPosition", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("yPosition", new TableInfo.Column("yPosition", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("temperature", new TableInfo.Column("temperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("model", new TableInfo.Column("model", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("modelId", new TableInfo.Column("modelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("dimmerId", new TableInfo.Column("dimmerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("dimmerPosition", new TableInfo.Column("dimmerPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("forceConnected", new TableInfo.Column("forceConnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("rgbColor", new TableInfo.Column("rgbColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBleDevice.put("pack", new TableInfo.Column("pack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // BleDevice declares no foreign keys and no indices, so both expected sets are empty
            // and an index found on disk would fail the comparison.
            final HashSet<TableInfo.ForeignKey> _foreignKeysBleDevice = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBleDevice = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoBleDevice = new TableInfo("BleDevice", _columnsBleDevice, _foreignKeysBleDevice, _indicesBleDevice);
            // TableInfo.read loads the live table's columns, foreign keys and indices; equals
            // compares the whole description, so a missing column, a changed type or a different
            // notNull flag each count as a mismatch.
            final TableInfo _existingBleDevice = TableInfo.read(_db, "BleDevice");
            if (! _infoBleDevice.equals(_existingBleDevice)) {
              // The message names the table and its entity class, then prints both descriptions so
              // the differing column can be found by comparing them.
              return new RoomOpenHelper.ValidationResult(false, "BleDevice(com.renvitec.baselib.repository.BleDevice).\n"
                      + " Expected:\n" + _infoBleDevice + "\n"
                      + " Found:\n" + _existingBleDevice);
            }
            // Sized for the 11 Scene columns; unlike BleDevice, Scene marks temperature and
            // rgbColor as notNull.
            final HashMap<String, TableInfo.Column> _columnsScene = new HashMap<String, TableInfo.Column>(11);
            _columnsScene.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScene.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScene.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScene.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScene.put("brightness", new TableInfo.Column("brightness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScene.put("temperature", new TableInfo.Column("temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScene.put("colors", new TableInfo.Column("colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScene.put("timeMills", new TableInfo.Column("timeMills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScene.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScene.put("home", new TableInfo.Column("home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScene.put("rgbColor", new TableInfo.Column("rgbColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysScene = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesScene = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoScene = new TableInfo("Scene", _columnsScene, _foreignKeysScene, _indicesScene);
            final TableInfo _existingScene = TableInfo.read(_db, "Scene");
            if (! _infoScene.equals(_existingScene)) {
              return new RoomOpenHelper.ValidationResult(false, "Scene(com.renvitec.baselib.repository.Scene).\n"
                      + " Expected:\n" + _infoScene + "\n"
                      + " Found:\n" + _existingScene);
            }
            // Sized for 24 columns: id, sceneId, type and the BleDevice columns deviceId through
            // pack; reactType, version, connectStatus, the ten decode columns and dimmerPositionX,
            // Y and Height are absent.
            final HashMap<String, TableInfo.Column> _columnsSceneBle = new HashMap<String, TableInfo.Column>(24);
            _columnsSceneBle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("sceneId", new TableInfo.Column("sceneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("macAddress", new TableInfo.Column("macAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("brightness", new TableInfo.Column("brightness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("colorX", new TableInfo.Column("colorX", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("colorY", new TableInfo.Column("colorY", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("saturation", new TableInfo.Column("saturation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("powerStatus", new TableInfo.Column("powerStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("xPosition", new TableInfo.Column("xPosition", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("yPosition", new TableInfo.Column("yPosition", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("temperature", new TableInfo.Column("temperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("model", new TableInfo.Column("model", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("modelId", new TableInfo.Column("modelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("dimmerId", new TableInfo.Column("dimmerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("dimmerPosition", new TableInfo.Column("dimmerPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("forceConnected", new TableInfo.Column("forceConnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("rgbColor", new TableInfo.Column("rgbColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSceneBle.put("pack", new TableInfo.Column("pack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysSceneBle = new HashSet<TableInfo.ForeignKey>(1);
            // ForeignKey takes the referenced table, ON DELETE action, ON UPDATE action, local
            // columns and referenced columns, mirroring the CREATE TABLE clause; a SceneBle table
            // built without the cascade fails here.
            _foreignKeysSceneBle.add(new TableInfo.ForeignKey("Scene", "CASCADE", "NO ACTION",Arrays.asList("sceneId"),Arrays.asList("id")));
            final HashSet<TableInfo.Index> _indicesSceneBle = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoSceneBle = new TableInfo("SceneBle", _columnsSceneBle, _foreignKeysSceneBle, _indicesSceneBle);
            final TableInfo _existingSceneBle = TableInfo.read(_db, "SceneBle");
            if (! _infoSceneBle.equals(_existingSceneBle)) {
              return new RoomOpenHelper.ValidationResult(false, "SceneBle(com.renvitec.baselib.repository.SceneBle).\n"
                      + " Expected:\n" + _infoSceneBle + "\n"
                      + " Found:\n" + _existingSceneBle);
            }
            // Sized for the six ColorPoint columns, all notNull, matching its CREATE TABLE.
            final HashMap<String, TableInfo.Column> _columnsColorPoint = new HashMap<String, TableInfo.Column>(6);
            _columnsColorPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsColorPoint.put("xPosition", new TableInfo.Column("xPosition", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsColorPoint.put("yPosition", new TableInfo.Column("yPosition", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsColorPoint.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsColorPoint.put("cIndex", new TableInfo.Column("cIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsColorPoint.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysColorPoint = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesColorPoint = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoColorPoint = new TableInfo("ColorPoint", _columnsColorPoint, _foreignKeysColorPoint, _indicesColorPoint);
            final TableInfo _existingColorPoint = TableInfo.read(_db, "ColorPoint");
            if (! _infoColorPoint.equals(_existingColorPoint)) {
              return new RoomOpenHelper.ValidationResult(false, "ColorPoint(com.renvitec.baselib.repository.ColorPoint).\n"
                      + " Expected:\n" + _infoColorPoint + "\n"
                      + " Found:\n" + _existingColorPoint);
            }
            // Reached only after all four tables matched, so no error message is given.
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "05e4ddf68edf3e98aade217e71861cf4", "0312ae896303fc38f1bf67aba70c639a");
    // Names the database and sets the RoomOpenHelper as callback; the two strings passed to
    // RoomOpenHelper above are the expected identity hash, equal to the one createAllTables
    // stores, and a second hash RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration
        .builder(configuration.context).name(configuration.name)
        .callback(helper).build();
    // The factory taken from the configuration produces the concrete SQLite helper, so this class
    // does not pick the implementation.
    return configuration.sqliteOpenHelperFactory.create(config);
  }

  /**
   * No FTS shadow tables and no views exist, so both maps are empty and the tracker observes just
   * the four entity tables listed by name.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BleDevice","Scene","SceneBle","ColorPoint");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, since the
    // deletes and VACUUM below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to commit, so the states between DELETE statements are not
      // checked; by commit every table is empty and no SceneBle row can point at a missing Scene.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `BleDevice`");
      // With foreign keys on, deleting Scene before SceneBle also removes SceneBle rows through
      // the cascade, leaving the next DELETE only rows without a matching Scene.
      _db.execSQL("DELETE FROM `Scene`");
      _db.execSQL("DELETE FROM `SceneBle`");
      _db.execSQL("DELETE FROM `ColorPoint`");
      // Without this call, endTransaction rolls all four deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so a failed clear rolls back yet the checkpoint and VACUUM
      // still run.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction: it comes after endTransaction, and only when no
      // outer transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read serves the common case, and the second null check
   * inside the lock on this stops two racing threads from each building a BleDeviceDao_Impl.
   */
  @Override
  public BleDeviceDao getBleDeviceDao() {
    if (_bleDeviceDao != null) {
      return _bleDeviceDao;
    } else {
      synchronized(this) {
        if(_bleDeviceDao == null) {
          _bleDeviceDao = new BleDeviceDao_Impl(this);
        }
        return _bleDeviceDao;
      }
    }
  }

  /**
   * Same pattern as getBleDeviceDao, caching SceneDao_Impl; all four getters share the lock on
   * this, so first-time creation of different DAOs is serialised.
   */
  @Override
  public SceneDao getSceneDao() {
    if (_sceneDao != null) {
      return _sceneDao;
    } else {
      synchronized(this) {
        if(_sceneDao == null) {
          _sceneDao = new SceneDao_Impl(this);
        }
        return _sceneDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for SceneBleDao_Impl, stored in _sceneBleDao.
   */
  @Override
  public SceneBleDao getSceneBleDao() {
    if (_sceneBleDao != null) {
      return _sceneBleDao;
    } else {
      synchronized(this) {
        if(_sceneBleDao == null) {
          _sceneBleDao = new SceneBleDao_Impl(this);
        }
        return _sceneBleDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for ColorPointDao_Impl, the last of the four DAOs this database
   * hands out.
   */
  @Override
  public ColorPointDao getColorPointDao() {
    if (_colorPointDao != null) {
      return _colorPointDao;
    } else {
      synchronized(this) {
        if(_colorPointDao == null) {
          _colorPointDao = new ColorPointDao_Impl(this);
        }
        return _colorPointDao;
      }
    }
  }
}
