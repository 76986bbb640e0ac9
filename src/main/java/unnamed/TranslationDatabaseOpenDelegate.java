/*
 * Declares to Room the exact SQLite schema of a six-table database at version 10, and runs the
 * matching lifecycle steps. On a new file, createAllTables builds the tables, their indexes and
 * the room_master_table identity row. dropAllTables removes the six tables when a rebuild is
 * needed, and onPreMigrate clears FTS sync triggers before migrations run. onOpen hands each
 * opened connection to the owning database, and onValidateSchema compares every live table with an
 * expected description built in code. The CREATE statements, the validation maps and the identity
 * hash passed to the super constructor all describe one schema, so a change to any of them needs
 * the others changed with it.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.TranslationDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/** @noinspection ALL*/
/**
 * Room 数据库生命周期类, 在数据库创建/迁移/打开时被调用
 */
// 负责管理数据库生命周期，包括数据库及其表的创建、更新和删除。
public final class TranslationDatabaseOpenDelegate extends RoomOpenDelegate{
    /**
     * Owning database object; in this class it is used only in onOpen, where its invalidation
     * tracker is set up on each opened connection.
     */
    public final TranslationDatabase_Impl database;

    public TranslationDatabaseOpenDelegate(TranslationDatabase_Impl translationdatabaseimpl) {
        // Schema version 10, plus the identity hash and legacy hash that Room checks against the
        // database file. The first literal must equal the hash inserted into room_master_table in
        // createAllTables, or Room will reject an existing file whose stored hash differs.
        super(10, "dda7e63dc1298240925c97a9494f21a1", "8f9e56ea73c1fbc390fd485f1e5cbe1e");
        this.database = translationdatabaseimpl;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // IF NOT EXISTS on every statement lets this run without failing against a file where some
        // tables already exist. is_favorite is the only column in the whole schema with a SQL
        // default, and onValidateSchema expects that default as the string "0".
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `translation_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT, `file_type` TEXT, `file_path` TEXT, `result_file_path` TEXT, `source_language` TEXT, `target_language` TEXT, `original_text` TEXT, `translated_text` TEXT, `status` TEXT, `pdfType` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL DEFAULT 0, `ocr_data_json` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `smart_detection_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detection_type` TEXT, `app_package` TEXT, `app_name` TEXT, `original_text` TEXT, `translated_text` TEXT, `ai_explanation` TEXT, `source_language` TEXT, `target_language` TEXT, `scene_description` TEXT, `screenshot_path` TEXT, `date_string` TEXT, `created_at` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `doc_translate_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT, `file_name` TEXT, `file_size` INTEGER NOT NULL, `file_type` TEXT, `source_language` TEXT, `source_language_name` TEXT, `target_language` TEXT, `target_language_name` TEXT, `status` INTEGER NOT NULL, `download_url` TEXT, `local_file_path` TEXT, `char_count` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `error_msg` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `notified` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `translation_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT, `original_text` TEXT, `translated_text` TEXT, `source_language` TEXT, `target_language` TEXT, `engine_type` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `hit_count` INTEGER NOT NULL)");
        // Each index statement comes after its table's CREATE TABLE, because SQLite cannot index a
        // table that does not exist yet. The unique index rejects a second row with the same
        // non-null cache_key, but cache_key is nullable, and SQLite treats NULLs as distinct, so
        // several NULL keys can coexist.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_translation_cache_cache_key` ON `translation_cache` (`cache_key`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `glossary_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_text` TEXT, `translated_text` TEXT, `source_language` TEXT, `target_language` TEXT, `created_at` INTEGER NOT NULL)");
        // Uniqueness covers the three columns together, so the same source_text may appear once
        // per source and target language pair. A row with NULL in any of the three never collides
        // with another row.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_glossary_entries_source_text_source_language_target_language` ON `glossary_entries` (`source_text`, `source_language`, `target_language`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tm_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_text` TEXT, `translated_text` TEXT, `source_language` TEXT, `target_language` TEXT, `hit_count` INTEGER NOT NULL, `is_user_confirmed` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_tm_entries_source_text_source_language_target_language` ON `tm_entries` (`source_text`, `source_language`, `target_language`)");
        // tm_entries carries both this non-unique language-pair index and the unique triple index
        // above. onValidateSchema expects both, so dropping either one here makes validation fail.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tm_entries_source_language_target_language` ON `tm_entries` (`source_language`, `target_language`)");
        // Room's bookkeeping table holds a single row with a fixed id whose identity_hash is read
        // back on later opens. INSERT OR REPLACE keeps it at one row if this runs again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dda7e63dc1298240925c97a9494f21a1')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Drops only the six entity tables and keeps room_master_table. SQLite removes each
        // table's indexes along with the table, so no DROP INDEX statements are needed.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translation_records`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `smart_detection_records`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `doc_translate_tasks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translation_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `glossary_entries`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tm_entries`");
    }

