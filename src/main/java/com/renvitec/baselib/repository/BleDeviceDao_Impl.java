/*
 * Stores and loads BleDevice records in the BleDevice SQLite table through Room, as the
 * implementation of BleDeviceDao. The constructor builds three statement adapters (insert, delete
 * by id, full-row update by id) and one shared delete-everything statement, all tied to the same
 * RoomDatabase. Each write method runs its statement inside a transaction that commits only when
 * the work finishes without throwing. Each read method binds its filter, runs a SELECT *, finds
 * column positions by name and copies every column of each row into a new BleDevice through its
 * setters. It returns a list, or a single device or null. The pack column is the only value that
 * passes through the shared IntArrayConverter: it is encoded to a string on write and decoded on
 * read, while the boolean selected is stored as 1 or 0.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntArrayConverter;

/**
 * Every field of this final class is final and set in the constructor, so one instance serves one
 * RoomDatabase for its whole life and reuses its adapters on every call. Each public method works
 * synchronously on the calling thread. The insert, update and delete methods open and close their
 * own transaction. The six read methods run a single query without a transaction, so a read sees
 * whatever state the database has at that moment.
 */
public final class BleDeviceDao_Impl implements BleDeviceDao {
  /**
   * Single converter shared by both write adapters and all six read methods. The write adapters
   * call encode on the pack value just before binding parameter 39. The read methods call decode
   * on the pack text after reading the pack column. Because both directions use this one object, a
   * string written by insert or update is parsed by the same converter that produced it.
   */
  private final IntArrayConverter __converterUtils = new IntArrayConverter();

  /**
   * Database handle passed to every adapter and statement below and used directly for transactions
   * and queries. The class never replaces it, so all statements stay bound to this database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole BleDevice rows. The SQL comes from createQuery and the 39 parameters are filled
   * by bind. Only insert() uses it, and always inside a transaction.
   */
  private final EntityInsertionAdapter<BleDevice> __insertionAdapterOfBleDevice;

  /**
   * Removes rows by primary id only. No other field of the passed BleDevice is read, so a device
   * object with just the right id is enough to delete its row.
   */
  private final EntityDeletionOrUpdateAdapter<BleDevice> __deletionAdapterOfBleDevice;

