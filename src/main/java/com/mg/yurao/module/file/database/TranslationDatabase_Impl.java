package com.mg.yurao.module.file.database;

import androidx.room.InvalidationTracker;

import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao;
import com.mg.yurao.module.file.database.dao.GlossaryDao;
import com.mg.yurao.module.file.database.dao.SmartDetectionRecordDao;
import com.mg.yurao.module.file.database.dao.TmDao;
import com.mg.yurao.module.file.database.dao.TranslationCacheDao;
import com.mg.yurao.module.file.database.dao.TranslationRecordDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DocTranslateTaskDaoImpl;
import unnamed.GlossaryDaoImpl;
import unnamed.TmDaoImpl;
import unnamed.TranslationCacheDaoImpl;
import unnamed.TranslationDatabaseOpenDelegate;
import unnamed.TranslationRecordDaoImpl;
import unnamed.qq;
import unnamed.wp7;

/**
 * Concrete database. It supplies the open delegate and the list of tracked tables, and creates
 * each DAO once on first use.
 */
public final class TranslationDatabase_Impl extends TranslationDatabase {
  /**
   * The DAO fields are volatile so the unlocked first read in each accessor sees a fully built
   * DAO.
   */
  public volatile TranslationRecordDaoImpl _translationRecordDao;

  public volatile DocTranslateTaskDaoImpl _docTranslateTaskDao;

  public volatile TranslationCacheDaoImpl _translationCacheDao;

  public volatile GlossaryDaoImpl _glossaryDao;

  public volatile TmDaoImpl _tmDao;

  @Override
  public final wp7 b() {
    final wp7 _openDelegate = new TranslationDatabaseOpenDelegate(this);
    return _openDelegate;
  }

  @Override
  public final InvalidationTracker a() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observed queries, such as the LiveData in CloudTranslateActivity, re-run only when one of
    // these tables changes. A new table must be added here as well as in a migration.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "translation_records", "smart_detection_records", "doc_translate_tasks", "translation_cache", "glossary_entries", "tm_entries");
  }

  @Override
  public final List c(LinkedHashMap map) {
    return new ArrayList();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TranslationRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(SmartDetectionRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(DocTranslateTaskDao.class, Collections.emptyList());
    _typeConvertersMap.put(TranslationCacheDao.class, Collections.emptyList());
    _typeConvertersMap.put(GlossaryDao.class, Collections.emptyList());
    _typeConvertersMap.put(TmDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends qq>> f() {
    final HashSet<Class<? extends qq>> _autoMigrationSpecsSet = new HashSet<Class<? extends qq>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final TranslationRecordDao translationRecordDao() {
    // The fast path reads without the lock. The second check under the lock means two racing
    // threads create only one DAO. All five accessors lock on this same object.
    if (_translationRecordDao != null) {
      return _translationRecordDao;
    } else {
      synchronized(this) {
        if(_translationRecordDao == null) {
          _translationRecordDao = new TranslationRecordDaoImpl(this);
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
          _docTranslateTaskDao = new DocTranslateTaskDaoImpl(this);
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
          _translationCacheDao = new TranslationCacheDaoImpl(this);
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
          _glossaryDao = new GlossaryDaoImpl(this);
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
          _tmDao = new TmDaoImpl(this);
        }
        return _tmDao;
      }
    }
  }
}
