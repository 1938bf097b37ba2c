/*
 * Stores and reads one saved connection configuration in the current_connect_config SQLite table
 * through Room. The constructor prepares three statements against the shared RoomDatabase: an
 * insert-or-replace, an update by id, and a delete of the row whose id is 0. The insert and the
 * update bind the same 30 entity columns in the same order. The read path also looks only at id 0,
 * so getCurrentConnectConfig returns a configuration, and delete removes it, only if it was
 * written with id 0. Every write runs inside its own transaction; insert, update and the read
 * block the calling thread, while delete is a suspending call run through Room's coroutine
 * support.
 */
package com.dravovel.mobileirdc.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.DispatchData;
import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps each CurrentConnectConfig field to a column by position; the nested DispatchData is
 * flattened into the last three columns, name, dispatchAddress and dispatchAddressBackUp.
 */
@SuppressWarnings("unchecked")
public final class CurrentConnectConfigDaoImpl implements CurrentConnectConfigDao {
  /**
   * Shared database handle; every statement below is created against it, and every transaction is
   * begun and ended on it.
   */
  private final RoomDatabase database;

  /**
   * Holds the INSERT OR REPLACE statement and reuses it across calls to insert.
   */
  private final EntityInsertionAdapter<CurrentConnectConfig> insertionAdapter;

  /**
   * Holds the UPDATE statement; handle binds the entity and runs it.
   */
  private final EntityDeletionOrUpdateAdapter<CurrentConnectConfig> deletionOrUpdateAdapter;