    /**
     * Left empty: nothing extra runs after the tables are created.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Runs before any migration steps touch the tables.
        dropFtsSyncTriggers(connection);
    }

    /**
     * Reads the database field set in the constructor, so the delegate must be built with a
     * non-null instance, or this throws a NullPointerException.
     */
    @Override
    public void onOpen(SQLiteConnection connection) {
        // 初始化表修改日志和失效跟踪器
        database.initInvalidationTracker(connection);
    }

    /**
     * Left empty: no data adjustments run after migrations.
     */
    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Public wrapper over the library call; onPreMigrate is its caller in this class.
     */
    public void dropFtsSyncTriggers(SQLiteConnection connection) {
        // Only triggers whose name starts with room_fts_content_sync_ are dropped.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Builds the schema Room expects one table at a time and compares it with TableInfo.read of
     * the live table. The first mismatch ends the check with a false result whose message prints
     * both descriptions. Tables are checked in the same order they are created, and later tables
     * are not examined once one fails.
     */
    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The initial capacity of 15 equals the column count of translation_records. In each
        // Column, the boolean is the not-null flag and the next int is the primary-key position:
        // id gets 1 and every other column gets 0, matching the single INTEGER PRIMARY KEY.
        HashMap<String, TableInfo.Column> map = new HashMap<>(15);
        map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
        map.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, 1));
        map.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        map.put("result_file_path", new TableInfo.Column("result_file_path", "TEXT", false, 0, null, 1));
        map.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        map.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, 1));
        map.put("original_text", new TableInfo.Column("original_text", "TEXT", false, 0, null, 1));
        map.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
        map.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        map.put("pdfType", new TableInfo.Column("pdfType", "INTEGER", true, 0, null, 1));
        // The expected default "0" mirrors DEFAULT 0 in the CREATE statement. The is_favorite
        // column in smart_detection_records has no default, so these Column definitions must not
        // be copied between the two tables.
        map.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, "0", 1));
        map.put("ocr_data_json", new TableInfo.Column("ocr_data_json", "TEXT", false, 0, null, 1));
        map.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        map.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));

        // Both sets stay empty because translation_records declares no foreign keys and no
        // indexes.
        HashSet hashSet = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);

        TableInfo tableInfo_translationrecord = new TableInfo("translation_records", map, hashSet, hashSet2);
        TableInfo read_translationrecord = TableInfo.read(connection, "translation_records");
        // The comparison goes through TableInfo.equals. For example, a live pdfType column that
        // allowed NULL would differ in its not-null flag, and the method would return here with
        // that table's expected and found descriptions.
        if (!tableInfo_translationrecord.equals(read_translationrecord)) {
            return new ValidationResult(false, "translation_records(com.mg.yurao.module.file.database.entities.TranslationRecord).\n Expected:\n" + tableInfo_translationrecord + "\n Found:\n" + read_translationrecord);
        }

        // 14 columns. Unlike translation_records, is_favorite here is NOT NULL with no default,
        // matching its CREATE statement.
        HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(14);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("detection_type", new TableInfo.Column("detection_type", "TEXT", false, 0, null, 1));
        hashMap2.put("app_package", new TableInfo.Column("app_package", "TEXT", false, 0, null, 1));
        hashMap2.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        hashMap2.put("original_text", new TableInfo.Column("original_text", "TEXT", false, 0, null, 1));
        hashMap2.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
        hashMap2.put("ai_explanation", new TableInfo.Column("ai_explanation", "TEXT", false, 0, null, 1));
        hashMap2.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        hashMap2.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, 1));
        hashMap2.put("scene_description", new TableInfo.Column("scene_description", "TEXT", false, 0, null, 1));
        hashMap2.put("screenshot_path", new TableInfo.Column("screenshot_path", "TEXT", false, 0, null, 1));
        hashMap2.put("date_string", new TableInfo.Column("date_string", "TEXT", false, 0, null, 1));
        hashMap2.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        hashMap2.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);

        TableInfo tableInfo_smartdetection = new TableInfo("smart_detection_records", hashMap2, hashSet3, hashSet4);
        TableInfo read_smartdetection = TableInfo.read(connection, "smart_detection_records");
        if (!tableInfo_smartdetection.equals(read_smartdetection)) {
            return new ValidationResult(false, "smart_detection_records(com.mg.yurao.module.file.database.entities.SmartDetectionRecord).\n Expected:\n" + tableInfo_smartdetection + "\n Found:\n" + read_smartdetection);
        }

        // 18 columns. Here status is INTEGER NOT NULL, whereas status in translation_records is
        // nullable TEXT, so the two entries are not interchangeable.
        HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(18);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("task_id", new TableInfo.Column("task_id", "TEXT", false, 0, null, 1));
        hashMap3.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
        hashMap3.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, 1));
        hashMap3.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, 1));
        hashMap3.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        hashMap3.put("source_language_name", new TableInfo.Column("source_language_name", "TEXT", false, 0, null, 1));
        hashMap3.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, 1));
        hashMap3.put("target_language_name", new TableInfo.Column("target_language_name", "TEXT", false, 0, null, 1));
        hashMap3.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        hashMap3.put("download_url", new TableInfo.Column("download_url", "TEXT", false, 0, null, 1));
        hashMap3.put("local_file_path", new TableInfo.Column("local_file_path", "TEXT", false, 0, null, 1));
        hashMap3.put("char_count", new TableInfo.Column("char_count", "INTEGER", true, 0, null, 1));
        hashMap3.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        hashMap3.put("error_msg", new TableInfo.Column("error_msg", "TEXT", false, 0, null, 1));
        hashMap3.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        hashMap3.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        hashMap3.put("notified", new TableInfo.Column("notified", "INTEGER", true, 0, null, 1));
        HashSet hashSet5 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet6 = new HashSet<>(0);

        TableInfo tableInfo_doctranslation = new TableInfo("doc_translate_tasks", hashMap3, hashSet5, hashSet6);
        TableInfo read_doctranslation = TableInfo.read(connection, "doc_translate_tasks");
        if (!tableInfo_doctranslation.equals(read_doctranslation)) {
            return new ValidationResult(false, "doc_translate_tasks(com.mg.yurao.module.file.database.entities.DocTranslateTask).\n Expected:\n" + tableInfo_doctranslation + "\n Found:\n" + read_doctranslation);
        }

        HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(9);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("cache_key", new TableInfo.Column("cache_key", "TEXT", false, 0, null, 1));
        hashMap4.put("original_text", new TableInfo.Column("original_text", "TEXT", false, 0, null, 1));
        hashMap4.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
        hashMap4.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        hashMap4.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, 1));
        hashMap4.put("engine_type", new TableInfo.Column("engine_type", "INTEGER", true, 0, null, 1));
        hashMap4.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        hashMap4.put("hit_count", new TableInfo.Column("hit_count", "INTEGER", true, 0, null, 1));
        HashSet hashSet7 = new HashSet<>(0);
        // One expected index, mirroring the unique index created in createAllTables. The Index
        // arguments are the name, the unique flag, the column list and one sort order per column,
        // here cache_key ASC.
        HashSet<TableInfo.Index> hashSet8 = new HashSet<>(1);
        hashSet8.add(new TableInfo.Index("index_translation_cache_cache_key", true, Arrays.asList("cache_key"), Arrays.asList("ASC")));

        TableInfo tableInfo_translationcache = new TableInfo("translation_cache", hashMap4, hashSet7, hashSet8);
        TableInfo read_translationcache = TableInfo.read(connection, "translation_cache");
        if (!tableInfo_translationcache.equals(read_translationcache)) {
            return new ValidationResult(false, "translation_cache(com.mg.yurao.module.file.database.entities.TranslationCacheEntry).\n Expected:\n" + tableInfo_translationcache + "\n Found:\n" + read_translationcache);
        }

        HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(6);
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("source_text", new TableInfo.Column("source_text", "TEXT", false, 0, null, 1));
        hashMap5.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
        hashMap5.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        hashMap5.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, 1));
        hashMap5.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        HashSet hashSet9 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet10 = new HashSet<>(1);
        // Column order in the list is part of the index description and must follow the CREATE
        // UNIQUE INDEX order: source_text, source_language, target_language.
        hashSet10.add(new TableInfo.Index("index_glossary_entries_source_text_source_language_target_language", true, Arrays.asList("source_text", "source_language", "target_language"), Arrays.asList("ASC", "ASC", "ASC")));

        TableInfo tableInfo_glossaryentries = new TableInfo("glossary_entries", hashMap5, hashSet9, hashSet10);
        TableInfo read_glossaryentries = TableInfo.read(connection, "glossary_entries");
        if (!tableInfo_glossaryentries.equals(read_glossaryentries)) {
            return new ValidationResult(false, "glossary_entries(com.mg.yurao.module.file.database.entities.GlossaryEntry).\n Expected:\n" + tableInfo_glossaryentries + "\n Found:\n" + read_glossaryentries);
        }

        HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(9);
        hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap6.put("source_text", new TableInfo.Column("source_text", "TEXT", false, 0, null, 1));
        hashMap6.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
        hashMap6.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        hashMap6.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, 1));
        hashMap6.put("hit_count", new TableInfo.Column("hit_count", "INTEGER", true, 0, null, 1));
        hashMap6.put("is_user_confirmed", new TableInfo.Column("is_user_confirmed", "INTEGER", true, 0, null, 1));
        hashMap6.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        hashMap6.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        HashSet hashSet11 = new HashSet<>(0);
        // Capacity 2 for the two indexes on tm_entries: the unique triple and the language-pair
        // index, which is flagged false as non-unique.
        HashSet<TableInfo.Index> hashSet12 = new HashSet<>(2);
        hashSet12.add(new TableInfo.Index("index_tm_entries_source_text_source_language_target_language", true, Arrays.asList("source_text", "source_language", "target_language"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet12.add(new TableInfo.Index("index_tm_entries_source_language_target_language", false, Arrays.asList("source_language", "target_language"), Arrays.asList("ASC", "ASC")));

        TableInfo tableInfo_tmentries = new TableInfo("tm_entries", hashMap6, hashSet11, hashSet12);
        TableInfo read_tmentries = TableInfo.read(connection, "tm_entries");
        if (!tableInfo_tmentries.equals(read_tmentries)) {
            return new ValidationResult(false, "tm_entries(com.mg.yurao.module.file.database.entities.TmEntry).\n Expected:\n" + tableInfo_tmentries + "\n Found:\n" + read_tmentries);
        }

        // Reached only when all six tables matched their expected descriptions, so the result
        // carries no message.
        return new ValidationResult(true, null);
    }
}
