package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.dao.TranslationRecordDao_Impl;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one translation record through the adapters of TranslationRecordDao_Impl. Op 0 deletes,
 * 1 updates, 2 inserts and returns the row id. Also reads translation_records rows for the other
 * record queries.
 */
public final class RecordCallable implements Function1 {
    public final int op;
    public final Object target;
    public final TranslationRecord record;

    public RecordCallable(Object target, TranslationRecord record, int op) {
        this.target = target;
        this.record = record;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        TranslationRecordDao_Impl dao = (TranslationRecordDao_Impl) target;
        switch (op) {
            case 0:
                dao.__deleteAdapterOfTranslationRecord.handle(connection, record);
                return Unit.INSTANCE;
            case 1:
                dao.__updateAdapterOfTranslationRecord.handle(connection, record);
                return Unit.INSTANCE;
            default:
                return dao.__insertAdapterOfTranslationRecord.insertAndReturnId(connection, record);
        }
    }

    /**
     * Reads every row the stepped statement yields. Columns are looked up by name, because
     * SELECT * leaves their order to the table.
     */
    public static List<TranslationRecord> readRecords(SQLiteStatement stmt) {
        int cId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
        int cFileName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "file_name");
        int cFileType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "file_type");
        int cFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "file_path");
        int cResultFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "result_file_path");
        int cSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_language");
        int cTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "target_language");
        int cOriginalText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "original_text");
        int cTranslatedText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "translated_text");
        int cStatus = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "status");
        int cPdfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pdfType");
        int cIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_favorite");
        int cOcrDataJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ocr_data_json");
        int cCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
        int cUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated_at");
        List<TranslationRecord> result = new ArrayList<>();
        while (stmt.step()) {
            TranslationRecord item = new TranslationRecord();
            item.id = stmt.getLong(cId);
            item.fileName = text(stmt, cFileName);
            item.fileType = text(stmt, cFileType);
            item.filePath = text(stmt, cFilePath);
            item.resultFilePath = text(stmt, cResultFilePath);
            item.sourceLanguage = text(stmt, cSourceLanguage);
            item.targetLanguage = text(stmt, cTargetLanguage);
            item.originalText = text(stmt, cOriginalText);
            item.translatedText = text(stmt, cTranslatedText);
            item.status = text(stmt, cStatus);
            item.pdfType = (int) stmt.getLong(cPdfType);
            item.isFavorite = stmt.getLong(cIsFavorite) != 0;
            item.ocrDataJson = text(stmt, cOcrDataJson);
            item.createdAt = stmt.getLong(cCreatedAt);
            item.updatedAt = stmt.getLong(cUpdatedAt);
            result.add(item);
        }
        return result;
    }

    public static List<TranslationRecord> queryRecords(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement stmt = prepare(connection, sql, args);
        try {
            return readRecords(stmt);
        } finally {
            stmt.close();
        }
    }

    /**
     * Prepares sql and binds args to its ? in order: null as NULL, a String as text, a Boolean as
     * 1 or 0, any other number as an integer. Values never go into the SQL text itself.
     */
    public static SQLiteStatement prepare(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement stmt = connection.prepare(sql);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                stmt.bindNull(i + 1);
            } else if (arg instanceof String) {
                stmt.bindText(i + 1, (String) arg);
            } else if (arg instanceof Boolean) {
                stmt.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
            } else {
                stmt.bindLong(i + 1, ((Number) arg).longValue());
            }
        }
        return stmt;
    }

    /** Runs one write and returns the number of rows it changed. */
    public static int execute(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement stmt = prepare(connection, sql, args);
        try {
            stmt.step();
        } finally {
            stmt.close();
        }
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /** Reads the single number of a COUNT(*) or id query; no row reads as 0. */
    public static long count(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement stmt = prepare(connection, sql, args);
        try {
            return stmt.step() ? stmt.getLong(0) : 0;
        } finally {
            stmt.close();
        }
    }

    /** A NULL column reads as null instead of an empty string. */
    public static String text(SQLiteStatement stmt, int index) {
        return stmt.isNull(index) ? null : stmt.getText(index);
    }

}
