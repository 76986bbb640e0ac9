package unnamed;

import com.mg.yurao.module.file.database.entities.TmEntry;

public final class LookupHelper extends androidx.room.EntityInsertAdapter
{
    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object object)
    {
        TmEntry entity = (TmEntry) object;
        statement.bindLong(1, entity.id);
        // Null text fields are bound as SQL NULL explicitly. Indices 1 to 9 follow the column
        // order of the INSERT statement.
        if (entity.sourceText == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.sourceText);
        }
        if (entity.translatedText == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.translatedText);
        }
        if (entity.sourceLanguage == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.sourceLanguage);
        }
        if (entity.targetLanguage == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.targetLanguage);
        }
        statement.bindLong(6, entity.hitCount);
        // The boolean is stored as 1 or 0.
        statement.bindLong(7, entity.isUserConfirmed ? 1L : 0L);
        statement.bindLong(8, entity.createdAt);
        statement.bindLong(9, entity.updatedAt);
    }

    @Override
    public final String createQuery()
    {
        // nullif(?, 0) inserts an id of 0 as NULL rather than 0. OR REPLACE replaces any existing
        // row that conflicts on a unique key.
        return "INSERT OR REPLACE INTO `tm_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`hit_count`,`is_user_confirmed`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
