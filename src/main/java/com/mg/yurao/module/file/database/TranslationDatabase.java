/*
 * Declares the Room database behind file translation: translation history, smart detection
 * records, document translation tasks, the translation cache, the glossary and translation memory.
 * getInstance lazily builds a single process-wide instance with double-checked locking on the
 * class. The builder uses the application context, separate fixed pools for queries and
 * transactions, and the manual migrations. Each Migration constant moves the schema up one
 * version, from 1 through 10. Room chains them so an older file is upgraded one step at a time.
 */
package com.mg.yurao.module.file.database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao;
import com.mg.yurao.module.file.database.dao.GlossaryDao;
import com.mg.yurao.module.file.database.dao.TmDao;
import com.mg.yurao.module.file.database.dao.TranslationCacheDao;
import com.mg.yurao.module.file.database.dao.TranslationRecordDao;

import java.util.concurrent.Executors;

public abstract class TranslationDatabase extends RoomDatabase {

    /**
     * Room supplies the implementations of these accessors. TranslationDatabase_Impl creates each
     * DAO lazily and caches it.
     */
    public abstract TranslationRecordDao translationRecordDao();

    public abstract DocTranslateTaskDao docTranslateTaskDao();

    public abstract TranslationCacheDao translationCacheDao();

    public abstract GlossaryDao glossaryDao();

    public abstract TmDao tmDao();

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built database once it
     * has been assigned.
     */
    public static volatile TranslationDatabase instance;