  /**
   * Rewrites all 39 columns of the row whose id matches the entity's id. It binds 40 parameters in
   * total, because the id appears once in SET and once more in WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<BleDevice> __updateAdapterOfBleDevice;

  /**
   * Reusable statement for clearing the table. It is acquired and released around each deleteAll()
   * call rather than created each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the adapters and the shared statement once. Each one only supplies SQL text through
   * createQuery and, for the adapters, a bind method. Room calls these overrides when it needs a
   * statement, so building this object does no SQL work by itself.
   */
  public BleDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBleDevice =
        new EntityInsertionAdapter<BleDevice>(__db) {
      @Override
      public String createQuery() {
        // Lists 39 columns and 39 placeholders, and bind must fill them in exactly this order. The
        // first placeholder is wrapped in nullif(?, 0). A device with id 0 is therefore inserted
        // with NULL in the id column, which for an integer primary key lets SQLite choose the key,
        // while an id of 7 is stored as 7. OR ABORT makes a constraint conflict, such as an id
        // that already exists, fail the statement with an exception instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `BleDevice` (`id`,`type`,`reactType`,`version`,`connectStatus`,`decodeType`,`decodeChannel`,`decodePower`,`decodeSound`,`decodeConnect`,`decodeZigbeeRandom`,`decodeZigbeeChannel`,`decodeRate`,`decodeLightness`,`decodeColorIndex`,`dimmerPositionX`,`dimmerPositionY`,`dimmerPositionHeight`,`deviceId`,`name`,`macAddress`,`uuid`,`brightness`,`colorX`,`colorY`,`saturation`,`powerStatus`,`xPosition`,`yPosition`,`temperature`,`model`,`modelId`,`deviceType`,`selected`,`dimmerId`,`dimmerPosition`,`forceConnected`,`rgbColor`,`pack`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BleDevice value) {
        // The id is bound as a plain long because the entity holds an int. The nullif in the SQL,
        // not this line, decides whether 0 becomes a new key.
        stmt.bindLong(1, value.getId());
        // Nullable Integer fields follow one pattern: a Java null becomes SQL NULL, and any value
        // is bound as a long. The same pattern is used for the other wrapper-typed columns, so
        // null survives the round trip. The read methods turn NULL back into null with an isNull
        // check.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getType());
        }
        // reactType is a primitive int, so it is bound directly with no null branch and its column
        // always receives a number from this adapter.
        stmt.bindLong(3, value.getReactType());
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          // Strings such as version, name, macAddress, uuid and modelId are bound as text when
          // present and as NULL otherwise. The read methods fetch them with getString and no
          // isNull check.
          stmt.bindString(4, value.getVersion());
        }
        if (value.getConnectStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getConnectStatus());
        }
        // Parameters 6 to 18 (the decode settings and the three dimmer position values) all come
        // from primitive int getters. They are written as numbers on every insert and cannot be
        // stored as NULL through this path.
        stmt.bindLong(6, value.getDecodeType());
        stmt.bindLong(7, value.getDecodeChannel());
        stmt.bindLong(8, value.getDecodePower());
        stmt.bindLong(9, value.getDecodeSound());
        stmt.bindLong(10, value.getDecodeConnect());
        stmt.bindLong(11, value.getDecodeZigbeeRandom());
        stmt.bindLong(12, value.getDecodeZigbeeChannel());
        stmt.bindLong(13, value.getDecodeRate());
        stmt.bindLong(14, value.getDecodeLightness());
        stmt.bindLong(15, value.getDecodeColorIndex());
        stmt.bindLong(16, value.getDimmerPositionX());
        stmt.bindLong(17, value.getDimmerPositionY());
        stmt.bindLong(18, value.getDimmerPositionHeight());
        if (value.getDeviceId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDeviceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getName());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMacAddress());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUuid());
        }
        // brightness is primitive, unlike colorX, colorY and saturation that follow. Brightness is
        // therefore always written as a number, while the colour values may be NULL.
        stmt.bindLong(23, value.getBrightness());
        if (value.getColorX() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getColorX());
        }
        if (value.getColorY() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getColorY());
        }
        if (value.getSaturation() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getSaturation());
        }
        if (value.getPowerStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getPowerStatus());
        }
        // xPosition and yPosition are float getters widened to double for bindDouble. On read they
        // come back through getFloat, so the value goes float to double to float and ends as the
        // original float.
        stmt.bindDouble(28, value.getXPosition());
        stmt.bindDouble(29, value.getYPosition());
        if (value.getTemperature() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getTemperature());
        }
        stmt.bindLong(31, value.getModel());
        if (value.getModelId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getModelId());
        }
        stmt.bindLong(33, value.getDeviceType());
        // selected is a boolean with no SQL boolean type, so it is stored as 1 for true and 0 for
        // false. The read methods treat any non-zero value as true.
        final int _tmp;
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(34, _tmp);
        if (value.getDimmerId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getDimmerId());
        }
        if (value.getDimmerPosition() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getDimmerPosition());
        }
        // forceConnected is a primitive int and is bound as is. It is not treated as a boolean
        // here, so values other than 0 and 1 are stored unchanged.
        stmt.bindLong(37, value.getForceConnected());
        if (value.getRgbColor() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getRgbColor());
        }
        final String _tmp_1;
        // Converts the pack value into the string stored in the last column. What encode does with
        // a null pack is up to the converter, and this code only reacts to its result.
        _tmp_1 = __converterUtils.encode(value.getPack());
        // When encode returns null, parameter 39 is set to SQL NULL rather than passing null to
        // bindString.
        if (_tmp_1 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_1);
        }
      }
    };
    // Deletion adapter: one placeholder, filled from the entity's id. handleMultiple in delete()
    // runs it once per entity.
    this.__deletionAdapterOfBleDevice = new EntityDeletionOrUpdateAdapter<BleDevice>(__db) {
      @Override
      public String createQuery() {
        // The match is on id alone. A device whose id is not in the table deletes nothing and
        // raises no error.
        return "DELETE FROM `BleDevice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BleDevice value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: the same 39 values as the insert, plus the id again for the WHERE clause.
    this.__updateAdapterOfBleDevice = new EntityDeletionOrUpdateAdapter<BleDevice>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, so a partial update is not possible through this
        // statement and all fields of the passed object overwrite the stored row. There are 40
        // placeholders. SET id = ? writes the id back to the value it already has, because the
        // WHERE clause matches on that same id. OR ABORT turns a constraint conflict into an
        // exception that fails the statement.
        return "UPDATE OR ABORT `BleDevice` SET `id` = ?,`type` = ?,`reactType` = ?,`version` = ?,`connectStatus` = ?,`decodeType` = ?,`decodeChannel` = ?,`decodePower` = ?,`decodeSound` = ?,`decodeConnect` = ?,`decodeZigbeeRandom` = ?,`decodeZigbeeChannel` = ?,`decodeRate` = ?,`decodeLightness` = ?,`decodeColorIndex` = ?,`dimmerPositionX` = ?,`dimmerPositionY` = ?,`dimmerPositionHeight` = ?,`deviceId` = ?,`name` = ?,`macAddress` = ?,`uuid` = ?,`brightness` = ?,`colorX` = ?,`colorY` = ?,`saturation` = ?,`powerStatus` = ?,`xPosition` = ?,`yPosition` = ?,`temperature` = ?,`model` = ?,`modelId` = ?,`deviceType` = ?,`selected` = ?,`dimmerId` = ?,`dimmerPosition` = ?,`forceConnected` = ?,`rgbColor` = ?,`pack` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BleDevice value) {
        // Unlike the insert, there is no nullif here, so an id of 0 is bound as 0. It updates a
        // row only if one with id 0 exists; otherwise nothing changes.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getType());
        }
        stmt.bindLong(3, value.getReactType());
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        if (value.getConnectStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getConnectStatus());
        }
        stmt.bindLong(6, value.getDecodeType());
        stmt.bindLong(7, value.getDecodeChannel());
        stmt.bindLong(8, value.getDecodePower());
        stmt.bindLong(9, value.getDecodeSound());
        stmt.bindLong(10, value.getDecodeConnect());
        stmt.bindLong(11, value.getDecodeZigbeeRandom());
        stmt.bindLong(12, value.getDecodeZigbeeChannel());
        stmt.bindLong(13, value.getDecodeRate());
        stmt.bindLong(14, value.getDecodeLightness());
        stmt.bindLong(15, value.getDecodeColorIndex());
        stmt.bindLong(16, value.getDimmerPositionX());
        stmt.bindLong(17, value.getDimmerPositionY());
        stmt.bindLong(18, value.getDimmerPositionHeight());
        if (value.getDeviceId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDeviceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getName());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMacAddress());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUuid());
        }
        // Parameters 1 to 39 are bound in the same order and with the same null handling as the
        // insert adapter. A column added to one adapter must be added to the other at the same
        // position, or every later value shifts by one.
        stmt.bindLong(23, value.getBrightness());
        if (value.getColorX() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getColorX());
        }
        if (value.getColorY() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getColorY());
        }
        if (value.getSaturation() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getSaturation());
        }
        if (value.getPowerStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getPowerStatus());
        }
        stmt.bindDouble(28, value.getXPosition());
        stmt.bindDouble(29, value.getYPosition());
        if (value.getTemperature() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getTemperature());
        }
        stmt.bindLong(31, value.getModel());
        if (value.getModelId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getModelId());
        }
        stmt.bindLong(33, value.getDeviceType());
        final int _tmp;
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(34, _tmp);
        if (value.getDimmerId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getDimmerId());
        }
        if (value.getDimmerPosition() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getDimmerPosition());
        }
        stmt.bindLong(37, value.getForceConnected());
        if (value.getRgbColor() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getRgbColor());
        }
        final String _tmp_1;
        // Uses the same shared converter as the insert adapter, so an updated row's pack text has
        // the same format as an inserted one.
        _tmp_1 = __converterUtils.encode(value.getPack());
        if (_tmp_1 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_1);
        }
        // The extra 40th parameter feeds WHERE `id` = ?. It takes the same id as parameter 1, so
        // the statement can only touch the row already holding that id.
        stmt.bindLong(40, value.getId());
      }
    };
    // Shared statement with no parameters. Room hands out one prepared instance per acquire and
    // expects it back through release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed. The table is named in lower case here and
        // as `BleDevice` in the adapters, which refer to the same table because SQLite compares
        // table names without regard to case.
        final String _query = "DELETE  FROM bledevice";
        return _query;
      }
    };
  }

  /**
   * Deletes each given device by id in one transaction. Either all of the batch's deletions are
   * committed or, if one throws, none of them are.
   */
  @Override
  public void delete(final BleDevice... bleDevice) {
    // Room's guard against running this blocking call from inside a suspending transaction. It
    // runs before any statement starts, so a wrong context fails without partial work.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the adapter runs so that the whole varargs batch commits or
    // rolls back as one unit.
    __db.beginTransaction();
    try {
      // Runs the DELETE once per array element. An empty array runs nothing and the transaction
      // commits with no changes. Ids not present in the table are ignored.
      __deletionAdapterOfBleDevice.handleMultiple(bleDevice);
      // Marking success is the last step inside try. If handleMultiple throws, this line is
      // skipped and endTransaction rolls back any rows already deleted in this call.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if setTransactionSuccessful ran. Leaving it
      // out would keep the transaction open on the connection after an exception.
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction using the shared statement.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends. The
    // prepared statement is therefore held for the whole transaction and returned on both the
    // success and the failure path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the value is discarded, so
      // callers cannot tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement goes back to its
      // owner even when the delete throws. Skipping this would keep later deleteAll calls from
      // reusing it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every device whose modelId differs from the given one. It runs a query only, with no
   * transaction, and returns a fresh list that the caller owns.
   */
  @Override
  public List<BleDevice> getAllDeviceExclude(final String modelId) {
    // SQL != never matches NULL. Rows whose modelId column is NULL are left out of the result even
    // though they differ from the argument. If modelId itself is null, the comparison is never
    // true and the list is empty.
    final String _sql = "SELECT * FROM bledevice WHERE modelId != ?";
    // Takes a pooled query object sized for one argument. It must be handed back through release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL instead of calling bindString with null. Given the !=
    // test above, this yields no rows.
    if (modelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelId);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the cursor as returned rather than copying it, and null means no
    // cancellation signal. Closing the cursor is left to the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop, rather than hard-coded. A
      // missing column throws here before any row is read, and the cost of the lookups is paid
      // once per query, not once per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReactType = CursorUtil.getColumnIndexOrThrow(_cursor, "reactType");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfConnectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectStatus");
      final int _cursorIndexOfDecodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeType");
      final int _cursorIndexOfDecodeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeChannel");
      final int _cursorIndexOfDecodePower = CursorUtil.getColumnIndexOrThrow(_cursor, "decodePower");
      final int _cursorIndexOfDecodeSound = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeSound");
      final int _cursorIndexOfDecodeConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeConnect");
      final int _cursorIndexOfDecodeZigbeeRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeRandom");
      final int _cursorIndexOfDecodeZigbeeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeChannel");
      final int _cursorIndexOfDecodeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeRate");
      final int _cursorIndexOfDecodeLightness = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeLightness");
      final int _cursorIndexOfDecodeColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeColorIndex");
      final int _cursorIndexOfDimmerPositionX = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionX");
      final int _cursorIndexOfDimmerPositionY = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionY");
      final int _cursorIndexOfDimmerPositionHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionHeight");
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
      // Presizes the list to the cursor's row count, so adding rows in the loop does not make the
      // list grow.
      final List<BleDevice> _result = new ArrayList<BleDevice>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and an empty
      // list is returned, not null.
      while(_cursor.moveToNext()) {
        final BleDevice _item;
        final int _tmpId;
        // id is read as an int with no null check, matching the int field on BleDevice.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpType;
        // Nullable columns are checked with isNull before getInt. SQL NULL therefore becomes a
        // Java null Integer instead of a number, mirroring the bindNull branches in the adapters.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final int _tmpReactType;
        _tmpReactType = _cursor.getInt(_cursorIndexOfReactType);
        final String _tmpVersion;
        // Text columns are read with getString and no isNull check, and the result goes straight
        // to the setter.
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final Integer _tmpConnectStatus;
        if (_cursor.isNull(_cursorIndexOfConnectStatus)) {
          _tmpConnectStatus = null;
        } else {
          _tmpConnectStatus = _cursor.getInt(_cursorIndexOfConnectStatus);
        }
        final int _tmpDecodeType;
        // Primitive columns such as the decode settings are read with getInt only, with no isNull
        // check. Their entity fields are int and have no way to hold null.
        _tmpDecodeType = _cursor.getInt(_cursorIndexOfDecodeType);
        final int _tmpDecodeChannel;
        _tmpDecodeChannel = _cursor.getInt(_cursorIndexOfDecodeChannel);
        final int _tmpDecodePower;
        _tmpDecodePower = _cursor.getInt(_cursorIndexOfDecodePower);
        final int _tmpDecodeSound;
        _tmpDecodeSound = _cursor.getInt(_cursorIndexOfDecodeSound);
        final int _tmpDecodeConnect;
        _tmpDecodeConnect = _cursor.getInt(_cursorIndexOfDecodeConnect);
        final int _tmpDecodeZigbeeRandom;
        _tmpDecodeZigbeeRandom = _cursor.getInt(_cursorIndexOfDecodeZigbeeRandom);
        final int _tmpDecodeZigbeeChannel;
        _tmpDecodeZigbeeChannel = _cursor.getInt(_cursorIndexOfDecodeZigbeeChannel);
        final int _tmpDecodeRate;
        _tmpDecodeRate = _cursor.getInt(_cursorIndexOfDecodeRate);
        final int _tmpDecodeLightness;
        _tmpDecodeLightness = _cursor.getInt(_cursorIndexOfDecodeLightness);
        final int _tmpDecodeColorIndex;
        _tmpDecodeColorIndex = _cursor.getInt(_cursorIndexOfDecodeColorIndex);
        final int _tmpDimmerPositionX;
        _tmpDimmerPositionX = _cursor.getInt(_cursorIndexOfDimmerPositionX);
        final int _tmpDimmerPositionY;
        _tmpDimmerPositionY = _cursor.getInt(_cursorIndexOfDimmerPositionY);
        final int _tmpDimmerPositionHeight;
        _tmpDimmerPositionHeight = _cursor.getInt(_cursorIndexOfDimmerPositionHeight);
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMacAddress;
        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBrightness;
        _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
        final Integer _tmpColorX;
        if (_cursor.isNull(_cursorIndexOfColorX)) {
          _tmpColorX = null;
        } else {
          _tmpColorX = _cursor.getInt(_cursorIndexOfColorX);
        }
        final Integer _tmpColorY;
        if (_cursor.isNull(_cursorIndexOfColorY)) {
          _tmpColorY = null;
        } else {
          _tmpColorY = _cursor.getInt(_cursorIndexOfColorY);
        }
        final Integer _tmpSaturation;
        if (_cursor.isNull(_cursorIndexOfSaturation)) {
          _tmpSaturation = null;
        } else {
          _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
        }
        final Integer _tmpPowerStatus;
        if (_cursor.isNull(_cursorIndexOfPowerStatus)) {
          _tmpPowerStatus = null;
        } else {
          _tmpPowerStatus = _cursor.getInt(_cursorIndexOfPowerStatus);
        }
        final float _tmpXPosition;
        // Read as float to match the setter, reversing the bindDouble made from the float getter
        // on write.
        _tmpXPosition = _cursor.getFloat(_cursorIndexOfXPosition);
        final float _tmpYPosition;
        _tmpYPosition = _cursor.getFloat(_cursorIndexOfYPosition);
        final Integer _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        }
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        final String _tmpModelId;
        _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        final boolean _tmpSelected;
        final int _tmp;
        // The stored 1/0 is read as an int and turned into a boolean by testing non-zero. For
        // example, 1 gives true, 0 gives false, and any other non-zero value such as 2 also gives
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final Integer _tmpDimmerId;
        if (_cursor.isNull(_cursorIndexOfDimmerId)) {
          _tmpDimmerId = null;
        } else {
          _tmpDimmerId = _cursor.getInt(_cursorIndexOfDimmerId);
        }
        final Integer _tmpDimmerPosition;
        if (_cursor.isNull(_cursorIndexOfDimmerPosition)) {
          _tmpDimmerPosition = null;
        } else {
          _tmpDimmerPosition = _cursor.getInt(_cursorIndexOfDimmerPosition);
        }
        final int _tmpForceConnected;
        _tmpForceConnected = _cursor.getInt(_cursorIndexOfForceConnected);
        final Integer _tmpRgbColor;
        if (_cursor.isNull(_cursorIndexOfRgbColor)) {
          _tmpRgbColor = null;
        } else {
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
        }
        final String _tmp_1;
        // pack is read as raw text and decoded only when the setter is called below, by the same
        // converter that encoded it.
        _tmp_1 = _cursor.getString(_cursorIndexOfPack);
        // The entity is built with its no-argument constructor and then filled field by field.
        // Every column of the row is copied, so the object matches the stored row, apart from what
        // decode produces for pack.
        _item = new BleDevice();
        _item.setId(_tmpId);
        _item.setType(_tmpType);
        _item.setReactType(_tmpReactType);
        _item.setVersion(_tmpVersion);
        _item.setConnectStatus(_tmpConnectStatus);
        _item.setDecodeType(_tmpDecodeType);
        _item.setDecodeChannel(_tmpDecodeChannel);
        _item.setDecodePower(_tmpDecodePower);
        _item.setDecodeSound(_tmpDecodeSound);
        _item.setDecodeConnect(_tmpDecodeConnect);
        _item.setDecodeZigbeeRandom(_tmpDecodeZigbeeRandom);
        _item.setDecodeZigbeeChannel(_tmpDecodeZigbeeChannel);
        _item.setDecodeRate(_tmpDecodeRate);
        _item.setDecodeLightness(_tmpDecodeLightness);
        _item.setDecodeColorIndex(_tmpDecodeColorIndex);
        _item.setDimmerPositionX(_tmpDimmerPositionX);
        _item.setDimmerPositionY(_tmpDimmerPositionY);
        _item.setDimmerPositionHeight(_tmpDimmerPositionHeight);
        _item.setDeviceId(_tmpDeviceId);
        _item.setName(_tmpName);
        _item.setMacAddress(_tmpMacAddress);
        _item.setUuid(_tmpUuid);
        _item.setBrightness(_tmpBrightness);
        _item.setColorX(_tmpColorX);
        _item.setColorY(_tmpColorY);
        _item.setSaturation(_tmpSaturation);
        _item.setPowerStatus(_tmpPowerStatus);
        _item.setXPosition(_tmpXPosition);
        _item.setYPosition(_tmpYPosition);
        _item.setTemperature(_tmpTemperature);
        _item.setModel(_tmpModel);
        _item.setModelId(_tmpModelId);
        _item.setDeviceType(_tmpDeviceType);
        _item.setSelected(_tmpSelected);
        _item.setDimmerId(_tmpDimmerId);
        _item.setDimmerPosition(_tmpDimmerPosition);
        _item.setForceConnected(_tmpForceConnected);
        _item.setRgbColor(_tmpRgbColor);
        // decode turns the stored text back into the pack value. How it handles a NULL column is
        // up to the converter.
        _item.setPack(__converterUtils.decode(_tmp_1));
        _result.add(_item);
      }
      // The list holds one new BleDevice per matching row, in the order the cursor returned them.
      // There is no ORDER BY, so that order is not fixed by this query.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including an exception
      // during mapping. Without this, each failed read would hold a cursor open and keep a query
      // object out of the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in the table as BleDevice objects. It has no filter and no ORDER BY, so an
   * empty table gives an empty list and the order is whatever SQLite returns.
   */
  @Override
  public List<BleDevice> getAllDevices() {
    final String _sql = "SELECT * FROM bledevice";
    // No arguments, so the pooled query is acquired with a count of 0 and nothing is bound before
    // running it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly against the database. There is no transaction here, so rows written
    // concurrently by another connection may or may not be seen.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReactType = CursorUtil.getColumnIndexOrThrow(_cursor, "reactType");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfConnectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectStatus");
      final int _cursorIndexOfDecodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeType");
      final int _cursorIndexOfDecodeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeChannel");
      final int _cursorIndexOfDecodePower = CursorUtil.getColumnIndexOrThrow(_cursor, "decodePower");
      final int _cursorIndexOfDecodeSound = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeSound");
      final int _cursorIndexOfDecodeConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeConnect");
      final int _cursorIndexOfDecodeZigbeeRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeRandom");
      final int _cursorIndexOfDecodeZigbeeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeChannel");
      final int _cursorIndexOfDecodeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeRate");
      final int _cursorIndexOfDecodeLightness = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeLightness");
      final int _cursorIndexOfDecodeColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeColorIndex");
      final int _cursorIndexOfDimmerPositionX = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionX");
      final int _cursorIndexOfDimmerPositionY = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionY");
      final int _cursorIndexOfDimmerPositionHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionHeight");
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
      // Mapping from here on is the same as in getAllDeviceExclude. Any column added to the entity
      // has to be added in every read method and in both write adapters.
      final List<BleDevice> _result = new ArrayList<BleDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BleDevice _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final int _tmpReactType;
        _tmpReactType = _cursor.getInt(_cursorIndexOfReactType);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final Integer _tmpConnectStatus;
        if (_cursor.isNull(_cursorIndexOfConnectStatus)) {
          _tmpConnectStatus = null;
        } else {
          _tmpConnectStatus = _cursor.getInt(_cursorIndexOfConnectStatus);
        }
        final int _tmpDecodeType;
        _tmpDecodeType = _cursor.getInt(_cursorIndexOfDecodeType);
        final int _tmpDecodeChannel;
        _tmpDecodeChannel = _cursor.getInt(_cursorIndexOfDecodeChannel);
        final int _tmpDecodePower;
        _tmpDecodePower = _cursor.getInt(_cursorIndexOfDecodePower);
        final int _tmpDecodeSound;
        _tmpDecodeSound = _cursor.getInt(_cursorIndexOfDecodeSound);
        final int _tmpDecodeConnect;
        _tmpDecodeConnect = _cursor.getInt(_cursorIndexOfDecodeConnect);
        final int _tmpDecodeZigbeeRandom;
        _tmpDecodeZigbeeRandom = _cursor.getInt(_cursorIndexOfDecodeZigbeeRandom);
        final int _tmpDecodeZigbeeChannel;
        _tmpDecodeZigbeeChannel = _cursor.getInt(_cursorIndexOfDecodeZigbeeChannel);
        final int _tmpDecodeRate;
        _tmpDecodeRate = _cursor.getInt(_cursorIndexOfDecodeRate);
        final int _tmpDecodeLightness;
        _tmpDecodeLightness = _cursor.getInt(_cursorIndexOfDecodeLightness);
        final int _tmpDecodeColorIndex;
        _tmpDecodeColorIndex = _cursor.getInt(_cursorIndexOfDecodeColorIndex);
        final int _tmpDimmerPositionX;
        _tmpDimmerPositionX = _cursor.getInt(_cursorIndexOfDimmerPositionX);
        final int _tmpDimmerPositionY;
        _tmpDimmerPositionY = _cursor.getInt(_cursorIndexOfDimmerPositionY);
        final int _tmpDimmerPositionHeight;
        _tmpDimmerPositionHeight = _cursor.getInt(_cursorIndexOfDimmerPositionHeight);
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMacAddress;
        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBrightness;
        _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
        final Integer _tmpColorX;
        if (_cursor.isNull(_cursorIndexOfColorX)) {
          _tmpColorX = null;
        } else {
          _tmpColorX = _cursor.getInt(_cursorIndexOfColorX);
        }
        final Integer _tmpColorY;
        if (_cursor.isNull(_cursorIndexOfColorY)) {
          _tmpColorY = null;
        } else {
          _tmpColorY = _cursor.getInt(_cursorIndexOfColorY);
        }
        final Integer _tmpSaturation;
        if (_cursor.isNull(_cursorIndexOfSaturation)) {
          _tmpSaturation = null;
        } else {
          _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
        }
        final Integer _tmpPowerStatus;
        if (_cursor.isNull(_cursorIndexOfPowerStatus)) {
          _tmpPowerStatus = null;
        } else {
          _tmpPowerStatus = _cursor.getInt(_cursorIndexOfPowerStatus);
        }
        final float _tmpXPosition;
        _tmpXPosition = _cursor.getFloat(_cursorIndexOfXPosition);
        final float _tmpYPosition;
        _tmpYPosition = _cursor.getFloat(_cursorIndexOfYPosition);
        final Integer _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        }
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        final String _tmpModelId;
        _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final Integer _tmpDimmerId;
        if (_cursor.isNull(_cursorIndexOfDimmerId)) {
          _tmpDimmerId = null;
        } else {
          _tmpDimmerId = _cursor.getInt(_cursorIndexOfDimmerId);
        }
        final Integer _tmpDimmerPosition;
        if (_cursor.isNull(_cursorIndexOfDimmerPosition)) {
          _tmpDimmerPosition = null;
        } else {
          _tmpDimmerPosition = _cursor.getInt(_cursorIndexOfDimmerPosition);
        }
        final int _tmpForceConnected;
        _tmpForceConnected = _cursor.getInt(_cursorIndexOfForceConnected);
        final Integer _tmpRgbColor;
        if (_cursor.isNull(_cursorIndexOfRgbColor)) {
          _tmpRgbColor = null;
        } else {
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
        }
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPack);
        _item = new BleDevice();
        _item.setId(_tmpId);
        _item.setType(_tmpType);
        _item.setReactType(_tmpReactType);
        _item.setVersion(_tmpVersion);
        _item.setConnectStatus(_tmpConnectStatus);
        _item.setDecodeType(_tmpDecodeType);
        _item.setDecodeChannel(_tmpDecodeChannel);
        _item.setDecodePower(_tmpDecodePower);
        _item.setDecodeSound(_tmpDecodeSound);
        _item.setDecodeConnect(_tmpDecodeConnect);
        _item.setDecodeZigbeeRandom(_tmpDecodeZigbeeRandom);
        _item.setDecodeZigbeeChannel(_tmpDecodeZigbeeChannel);
        _item.setDecodeRate(_tmpDecodeRate);
        _item.setDecodeLightness(_tmpDecodeLightness);
        _item.setDecodeColorIndex(_tmpDecodeColorIndex);
        _item.setDimmerPositionX(_tmpDimmerPositionX);
        _item.setDimmerPositionY(_tmpDimmerPositionY);
        _item.setDimmerPositionHeight(_tmpDimmerPositionHeight);
        _item.setDeviceId(_tmpDeviceId);
        _item.setName(_tmpName);
        _item.setMacAddress(_tmpMacAddress);
        _item.setUuid(_tmpUuid);
        _item.setBrightness(_tmpBrightness);
        _item.setColorX(_tmpColorX);
        _item.setColorY(_tmpColorY);
        _item.setSaturation(_tmpSaturation);
        _item.setPowerStatus(_tmpPowerStatus);
        _item.setXPosition(_tmpXPosition);
        _item.setYPosition(_tmpYPosition);
        _item.setTemperature(_tmpTemperature);
        _item.setModel(_tmpModel);
        _item.setModelId(_tmpModelId);
        _item.setDeviceType(_tmpDeviceType);
        _item.setSelected(_tmpSelected);
        _item.setDimmerId(_tmpDimmerId);
        _item.setDimmerPosition(_tmpDimmerPosition);
        _item.setForceConnected(_tmpForceConnected);
        _item.setRgbColor(_tmpRgbColor);
        // The decoded pack is attached last, after all plain columns have been set on the new
        // object.
        _item.setPack(__converterUtils.decode(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single device by its id; the parameter is named index but is compared with the id
   * column. It returns null when no row matches.
   */
  @Override
  public BleDevice getDevice(final int index) {
    final String _sql = "SELECT * FROM bledevice WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long. Because there is no nullif here, an id of 0 looks for a stored 0
    // rather than being treated as a new key.
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReactType = CursorUtil.getColumnIndexOrThrow(_cursor, "reactType");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfConnectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectStatus");
      final int _cursorIndexOfDecodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeType");
      final int _cursorIndexOfDecodeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeChannel");
      final int _cursorIndexOfDecodePower = CursorUtil.getColumnIndexOrThrow(_cursor, "decodePower");
      final int _cursorIndexOfDecodeSound = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeSound");
      final int _cursorIndexOfDecodeConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeConnect");
      final int _cursorIndexOfDecodeZigbeeRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeRandom");
      final int _cursorIndexOfDecodeZigbeeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeChannel");
      final int _cursorIndexOfDecodeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeRate");
      final int _cursorIndexOfDecodeLightness = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeLightness");
      final int _cursorIndexOfDecodeColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeColorIndex");
      final int _cursorIndexOfDimmerPositionX = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionX");
      final int _cursorIndexOfDimmerPositionY = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionY");
      final int _cursorIndexOfDimmerPositionHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionHeight");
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
      final BleDevice _result;
      // moveToFirst maps only the first row. With a match on id that is the row for that id, and
      // the method never returns a partial object.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final int _tmpReactType;
        _tmpReactType = _cursor.getInt(_cursorIndexOfReactType);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final Integer _tmpConnectStatus;
        if (_cursor.isNull(_cursorIndexOfConnectStatus)) {
          _tmpConnectStatus = null;
        } else {
          _tmpConnectStatus = _cursor.getInt(_cursorIndexOfConnectStatus);
        }
        final int _tmpDecodeType;
        _tmpDecodeType = _cursor.getInt(_cursorIndexOfDecodeType);
        final int _tmpDecodeChannel;
        _tmpDecodeChannel = _cursor.getInt(_cursorIndexOfDecodeChannel);
        final int _tmpDecodePower;
        _tmpDecodePower = _cursor.getInt(_cursorIndexOfDecodePower);
        final int _tmpDecodeSound;
        _tmpDecodeSound = _cursor.getInt(_cursorIndexOfDecodeSound);
        final int _tmpDecodeConnect;
        _tmpDecodeConnect = _cursor.getInt(_cursorIndexOfDecodeConnect);
        final int _tmpDecodeZigbeeRandom;
        _tmpDecodeZigbeeRandom = _cursor.getInt(_cursorIndexOfDecodeZigbeeRandom);
        final int _tmpDecodeZigbeeChannel;
        _tmpDecodeZigbeeChannel = _cursor.getInt(_cursorIndexOfDecodeZigbeeChannel);
        final int _tmpDecodeRate;
        _tmpDecodeRate = _cursor.getInt(_cursorIndexOfDecodeRate);
        final int _tmpDecodeLightness;
        _tmpDecodeLightness = _cursor.getInt(_cursorIndexOfDecodeLightness);
        final int _tmpDecodeColorIndex;
        _tmpDecodeColorIndex = _cursor.getInt(_cursorIndexOfDecodeColorIndex);
        final int _tmpDimmerPositionX;
        _tmpDimmerPositionX = _cursor.getInt(_cursorIndexOfDimmerPositionX);
        final int _tmpDimmerPositionY;
        _tmpDimmerPositionY = _cursor.getInt(_cursorIndexOfDimmerPositionY);
        final int _tmpDimmerPositionHeight;
        _tmpDimmerPositionHeight = _cursor.getInt(_cursorIndexOfDimmerPositionHeight);
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMacAddress;
        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBrightness;
        _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
        final Integer _tmpColorX;
        if (_cursor.isNull(_cursorIndexOfColorX)) {
          _tmpColorX = null;
        } else {
          _tmpColorX = _cursor.getInt(_cursorIndexOfColorX);
        }
        final Integer _tmpColorY;
        if (_cursor.isNull(_cursorIndexOfColorY)) {
          _tmpColorY = null;
        } else {
          _tmpColorY = _cursor.getInt(_cursorIndexOfColorY);
        }
        final Integer _tmpSaturation;
        if (_cursor.isNull(_cursorIndexOfSaturation)) {
          _tmpSaturation = null;
        } else {
          _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
        }
        final Integer _tmpPowerStatus;
        if (_cursor.isNull(_cursorIndexOfPowerStatus)) {
          _tmpPowerStatus = null;
        } else {
          _tmpPowerStatus = _cursor.getInt(_cursorIndexOfPowerStatus);
        }
        final float _tmpXPosition;
        _tmpXPosition = _cursor.getFloat(_cursorIndexOfXPosition);
        final float _tmpYPosition;
        _tmpYPosition = _cursor.getFloat(_cursorIndexOfYPosition);
        final Integer _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        }
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        final String _tmpModelId;
        _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final Integer _tmpDimmerId;
        if (_cursor.isNull(_cursorIndexOfDimmerId)) {
          _tmpDimmerId = null;
        } else {
          _tmpDimmerId = _cursor.getInt(_cursorIndexOfDimmerId);
        }
        final Integer _tmpDimmerPosition;
        if (_cursor.isNull(_cursorIndexOfDimmerPosition)) {
          _tmpDimmerPosition = null;
        } else {
          _tmpDimmerPosition = _cursor.getInt(_cursorIndexOfDimmerPosition);
        }
        final int _tmpForceConnected;
        _tmpForceConnected = _cursor.getInt(_cursorIndexOfForceConnected);
        final Integer _tmpRgbColor;
        if (_cursor.isNull(_cursorIndexOfRgbColor)) {
          _tmpRgbColor = null;
        } else {
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
        }
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPack);
        _result = new BleDevice();
        _result.setId(_tmpId);
        _result.setType(_tmpType);
        _result.setReactType(_tmpReactType);
        _result.setVersion(_tmpVersion);
        _result.setConnectStatus(_tmpConnectStatus);
        _result.setDecodeType(_tmpDecodeType);
        _result.setDecodeChannel(_tmpDecodeChannel);
        _result.setDecodePower(_tmpDecodePower);
        _result.setDecodeSound(_tmpDecodeSound);
        _result.setDecodeConnect(_tmpDecodeConnect);
        _result.setDecodeZigbeeRandom(_tmpDecodeZigbeeRandom);
        _result.setDecodeZigbeeChannel(_tmpDecodeZigbeeChannel);
        _result.setDecodeRate(_tmpDecodeRate);
        _result.setDecodeLightness(_tmpDecodeLightness);
        _result.setDecodeColorIndex(_tmpDecodeColorIndex);
        _result.setDimmerPositionX(_tmpDimmerPositionX);
        _result.setDimmerPositionY(_tmpDimmerPositionY);
        _result.setDimmerPositionHeight(_tmpDimmerPositionHeight);
        _result.setDeviceId(_tmpDeviceId);
        _result.setName(_tmpName);
        _result.setMacAddress(_tmpMacAddress);
        _result.setUuid(_tmpUuid);
        _result.setBrightness(_tmpBrightness);
        _result.setColorX(_tmpColorX);
        _result.setColorY(_tmpColorY);
        _result.setSaturation(_tmpSaturation);
        _result.setPowerStatus(_tmpPowerStatus);
        _result.setXPosition(_tmpXPosition);
        _result.setYPosition(_tmpYPosition);
        _result.setTemperature(_tmpTemperature);
        _result.setModel(_tmpModel);
        _result.setModelId(_tmpModelId);
        _result.setDeviceType(_tmpDeviceType);
        _result.setSelected(_tmpSelected);
        _result.setDimmerId(_tmpDimmerId);
        _result.setDimmerPosition(_tmpDimmerPosition);
        _result.setForceConnected(_tmpForceConnected);
        _result.setRgbColor(_tmpRgbColor);
        _result.setPack(__converterUtils.decode(_tmp_1));
      } else {
        // No row matched, so null is returned instead of an empty BleDevice, and callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns devices whose modelId contains the argument anywhere, not only those equal to it.
   */
  @Override
  public List<BleDevice> getDevicesByModelId(final String modelId) {
    // The argument is wrapped in % on both sides, so "A1" matches modelIds such as "A1", "XA1" and
    // "A12". SQLite's LIKE ignores case for ASCII letters by default, so "a1" finds the same rows.
    // Any % or _ inside the argument also acts as a wildcard. Rows with a NULL modelId never
    // match.
    final String _sql = "SELECT * FROM bledevice WHERE modelId  like '%'|| ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null argument the concatenation becomes NULL, and LIKE NULL is never true, so the
    // result is an empty list.
    if (modelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReactType = CursorUtil.getColumnIndexOrThrow(_cursor, "reactType");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfConnectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectStatus");
      final int _cursorIndexOfDecodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeType");
      final int _cursorIndexOfDecodeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeChannel");
      final int _cursorIndexOfDecodePower = CursorUtil.getColumnIndexOrThrow(_cursor, "decodePower");
      final int _cursorIndexOfDecodeSound = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeSound");
      final int _cursorIndexOfDecodeConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeConnect");
      final int _cursorIndexOfDecodeZigbeeRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeRandom");
      final int _cursorIndexOfDecodeZigbeeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeChannel");
      final int _cursorIndexOfDecodeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeRate");
      final int _cursorIndexOfDecodeLightness = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeLightness");
      final int _cursorIndexOfDecodeColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeColorIndex");
      final int _cursorIndexOfDimmerPositionX = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionX");
      final int _cursorIndexOfDimmerPositionY = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionY");
      final int _cursorIndexOfDimmerPositionHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionHeight");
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
      // Same row-by-row mapping as the other list queries, with the list presized from the cursor
      // count.
      final List<BleDevice> _result = new ArrayList<BleDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BleDevice _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final int _tmpReactType;
        _tmpReactType = _cursor.getInt(_cursorIndexOfReactType);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final Integer _tmpConnectStatus;
        if (_cursor.isNull(_cursorIndexOfConnectStatus)) {
          _tmpConnectStatus = null;
        } else {
          _tmpConnectStatus = _cursor.getInt(_cursorIndexOfConnectStatus);
        }
        final int _tmpDecodeType;
        _tmpDecodeType = _cursor.getInt(_cursorIndexOfDecodeType);
        final int _tmpDecodeChannel;
        _tmpDecodeChannel = _cursor.getInt(_cursorIndexOfDecodeChannel);
        final int _tmpDecodePower;
        _tmpDecodePower = _cursor.getInt(_cursorIndexOfDecodePower);
        final int _tmpDecodeSound;
        _tmpDecodeSound = _cursor.getInt(_cursorIndexOfDecodeSound);
        final int _tmpDecodeConnect;
        _tmpDecodeConnect = _cursor.getInt(_cursorIndexOfDecodeConnect);
        final int _tmpDecodeZigbeeRandom;
        _tmpDecodeZigbeeRandom = _cursor.getInt(_cursorIndexOfDecodeZigbeeRandom);
        final int _tmpDecodeZigbeeChannel;
        _tmpDecodeZigbeeChannel = _cursor.getInt(_cursorIndexOfDecodeZigbeeChannel);
        final int _tmpDecodeRate;
        _tmpDecodeRate = _cursor.getInt(_cursorIndexOfDecodeRate);
        final int _tmpDecodeLightness;
        _tmpDecodeLightness = _cursor.getInt(_cursorIndexOfDecodeLightness);
        final int _tmpDecodeColorIndex;
        _tmpDecodeColorIndex = _cursor.getInt(_cursorIndexOfDecodeColorIndex);
        final int _tmpDimmerPositionX;
        _tmpDimmerPositionX = _cursor.getInt(_cursorIndexOfDimmerPositionX);
        final int _tmpDimmerPositionY;
        _tmpDimmerPositionY = _cursor.getInt(_cursorIndexOfDimmerPositionY);
        final int _tmpDimmerPositionHeight;
        _tmpDimmerPositionHeight = _cursor.getInt(_cursorIndexOfDimmerPositionHeight);
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMacAddress;
        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBrightness;
        _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
        final Integer _tmpColorX;
        if (_cursor.isNull(_cursorIndexOfColorX)) {
          _tmpColorX = null;
        } else {
          _tmpColorX = _cursor.getInt(_cursorIndexOfColorX);
        }
        final Integer _tmpColorY;
        if (_cursor.isNull(_cursorIndexOfColorY)) {
          _tmpColorY = null;
        } else {
          _tmpColorY = _cursor.getInt(_cursorIndexOfColorY);
        }
        final Integer _tmpSaturation;
        if (_cursor.isNull(_cursorIndexOfSaturation)) {
          _tmpSaturation = null;
        } else {
          _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
        }
        final Integer _tmpPowerStatus;
        if (_cursor.isNull(_cursorIndexOfPowerStatus)) {
          _tmpPowerStatus = null;
        } else {
          _tmpPowerStatus = _cursor.getInt(_cursorIndexOfPowerStatus);
        }
        final float _tmpXPosition;
        _tmpXPosition = _cursor.getFloat(_cursorIndexOfXPosition);
        final float _tmpYPosition;
        _tmpYPosition = _cursor.getFloat(_cursorIndexOfYPosition);
        final Integer _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        }
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        final String _tmpModelId;
        _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final Integer _tmpDimmerId;
        if (_cursor.isNull(_cursorIndexOfDimmerId)) {
          _tmpDimmerId = null;
        } else {
          _tmpDimmerId = _cursor.getInt(_cursorIndexOfDimmerId);
        }
        final Integer _tmpDimmerPosition;
        if (_cursor.isNull(_cursorIndexOfDimmerPosition)) {
          _tmpDimmerPosition = null;
        } else {
          _tmpDimmerPosition = _cursor.getInt(_cursorIndexOfDimmerPosition);
        }
        final int _tmpForceConnected;
        _tmpForceConnected = _cursor.getInt(_cursorIndexOfForceConnected);
        final Integer _tmpRgbColor;
        if (_cursor.isNull(_cursorIndexOfRgbColor)) {
          _tmpRgbColor = null;
        } else {
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
        }
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPack);
        _item = new BleDevice();
        _item.setId(_tmpId);
        _item.setType(_tmpType);
        _item.setReactType(_tmpReactType);
        _item.setVersion(_tmpVersion);
        _item.setConnectStatus(_tmpConnectStatus);
        _item.setDecodeType(_tmpDecodeType);
        _item.setDecodeChannel(_tmpDecodeChannel);
        _item.setDecodePower(_tmpDecodePower);
        _item.setDecodeSound(_tmpDecodeSound);
        _item.setDecodeConnect(_tmpDecodeConnect);
        _item.setDecodeZigbeeRandom(_tmpDecodeZigbeeRandom);
        _item.setDecodeZigbeeChannel(_tmpDecodeZigbeeChannel);
        _item.setDecodeRate(_tmpDecodeRate);
        _item.setDecodeLightness(_tmpDecodeLightness);
        _item.setDecodeColorIndex(_tmpDecodeColorIndex);
        _item.setDimmerPositionX(_tmpDimmerPositionX);
        _item.setDimmerPositionY(_tmpDimmerPositionY);
        _item.setDimmerPositionHeight(_tmpDimmerPositionHeight);
        _item.setDeviceId(_tmpDeviceId);
        _item.setName(_tmpName);
        _item.setMacAddress(_tmpMacAddress);
        _item.setUuid(_tmpUuid);
        _item.setBrightness(_tmpBrightness);
        _item.setColorX(_tmpColorX);
        _item.setColorY(_tmpColorY);
        _item.setSaturation(_tmpSaturation);
        _item.setPowerStatus(_tmpPowerStatus);
        _item.setXPosition(_tmpXPosition);
        _item.setYPosition(_tmpYPosition);
        _item.setTemperature(_tmpTemperature);
        _item.setModel(_tmpModel);
        _item.setModelId(_tmpModelId);
        _item.setDeviceType(_tmpDeviceType);
        _item.setSelected(_tmpSelected);
        _item.setDimmerId(_tmpDimmerId);
        _item.setDimmerPosition(_tmpDimmerPosition);
        _item.setForceConnected(_tmpForceConnected);
        _item.setRgbColor(_tmpRgbColor);
        _item.setPack(__converterUtils.decode(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns devices whose dimmerId equals the argument. Because the entity field is a nullable
   * Integer, devices with no dimmer are stored as NULL and are never returned here.
   */
  @Override
  public List<BleDevice> getDimmerDevices(final int dimmerId) {
    // Plain equality: NULL = ? is never true, so unassigned devices are left out. There is no
    // ORDER BY either.
    final String _sql = "SELECT * FROM bledevice WHERE dimmerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long. Since the argument is primitive, it can never be bound as NULL.
    _statement.bindLong(_argIndex, dimmerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReactType = CursorUtil.getColumnIndexOrThrow(_cursor, "reactType");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfConnectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectStatus");
      final int _cursorIndexOfDecodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeType");
      final int _cursorIndexOfDecodeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeChannel");
      final int _cursorIndexOfDecodePower = CursorUtil.getColumnIndexOrThrow(_cursor, "decodePower");
      final int _cursorIndexOfDecodeSound = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeSound");
      final int _cursorIndexOfDecodeConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeConnect");
      final int _cursorIndexOfDecodeZigbeeRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeRandom");
      final int _cursorIndexOfDecodeZigbeeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeChannel");
      final int _cursorIndexOfDecodeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeRate");
      final int _cursorIndexOfDecodeLightness = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeLightness");
      final int _cursorIndexOfDecodeColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeColorIndex");
      final int _cursorIndexOfDimmerPositionX = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionX");
      final int _cursorIndexOfDimmerPositionY = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionY");
      final int _cursorIndexOfDimmerPositionHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionHeight");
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
      // An empty result gives an empty list, never null.
      final List<BleDevice> _result = new ArrayList<BleDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BleDevice _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final int _tmpReactType;
        _tmpReactType = _cursor.getInt(_cursorIndexOfReactType);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final Integer _tmpConnectStatus;
        if (_cursor.isNull(_cursorIndexOfConnectStatus)) {
          _tmpConnectStatus = null;
        } else {
          _tmpConnectStatus = _cursor.getInt(_cursorIndexOfConnectStatus);
        }
        final int _tmpDecodeType;
        _tmpDecodeType = _cursor.getInt(_cursorIndexOfDecodeType);
        final int _tmpDecodeChannel;
        _tmpDecodeChannel = _cursor.getInt(_cursorIndexOfDecodeChannel);
        final int _tmpDecodePower;
        _tmpDecodePower = _cursor.getInt(_cursorIndexOfDecodePower);
        final int _tmpDecodeSound;
        _tmpDecodeSound = _cursor.getInt(_cursorIndexOfDecodeSound);
        final int _tmpDecodeConnect;
        _tmpDecodeConnect = _cursor.getInt(_cursorIndexOfDecodeConnect);
        final int _tmpDecodeZigbeeRandom;
        _tmpDecodeZigbeeRandom = _cursor.getInt(_cursorIndexOfDecodeZigbeeRandom);
        final int _tmpDecodeZigbeeChannel;
        _tmpDecodeZigbeeChannel = _cursor.getInt(_cursorIndexOfDecodeZigbeeChannel);
        final int _tmpDecodeRate;
        _tmpDecodeRate = _cursor.getInt(_cursorIndexOfDecodeRate);
        final int _tmpDecodeLightness;
        _tmpDecodeLightness = _cursor.getInt(_cursorIndexOfDecodeLightness);
        final int _tmpDecodeColorIndex;
        _tmpDecodeColorIndex = _cursor.getInt(_cursorIndexOfDecodeColorIndex);
        final int _tmpDimmerPositionX;
        _tmpDimmerPositionX = _cursor.getInt(_cursorIndexOfDimmerPositionX);
        final int _tmpDimmerPositionY;
        _tmpDimmerPositionY = _cursor.getInt(_cursorIndexOfDimmerPositionY);
        final int _tmpDimmerPositionHeight;
        _tmpDimmerPositionHeight = _cursor.getInt(_cursorIndexOfDimmerPositionHeight);
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMacAddress;
        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBrightness;
        _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
        final Integer _tmpColorX;
        if (_cursor.isNull(_cursorIndexOfColorX)) {
          _tmpColorX = null;
        } else {
          _tmpColorX = _cursor.getInt(_cursorIndexOfColorX);
        }
        final Integer _tmpColorY;
        if (_cursor.isNull(_cursorIndexOfColorY)) {
          _tmpColorY = null;
        } else {
          _tmpColorY = _cursor.getInt(_cursorIndexOfColorY);
        }
        final Integer _tmpSaturation;
        if (_cursor.isNull(_cursorIndexOfSaturation)) {
          _tmpSaturation = null;
        } else {
          _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
        }
        final Integer _tmpPowerStatus;
        if (_cursor.isNull(_cursorIndexOfPowerStatus)) {
          _tmpPowerStatus = null;
        } else {
          _tmpPowerStatus = _cursor.getInt(_cursorIndexOfPowerStatus);
        }
        final float _tmpXPosition;
        _tmpXPosition = _cursor.getFloat(_cursorIndexOfXPosition);
        final float _tmpYPosition;
        _tmpYPosition = _cursor.getFloat(_cursorIndexOfYPosition);
        final Integer _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        }
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        final String _tmpModelId;
        _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final Integer _tmpDimmerId;
        if (_cursor.isNull(_cursorIndexOfDimmerId)) {
          _tmpDimmerId = null;
        } else {
          _tmpDimmerId = _cursor.getInt(_cursorIndexOfDimmerId);
        }
        final Integer _tmpDimmerPosition;
        if (_cursor.isNull(_cursorIndexOfDimmerPosition)) {
          _tmpDimmerPosition = null;
        } else {
          _tmpDimmerPosition = _cursor.getInt(_cursorIndexOfDimmerPosition);
        }
        final int _tmpForceConnected;
        _tmpForceConnected = _cursor.getInt(_cursorIndexOfForceConnected);
        final Integer _tmpRgbColor;
        if (_cursor.isNull(_cursorIndexOfRgbColor)) {
          _tmpRgbColor = null;
        } else {
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
        }
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPack);
        _item = new BleDevice();
        _item.setId(_tmpId);
        _item.setType(_tmpType);
        _item.setReactType(_tmpReactType);
        _item.setVersion(_tmpVersion);
        _item.setConnectStatus(_tmpConnectStatus);
        _item.setDecodeType(_tmpDecodeType);
        _item.setDecodeChannel(_tmpDecodeChannel);
        _item.setDecodePower(_tmpDecodePower);
        _item.setDecodeSound(_tmpDecodeSound);
        _item.setDecodeConnect(_tmpDecodeConnect);
        _item.setDecodeZigbeeRandom(_tmpDecodeZigbeeRandom);
        _item.setDecodeZigbeeChannel(_tmpDecodeZigbeeChannel);
        _item.setDecodeRate(_tmpDecodeRate);
        _item.setDecodeLightness(_tmpDecodeLightness);
        _item.setDecodeColorIndex(_tmpDecodeColorIndex);
        _item.setDimmerPositionX(_tmpDimmerPositionX);
        _item.setDimmerPositionY(_tmpDimmerPositionY);
        _item.setDimmerPositionHeight(_tmpDimmerPositionHeight);
        _item.setDeviceId(_tmpDeviceId);
        _item.setName(_tmpName);
        _item.setMacAddress(_tmpMacAddress);
        _item.setUuid(_tmpUuid);
        _item.setBrightness(_tmpBrightness);
        _item.setColorX(_tmpColorX);
        _item.setColorY(_tmpColorY);
        _item.setSaturation(_tmpSaturation);
        _item.setPowerStatus(_tmpPowerStatus);
        _item.setXPosition(_tmpXPosition);
        _item.setYPosition(_tmpYPosition);
        _item.setTemperature(_tmpTemperature);
        _item.setModel(_tmpModel);
        _item.setModelId(_tmpModelId);
        _item.setDeviceType(_tmpDeviceType);
        _item.setSelected(_tmpSelected);
        _item.setDimmerId(_tmpDimmerId);
        _item.setDimmerPosition(_tmpDimmerPosition);
        _item.setForceConnected(_tmpForceConnected);
        _item.setRgbColor(_tmpRgbColor);
        _item.setPack(__converterUtils.decode(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts all given devices in one transaction. If any insert fails, the rows added earlier in
   * the same call are rolled back too.
   */
  @Override
  public void insert(final BleDevice... dao) {
    // Same guard as the other blocking methods, checked before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT OR ABORT once per device. Take three devices where the second reuses an id
      // already in the table: the second insert throws, setTransactionSuccessful is skipped, and
      // endTransaction rolls back the first one, so none are saved. A device with id 0 gets a key
      // chosen by SQLite. The new keys are not returned or written back into the passed objects
      // here.
      __insertionAdapterOfBleDevice.insert(dao);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the inserts succeeded. The exception from a failed
      // insert still reaches the caller after the rollback.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each given device's row in one transaction. A device whose id is not stored changes
   * nothing and raises no error.
   */
  @Override
  public void update(final BleDevice... dao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row UPDATE once per device. A constraint failure throws and, since
      // setTransactionSuccessful is skipped, the updates already made in this call are undone.
      __updateAdapterOfBleDevice.handleMultiple(dao);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction. Changes are committed only when every update in the batch completed.
      __db.endTransaction();
    }
  }

  /**
   * Looks up a device by exact macAddress match, returning the first matching row or null.
   */
  @Override
  public BleDevice getDevice(final String mac) {
    // An exact = comparison, unlike the LIKE search by modelId. Part of an address does not match.
    final String _sql = "SELECT * FROM bledevice WHERE macAddress=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mac is bound as SQL NULL. Since macAddress = NULL is never true, the method then
    // returns null even if some rows have no address.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReactType = CursorUtil.getColumnIndexOrThrow(_cursor, "reactType");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfConnectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectStatus");
      final int _cursorIndexOfDecodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeType");
      final int _cursorIndexOfDecodeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeChannel");
      final int _cursorIndexOfDecodePower = CursorUtil.getColumnIndexOrThrow(_cursor, "decodePower");
      final int _cursorIndexOfDecodeSound = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeSound");
      final int _cursorIndexOfDecodeConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeConnect");
      final int _cursorIndexOfDecodeZigbeeRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeRandom");
      final int _cursorIndexOfDecodeZigbeeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeZigbeeChannel");
      final int _cursorIndexOfDecodeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeRate");
      final int _cursorIndexOfDecodeLightness = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeLightness");
      final int _cursorIndexOfDecodeColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "decodeColorIndex");
      final int _cursorIndexOfDimmerPositionX = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionX");
      final int _cursorIndexOfDimmerPositionY = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionY");
      final int _cursorIndexOfDimmerPositionHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "dimmerPositionHeight");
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
      final BleDevice _result;
      // Only the first row is mapped. If several rows share a macAddress, there is no ORDER BY to
      // decide which one is returned, and the others are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final int _tmpReactType;
        _tmpReactType = _cursor.getInt(_cursorIndexOfReactType);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final Integer _tmpConnectStatus;
        if (_cursor.isNull(_cursorIndexOfConnectStatus)) {
          _tmpConnectStatus = null;
        } else {
          _tmpConnectStatus = _cursor.getInt(_cursorIndexOfConnectStatus);
        }
        final int _tmpDecodeType;
        _tmpDecodeType = _cursor.getInt(_cursorIndexOfDecodeType);
        final int _tmpDecodeChannel;
        _tmpDecodeChannel = _cursor.getInt(_cursorIndexOfDecodeChannel);
        final int _tmpDecodePower;
        _tmpDecodePower = _cursor.getInt(_cursorIndexOfDecodePower);
        final int _tmpDecodeSound;
        _tmpDecodeSound = _cursor.getInt(_cursorIndexOfDecodeSound);
        final int _tmpDecodeConnect;
        _tmpDecodeConnect = _cursor.getInt(_cursorIndexOfDecodeConnect);
        final int _tmpDecodeZigbeeRandom;
        _tmpDecodeZigbeeRandom = _cursor.getInt(_cursorIndexOfDecodeZigbeeRandom);
        final int _tmpDecodeZigbeeChannel;
        _tmpDecodeZigbeeChannel = _cursor.getInt(_cursorIndexOfDecodeZigbeeChannel);
        final int _tmpDecodeRate;
        _tmpDecodeRate = _cursor.getInt(_cursorIndexOfDecodeRate);
        final int _tmpDecodeLightness;
        _tmpDecodeLightness = _cursor.getInt(_cursorIndexOfDecodeLightness);
        final int _tmpDecodeColorIndex;
        _tmpDecodeColorIndex = _cursor.getInt(_cursorIndexOfDecodeColorIndex);
        final int _tmpDimmerPositionX;
        _tmpDimmerPositionX = _cursor.getInt(_cursorIndexOfDimmerPositionX);
        final int _tmpDimmerPositionY;
        _tmpDimmerPositionY = _cursor.getInt(_cursorIndexOfDimmerPositionY);
        final int _tmpDimmerPositionHeight;
        _tmpDimmerPositionHeight = _cursor.getInt(_cursorIndexOfDimmerPositionHeight);
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMacAddress;
        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBrightness;
        _tmpBrightness = _cursor.getInt(_cursorIndexOfBrightness);
        final Integer _tmpColorX;
        if (_cursor.isNull(_cursorIndexOfColorX)) {
          _tmpColorX = null;
        } else {
          _tmpColorX = _cursor.getInt(_cursorIndexOfColorX);
        }
        final Integer _tmpColorY;
        if (_cursor.isNull(_cursorIndexOfColorY)) {
          _tmpColorY = null;
        } else {
          _tmpColorY = _cursor.getInt(_cursorIndexOfColorY);
        }
        final Integer _tmpSaturation;
        if (_cursor.isNull(_cursorIndexOfSaturation)) {
          _tmpSaturation = null;
        } else {
          _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
        }
        final Integer _tmpPowerStatus;
        if (_cursor.isNull(_cursorIndexOfPowerStatus)) {
          _tmpPowerStatus = null;
        } else {
          _tmpPowerStatus = _cursor.getInt(_cursorIndexOfPowerStatus);
        }
        final float _tmpXPosition;
        _tmpXPosition = _cursor.getFloat(_cursorIndexOfXPosition);
        final float _tmpYPosition;
        _tmpYPosition = _cursor.getFloat(_cursorIndexOfYPosition);
        final Integer _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        }
        final int _tmpModel;
        _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        final String _tmpModelId;
        _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final Integer _tmpDimmerId;
        if (_cursor.isNull(_cursorIndexOfDimmerId)) {
          _tmpDimmerId = null;
        } else {
          _tmpDimmerId = _cursor.getInt(_cursorIndexOfDimmerId);
        }
        final Integer _tmpDimmerPosition;
        if (_cursor.isNull(_cursorIndexOfDimmerPosition)) {
          _tmpDimmerPosition = null;
        } else {
          _tmpDimmerPosition = _cursor.getInt(_cursorIndexOfDimmerPosition);
        }
        final int _tmpForceConnected;
        _tmpForceConnected = _cursor.getInt(_cursorIndexOfForceConnected);
        final Integer _tmpRgbColor;
        if (_cursor.isNull(_cursorIndexOfRgbColor)) {
          _tmpRgbColor = null;
        } else {
          _tmpRgbColor = _cursor.getInt(_cursorIndexOfRgbColor);
        }
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPack);
        _result = new BleDevice();
        _result.setId(_tmpId);
        _result.setType(_tmpType);
        _result.setReactType(_tmpReactType);
        _result.setVersion(_tmpVersion);
        _result.setConnectStatus(_tmpConnectStatus);
        _result.setDecodeType(_tmpDecodeType);
        _result.setDecodeChannel(_tmpDecodeChannel);
        _result.setDecodePower(_tmpDecodePower);
        _result.setDecodeSound(_tmpDecodeSound);
        _result.setDecodeConnect(_tmpDecodeConnect);
        _result.setDecodeZigbeeRandom(_tmpDecodeZigbeeRandom);
        _result.setDecodeZigbeeChannel(_tmpDecodeZigbeeChannel);
        _result.setDecodeRate(_tmpDecodeRate);
        _result.setDecodeLightness(_tmpDecodeLightness);
        _result.setDecodeColorIndex(_tmpDecodeColorIndex);
        _result.setDimmerPositionX(_tmpDimmerPositionX);
        _result.setDimmerPositionY(_tmpDimmerPositionY);
        _result.setDimmerPositionHeight(_tmpDimmerPositionHeight);
        _result.setDeviceId(_tmpDeviceId);
        _result.setName(_tmpName);
        _result.setMacAddress(_tmpMacAddress);
        _result.setUuid(_tmpUuid);
        _result.setBrightness(_tmpBrightness);
        _result.setColorX(_tmpColorX);
        _result.setColorY(_tmpColorY);
        _result.setSaturation(_tmpSaturation);
        _result.setPowerStatus(_tmpPowerStatus);
        _result.setXPosition(_tmpXPosition);
        _result.setYPosition(_tmpYPosition);
        _result.setTemperature(_tmpTemperature);
        _result.setModel(_tmpModel);
        _result.setModelId(_tmpModelId);
        _result.setDeviceType(_tmpDeviceType);
        _result.setSelected(_tmpSelected);
        _result.setDimmerId(_tmpDimmerId);
        _result.setDimmerPosition(_tmpDimmerPosition);
        _result.setForceConnected(_tmpForceConnected);
        _result.setRgbColor(_tmpRgbColor);
        // Decodes pack through the shared converter, the same way as the other single-row lookup.
        _result.setPack(__converterUtils.decode(_tmp_1));
      } else {
        // No device has this address, so null is returned for the caller to handle.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool even when mapping throws, the same as
      // in every other read method.
      _cursor.close();
      _statement.release();
    }
  }
}
