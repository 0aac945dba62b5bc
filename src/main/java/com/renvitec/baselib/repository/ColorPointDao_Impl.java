/*
 * Stores ColorPoint rows in a Room database and reads them back. Each write method runs inside its
 * own database transaction. setTransactionSuccessful is reached only when every statement
 * succeeds, so a failure part-way rolls back the whole call. The two bulk deletes use shared
 * prepared statements that are acquired per call and released in a finally block. The two queries
 * map every cursor row to a new ColorPoint by column name.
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

public final class ColorPointDao_Impl implements ColorPointDao {
	/**
	 * Database that every adapter and statement below is bound to; each write method opens and
	 * closes its own transaction on it.
	 */
	private final RoomDatabase __db;
	
	private final EntityInsertionAdapter<ColorPoint> __insertionAdapterOfColorPoint;
	
	private final EntityDeletionOrUpdateAdapter<ColorPoint> __deletionAdapterOfColorPoint;
	
	private final EntityDeletionOrUpdateAdapter<ColorPoint> __updateAdapterOfColorPoint;
	
	private final SharedSQLiteStatement __preparedStmtOfDeleteByIndex;
	
	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
	
	public ColorPointDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfColorPoint = new EntityInsertionAdapter<ColorPoint>(__db) {
			@Override
			public String createQuery() {
				// The nullif turns an id of 0 into NULL, so an unsaved point (id 0) leaves the id
				// to the database, while id 5 is stored as 5. OR ABORT makes a conflicting row
				// abort the statement and throw.
				return "INSERT OR ABORT INTO `ColorPoint` (`id`,`xPosition`,`yPosition`,`color`,`cIndex`,`position`) VALUES (nullif(?, 0),?,?,?,?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, ColorPoint value) {
				stmt.bindLong(1, value.getId());
				stmt.bindDouble(2, value.getXPosition());
				stmt.bindDouble(3, value.getYPosition());
				stmt.bindLong(4, value.getColor());
				stmt.bindLong(5, value.getCIndex());
				stmt.bindLong(6, value.getPosition());
			}
		};
		this.__deletionAdapterOfColorPoint = new EntityDeletionOrUpdateAdapter<ColorPoint>(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM `ColorPoint` WHERE `id` = ?";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, ColorPoint value) {
				stmt.bindLong(1, value.getId());
			}
		};
		this.__updateAdapterOfColorPoint = new EntityDeletionOrUpdateAdapter<ColorPoint>(__db) {
			@Override
			public String createQuery() {
				// The id is bound twice: as the new value (parameter 1) and as the WHERE key
				// (parameter 7), so the row is matched by the object's current id; a point whose
				// id has no row changes nothing.
				return "UPDATE OR ABORT `ColorPoint` SET `id` = ?,`xPosition` = ?,`yPosition` = ?,`color` = ?,`cIndex` = ?,`position` = ? WHERE `id` = ?";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, ColorPoint value) {
				stmt.bindLong(1, value.getId());
				stmt.bindDouble(2, value.getXPosition());
				stmt.bindDouble(3, value.getYPosition());
				stmt.bindLong(4, value.getColor());
				stmt.bindLong(5, value.getCIndex());
				stmt.bindLong(6, value.getPosition());
				stmt.bindLong(7, value.getId());
			}
		};
		this.__preparedStmtOfDeleteByIndex = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Matches on the cIndex column, not on id; SQLite table names ignore case, so
				// colorpoint is the same table as `ColorPoint`.
				final String _query = "DELETE  FROM colorpoint where cIndex=?";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE  FROM colorpoint";
				return _query;
			}
		};
	}
	
	@Override
	public void delete(final ColorPoint... colorPoint) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Deletes each given point by its id in the same transaction, so either all of them
			// are removed or none are.
			__deletionAdapterOfColorPoint.handleMultiple(colorPoint);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void deleteAll() {
		__db.assertNotSuspendingTransaction();
		// The shared statement is taken before the transaction and returned in the finally block,
		// so it is handed back for reuse even when the delete throws.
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
	
	@Override
	public void deleteByIndex(final int index) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIndex.acquire();
		int _argIndex = 1;
		// The index is bound once before the transaction opens; every row whose cIndex equals it
		// is removed, and none at all if nothing matches.
		_stmt.bindLong(_argIndex, index);
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteByIndex.release(_stmt);
		}
	}
	
	@Override
	public List<ColorPoint> getAllColorPoints() {
		final String _sql = "SELECT * FROM colorpoint";
		// Zero bound arguments, since this query has no placeholder.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// Columns are looked up by name, so the mapping below does not depend on column order;
			// a missing column throws rather than reading wrong data.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfXPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "xPosition");
			final int _cursorIndexOfYPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "yPosition");
			final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
			final int _cursorIndexOfCIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cIndex");
			final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
			// Presized to the row count; an empty table yields an empty list, never null.
			final List<ColorPoint> _result = new ArrayList<ColorPoint>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final ColorPoint _item;
				_item = new ColorPoint();
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				final float _tmpXPosition;
				_tmpXPosition = _cursor.getFloat(_cursorIndexOfXPosition);
				_item.setXPosition(_tmpXPosition);
				final float _tmpYPosition;
				_tmpYPosition = _cursor.getFloat(_cursorIndexOfYPosition);
				_item.setYPosition(_tmpYPosition);
				final int _tmpColor;
				_tmpColor = _cursor.getInt(_cursorIndexOfColor);
				_item.setColor(_tmpColor);
				final int _tmpCIndex;
				_tmpCIndex = _cursor.getInt(_cursorIndexOfCIndex);
				_item.setCIndex(_tmpCIndex);
				final int _tmpPosition;
				_tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
				_item.setPosition(_tmpPosition);
				_result.add(_item);
			}
			return _result;
		} finally {
			// Closing the cursor and releasing the pooled query run even if mapping a row throws.
			_cursor.close();
			_statement.release();
		}
	}
	
	@Override
	public List<ColorPoint> getColorPointsByIndex(final int index) {
		final String _sql = "SELECT * FROM colorpoint WHERE cIndex = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// The single placeholder takes the caller's index, so only points with that cIndex are
		// returned, in no ORDER BY order.
		_statement.bindLong(_argIndex, index);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfXPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "xPosition");
			final int _cursorIndexOfYPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "yPosition");
			final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
			final int _cursorIndexOfCIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cIndex");
			final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
			final List<ColorPoint> _result = new ArrayList<ColorPoint>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final ColorPoint _item;
				_item = new ColorPoint();
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				final float _tmpXPosition;
				_tmpXPosition = _cursor.getFloat(_cursorIndexOfXPosition);
				_item.setXPosition(_tmpXPosition);
				final float _tmpYPosition;
				_tmpYPosition = _cursor.getFloat(_cursorIndexOfYPosition);
				_item.setYPosition(_tmpYPosition);
				final int _tmpColor;
				_tmpColor = _cursor.getInt(_cursorIndexOfColor);
				_item.setColor(_tmpColor);
				final int _tmpCIndex;
				_tmpCIndex = _cursor.getInt(_cursorIndexOfCIndex);
				_item.setCIndex(_tmpCIndex);
				final int _tmpPosition;
				_tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
				_item.setPosition(_tmpPosition);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
	
	@Override
	public void insert(final ColorPoint... colorPoint) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// All points are inserted in one transaction; one aborted insert skips
			// setTransactionSuccessful and rolls back the others.
			__insertionAdapterOfColorPoint.insert(colorPoint);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void update(final ColorPoint... colorPoint) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Each point is updated by its id in one transaction, with the same all-or-nothing
			// rule as insert.
			__updateAdapterOfColorPoint.handleMultiple(colorPoint);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
}
