/*
 * Maps Scene objects to and from the Scene table of a Room database, and loads each scene's
 * SceneBle rows as a one-to-many relation. The constructor builds the insert, delete, update and
 * delete-all statements once, and every write method runs its statement inside a transaction that
 * commits only if no exception escapes. The read methods run a SELECT, copy each cursor row into a
 * new Scene, and close the cursor and release the pooled query in finally blocks. getWSceneById
 * and the getWScenes methods first collect the scene ids from the cursor and pass them to the
 * private relation loader, which fills one list per id; they then rewind the cursor and pair each
 * Scene with its list.
 */
package com.renvitec.baselib.repository;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntArrayConverter;
import androidx.collection.LongSparseArray;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements every SceneDao query and write against the single RoomDatabase passed to the
 * constructor; all statement adapters and the converter are created once per instance and reused
 * by every call.
 */
@SuppressWarnings("unchecked")
public final class SceneDao_Impl implements SceneDao {
  /**
   * Database that every method uses for transactions, thread checks and queries; the adapters
   * below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT statement; its bind method maps a Scene's eleven properties onto the eleven
   * placeholders in column order.
   */
  private final EntityInsertionAdapter<Scene> __insertionAdapterOfScene;

  /**
   * One converter instance serves both directions: encode when binding colors on insert and
   * update, decode when reading colors back and when reading the SceneBle pack column.
   */
  private final IntArrayConverter __converterUtils = new IntArrayConverter();

