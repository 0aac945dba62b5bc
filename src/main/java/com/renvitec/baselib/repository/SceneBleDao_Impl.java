/*
 * Stores, reads and removes SceneBle rows in a SQLite table through a Room database, implementing
 * SceneBleDao. The constructor builds one insertion adapter, one delete-by-id adapter, one update
 * adapter and two shared statements, all bound to the same database, and the public methods reuse
 * them. Every write opens a transaction, marks it successful only after the statement finishes,
 * and ends it in a finally block, so a failure rolls the whole call back. The three readers run a
 * SELECT and copy each cursor row into a new SceneBle field by field, restoring NULLs as nulls and
 * the pack column through the converter.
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

import java.util.ArrayList;
import java.util.List;

import unnamed.IntArrayConverter;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneBleDao_Impl implements SceneBleDao {
  // Database that owns every statement below; each write method begins and ends its transaction on
  // this handle.
  private final RoomDatabase __db;

  // Insert adapter. Its bind method fills the 24 placeholders of its INSERT in the exact column
  // order of the SQL text.
  private final EntityInsertionAdapter<SceneBle> __insertionAdapterOfSceneBle;

  // Delete adapter that matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<SceneBle> __deletionAdapterOfSceneBle;

  // Update adapter that rewrites all 24 columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<SceneBle> __updateAdapterOfSceneBle;

  // Reusable statement for deleting by macAddress. It is acquired per call and must be released
  // afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the table. Like the statement above, each acquire is paired
  // with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Single converter shared by the insert and update adapters (encode) and by all three readers
  // (decode). The pack column holds whatever string encode produces.
  private final IntArrayConverter __converterUtils = new IntArrayConverter();

  // Builds each adapter and statement once per DAO instance. Nothing runs against the database
  // until a public method is called.
  public SceneBleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneBle = new EntityInsertionAdapter<SceneBle>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, throw instead of replacing
        // the row. nullif(?, 0) stores NULL instead of 0 in id, so an entity whose id is 0 does
        // not write a literal 0 key.
        return "INSERT OR ABORT INTO `SceneBle` (`id`,`sceneId`,`type`,`deviceId`,`name`,`macAddress`,`uuid`,`brightness`,`colorX`,`colorY`,`saturation`,`powerStatus`,`xPosition`,`yPosition`,`temperature`,`model`,`modelId`,`deviceType`,`selected`,`dimmerId`,`dimmerPosition`,`forceConnected`,`rgbColor`,`pack`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneBle value) {
        // Placeholder indexes are 1-based and follow the column list above: 1 is id, 2 is sceneId,
        // and so on up to 24 for pack. Reordering either side breaks the mapping.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSceneId());
        // Each boxed field is checked before binding, because a null value must become SQL NULL
        // rather than being unboxed and throwing.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getType());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeviceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMacAddress());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
        // brightness has no null check, so the getter yields a primitive and a value is always
        // written.
        stmt.bindLong(8, value.getBrightness());
        if (value.getColorX() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getColorX());
        }
        if (value.getColorY() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getColorY());
        }
        if (value.getSaturation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSaturation());
        }
        if (value.getPowerStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPowerStatus());
        }
        // Both positions are bound as doubles. A float widens to double exactly, so reading back
        // with getFloat returns the same float.
        stmt.bindDouble(13, value.getXPosition());
        stmt.bindDouble(14, value.getYPosition());
        if (value.getTemperature() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTemperature());
        }
        stmt.bindLong(16, value.getModel());
        if (value.getModelId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModelId());
        }
        stmt.bindLong(18, value.getDeviceType());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp;
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getDimmerId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getDimmerId());
        }
        if (value.getDimmerPosition() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDimmerPosition());
        }
        // forceConnected is written as a plain number with no null branch, so the row never holds
        // NULL here.
        stmt.bindLong(22, value.getForceConnected());
        if (value.getRgbColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getRgbColor());
        }
        // pack is turned into a string first. If encode returns null, the column gets NULL;
        // otherwise it gets the encoded text.
        final String _tmp_1 = __converterUtils.encode(value.getPack());
        if (_tmp_1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfSceneBle = new EntityDeletionOrUpdateAdapter<SceneBle>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder is bound, so every other field of the passed entity is ignored
        // when deleting.
        return "DELETE FROM `SceneBle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneBle value) {
        // The entity's id is the sole key. An entity whose id matches no row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSceneBle = new EntityDeletionOrUpdateAdapter<SceneBle>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, which is set to the same value it is matched
        // on. The 25th placeholder is the WHERE id.
        return "UPDATE OR ABORT `SceneBle` SET `id` = ?,`sceneId` = ?,`type` = ?,`deviceId` = ?,`name` = ?,`macAddress` = ?,`uuid` = ?,`brightness` = ?,`colorX` = ?,`colorY` = ?,`saturation` = ?,`powerStatus` = ?,`xPosition` = ?,`yPosition` = ?,`temperature` = ?,`model` = ?,`modelId` = ?,`deviceType` = ?,`selected` = ?,`dimmerId` = ?,`dimmerPosition` = ?,`forceConnected` = ?,`rgbColor` = ?,`pack` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneBle value) {
        // Indexes 1 to 24 follow the same order and null handling as the insert adapter, so both
        // stay in step with the column list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSceneId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getType());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeviceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMacAddress());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
        stmt.bindLong(8, value.getBrightness());
        if (value.getColorX() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getColorX());
        }
        if (value.getColorY() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getColorY());
        }
        if (value.getSaturation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSaturation());
        }
        if (value.getPowerStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPowerStatus());
        }
        stmt.bindDouble(13, value.getXPosition());
        stmt.bindDouble(14, value.getYPosition());
        if (value.getTemperature() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTemperature());
        }
        stmt.bindLong(16, value.getModel());
        if (value.getModelId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModelId());
        }
        stmt.bindLong(18, value.getDeviceType());
        final int _tmp;
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getDimmerId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getDimmerId());
        }
        if (value.getDimmerPosition() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDimmerPosition());
        }
        stmt.bindLong(22, value.getForceConnected());
        if (value.getRgbColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getRgbColor());
        }
        // The same encode path as insert, so an updated row's pack reads back through decode
        // exactly like an inserted one.
        final String _tmp_1 = __converterUtils.encode(value.getPack());
        if (_tmp_1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_1);
        }
        // The key goes last. For an entity with id 7, placeholders 1 and 25 both carry 7, so the
        // statement amounts to SET id = 7 … WHERE id = 7.
        stmt.bindLong(25, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names case-insensitively, so lowercase sceneble names the same
        // table as SceneBle in the adapters. A NULL macAddress makes macAddress=? never true, so
        // no row is removed.
        final String _query = "DELETE FROM sceneble WHERE macAddress=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of every scene is removed.
        final String _query = "DELETE FROM sceneble";
        return _query;
      }
    };
  }

  // Deletes each given entity by id inside one transaction. If any delete throws, none of them
  // persist. An empty array commits a transaction that changes nothing, and the affected-row count
  // is not returned.
  @Override
  public void delete(final SceneBle... bles) {
    // Room throws here when a blocking call like this one runs inside a suspending transaction,
    // before any statement executes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSceneBle.handleMultiple(bles);
      // Reached only when every delete succeeded. Without this call, endTransaction rolls the
      // changes back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all rows in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the row with the given id, or null when none exists. The result is a new object each
  // call, not a cached one.
  @Override
  public SceneBle getSceneBle(final int id) {
    final String _sql = "SELECT * FROM sceneble WHERE id=?";
    // Takes a query object with one argument slot. It is given back by the release call in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before reading any row. A column missing from the
      // table throws here rather than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
      final int _cursorIndexOfColorX = CursorUtil.getColumnIndexOrThrow(_cursor, "colorX");
      final int _cursorIndexOfColorY = CursorUtil.getColumnIndexOrThrow(_cursor, "colorY");
      final int _cursorIndexOfSaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "saturation");
      final int _cursorIndexOfPowerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "powerStatus");
      final int _cursorIndexOfXPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "xPosition");
      final int _cursorIndexOfYPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "yPosition");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfDimmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerId");
      final int _cursorIndexOfDimmerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPosition");
      final int _cursorIndexOfForceConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "forceConnected");
      final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
      final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
      final SceneBle _result;
      // Only the first row is read. Any further rows with the same id would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new SceneBle();
        // id and sceneId are read as plain ints. A NULL in either would come back as 0.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSceneId(_cursor.getInt(_cursorIndexOfSceneId));
        final Integer _tmpType;
        // The NULL check comes first because getInt on a NULL column returns 0, which would turn a
        // missing type into 0.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        // getString already returns null for a NULL column, so the string fields need no separate
        // check.
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.setBrightness(_cursor.getInt(_cursorIndexOfBrightness));
        final Integer _tmpColorX;
        if (_cursor.isNull(_cursorIndexOfColorX)) {
          _tmpColorX = null;
        } else {
          _tmpColorX = _cursor.getInt(_cursorIndexOfColorX);
        }
        _result.setColorX(_tmpColorX);
        final Integer _tmpColorY;
        if (_cursor.isNull(_cursorIndexOfColorY)) {
          _tmpColorY = null;
        } else {
          _tmpColorY = _cursor.getInt(_cursorIndexOfColorY);
        }
        _result.setColorY(_tmpColorY);
        final Integer _tmpSaturation;
        if (_cursor.isNull(_cursorIndexOfSaturation)) {
          _tmpSaturation = null;
        } else {
          _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
        }
        _result.setSaturation(_tmpSaturation);
        final Integer _tmpPowerStatus;
        if (_cursor.isNull(_cursorIndexOfPowerStatus)) {
          _tmpPowerStatus = null;
        } else {
          _tmpPowerStatus = _cursor.getInt(_cursorIndexOfPowerStatus);
        }
        _result.setPowerStatus(_tmpPowerStatus);
        // Read back as floats, matching the doubles bound on insert and update.
        _result.setXPosition(_cursor.getFloat(_cursorIndexOfXPosition));
        _result.setYPosition(_cursor.getFloat(_cursorIndexOfYPosition));
        final Integer _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        }
        _result.setTemperature(_tmpTemperature);
        _result.setModel(_cursor.getInt(_cursorIndexOfModel));
        _result.setModelId(_cursor.getString(_cursorIndexOfModelId));
        _result.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any non-zero value counts as true. A stored 1 gives true, and so would 2; only 0 gives
        // false.
        _tmpSelected = _tmp != 0;
        _result.setSelected(_tmpSelected);
        final Integer _tmpDimmerId;
        if (_cursor.isNull(_cursorIndexOfDimmerId)) {
          _tmpDimmerId = null;
        } else {
          _tmpDimmerId = _cursor.getInt(_cursorIndexOfDimmerId);
        }
        _result.setDimmerId(_tmpDimmerId);
        final Integer _tmpDimmerPosition;
        if (_cursor.isNull(_cursorIndexOfDimmerPosition)) {
          _tmpDimmerPosition = null;
        } else {
          _tmpDimmerPosition = _cursor.getInt(_cursorIndexOfDimmerPosition);
        }
        _result.setDimmerPosition(_tmpDimmerPosition);
        _result.setForceConnected(_cursor.getInt(_cursorIndexOfForceConnected));
        final Integer _tmpRgbColor;
        if (_cursor.isNull(_cursorIndexOfRgbColor)) {
          _tmpRgbColor = null;
        } else {
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
        }
        _result.setRgbColor(_tmpRgbColor);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPack);
        // The stored string goes through decode to rebuild pack. This mirrors encode in the
        // adapters, so the two must stay inverse for a round trip to hold.
        _result.setPack(__converterUtils.decode(_tmp_1));
      } else {
        // No matching row leaves the result null instead of an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored row across all scenes, each as a new SceneBle. An empty table gives an
  // empty list, never null.
  @Override
  public List<SceneBle> getSceneBles() {
    final String _sql = "SELECT * FROM sceneble";
    // Zero argument slots, since the SQL has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
      final int _cursorIndexOfColorX = CursorUtil.getColumnIndexOrThrow(_cursor, "colorX");
      final int _cursorIndexOfColorY = CursorUtil.getColumnIndexOrThrow(_cursor, "colorY");
      final int _cursorIndexOfSaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "saturation");
      final int _cursorIndexOfPowerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "powerStatus");
      final int _cursorIndexOfXPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "xPosition");
      final int _cursorIndexOfYPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "yPosition");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfDimmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerId");
      final int _cursorIndexOfDimmerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPosition");
      final int _cursorIndexOfForceConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "forceConnected");
      final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
      final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
      // The list is sized to the row count up front. For 3 rows it starts with capacity 3 and
      // never grows.
      final List<SceneBle> _result = new ArrayList<SceneBle>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends when it returns false.
      while(_cursor.moveToNext()) {
        final SceneBle _item;
        _item = new SceneBle();
        // Each iteration fills a fresh object, so list entries share no state.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSceneId(_cursor.getInt(_cursorIndexOfSceneId));
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        // name, macAddress and uuid come straight from getString, so NULL columns stay null.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setBrightness(_cursor.getInt(_cursorIndexOfBrightness));
        final Integer _tmpColorX;
        if (_cursor.isNull(_cursorIndexOfColorX)) {
          _tmpColorX = null;
        } else {
          _tmpColorX = _cursor.getInt(_cursorIndexOfColorX);
        }
        _item.setColorX(_tmpColorX);
        final Integer _tmpColorY;
        if (_cursor.isNull(_cursorIndexOfColorY)) {
          _tmpColorY = null;
        } else {
          _tmpColorY = _cursor.getInt(_cursorIndexOfColorY);
        }
        _item.setColorY(_tmpColorY);
        final Integer _tmpSaturation;
        if (_cursor.isNull(_cursorIndexOfSaturation)) {
          _tmpSaturation = null;
        } else {
          _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
        }
        _item.setSaturation(_tmpSaturation);
        final Integer _tmpPowerStatus;
        if (_cursor.isNull(_cursorIndexOfPowerStatus)) {
          _tmpPowerStatus = null;
        } else {
          _tmpPowerStatus = _cursor.getInt(_cursorIndexOfPowerStatus);
        }
        _item.setPowerStatus(_tmpPowerStatus);
        _item.setXPosition(_cursor.getFloat(_cursorIndexOfXPosition));
        _item.setYPosition(_cursor.getFloat(_cursorIndexOfYPosition));
        final Integer _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        }
        _item.setTemperature(_tmpTemperature);
        _item.setModel(_cursor.getInt(_cursorIndexOfModel));
        _item.setModelId(_cursor.getString(_cursorIndexOfModelId));
        _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        // The same non-zero-means-true rule as the single-row reader.
        _item.setSelected(_tmpSelected);
        final Integer _tmpDimmerId;
        if (_cursor.isNull(_cursorIndexOfDimmerId)) {
          _tmpDimmerId = null;
        } else {
          _tmpDimmerId = _cursor.getInt(_cursorIndexOfDimmerId);
        }
        _item.setDimmerId(_tmpDimmerId);
        final Integer _tmpDimmerPosition;
        if (_cursor.isNull(_cursorIndexOfDimmerPosition)) {
          _tmpDimmerPosition = null;
        } else {
          _tmpDimmerPosition = _cursor.getInt(_cursorIndexOfDimmerPosition);
        }
        _item.setDimmerPosition(_tmpDimmerPosition);
        _item.setForceConnected(_cursor.getInt(_cursorIndexOfForceConnected));
        final Integer _tmpRgbColor;
        if (_cursor.isNull(_cursorIndexOfRgbColor)) {
          _tmpRgbColor = null;
        } else {
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
        }
        _item.setRgbColor(_tmpRgbColor);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPack);
        _item.setPack(__converterUtils.decode(_tmp_1));
        // Rows are added in cursor order. No ORDER BY is given, so that order is whatever SQLite
        // returns.
        _result.add(_item);
      }
      // Returned only after the whole cursor is read. The finally block still closes the cursor
      // and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts all given entities in one transaction. A conflict on any of them throws and rolls back
  // the ones already inserted in this call.
  @Override
  public void insert(final SceneBle... bles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert once per entity, in array order.
      __insertionAdapterOfSceneBle.insert(bles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by id in one transaction. Entities whose id matches no row change nothing
  // and do not throw.
  @Override
  public void update(final SceneBle... bles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity. The returned count of changed rows is not passed to the
      // caller.
      __updateAdapterOfSceneBle.handleMultiple(bles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row whose macAddress equals the argument, across all scenes.
  @Override
  public void delete(final String macAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, and macAddress=NULL is never true in SQL, so that call
    // deletes nothing.
    if (macAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macAddress);
    }
    // The transaction starts after binding, so the statement holds its argument before it runs.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is handed back only once the
      // delete has committed or rolled back.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the rows of one scene, possibly an empty list. sceneId 0 is matched literally like any
  // other number.
  @Override
  public List<SceneBle> getSceneBles(final int sceneId) {
    final String _sql = "SELECT * FROM sceneble WHERE sceneId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The scene id goes into the single placeholder of the WHERE clause.
    _statement.bindLong(_argIndex, sceneId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
      final int _cursorIndexOfColorX = CursorUtil.getColumnIndexOrThrow(_cursor, "colorX");
      final int _cursorIndexOfColorY = CursorUtil.getColumnIndexOrThrow(_cursor, "colorY");
      final int _cursorIndexOfSaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "saturation");
      final int _cursorIndexOfPowerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "powerStatus");
      final int _cursorIndexOfXPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "xPosition");
      final int _cursorIndexOfYPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "yPosition");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfDimmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerId");
      final int _cursorIndexOfDimmerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPosition");
      final int _cursorIndexOfForceConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "forceConnected");
      final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
      final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
      // Capacity equals the number of rows in this scene.
      final List<SceneBle> _result = new ArrayList<SceneBle>(_cursor.getCount());
      // Mapping here matches getSceneBles() column for column, so a schema change must be applied
      // to all three readers.
      while(_cursor.moveToNext()) {
        final SceneBle _item;
        _item = new SceneBle();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSceneId(_cursor.getInt(_cursorIndexOfSceneId));
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setBrightness(_cursor.getInt(_cursorIndexOfBrightness));
        final Integer _tmpColorX;
        if (_cursor.isNull(_cursorIndexOfColorX)) {
          _tmpColorX = null;
        } else {
          _tmpColorX = _cursor.getInt(_cursorIndexOfColorX);
        }
        _item.setColorX(_tmpColorX);
        final Integer _tmpColorY;
        if (_cursor.isNull(_cursorIndexOfColorY)) {
          _tmpColorY = null;
        } else {
          _tmpColorY = _cursor.getInt(_cursorIndexOfColorY);
        }
        _item.setColorY(_tmpColorY);
        final Integer _tmpSaturation;
        if (_cursor.isNull(_cursorIndexOfSaturation)) {
          _tmpSaturation = null;
        } else {
          _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
        }
        _item.setSaturation(_tmpSaturation);
        final Integer _tmpPowerStatus;
        if (_cursor.isNull(_cursorIndexOfPowerStatus)) {
          _tmpPowerStatus = null;
        } else {
          _tmpPowerStatus = _cursor.getInt(_cursorIndexOfPowerStatus);
        }
        _item.setPowerStatus(_tmpPowerStatus);
        _item.setXPosition(_cursor.getFloat(_cursorIndexOfXPosition));
        _item.setYPosition(_cursor.getFloat(_cursorIndexOfYPosition));
        final Integer _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        }
        _item.setTemperature(_tmpTemperature);
        _item.setModel(_cursor.getInt(_cursorIndexOfModel));
        _item.setModelId(_cursor.getString(_cursorIndexOfModelId));
        _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final Integer _tmpDimmerId;
        if (_cursor.isNull(_cursorIndexOfDimmerId)) {
          _tmpDimmerId = null;
        } else {
          _tmpDimmerId = _cursor.getInt(_cursorIndexOfDimmerId);
        }
        _item.setDimmerId(_tmpDimmerId);
        final Integer _tmpDimmerPosition;
        if (_cursor.isNull(_cursorIndexOfDimmerPosition)) {
          _tmpDimmerPosition = null;
        } else {
          _tmpDimmerPosition = _cursor.getInt(_cursorIndexOfDimmerPosition);
        }
        _item.setDimmerPosition(_tmpDimmerPosition);
        // forceConnected is read with no NULL check. A NULL would map to 0, which never happens
        // for rows written by the adapters here.
        _item.setForceConnected(_cursor.getInt(_cursorIndexOfForceConnected));
        final Integer _tmpRgbColor;
        if (_cursor.isNull(_cursorIndexOfRgbColor)) {
          _tmpRgbColor = null;
        } else {
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
        }
        _item.setRgbColor(_tmpRgbColor);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPack);
        // The same decode step as the other readers, so pack rebuilds identically for rows from
        // any scene.
        _item.setPack(__converterUtils.decode(_tmp_1));
        // Items are collected in the cursor's order within the scene.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
