package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.entities.TmEntry;

/**
 * TmDaoImpl's OR IGNORE insert of a memory entry: on a key clash nothing is written and the
 * stored row keeps its hit count, confirmation and timestamps.
 */
public final class CacheHelper extends EntityInsertAdapter<TmEntry> {

    @Override
    @NonNull
    protected String createQuery() {
        // nullif(?, 0) turns id 0 into NULL so SQLite assigns a new key.
        return "INSERT OR IGNORE INTO `tm_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`hit_count`,`is_user_confirmed`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(@NonNull SQLiteStatement statement, @NonNull TmEntry entity) {
        bindEntry(statement, entity);
    }

    /** Binds positions 1 to 9 in the column order of both insert queries. */
    static void bindEntry(SQLiteStatement statement, TmEntry entity) {
        statement.bindLong(1, entity.id);
        bindText(statement, 2, entity.sourceText);
        bindText(statement, 3, entity.translatedText);
        bindText(statement, 4, entity.sourceLanguage);
        bindText(statement, 5, entity.targetLanguage);
        statement.bindLong(6, entity.hitCount);
        // Stored as 1 or 0.
        statement.bindLong(7, entity.isUserConfirmed ? 1 : 0);
        statement.bindLong(8, entity.createdAt);
        statement.bindLong(9, entity.updatedAt);
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