  /**
   * Reusable DELETE statement keyed only by id, so the other properties of the Scene passed in
   * play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Scene> __deletionAdapterOfScene;

  /**
   * Reusable UPDATE statement that rewrites every column of the row whose id matches the Scene's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<Scene> __updateAdapterOfScene;

  /**
   * Shared, precompiled statement for deleteAll; it must be acquired and released around each use
   * so it can be reused by later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter against the given database, so no statement exists before construction
   * and all share that one database.
   */
  public SceneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScene = new EntityInsertionAdapter<Scene>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a Scene whose id was never set is not stored
        // with a literal 0 key; any other id, for example 5, is written as is, and OR REPLACE
        // removes a conflicting row (such as an existing row with id 5) before inserting.
        return "INSERT OR REPLACE INTO `Scene` (`id`,`name`,`type`,`deviceType`,`brightness`,`temperature`,`colors`,`timeMills`,`enable`,`home`,`rgbColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Scene value) {
        // Placeholders are 1-based and must follow the column order in the INSERT text; moving a
        // column in the query without moving its bind shifts every later value.
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL; bindString is only called with a non-null value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getDeviceType());
        stmt.bindLong(5, value.getBrightness());
        stmt.bindLong(6, value.getTemperature());
        // The colors value is turned into a string by the converter; if the converter yields null
        // the column is stored as NULL.
        final String _tmp = __converterUtils.encode(value.getColors());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getTimeMills());
        // Booleans are stored as integers: true becomes 1 and false becomes 0; the read paths
        // treat any nonzero value as true.
        final int _tmp_1 = value.getEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getHome() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getRgbColor());
      }
    };
    // Deletion matches on id only; a Scene whose id has no row affects zero rows and raises no
    // error.
    this.__deletionAdapterOfScene = new EntityDeletionOrUpdateAdapter<Scene>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Scene` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Scene value) {
        // Only the id is bound, filling the single WHERE placeholder.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update binds the full row plus the id again for the WHERE clause, giving twelve placeholders
    // in all.
    this.__updateAdapterOfScene = new EntityDeletionOrUpdateAdapter<Scene>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement; within update() the exception
        // skips setTransactionSuccessful, so all Scenes in that call are rolled back.
        return "UPDATE OR ABORT `Scene` SET `id` = ?,`name` = ?,`type` = ?,`deviceType` = ?,`brightness` = ?,`temperature` = ?,`colors` = ?,`timeMills` = ?,`enable` = ?,`home` = ?,`rgbColor` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Scene value) {
        // Position 1 sets the id column and position 12 selects the row; both take the same getId
        // value, so an update never moves a row to a new id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getDeviceType());
        stmt.bindLong(5, value.getBrightness());
        stmt.bindLong(6, value.getTemperature());
        final String _tmp = __converterUtils.encode(value.getColors());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getTimeMills());
        final int _tmp_1 = value.getEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getHome() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getRgbColor());
        // WHERE id = ? uses the same id as the SET clause; a Scene with no stored row updates
        // nothing.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the scene table in one statement; SQLite table names are not
        // case-sensitive, so this is the same table as `Scene` in the other statements.
        final String _query = "DELETE  FROM scene";
        return _query;
      }
    };
  }

  @Override
  public void insert(Scene... scenes) {
    // Room check that the caller is not on a thread holding a suspending transaction, where a
    // blocking transaction here could deadlock; it throws instead.
    __db.assertNotSuspendingTransaction();
    // All Scenes in the array are inserted in one transaction, so either all rows are written or,
    // if any insert throws, none are.
    __db.beginTransaction();
    try {
      // Runs the insert statement once per element; an empty array begins and commits a
      // transaction that writes nothing.
      __insertionAdapterOfScene.insert(scenes);
      // Marks the work for commit; endTransaction commits only if this line was reached, otherwise
      // it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, whether the inserts succeed or throw.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Scene... scenes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the delete once per Scene; the returned row count is not used, so
      // a caller cannot tell how many rows were actually removed.
      __deletionAdapterOfScene.handleMultiple(scenes);
      // Reached only if every delete succeeded; a throw partway leaves the transaction unmarked
      // and all deletions in the call are rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Scene... scenes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per Scene inside this transaction; Scenes without a matching row
      // change nothing and are not reported.
      __updateAdapterOfScene.handleMultiple(scenes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Same thread check as the other writes, done before the shared statement is taken.
    __db.assertNotSuspendingTransaction();
    // Acquire hands back the shared compiled statement, or a new one if it is already in use
    // elsewhere.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // execute is used because DELETE returns no rows; the number of removed rows is not
      // reported.
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and also when execute throws, so the shared statement
      // is always returned for reuse.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Scene getLastScene() {
    // Ordering by id descending with LIMIT 1 returns the row with the highest id, for example id
    // 12 among ids 3, 7 and 12; an empty table yields no row.
    final String _sql = "SELECT * FROM scene ORDER BY ID DESC LIMIT 1";
    // Takes a pooled query object sized for zero arguments; it must be released after the cursor
    // is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the other reads, this query runs without an explicit transaction; only the thread
    // check precedes it.
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor, since this method reads at most one row
    // in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once; a missing column throws here rather than
      // returning a half-filled Scene.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMills");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
      final Scene _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new Scene();
        final int _tmpId;
        // The id is read as an int, matching the Scene setter; the row's id is always copied since
        // the query selects every column.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        // getString returns null for a NULL name, so a name stored as NULL comes back as null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final int _tmpBrightness;
        _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
        _result.setBrightness(_tmpBrightness);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        _result.setTemperature(_tmpTemperature);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfColors);
        // The stored colors string is turned back into the Scene's colors by the same converter
        // that encoded it on insert and update.
        _result.setColors(__converterUtils.decode(_tmp));
        final int _tmpTimeMills;
        _tmpTimeMills = _cursor.getInt(_cursorIndexOfTimeMills);
        _result.setTimeMills(_tmpTimeMills);
        final boolean _tmpEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
        // Any nonzero stored value reads as true, so 1 gives true, 0 gives false and, for example,
        // 2 also gives true.
        _tmpEnable = _tmp_1 != 0;
        _result.setEnable(_tmpEnable);
        final boolean _tmpHome;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
        _tmpHome = _tmp_2 != 0;
        _result.setHome(_tmpHome);
        final int _tmpRgbColor;
        _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
        _result.setRgbColor(_tmpRgbColor);
      } else {
        // No row found: callers receive null, not an empty Scene.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled statement runs on both the return and the
      // exception paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Scene getSceneById(int id) {
    // Looks up a single row by id; the Scene is built from the first row, so any later rows would
    // be ignored.
    final String _sql = "SELECT * FROM scene WHERE id=?";
    // Pooled query sized for one argument; the bound value below fills placeholder 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is marked successful just before returning and ended
    // in the outer finally, after the cursor is closed.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
        final int _cursorIndexOfTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMills");
        final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
        final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
        final Scene _result;
        // An unknown id gives an empty cursor and therefore a null result.
        if (_cursor.moveToFirst()) {
          _result = new Scene();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _result.setName(_tmpName);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final int _tmpDeviceType;
          _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
          _result.setDeviceType(_tmpDeviceType);
          final int _tmpBrightness;
          _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
          _result.setBrightness(_tmpBrightness);
          final int _tmpTemperature;
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
          _result.setTemperature(_tmpTemperature);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfColors);
          _result.setColors(__converterUtils.decode(_tmp));
          final int _tmpTimeMills;
          _tmpTimeMills = _cursor.getInt(_cursorIndexOfTimeMills);
          _result.setTimeMills(_tmpTimeMills);
          final boolean _tmpEnable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
          _tmpEnable = _tmp_1 != 0;
          _result.setEnable(_tmpEnable);
          final boolean _tmpHome;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
          _tmpHome = _tmp_2 != 0;
          _result.setHome(_tmpHome);
          final int _tmpRgbColor;
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
          _result.setRgbColor(_tmpRgbColor);
        } else {
          _result = null;
        }
        // Marked successful only after the Scene is fully built; an exception while reading skips
        // this and the read transaction is rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the pooled statement before the outer
        // finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Scene> getScenes(int type) {
    // Returns every row whose type equals the argument; no ORDER BY, so the list follows whatever
    // order SQLite returns.
    final String _sql = "SELECT * FROM scene WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
        final int _cursorIndexOfTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMills");
        final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
        final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
        // getCount sizes the list up front, so adding one Scene per row never grows the backing
        // array.
        final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
        // moveToNext starts from before the first row, so the loop visits every row once; an empty
        // result gives an empty list, never null.
        while (_cursor.moveToNext()) {
          final Scene _item;
          _item = new Scene();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final int _tmpDeviceType;
          _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
          _item.setDeviceType(_tmpDeviceType);
          final int _tmpBrightness;
          _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
          _item.setBrightness(_tmpBrightness);
          final int _tmpTemperature;
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
          _item.setTemperature(_tmpTemperature);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfColors);
          _item.setColors(__converterUtils.decode(_tmp));
          final int _tmpTimeMills;
          _tmpTimeMills = _cursor.getInt(_cursorIndexOfTimeMills);
          _item.setTimeMills(_tmpTimeMills);
          final boolean _tmpEnable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
          _tmpEnable = _tmp_1 != 0;
          _item.setEnable(_tmpEnable);
          final boolean _tmpHome;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
          _tmpHome = _tmp_2 != 0;
          _item.setHome(_tmpHome);
          final int _tmpRgbColor;
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
          _item.setRgbColor(_tmpRgbColor);
          // A new Scene is made for every row, so list elements never share state.
          _result.add(_item);
        }
        // Commit flag set after all rows are read; the transaction only reads, so commit or
        // rollback changes no data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Scene> getScenes(int type, int deviceType) {
    // Both filters must match; for example type 2 and deviceType 4 returns only rows with type 2
    // and deviceType 4.
    final String _sql = "SELECT * FROM scene WHERE type=? and deviceType=?";
    // Two arguments are declared so the pooled query has placeholders 1 and 2 for type and
    // deviceType, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, deviceType);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
        final int _cursorIndexOfTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMills");
        final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
        final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
        final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Scene _item;
          _item = new Scene();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final int _tmpDeviceType;
          _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
          _item.setDeviceType(_tmpDeviceType);
          final int _tmpBrightness;
          _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
          _item.setBrightness(_tmpBrightness);
          final int _tmpTemperature;
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
          _item.setTemperature(_tmpTemperature);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfColors);
          _item.setColors(__converterUtils.decode(_tmp));
          final int _tmpTimeMills;
          _tmpTimeMills = _cursor.getInt(_cursorIndexOfTimeMills);
          _item.setTimeMills(_tmpTimeMills);
          final boolean _tmpEnable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
          _tmpEnable = _tmp_1 != 0;
          _item.setEnable(_tmpEnable);
          final boolean _tmpHome;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
          _tmpHome = _tmp_2 != 0;
          _item.setHome(_tmpHome);
          final int _tmpRgbColor;
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
          _item.setRgbColor(_tmpRgbColor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SceneWithSceneBle getWSceneById(int id) {
    // Builds one Scene for the given id together with the list of SceneBle rows whose sceneId
    // equals that id.
    final String _sql = "SELECT * FROM scene WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil hand back a copied cursor; this cursor is walked twice, once for
      // the ids and once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
        final int _cursorIndexOfTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMills");
        final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
        final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
        // Keys are scene ids and values start as empty lists; the relation loader fills these same
        // list objects with the matching SceneBle rows.
        final LongSparseArray<ArrayList<SceneBle>> _collectionScene = new LongSparseArray<ArrayList<SceneBle>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Only the first row seen for an id gets a list, so a repeated id shares one list
          // instead of replacing it and losing its contents.
          if (_collectionScene.get(_tmpKey) == null) {
            _collectionScene.put(_tmpKey, new ArrayList<SceneBle>());
          }
        }
        // Rewinds to before the first row so the second pass can start again with moveToFirst or
        // moveToNext.
        _cursor.moveToPosition(-1);
        // Fills every list in the map in place from the SceneBle table, before any result object
        // is built from them.
        __fetchRelationshipSceneBleAscomBweeBaselibRepositorySceneBle(_collectionScene);
        final SceneWithSceneBle _result;
        // No row for this id gives a null result, so callers see null rather than a wrapper with
        // an empty list.
        if(_cursor.moveToFirst()) {
          final Scene _tmpScene;
          // A Scene is built unless every column of the row is NULL; in that case the wrapper
          // holds a null Scene with its list.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfBrightness) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfColors) && _cursor.isNull(_cursorIndexOfTimeMills) && _cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfHome) && _cursor.isNull(_cursorIndexOfRgbColor))) {
            _tmpScene = new Scene();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpScene.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpScene.setName(_tmpName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpScene.setType(_tmpType);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _tmpScene.setDeviceType(_tmpDeviceType);
            final int _tmpBrightness;
            _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
            _tmpScene.setBrightness(_tmpBrightness);
            final int _tmpTemperature;
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            _tmpScene.setTemperature(_tmpTemperature);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColors);
            _tmpScene.setColors(__converterUtils.decode(_tmp));
            final int _tmpTimeMills;
            _tmpTimeMills = _cursor.getInt(_cursorIndexOfTimeMills);
            _tmpScene.setTimeMills(_tmpTimeMills);
            final boolean _tmpEnable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp_1 != 0;
            _tmpScene.setEnable(_tmpEnable);
            final boolean _tmpHome;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
            _tmpHome = _tmp_2 != 0;
            _tmpScene.setHome(_tmpHome);
            final int _tmpRgbColor;
            _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
            _tmpScene.setRgbColor(_tmpRgbColor);
          } else  {
            _tmpScene = null;
          }
          final ArrayList<SceneBle> _tmpSceneBlesCollection;
          final long _tmpKey_1;
          // The id is read again on this pass to find the list that was stored under it before the
          // relation load.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpSceneBlesCollection = _collectionScene.get(_tmpKey_1);
          // The list is normally present because the first pass stored one for every id; the
          // fallback gives an empty list rather than null.
          if (_tmpSceneBlesCollection != null) {
            _result = new SceneWithSceneBle(_tmpScene,_tmpSceneBlesCollection);
          } else {
          _result = new SceneWithSceneBle(_tmpScene,new ArrayList<SceneBle>());
          }
        } else {
          // Empty cursor: the method returns null instead of an object with no scene.
          _result = null;
        }
        // Commit flag set only after both the scene row and its SceneBle rows have been read.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SceneWithSceneBle> getWScenes(int type) {
    // Returns one wrapper per scene row whose type matches, each paired with the SceneBle rows
    // whose sceneId equals that scene's id.
    final String _sql = "SELECT * FROM scene WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor may be copied because it is traversed twice: first for ids, then to build the
      // wrappers.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
        final int _cursorIndexOfTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMills");
        final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
        final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
        final LongSparseArray<ArrayList<SceneBle>> _collectionScene = new LongSparseArray<ArrayList<SceneBle>>();
        // First pass gathers each distinct scene id into the map so that every id's SceneBle rows
        // can be fetched together.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionScene.get(_tmpKey) == null) {
            _collectionScene.put(_tmpKey, new ArrayList<SceneBle>());
          }
        }
        // Rewinding to position -1 makes the next moveToNext land on the first row again.
        _cursor.moveToPosition(-1);
        // Loads the SceneBle rows for every collected id before the second pass reads the lists
        // from the map.
        __fetchRelationshipSceneBleAscomBweeBaselibRepositorySceneBle(_collectionScene);
        // One wrapper per cursor row, so the list size equals the row count.
        final List<SceneWithSceneBle> _result = new ArrayList<SceneWithSceneBle>(_cursor.getCount());
        // Second pass pairs each Scene with the list that the relation loader filled for its id.
        while (_cursor.moveToNext()) {
          final SceneWithSceneBle _item;
          final Scene _tmpScene;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfBrightness) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfColors) && _cursor.isNull(_cursorIndexOfTimeMills) && _cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfHome) && _cursor.isNull(_cursorIndexOfRgbColor))) {
            _tmpScene = new Scene();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpScene.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpScene.setName(_tmpName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpScene.setType(_tmpType);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _tmpScene.setDeviceType(_tmpDeviceType);
            final int _tmpBrightness;
            _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
            _tmpScene.setBrightness(_tmpBrightness);
            final int _tmpTemperature;
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            _tmpScene.setTemperature(_tmpTemperature);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColors);
            _tmpScene.setColors(__converterUtils.decode(_tmp));
            final int _tmpTimeMills;
            _tmpTimeMills = _cursor.getInt(_cursorIndexOfTimeMills);
            _tmpScene.setTimeMills(_tmpTimeMills);
            final boolean _tmpEnable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp_1 != 0;
            _tmpScene.setEnable(_tmpEnable);
            final boolean _tmpHome;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
            _tmpHome = _tmp_2 != 0;
            _tmpScene.setHome(_tmpHome);
            final int _tmpRgbColor;
            _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
            _tmpScene.setRgbColor(_tmpRgbColor);
          }  else  {
            _tmpScene = null;
          }
          final ArrayList<SceneBle> _tmpSceneBlesCollection;
          final long _tmpKey_1;
          // Looks up the list by the row's id; a scene with no SceneBle rows gets the empty list
          // stored for it in the first pass.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpSceneBlesCollection = _collectionScene.get(_tmpKey_1);
          if (_tmpSceneBlesCollection != null) {
            _item = new SceneWithSceneBle(_tmpScene,_tmpSceneBlesCollection);
          } else {
            _item = new SceneWithSceneBle(_tmpScene,new ArrayList<SceneBle>());
          }
          // Wrappers are added in cursor order, so the result follows the order of the scene
          // query.
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SceneWithSceneBle> getWScenes() {
    // Same two-pass relation load as getWScenes(int) but over every scene row, with no filter and
    // no argument to bind.
    final String _sql = "SELECT * FROM scene";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor may be copied since both passes below walk it from the start.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
        final int _cursorIndexOfTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMills");
        final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
        final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
        final LongSparseArray<ArrayList<SceneBle>> _collectionScene = new LongSparseArray<ArrayList<SceneBle>>();
        // Collects the id of every scene in the table, so the relation loader fetches the SceneBle
        // rows for all scenes at once.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionScene.get(_tmpKey) == null) {
            _collectionScene.put(_tmpKey, new ArrayList<SceneBle>());
          }
        }
        // Rewind before the second pass; without it the next loop would find the cursor already
        // past the last row.
        _cursor.moveToPosition(-1);
        // Fills each id's list in place; with no scenes the map is empty and the loader returns at
        // once.
        __fetchRelationshipSceneBleAscomBweeBaselibRepositorySceneBle(_collectionScene);
        final List<SceneWithSceneBle> _result = new ArrayList<SceneWithSceneBle>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SceneWithSceneBle _item;
          final Scene _tmpScene;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfBrightness) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfColors) && _cursor.isNull(_cursorIndexOfTimeMills) && _cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfHome) && _cursor.isNull(_cursorIndexOfRgbColor))) {
            _tmpScene = new Scene();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpScene.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpScene.setName(_tmpName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmpScene.setType(_tmpType);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _tmpScene.setDeviceType(_tmpDeviceType);
            final int _tmpBrightness;
            _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
            _tmpScene.setBrightness(_tmpBrightness);
            final int _tmpTemperature;
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            _tmpScene.setTemperature(_tmpTemperature);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColors);
            _tmpScene.setColors(__converterUtils.decode(_tmp));
            final int _tmpTimeMills;
            _tmpTimeMills = _cursor.getInt(_cursorIndexOfTimeMills);
            _tmpScene.setTimeMills(_tmpTimeMills);
            final boolean _tmpEnable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp_1 != 0;
            _tmpScene.setEnable(_tmpEnable);
            final boolean _tmpHome;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
            _tmpHome = _tmp_2 != 0;
            _tmpScene.setHome(_tmpHome);
            final int _tmpRgbColor;
            _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
            _tmpScene.setRgbColor(_tmpRgbColor);
          } else {
            _tmpScene = null;
          }
          final ArrayList<SceneBle> _tmpSceneBlesCollection;
          final long _tmpKey_1;
          // Reads the id again on the second pass to pick the list built for this scene.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpSceneBlesCollection = _collectionScene.get(_tmpKey_1);
          if (_tmpSceneBlesCollection != null) {
            _item = new SceneWithSceneBle(_tmpScene,_tmpSceneBlesCollection);
          } else {
            _item = new SceneWithSceneBle(_tmpScene,new ArrayList<SceneBle>());
          }
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Scene> getScenes() {
    // Returns every scene row as a plain Scene, without its SceneBle rows; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM scene";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No copy is requested because this cursor is read in a single pass.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
        final int _cursorIndexOfTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMills");
        final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
        final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
        final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
        // Every row becomes one new Scene; the list order is the order SQLite returns, since no
        // ORDER BY is given.
        while (_cursor.moveToNext()) {
          final Scene _item;
          _item = new Scene();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final int _tmpDeviceType;
          _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
          _item.setDeviceType(_tmpDeviceType);
          final int _tmpBrightness;
          _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
          _item.setBrightness(_tmpBrightness);
          final int _tmpTemperature;
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
          _item.setTemperature(_tmpTemperature);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfColors);
          _item.setColors(__converterUtils.decode(_tmp));
          final int _tmpTimeMills;
          _tmpTimeMills = _cursor.getInt(_cursorIndexOfTimeMills);
          _item.setTimeMills(_tmpTimeMills);
          final boolean _tmpEnable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
          _tmpEnable = _tmp_1 != 0;
          _item.setEnable(_tmpEnable);
          final boolean _tmpHome;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
          _tmpHome = _tmp_2 != 0;
          _item.setHome(_tmpHome);
          final int _tmpRgbColor;
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
          _item.setRgbColor(_tmpRgbColor);
          _result.add(_item);
        }
        // Commit flag after all rows are read; endTransaction in the outer finally runs after the
        // cursor is closed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills the lists already stored in the map with SceneBle rows whose sceneId is one of its keys;
   * it adds to the caller's lists in place and returns nothing.
   */
  private void __fetchRelationshipSceneBleAscomBweeBaselibRepositorySceneBle(
      final LongSparseArray<ArrayList<SceneBle>> _map) {
    // No keys means no query: an IN list with zero placeholders is avoided and the lists stay
    // untouched.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // A fresh batch map sized to the parameter limit; it holds the same list objects as the
      // caller's map, so rows loaded for the batch land in the caller's lists.
      LongSparseArray<ArrayList<SceneBle>> _tmpInnerMap = new LongSparseArray<ArrayList<SceneBle>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied in the map's index order, so each key ends up in exactly one batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is loaded at once by a recursive call, which takes the single-query path
        // since its size equals the limit, then a new batch starts.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSceneBleAscomBweeBaselibRepositorySceneBle(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SceneBle>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial batch; when the key count is an exact multiple of the limit this
      // count is 0 and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipSceneBleAscomBweeBaselibRepositorySceneBle(_tmpInnerMap);
      }
      // Return here so the whole map is not queried again after its batches have been loaded.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every SceneBle column for rows whose sceneId is in the key list; the placeholders
    // follow.
    _stringBuilder.append("SELECT `id`,`sceneId`,`type`,`deviceId`,`name`,`macAddress`,`uuid`,`brightness`,`colorX`,`colorY`,`saturation`,`powerStatus`,`xPosition`,`yPosition`,`temperature`,`model`,`modelId`,`deviceType`,`selected`,`dimmerId`,`dimmerPosition`,`forceConnected`,`rgbColor`,`pack` FROM `SceneBle` WHERE `sceneId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key; for three keys the query ends with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, matching the placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map index order to placeholders 1 through n.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The cursor is read once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without the sceneId column rows cannot be
      // matched to scenes, so the lists are left as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sceneId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is optional: a -1 index skips that property and leaves the SceneBle's
      // own default value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSceneId = CursorUtil.getColumnIndex(_cursor, "sceneId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "deviceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndex(_cursor, "macAddress");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfBrightness = CursorUtil.getColumnIndex(_cursor, "brightness");
      final int _cursorIndexOfColorX = CursorUtil.getColumnIndex(_cursor, "colorX");
      final int _cursorIndexOfColorY = CursorUtil.getColumnIndex(_cursor, "colorY");
      final int _cursorIndexOfSaturation = CursorUtil.getColumnIndex(_cursor, "saturation");
      final int _cursorIndexOfPowerStatus = CursorUtil.getColumnIndex(_cursor, "powerStatus");
      final int _cursorIndexOfXPosition = CursorUtil.getColumnIndex(_cursor, "xPosition");
      final int _cursorIndexOfYPosition = CursorUtil.getColumnIndex(_cursor, "yPosition");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndex(_cursor, "temperature");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndex(_cursor, "model");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndex(_cursor, "modelId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndex(_cursor, "deviceType");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(_cursor, "selected");
      final int _cursorIndexOfDimmerId = CursorUtil.getColumnIndex(_cursor, "dimmerId");
      final int _cursorIndexOfDimmerPosition = CursorUtil.getColumnIndex(_cursor, "dimmerPosition");
      final int _cursorIndexOfForceConnected = CursorUtil.getColumnIndex(_cursor, "forceConnected");
      final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndex(_cursor, "rgbColor");
      final int _cursorIndexOfPack = CursorUtil.getColumnIndex(_cursor, "pack");
      // Rows may arrive in any order; each one is routed to its scene's list by sceneId.
      while(_cursor.moveToNext()) {
        // The sceneId of the row selects the list for its scene in this map.
        final ArrayList<SceneBle> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        // A row whose sceneId has no list in this map is skipped; with the IN filter every row
        // should match a key.
        if (_tmpRelation != null) {
          final SceneBle _item_1;
          _item_1 = new SceneBle();
          if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          if (_cursorIndexOfSceneId != -1) {
            final int _tmpSceneId;
            _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
            _item_1.setSceneId(_tmpSceneId);
          }
          if (_cursorIndexOfType != -1) {
            final Integer _tmpType;
            // Nullable integer columns are checked with isNull first, since getInt would turn NULL
            // into 0; here NULL stays null.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
          }
          if (_cursorIndexOfDeviceId != -1) {
            final Integer _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            }
            _item_1.setDeviceId(_tmpDeviceId);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfMacAddress != -1) {
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            _item_1.setMacAddress(_tmpMacAddress);
          }
          if (_cursorIndexOfUuid != -1) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item_1.setUuid(_tmpUuid);
          }
          if (_cursorIndexOfBrightness != -1) {
            final int _tmpBrightness;
            _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
            _item_1.setBrightness(_tmpBrightness);
          }
          if (_cursorIndexOfColorX != -1) {
            final Integer _tmpColorX;
            if (_cursor.isNull(_cursorIndexOfColorX)) {
              _tmpColorX = null;
            } else {
              _tmpColorX = _cursor.getInt(_cursorIndexOfColorX);
            }
            _item_1.setColorX(_tmpColorX);
          }
          if (_cursorIndexOfColorY != -1) {
            final Integer _tmpColorY;
            if (_cursor.isNull(_cursorIndexOfColorY)) {
              _tmpColorY = null;
            } else {
              _tmpColorY = _cursor.getInt(_cursorIndexOfColorY);
            }
            _item_1.setColorY(_tmpColorY);
          }
          if (_cursorIndexOfSaturation != -1) {
            final Integer _tmpSaturation;
            if (_cursor.isNull(_cursorIndexOfSaturation)) {
              _tmpSaturation = null;
            } else {
              _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
            }
            _item_1.setSaturation(_tmpSaturation);
          }
          if (_cursorIndexOfPowerStatus != -1) {
            final Integer _tmpPowerStatus;
            if (_cursor.isNull(_cursorIndexOfPowerStatus)) {
              _tmpPowerStatus = null;
            } else {
              _tmpPowerStatus = _cursor.getInt(_cursorIndexOfPowerStatus);
            }
            _item_1.setPowerStatus(_tmpPowerStatus);
          }
          if (_cursorIndexOfXPosition != -1) {
            final float _tmpXPosition;
            // Position columns are read as floats with no NULL check, so a NULL position reads as
            // 0.0.
            _tmpXPosition = _cursor.getFloat(_cursorIndexOfXPosition);
            _item_1.setXPosition(_tmpXPosition);
          }
          if (_cursorIndexOfYPosition != -1) {
            final float _tmpYPosition;
            _tmpYPosition = _cursor.getFloat(_cursorIndexOfYPosition);
            _item_1.setYPosition(_tmpYPosition);
          }
          if (_cursorIndexOfTemperature != -1) {
            final Integer _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            }
            _item_1.setTemperature(_tmpTemperature);
          }
          if (_cursorIndexOfModel != -1) {
            final int _tmpModel;
            // model and deviceType are read as plain ints, so a NULL in either reads as 0.
            _tmpModel = _cursor.getInt(_cursorIndexOfModel);
            _item_1.setModel(_tmpModel);
          }
          if (_cursorIndexOfModelId != -1) {
            final String _tmpModelId;
            _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
            _item_1.setModelId(_tmpModelId);
          }
          if (_cursorIndexOfDeviceType != -1) {
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _item_1.setDeviceType(_tmpDeviceType);
          }
          if (_cursorIndexOfSelected != -1) {
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // Nonzero means selected; 0 means not selected.
            _tmpSelected = _tmp != 0;
            _item_1.setSelected(_tmpSelected);
          }
          if (_cursorIndexOfDimmerId != -1) {
            final Integer _tmpDimmerId;
            if (_cursor.isNull(_cursorIndexOfDimmerId)) {
              _tmpDimmerId = null;
            } else {
              _tmpDimmerId = _cursor.getInt(_cursorIndexOfDimmerId);
            }
            _item_1.setDimmerId(_tmpDimmerId);
          }
          if (_cursorIndexOfDimmerPosition != -1) {
            final Integer _tmpDimmerPosition;
            if (_cursor.isNull(_cursorIndexOfDimmerPosition)) {
              _tmpDimmerPosition = null;
            } else {
              _tmpDimmerPosition = _cursor.getInt(_cursorIndexOfDimmerPosition);
            }
            _item_1.setDimmerPosition(_tmpDimmerPosition);
          }
          if (_cursorIndexOfForceConnected != -1) {
            final int _tmpForceConnected;
            // Read as a plain int with no NULL check, so NULL reads as 0.
            _tmpForceConnected = _cursor.getInt(_cursorIndexOfForceConnected);
            _item_1.setForceConnected(_tmpForceConnected);
          }
          if (_cursorIndexOfRgbColor != -1) {
            final Integer _tmpRgbColor;
            if (_cursor.isNull(_cursorIndexOfRgbColor)) {
              _tmpRgbColor = null;
            } else {
              _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
            }
            _item_1.setRgbColor(_tmpRgbColor);
          }
          if (_cursorIndexOfPack != -1) {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPack);
            // The pack string goes through the same converter used for Scene colors.
            _item_1.setPack(__converterUtils.decode(_tmp_1));
          }
          // Appends to the list shared with the caller, which is how the rows reach the
          // SceneWithSceneBle objects built afterwards.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if reading a row throws.
      _cursor.close();
    }
  }
}
