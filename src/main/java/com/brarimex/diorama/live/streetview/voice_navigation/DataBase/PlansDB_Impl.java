package com.brarimex.diorama.live.streetview.voice_navigation.DataBase;

import androidx.room.InvalidationTracker;

import dao.PlanDao;
import dao.PlanDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m1.q;
import m1.r_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlansDB_Impl extends PlansDB {
  public volatile PlanDao_Impl _planDao;

  @Override
  public q1.c_2 e(m1.b_2 config) {
    final r_2 _openCallback = new r_2(config, new r_2.a_2(1) {
      @Override
      public void a(r1.c_2 _db) {
        // The columns, types and NOT NULL flags here must agree with the description built in g(),
        // or g() reports a mismatch.
        _db.m("CREATE TABLE IF NOT EXISTS `plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `text` TEXT, `date` INTEGER NOT NULL)");
        _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must equal the first hash string passed after this anonymous class, so
        // edit both together.
        _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25383d1f8c7f753c8491b42371e6c5f2')");
      }

      @Override
      public void b(r1.c_2 _db) {
        // Every stored plan row is lost here, because the only table is dropped.
        _db.m("DROP TABLE IF EXISTS `plans`");
        final List _callbacks = PlansDB_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(r1.c_2 _db) {
        final List _callbacks = PlansDB_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(r1.c_2 _db) {
        // Field a is assigned first so that l() and each registered callback already see this
        // database.
        PlansDB_Impl.this.a = _db;
        PlansDB_Impl.this.l(_db);
        final List _callbacks = PlansDB_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((q.b_2) _callbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(r1.c_2 _db) {
        o1.b_2.a(_db);
      }

      @Override
      public r_2.b_2 g(r1.c_2 _db) {
        // Capacity 4 matches the four columns of `plans`.
        final HashMap<String, o1.c_2.a_2> _columnsPlans = new HashMap<String, o1.c_2.a_2>(4);
        // The first argument is 1 only for the key id. The last flag mirrors NOT NULL: true for id
        // and date, false for title and text.
        _columnsPlans.put("id", new o1.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsPlans.put("title", new o1.c_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsPlans.put("text", new o1.c_2.a_2(0, 1, "text", "TEXT", null, false));
        _columnsPlans.put("date", new o1.c_2.a_2(0, 1, "date", "INTEGER", null, true));
        final HashSet _foreignKeysPlans = new HashSet(0);
        final HashSet _indicesPlans = new HashSet(0);
        final o1.c_2 _infoPlans = new o1.c_2("plans", _columnsPlans, _foreignKeysPlans, _indicesPlans);
        final o1.c_2 _existingPlans = o1.c_2.a(_db, "plans");
        // If the table on disk differs from this description, the result is false and carries the
        // expected and found text.
        if (!_infoPlans.equals(_existingPlans)) {
          return new r_2.b_2("plans(com.brarimex.diorama.live.streetview.voice_navigation.models.Plan).\n"
                  + " Expected:\n" + _infoPlans + "\n"
                  + " Found:\n" + _existingPlans, false);
        }
        return new r_2.b_2(null, true);
      }
    }, "25383d1f8c7f753c8491b42371e6c5f2", "142f63daf0def75036bde55698ab2f3d");
    final q1.c_2.b_2 _sqliteConfig = new q1.c_2.b_2(config.a, config.b, _openCallback, false);
    final q1.c_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `plans` is tracked, and there are no shadow tables or views, so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "plans");
  }

  @Override
  public List f(LinkedHashMap autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public Set<Class<Object>> h() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PlanDao is registered with no type converters.
    _typeConvertersMap.put(PlanDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PlanDao planDao() {
    // The volatile field lets this unlocked read see a fully built instance. The second check
    // under the lock stops two threads from each creating one.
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
