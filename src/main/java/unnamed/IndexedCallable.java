package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.entities.SmartDetectionRecord;
import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Queries of TmDaoImpl (ops 13 and 15) and SmartDetectionRecordDao_Impl (the others). Ops 4, 7
 * and 8 write the record handed to the three-argument constructor.
 */
public final class IndexedCallable implements Function1 {
    public final int op;
    public final Object target;
    public final SmartDetectionRecord record;

    public IndexedCallable(int op) {
        this(null, null, op);
    }

    public IndexedCallable(Object target, SmartDetectionRecord record, int op) {
        this.target = target;
        this.record = record;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 3: {
                SQLiteStatement stmt = connection.prepare("SELECT DISTINCT date_string FROM smart_detection_records ORDER BY date_string DESC");
                try {
                    List<String> result = new ArrayList<>();
                    while (stmt.step()) {
                        result.add(RecordCallable.text(stmt, 0));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 4:
                return RecordCallable.execute(connection, "DELETE FROM `smart_detection_records` WHERE `id` = ?", record.id);
            case 5:
                return RecordCallable.execute(connection, "DELETE FROM smart_detection_records");
            case 6:
                return querySmartRecords(connection, "SELECT * FROM smart_detection_records ORDER BY created_at DESC");
            case 7:
                return insertSmartRecord(connection, record);
            case 8:
                return RecordCallable.execute(connection, "UPDATE OR ABORT `smart_detection_records` SET `id` = ?,`detection_type` = ?,`app_package` = ?,`app_name` = ?,`original_text` = ?,`translated_text` = ?,`ai_explanation` = ?,`source_language` = ?,`target_language` = ?,`scene_description` = ?,`screenshot_path` = ?,`date_string` = ?,`created_at` = ?,`is_favorite` = ? WHERE `id` = ?",
                        record.id, record.detectionType, record.appPackage, record.appName, record.originalText, record.translatedText, record.aiExplanation,
                        record.sourceLanguage, record.targetLanguage, record.sceneDescription, record.screenshotPath, record.dateString, record.createdAt, record.isFavorite, record.id);
            case 9:
                // Each row is {appName, appPackage}.
                return readRows(connection, "SELECT DISTINCT app_name, app_package FROM smart_detection_records ORDER BY app_name");
            case 10:
                // Each row is {appName, appPackage, count}.
                return readRows(connection, "SELECT app_name, app_package, COUNT(*) as count FROM smart_detection_records GROUP BY app_package ORDER BY count DESC");
            case 11:
                return (int) RecordCallable.count(connection, "SELECT COUNT(*) FROM smart_detection_records");
            case 13:
                RecordCallable.execute(connection, "DELETE FROM tm_entries");
                return Unit.INSTANCE;
            default:
                // op 15: removes entries whose source holds the same text twice, as "text(text)".
                return RecordCallable.execute(connection, "DELETE FROM tm_entries WHERE instr(lower(trim(source_text)), '(') > 0 AND substr(lower(trim(source_text)), 1, instr(lower(trim(source_text)), '(') - 1) = substr(lower(trim(source_text)), instr(lower(trim(source_text)), '(') + 1, instr(substr(lower(trim(source_text)), instr(lower(trim(source_text)), '(') + 1), ')') - 1)");
        }
    }

    /** Inserts or replaces one record and returns its row id. */
    public static long insertSmartRecord(SQLiteConnection connection, SmartDetectionRecord record) {
        SQLiteStatement stmt = RecordCallable.prepare(connection, "INSERT OR REPLACE INTO `smart_detection_records` (`id`,`detection_type`,`app_package`,`app_name`,`original_text`,`translated_text`,`ai_explanation`,`source_language`,`target_language`,`scene_description`,`screenshot_path`,`date_string`,`created_at`,`is_favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)",
                record.id, record.detectionType, record.appPackage, record.appName, record.originalText, record.translatedText, record.aiExplanation,
                record.sourceLanguage, record.targetLanguage, record.sceneDescription, record.screenshotPath, record.dateString, record.createdAt, record.isFavorite);
        try {
            stmt.step();
        } finally {
            stmt.close();
        }
        return SQLiteConnectionUtil.getLastInsertedRowId(connection);
    }

    /** Reads each row as an Object[] of its column values (text or integer). */
    public static List<Object> readRows(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement stmt = RecordCallable.prepare(connection, sql, args);
        try {
            List<Object> result = new ArrayList<>();
            int columns = stmt.getColumnCount();
            while (stmt.step()) {
                Object[] row = new Object[columns];
                for (int i = 0; i < columns; i++) {
                    row[i] = "count".equals(stmt.getColumnName(i)) ? (Object) stmt.getLong(i) : RecordCallable.text(stmt, i);
                }
                result.add(row);
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    public static List<TmEntry> queryTmEntries(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement stmt = RecordCallable.prepare(connection, sql, args);
        try {
            int cId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int cSourceText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_text");
            int cTranslatedText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "translated_text");
            int cSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_language");
            int cTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "target_language");
            int cHitCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hit_count");
            int cIsUserConfirmed = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_user_confirmed");
            int cCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
            int cUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated_at");
            List<TmEntry> result = new ArrayList<>();
            while (stmt.step()) {
                TmEntry item = new TmEntry();
                item.id = stmt.getLong(cId);
                item.sourceText = RecordCallable.text(stmt, cSourceText);
                item.translatedText = RecordCallable.text(stmt, cTranslatedText);
                item.sourceLanguage = RecordCallable.text(stmt, cSourceLanguage);
                item.targetLanguage = RecordCallable.text(stmt, cTargetLanguage);
                item.hitCount = (int) stmt.getLong(cHitCount);
                item.isUserConfirmed = stmt.getLong(cIsUserConfirmed) != 0;
                item.createdAt = stmt.getLong(cCreatedAt);
                item.updatedAt = stmt.getLong(cUpdatedAt);
                result.add(item);
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    public static List<SmartDetectionRecord> querySmartRecords(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement stmt = RecordCallable.prepare(connection, sql, args);
        try {
            int cId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int cDetectionType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "detection_type");
            int cAppPackage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "app_package");
            int cAppName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "app_name");
            int cOriginalText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "original_text");
            int cTranslatedText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "translated_text");
            int cAiExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ai_explanation");
            int cSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_language");
            int cTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "target_language");
            int cSceneDescription = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "scene_description");
            int cScreenshotPath = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "screenshot_path");
            int cDateString = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date_string");
            int cCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
            int cIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_favorite");
            List<SmartDetectionRecord> result = new ArrayList<>();
            while (stmt.step()) {
                SmartDetectionRecord item = new SmartDetectionRecord();
                item.id = stmt.getLong(cId);
                item.detectionType = RecordCallable.text(stmt, cDetectionType);
                item.appPackage = RecordCallable.text(stmt, cAppPackage);
                item.appName = RecordCallable.text(stmt, cAppName);
                item.originalText = RecordCallable.text(stmt, cOriginalText);
                item.translatedText = RecordCallable.text(stmt, cTranslatedText);
                item.aiExplanation = RecordCallable.text(stmt, cAiExplanation);
                item.sourceLanguage = RecordCallable.text(stmt, cSourceLanguage);
                item.targetLanguage = RecordCallable.text(stmt, cTargetLanguage);
                item.sceneDescription = RecordCallable.text(stmt, cSceneDescription);
                item.screenshotPath = RecordCallable.text(stmt, cScreenshotPath);
                item.dateString = RecordCallable.text(stmt, cDateString);
                item.createdAt = stmt.getLong(cCreatedAt);
                item.isFavorite = stmt.getLong(cIsFavorite) != 0;
                result.add(item);
            }
            return result;
        } finally {
            stmt.close();
        }
    }
}
