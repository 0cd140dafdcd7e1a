/*
 * Builds the Room database for the single `plans` table at schema version 1. createOpenHelper
 * wraps a RoomOpenHelper delegate in the factory's SQLite helper. The delegate creates the tables
 * and writes a fixed hash into room_master_table on first creation. It checks the on-disk `plans`
 * layout against the expected columns on open, then stores the opened database and starts the
 * invalidation tracker. clearAllTables and the tracker work on the same `plans` table. planDao()
 * creates one DAO per database object on first use and reuses it afterwards.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.DataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.PlanDao;
import dao.PlanDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


@SuppressWarnings({"unchecked", "deprecation"})
public final class PlansDB_Impl extends PlansDB {
  // Volatile so the unsynchronized first read in planDao() sees a fully built DAO once another
  // thread has assigned it under the lock.
  public volatile PlanDao_Impl _planDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version at 1, and the first string passed after the delegate
    // equals the value inserted into room_master_table by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `id` auto-increments and `date` is NOT NULL while `title` and `text` accept null; these
        // must match the columns built in onValidateSchema, or the open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `text` TEXT, `date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25383d1f8c7f753c8491b42371e6c5f2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `plans`");
        final List<Callback> _callbacks = PlansDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<Callback> _callbacks = PlansDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so that the invalidation tracker and each registered callback
        // already see this database.
        PlansDB_Impl.this.mDatabase = _db;
        PlansDB_Impl.this.internalInitInvalidationTracker(_db);
        final List<Callback> _callbacks = PlansDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are dropped before any migration step runs, so a migration does
        // not trip over them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, notNull and primary key position, so `id` is non-null with
        // position 1, `date` is non-null with position 0, and `title` and `text` are nullable and
        // not part of the key.
        final HashMap<String, TableInfo.Column> _columnsPlans = new HashMap<String, TableInfo.Column>(4);
        _columnsPlans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPlans = new HashSet(0);
        final HashSet _indicesPlans = new HashSet(0);
        final TableInfo _infoPlans = new TableInfo("plans", _columnsPlans, _foreignKeysPlans, _indicesPlans);
        // Reads the actual `plans` layout from the open database; equality compares columns,
        // foreign keys and indices, and the expected sets for the last two are empty.
        final TableInfo _existingPlans = TableInfo.read(_db, "plans");
        // On a mismatch the result carries the table, the entity class, and the expected and found
        // layouts, and RoomOpenHelper treats the false flag as a failed schema check.
        if (!_infoPlans.equals(_existingPlans)) {
          return new RoomOpenHelper.ValidationResult(false, "plans(com.brarimex.diorama.live.streetview.voice_navigation.models.Plan).\n"
                  + " Expected:\n" + _infoPlans + "\n"
                  + " Found:\n" + _existingPlans);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "25383d1f8c7f753c8491b42371e6c5f2", "142f63daf0def75036bde55698ab2f3d");
    // The SQLite configuration takes Room's context and database name and uses the RoomOpenHelper
    // above as its callback, so the helper built by the configured factory runs the delegate's
    // create, validate and open steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the DELETE below runs synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If execSQL throws, setTransactionSuccessful is skipped and the endTransaction in finally
      // rolls the delete back; SQLite's AUTOINCREMENT counter is not reset, so new ids continue
      // past the highest one ever used.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `plans`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so `plans` is the only table whose writes notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "plans");
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecsMap) {
    // No auto-migrations are declared, so schema changes rely on the migrations in Room's
    // configuration.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PlanDao is mapped to an empty list because it needs no type converters.
    _typeConvertersMap.put(PlanDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PlanDao planDao() {
    // Double-checked locking: the fast path skips the lock once a DAO exists, and the second check
    // inside the lock stops two racing threads from each creating one.
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
      }
    }
  }
}
