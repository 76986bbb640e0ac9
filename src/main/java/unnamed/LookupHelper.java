package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.entities.TmEntry;

/**
 * TmDaoImpl's OR REPLACE insert of a memory entry: a row with the same key is deleted and
 * replaced, so its hit count, confirmation and timestamps take this entry's values.
 */
public final class LookupHelper extends EntityInsertAdapter<TmEntry> {

    @Override
    @NonNull
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `tm_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`hit_count`,`is_user_confirmed`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(@NonNull SQLiteStatement statement, @NonNull TmEntry entity) {
        CacheHelper.bindEntry(statement, entity);
    }
}
