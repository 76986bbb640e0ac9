package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The argument-free queries of DocTranslateTaskDao_Impl, one per op. Status codes: 0 waiting,
 * 1 translating, 2 completed, 3 downloaded, 4 failed.
 */
public final class IndexedStatement implements Function1 {
    public final int op;

    public IndexedStatement(int op) {
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 16:
                // getInProgressCountLiveData
                return (int) RecordCallable.count(connection, "SELECT COUNT(*) FROM doc_translate_tasks WHERE status IN (0, 1)");
            case 11:
                // Tasks still waiting or translating are polled oldest first.
                return queryTasks(connection, "SELECT * FROM doc_translate_tasks WHERE status IN (0, 1) ORDER BY created_at ASC");
            case 13:
                return (int) RecordCallable.count(connection, "SELECT COUNT(*) FROM doc_translate_tasks");
            default:
                // op 14
                return queryTasks(connection, "SELECT * FROM doc_translate_tasks WHERE status = 2 ORDER BY created_at DESC");
        }
    }

    public static List<DocTranslateTask> queryTasks(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement stmt = RecordCallable.prepare(connection, sql, args);
        try {
            return readTasks(stmt);
        } finally {
            stmt.close();
        }
    }

    /** Reads every doc_translate_tasks row that the bound statement yields. */
    public static List<DocTranslateTask> readTasks(SQLiteStatement stmt) {
        int cId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
        int cTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "task_id");
        int cFileName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "file_name");
        int cFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "file_size");
        int cFileType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "file_type");
        int cSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_language");
        int cSourceLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_language_name");
        int cTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "target_language");
        int cTargetLanguageName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "target_language_name");
        int cStatus = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "status");
        int cDownloadUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "download_url");
        int cLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "local_file_path");
        int cCharCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "char_count");
        int cProgress = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "progress");
        int cErrorMsg = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "error_msg");
        int cCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
        int cUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated_at");
        int cNotified = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notified");
        List<DocTranslateTask> result = new ArrayList<>();
        while (stmt.step()) {
            DocTranslateTask item = new DocTranslateTask();
            item.id = stmt.getLong(cId);
            item.taskId = RecordCallable.text(stmt, cTaskId);
            item.fileName = RecordCallable.text(stmt, cFileName);
            item.fileSize = stmt.getLong(cFileSize);
            item.fileType = RecordCallable.text(stmt, cFileType);
            item.sourceLanguage = RecordCallable.text(stmt, cSourceLanguage);
            item.sourceLanguageName = RecordCallable.text(stmt, cSourceLanguageName);
            item.targetLanguage = RecordCallable.text(stmt, cTargetLanguage);
            item.targetLanguageName = RecordCallable.text(stmt, cTargetLanguageName);
            item.status = (int) stmt.getLong(cStatus);
            item.downloadUrl = RecordCallable.text(stmt, cDownloadUrl);
            item.localFilePath = RecordCallable.text(stmt, cLocalFilePath);
            item.charCount = (int) stmt.getLong(cCharCount);
            item.progress = (int) stmt.getLong(cProgress);
            item.errorMsg = RecordCallable.text(stmt, cErrorMsg);
            item.createdAt = stmt.getLong(cCreatedAt);
            item.updatedAt = stmt.getLong(cUpdatedAt);
            item.notified = stmt.getLong(cNotified) != 0;
            result.add(item);
        }
        return result;
    }
}
