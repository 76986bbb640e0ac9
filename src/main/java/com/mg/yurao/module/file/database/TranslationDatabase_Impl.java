/*
 * Implements the database class with the wiring Room needs to open and observe it. It hands
 * connection opening to TranslationDatabaseOpenDelegate and tracks six tables for invalidation. It
 * reports no auto-migrations, type converters or auto-migration specs. Each of the five DAO
 * accessors builds its implementation on first use and caches it in a volatile field, so all
 * callers of one database share one DAO object per type.
 */
package com.mg.yurao.module.file.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao;
import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao_Impl;
import com.mg.yurao.module.file.database.dao.GlossaryDao;
import com.mg.yurao.module.file.database.dao.GlossaryDao_Impl;
import com.mg.yurao.module.file.database.dao.SmartDetectionRecordDao;
import com.mg.yurao.module.file.database.dao.TmDao;
import com.mg.yurao.module.file.database.dao.TranslationCacheDao;
import com.mg.yurao.module.file.database.dao.TranslationCacheDao_Impl;
import com.mg.yurao.module.file.database.dao.TranslationRecordDao;
import com.mg.yurao.module.file.database.dao.TranslationRecordDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

import unnamed.TmDaoImpl;
import unnamed.TranslationDatabaseOpenDelegate;

public final class TranslationDatabase_Impl extends TranslationDatabase {
  /**
   * Each DAO field stays null until its accessor first runs.
   */
  public volatile TranslationRecordDao_Impl _translationRecordDao;

  public volatile DocTranslateTaskDao_Impl _docTranslateTaskDao;

  public volatile TranslationCacheDao_Impl _translationCacheDao;

  public volatile GlossaryDao_Impl _glossaryDao;

  public volatile TmDaoImpl _tmDao;

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new TranslationDatabaseOpenDelegate(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // The schema has no full-text shadow tables or views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A write to any listed table notifies observers of queries that read it, such as
    // LiveData-returning DAO methods.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "translation_records", "smart_detection_records", "doc_translate_tasks", "translation_cache", "glossary_entries", "tm_entries");
  }

  @Override
  public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> map) {
    // Every schema upgrade comes from the manual migrations registered in TranslationDatabase.
    return new ArrayList<Migration>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // No DAO here declares type converters, so every entry maps to an empty list.
    _typeConvertersMap.put(TranslationRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(SmartDetectionRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(DocTranslateTaskDao.class, Collections.emptyList());
    _typeConvertersMap.put(TranslationCacheDao.class, Collections.emptyList());
    _typeConvertersMap.put(GlossaryDao.class, Collections.emptyList());
    _typeConvertersMap.put(TmDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final void clearAllTables() {
    // Deletes the rows of all six tables. The false argument tells Room there are no foreign keys
    // to handle.
    super.performClear(false, "translation_records", "smart_detection_records", "doc_translate_tasks", "translation_cache", "glossary_entries", "tm_entries");
  }

  /**
   * The open delegate lives in another package, so it reaches the protected tracker set-up
   * through this method each time a connection opens.
   */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final TranslationRecordDao translationRecordDao() {
    // The unlocked read returns an existing DAO at once. Only the first callers reach the
    // synchronized block.
    if (_translationRecordDao != null) {
      return _translationRecordDao;
    } else {
      // All five accessors lock on this database object, so two callers can never create two DAOs
      // of the same type.
      synchronized(this) {
        if(_translationRecordDao == null) {
          _translationRecordDao = new TranslationRecordDao_Impl(this);
        }
        return _translationRecordDao;
      }
    }
  }

  @Override
  public final DocTranslateTaskDao docTranslateTaskDao() {
    if (_docTranslateTaskDao != null) {
      return _docTranslateTaskDao;
    } else {
      synchronized(this) {
        if(_docTranslateTaskDao == null) {
          _docTranslateTaskDao = new DocTranslateTaskDao_Impl(this);
        }
        return _docTranslateTaskDao;
      }
    }
  }

  @Override
  public final TranslationCacheDao translationCacheDao() {
    if (_translationCacheDao != null) {
      return _translationCacheDao;
    } else {
      synchronized(this) {
        if(_translationCacheDao == null) {
          _translationCacheDao = new TranslationCacheDao_Impl(this);
        }
        return _translationCacheDao;
      }
    }
  }

  @Override
  public final GlossaryDao glossaryDao() {
    if (_glossaryDao != null) {
      return _glossaryDao;
    } else {
      synchronized(this) {
        if(_glossaryDao == null) {
          _glossaryDao = new GlossaryDao_Impl(this);
        }
        return _glossaryDao;
      }
    }
  }

  @Override
  public final TmDao tmDao() {
    if (_tmDao != null) {
      return _tmDao;
    } else {
      synchronized(this) {
        if(_tmDao == null) {
          // Same lazy pattern as the other accessors. Once set, this instance serves every later
          // tmDao call.
          _tmDao = new TmDaoImpl(this);
        }
        return _tmDao;
      }
    }
  }
}