    public static TranslationDatabase getInstance(Context context) {
        // The unlocked check is the fast path after the first build. The second check inside the
        // lock stops two threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (TranslationDatabase.class) {
                if (instance == null) {
                    // The singleton keeps the application context, so it does not hold on to the
                    // Activity or other short-lived context that was passed in.
                    Context applicationContext = context.getApplicationContext();
                    if ("translation_database".isBlank()) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    RoomDatabase.Builder<TranslationDatabase> builder = new RoomDatabase.Builder<>(applicationContext, TranslationDatabase.class, "translation_database");
                    // Queries run on up to 4 threads, and transactions on a separate pool of 2.
                    builder.setQueryExecutor(Executors.newFixedThreadPool(4));
                    builder.setTransactionExecutor(Executors.newFixedThreadPool(2));
                    builder.addCallback(NO_OP_CALLBACK);
                    // Room picks migrations by their start and end versions. A file at version 4,
                    // for example, runs 4→5, 5→6 and so on through 9→10 in order.
                    builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
                            MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8,
                            MIGRATION_8_9, MIGRATION_9_10);
                    instance = builder.build();
                }
            }
        }
        return instance;
    }

    /**
     * Every hook is empty, so registering this callback adds no behaviour on create, open or
     * destructive migration.
     */
    public static final RoomDatabase.Callback NO_OP_CALLBACK = new RoomDatabase.Callback() {
        @Override public final void onCreate(SupportSQLiteDatabase db) {}
        @Override public final void onDestructiveMigration(SupportSQLiteDatabase db) {}
        @Override public final void onOpen(SupportSQLiteDatabase db) {}
    };

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // The new column is nullable, so existing history rows read NULL for it.
            database.execSQL("ALTER TABLE translation_records ADD COLUMN result_file_path TEXT");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets the statement succeed even if the table is already present.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS smart_detection_records ("
                            + "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "detection_type TEXT, "
                            + "app_package TEXT, "
                            + "app_name TEXT, "
                            + "original_text TEXT, "
                            + "translated_text TEXT, "
                            + "ai_explanation TEXT, "
                            + "source_language TEXT, "
                            + "target_language TEXT, "
                            + "scene_description TEXT, "
                            + "screenshot_path TEXT, "
                            + "date_string TEXT, "
                            + "created_at INTEGER NOT NULL, "
                            + "is_favorite INTEGER NOT NULL DEFAULT 0)"
            );
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // SQLite only accepts a NOT NULL column added by ALTER TABLE when it has a default, so
            // existing rows get 0 (not favourite).
            database.execSQL("ALTER TABLE translation_records ADD COLUMN is_favorite INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // created_at and updated_at are NOT NULL without a default, so every insert into this
            // table must supply both.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS doc_translate_tasks ("
                            + "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "task_id TEXT, "
                            + "file_name TEXT, "
                            + "file_size INTEGER NOT NULL DEFAULT 0, "
                            + "file_type TEXT, "
                            + "source_language TEXT, "
                            + "source_language_name TEXT, "
                            + "target_language TEXT, "
                            + "target_language_name TEXT, "
                            + "status INTEGER NOT NULL DEFAULT 0, "
                            + "download_url TEXT, "
                            + "local_file_path TEXT, "
                            + "char_count INTEGER NOT NULL DEFAULT 0, "
                            + "progress INTEGER NOT NULL DEFAULT 0, "
                            + "error_msg TEXT, "
                            + "created_at INTEGER NOT NULL, "
                            + "updated_at INTEGER NOT NULL, "
                            + "notified INTEGER NOT NULL DEFAULT 0)"
            );
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS translation_cache ("
                            + "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "cache_key TEXT, "
                            + "original_text TEXT, "
                            + "translated_text TEXT, "
                            + "source_language TEXT, "
                            + "target_language TEXT, "
                            + "engine_type INTEGER NOT NULL DEFAULT 0, "
                            + "created_at INTEGER NOT NULL DEFAULT 0, "
                            + "hit_count INTEGER NOT NULL DEFAULT 0)"
            );
            // The unique index allows one row per cache_key. SQLite still treats NULL keys as
            // distinct, so several rows may have a NULL cache_key.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_translation_cache_cache_key ON translation_cache (cache_key)");
        }
    };

    /**
     * 数据库版本 6→7：新增 glossary_entries 表（用于术语表/词库功能）。
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS glossary_entries ("
                            + "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "source_text TEXT, "
                            + "translated_text TEXT, "
                            + "source_language TEXT, "
                            + "target_language TEXT, "
                            + "created_at INTEGER NOT NULL DEFAULT 0)"
            );
            // A non-unique composite index that speeds lookups by term plus language pair.
            // Duplicates are still allowed at this version.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_glossary_entries_source_text_source_language_target_language ON glossary_entries (source_text, source_language, target_language)");
        }
    };

    /**
     * 数据库版本 7→8：将术语表索引从非唯一改为唯一。
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // The old index must be dropped first. The next statement reuses the same name, and IF
            // NOT EXISTS would otherwise keep the non-unique index.
            database.execSQL("DROP INDEX IF EXISTS index_glossary_entries_source_text_source_language_target_language");
            // Building this index succeeds only if no two existing rows share the same
            // source_text, source_language and target_language.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_glossary_entries_source_text_source_language_target_language ON glossary_entries (source_text, source_language, target_language)");
        }
    };

    /**
     * 数据库版本 8→9：为翻译历史表新增 ocr_data_json 列。
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Nullable, so existing history rows simply have no OCR data.
            database.execSQL("ALTER TABLE translation_records ADD COLUMN ocr_data_json TEXT");
        }
    };

    /**
     * 数据库版本 9→10：新增 tm_entries 表（本地翻译记忆库）。
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // hit_count defaults to 1, so a newly inserted entry counts as used once.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS tm_entries ("
                            + "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "source_text TEXT, "
                            + "translated_text TEXT, "
                            + "source_language TEXT, "
                            + "target_language TEXT, "
                            + "hit_count INTEGER NOT NULL DEFAULT 1, "
                            + "is_user_confirmed INTEGER NOT NULL DEFAULT 0, "
                            + "created_at INTEGER NOT NULL DEFAULT 0, "
                            + "updated_at INTEGER NOT NULL DEFAULT 0)"
            );
            // Allows at most one memory entry per source text and language pair.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_tm_entries_source_text_source_language_target_language ON tm_entries (source_text, source_language, target_language)");
            // The unique index leads with source_text, so it cannot serve queries that filter only
            // by language pair. This second index covers those.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tm_entries_source_language_target_language ON tm_entries (source_language, target_language)");
        }
    };
}