  /**
   * Reusable DELETE for the id 0 row; each acquire must be paired with a release so the statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement clearStatement;

  /**
   * The three anonymous classes supply only SQL text and binding code; the Room base classes
   * compile the statements from createQuery.
   */
  public CurrentConnectConfigDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CurrentConnectConfig>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique key is removed and
        // the new one written, instead of the insert failing. The 30 placeholders match the column
        // list one to one, and bind below fills them in this order.
        return "INSERT OR REPLACE INTO `current_connect_config` (`id`,`business`,`disPatchType`,`currentConnectNeedQueue`,`configId`,`configName`,`configVipCost`,`configNormalCost`,`serverId`,`serverName`,`serverLinkIP`,`serverBakLinkIP`,`webRTCAddress`,`webRTCBakAddress`,`isCloudGame`,`cloudGameId`,`isReconnect`,`hostname`,`isTencentGame`,`tencentGameId`,`tencentGameLocalSession`,`tencentGameServerSession`,`gamePlatformType`,`cloudPhoneGamePackageName`,`phoneGameConfigType`,`appSpeedAddress`,`appSpeedBackAddress`,`name`,`dispatchAddress`,`dispatchAddressBackUp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentConnectConfig value) {
        // Positions are 1-based and must follow the column order of the query; int fields go
        // through bindLong, which widens them without loss.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBusiness());
        stmt.bindLong(3, value.getDisPatchType());
        stmt.bindLong(4, value.getCurrentConnectNeedQueue());
        stmt.bindLong(5, value.getConfigId());
        // Nullable strings need an explicit bindNull; the column is then stored as SQL NULL and
        // reads back as null through getString.
        if (value.getConfigName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConfigName());
        }
        stmt.bindLong(7, value.getConfigVipCost());
        stmt.bindLong(8, value.getConfigNormalCost());
        stmt.bindLong(9, value.getServerId());
        if (value.getServerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServerName());
        }
        if (value.getServerLinkIP() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServerLinkIP());
        }
        if (value.getServerBakLinkIP() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServerBakLinkIP());
        }
        if (value.getWebRTCAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWebRTCAddress());
        }
        if (value.getWebRTCBakAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWebRTCBakAddress());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.isCloudGame() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        stmt.bindLong(16, value.getCloudGameId());
        final int _tmp_1;
        _tmp_1 = value.isReconnect() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getHostname() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHostname());
        }
        final int _tmp_2;
        _tmp_2 = value.isTencentGame() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        if (value.getTencentGameId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTencentGameId());
        }
        if (value.getTencentGameLocalSession() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTencentGameLocalSession());
        }
        if (value.getTencentGameServerSession() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTencentGameServerSession());
        }
        stmt.bindLong(23, value.getGamePlatformType());
        if (value.getCloudPhoneGamePackageName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCloudPhoneGamePackageName());
        }
        stmt.bindLong(25, value.getPhoneGameConfigType());
        if (value.getAppSpeedAddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAppSpeedAddress());
        }
        if (value.getAppSpeedBackAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAppSpeedBackAddress());
        }
        // The embedded DispatchData is fetched once; when it is present, each of its three strings
        // is bound or nulled on its own.
        final DispatchData _tmpDispatchData = value.getDispatchData();
        if (_tmpDispatchData != null) {
          if (_tmpDispatchData.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDispatchData.getName());
          }
          if (_tmpDispatchData.getDispatchAddress() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDispatchData.getDispatchAddress());
          }
          if (_tmpDispatchData.getDispatchAddressBackUp() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDispatchData.getDispatchAddressBackUp());
          }
        } else {
          // A missing DispatchData is written as three NULLs, which is exactly the shape the read
          // path turns back into a null object.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<CurrentConnectConfig>(database) {
      @Override
      public String createQuery() {
        // Same 30 assignments as the insert, plus a 31st placeholder for the WHERE id. OR ABORT
        // makes a constraint clash fail this statement rather than replace rows. If no row has
        // that id, nothing is changed.
        return "UPDATE OR ABORT `current_connect_config` SET `id` = ?,`business` = ?,`disPatchType` = ?,`currentConnectNeedQueue` = ?,`configId` = ?,`configName` = ?,`configVipCost` = ?,`configNormalCost` = ?,`serverId` = ?,`serverName` = ?,`serverLinkIP` = ?,`serverBakLinkIP` = ?,`webRTCAddress` = ?,`webRTCBakAddress` = ?,`isCloudGame` = ?,`cloudGameId` = ?,`isReconnect` = ?,`hostname` = ?,`isTencentGame` = ?,`tencentGameId` = ?,`tencentGameLocalSession` = ?,`tencentGameServerSession` = ?,`gamePlatformType` = ?,`cloudPhoneGamePackageName` = ?,`phoneGameConfigType` = ?,`appSpeedAddress` = ?,`appSpeedBackAddress` = ?,`name` = ?,`dispatchAddress` = ?,`dispatchAddressBackUp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentConnectConfig value) {
        // Binding mirrors the insert adapter position for position, so a column added to one must
        // be added to the other in the same place.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBusiness());
        stmt.bindLong(3, value.getDisPatchType());
        stmt.bindLong(4, value.getCurrentConnectNeedQueue());
        stmt.bindLong(5, value.getConfigId());
        if (value.getConfigName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConfigName());
        }
        stmt.bindLong(7, value.getConfigVipCost());
        stmt.bindLong(8, value.getConfigNormalCost());
        stmt.bindLong(9, value.getServerId());
        if (value.getServerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServerName());
        }
        if (value.getServerLinkIP() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServerLinkIP());
        }
        if (value.getServerBakLinkIP() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServerBakLinkIP());
        }
        if (value.getWebRTCAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWebRTCAddress());
        }
        if (value.getWebRTCBakAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWebRTCBakAddress());
        }
        final int _tmp;
        _tmp = value.isCloudGame() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        stmt.bindLong(16, value.getCloudGameId());
        final int _tmp_1;
        _tmp_1 = value.isReconnect() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getHostname() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHostname());
        }
        final int _tmp_2;
        _tmp_2 = value.isTencentGame() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        if (value.getTencentGameId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTencentGameId());
        }
        if (value.getTencentGameLocalSession() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTencentGameLocalSession());
        }
        if (value.getTencentGameServerSession() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTencentGameServerSession());
        }
        stmt.bindLong(23, value.getGamePlatformType());
        if (value.getCloudPhoneGamePackageName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCloudPhoneGamePackageName());
        }
        stmt.bindLong(25, value.getPhoneGameConfigType());
        if (value.getAppSpeedAddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAppSpeedAddress());
        }
        if (value.getAppSpeedBackAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAppSpeedBackAddress());
        }
        final DispatchData _tmpDispatchData = value.getDispatchData();
        if (_tmpDispatchData != null) {
          if (_tmpDispatchData.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDispatchData.getName());
          }
          if (_tmpDispatchData.getDispatchAddress() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDispatchData.getDispatchAddress());
          }
          if (_tmpDispatchData.getDispatchAddressBackUp() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDispatchData.getDispatchAddressBackUp());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // Position 31 is the WHERE key. The entity's id is bound again here, so SET and WHERE use
        // the same value and an update never moves a row to a different id.
        stmt.bindLong(31, value.getId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Fixed key 0, matching the only row getCurrentConnectConfig reads; rows with other ids
        // are left alone.
        final String _query = "delete from current_connect_config where id = 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CurrentConnectConfig currentConnectConfig) {
    // Room check that rejects this blocking call when it is made inside a coroutine-based
    // transaction.
    this.database.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached. If the insert throws,
    // endTransaction in finally rolls it back and the exception propagates to the caller.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(currentConnectConfig);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(final CurrentConnectConfig currentConnectConfig) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so callers cannot tell
      // an update that matched no row from one that did.
      this.deletionOrUpdateAdapter.handle(currentConnectConfig);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Suspending form: the return value is either Unit or the coroutine suspension marker, and the
   * caller's continuation receives the result when the work finishes.
   */
  @Override
  public Object delete(final Continuation<? super Unit> continuation) {
    // true makes Room run the Callable in its transaction context; the Callable still begins its
    // own transaction around the statement.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and given back in finally after the
        // transaction ends, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          clearStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the id 0 row rebuilt as a CurrentConnectConfig, or null when that row does not exist;
   * blocks the caller.
   */
  @Override
  public CurrentConnectConfig getCurrentConnectConfig() {
    final String _sql = "select * from current_connect_config where id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // false means the result is not copied into memory first, and null means no cancellation
    // signal. The cursor therefore reads straight from the database and must be closed below.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading; a missing column throws
      // instead of silently reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfDisPatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "disPatchType");
      final int _cursorIndexOfCurrentConnectNeedQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConnectNeedQueue");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfConfigName = CursorUtil.getColumnIndexOrThrow(_cursor, "configName");
      final int _cursorIndexOfConfigVipCost = CursorUtil.getColumnIndexOrThrow(_cursor, "configVipCost");
      final int _cursorIndexOfConfigNormalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "configNormalCost");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
      final int _cursorIndexOfServerLinkIP = CursorUtil.getColumnIndexOrThrow(_cursor, "serverLinkIP");
      final int _cursorIndexOfServerBakLinkIP = CursorUtil.getColumnIndexOrThrow(_cursor, "serverBakLinkIP");
      final int _cursorIndexOfWebRTCAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "webRTCAddress");
      final int _cursorIndexOfWebRTCBakAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "webRTCBakAddress");
      final int _cursorIndexOfIsCloudGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isCloudGame");
      final int _cursorIndexOfCloudGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudGameId");
      final int _cursorIndexOfIsReconnect = CursorUtil.getColumnIndexOrThrow(_cursor, "isReconnect");
      final int _cursorIndexOfHostname = CursorUtil.getColumnIndexOrThrow(_cursor, "hostname");
      final int _cursorIndexOfIsTencentGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isTencentGame");
      final int _cursorIndexOfTencentGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "tencentGameId");
      final int _cursorIndexOfTencentGameLocalSession = CursorUtil.getColumnIndexOrThrow(_cursor, "tencentGameLocalSession");
      final int _cursorIndexOfTencentGameServerSession = CursorUtil.getColumnIndexOrThrow(_cursor, "tencentGameServerSession");
      final int _cursorIndexOfGamePlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePlatformType");
      final int _cursorIndexOfCloudPhoneGamePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudPhoneGamePackageName");
      final int _cursorIndexOfPhoneGameConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneGameConfigType");
      final int _cursorIndexOfAppSpeedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "appSpeedAddress");
      final int _cursorIndexOfAppSpeedBackAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "appSpeedBackAddress");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDispatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchAddress");
      final int _cursorIndexOfDispatchAddressBackUp = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchAddressBackUp");
      final CurrentConnectConfig _result;
      // At most one row is read; with the id filter only the first row matters, and an empty
      // result falls through to null.
      if(_cursor.moveToFirst()) {
        final int _tmpConfigId;
        _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        final String _tmpConfigName;
        _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        final int _tmpConfigVipCost;
        _tmpConfigVipCost = _cursor.getInt(_cursorIndexOfConfigVipCost);
        final int _tmpConfigNormalCost;
        _tmpConfigNormalCost = _cursor.getInt(_cursorIndexOfConfigNormalCost);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        final String _tmpServerName;
        _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        final String _tmpServerLinkIP;
        _tmpServerLinkIP = _cursor.getString(_cursorIndexOfServerLinkIP);
        final String _tmpServerBakLinkIP;
        _tmpServerBakLinkIP = _cursor.getString(_cursorIndexOfServerBakLinkIP);
        final String _tmpWebRTCAddress;
        _tmpWebRTCAddress = _cursor.getString(_cursorIndexOfWebRTCAddress);
        final String _tmpWebRTCBakAddress;
        _tmpWebRTCBakAddress = _cursor.getString(_cursorIndexOfWebRTCBakAddress);
        final boolean _tmpIsCloudGame;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCloudGame);
        // Any non-zero integer reads as true, so a stored 1 gives true and 0 gives false, the
        // inverse of the binding in the adapters.
        _tmpIsCloudGame = _tmp != 0;
        final int _tmpCloudGameId;
        _tmpCloudGameId = _cursor.getInt(_cursorIndexOfCloudGameId);
        final boolean _tmpIsReconnect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReconnect);
        _tmpIsReconnect = _tmp_1 != 0;
        final String _tmpHostname;
        _tmpHostname = _cursor.getString(_cursorIndexOfHostname);
        final boolean _tmpIsTencentGame;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTencentGame);
        _tmpIsTencentGame = _tmp_2 != 0;
        final String _tmpTencentGameId;
        _tmpTencentGameId = _cursor.getString(_cursorIndexOfTencentGameId);
        final String _tmpTencentGameLocalSession;
        _tmpTencentGameLocalSession = _cursor.getString(_cursorIndexOfTencentGameLocalSession);
        final String _tmpTencentGameServerSession;
        _tmpTencentGameServerSession = _cursor.getString(_cursorIndexOfTencentGameServerSession);
        final int _tmpGamePlatformType;
        _tmpGamePlatformType = _cursor.getInt(_cursorIndexOfGamePlatformType);
        final String _tmpCloudPhoneGamePackageName;
        _tmpCloudPhoneGamePackageName = _cursor.getString(_cursorIndexOfCloudPhoneGamePackageName);
        final int _tmpPhoneGameConfigType;
        _tmpPhoneGameConfigType = _cursor.getInt(_cursorIndexOfPhoneGameConfigType);
        final String _tmpAppSpeedAddress;
        _tmpAppSpeedAddress = _cursor.getString(_cursorIndexOfAppSpeedAddress);
        final String _tmpAppSpeedBackAddress;
        _tmpAppSpeedBackAddress = _cursor.getString(_cursorIndexOfAppSpeedBackAddress);
        final DispatchData _tmpDispatchData;
        // The DispatchData is rebuilt only when at least one of its three columns holds a value.
        // For example, a saved DispatchData whose name, address and backup address are all null is
        // stored as three NULLs and comes back as a null DispatchData, not as an empty object.
        if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDispatchAddress) && _cursor.isNull(_cursorIndexOfDispatchAddressBackUp))) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDispatchAddress;
          _tmpDispatchAddress = _cursor.getString(_cursorIndexOfDispatchAddress);
          final String _tmpDispatchAddressBackUp;
          _tmpDispatchAddressBackUp = _cursor.getString(_cursorIndexOfDispatchAddressBackUp);
          _tmpDispatchData = new DispatchData(_tmpName,_tmpDispatchAddress,_tmpDispatchAddressBackUp);
        }  else  {
          _tmpDispatchData = null;
        }
        // Constructor order differs from column order: DispatchData is passed before the two
        // appSpeed addresses, so arguments must be matched by name, not by column position.
        _result = new CurrentConnectConfig(_tmpConfigId,_tmpConfigName,_tmpConfigVipCost,_tmpConfigNormalCost,_tmpServerId,_tmpServerName,_tmpServerLinkIP,_tmpServerBakLinkIP,_tmpWebRTCAddress,_tmpWebRTCBakAddress,_tmpIsCloudGame,_tmpCloudGameId,_tmpIsReconnect,_tmpHostname,_tmpIsTencentGame,_tmpTencentGameId,_tmpTencentGameLocalSession,_tmpTencentGameServerSession,_tmpGamePlatformType,_tmpCloudPhoneGamePackageName,_tmpPhoneGameConfigType,_tmpDispatchData,_tmpAppSpeedAddress,_tmpAppSpeedBackAddress);
        // id, business, disPatchType and currentConnectNeedQueue are not constructor arguments, so
        // they are set from their columns after construction.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setBusiness(_cursor.getInt(_cursorIndexOfBusiness));
        _result.setDisPatchType(_cursor.getInt(_cursorIndexOfDisPatchType));
        _result.setCurrentConnectNeedQueue(_cursor.getInt(_cursorIndexOfCurrentConnectNeedQueue));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
