package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.dao.TranslationCacheDao_Impl;
import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Inserts or replaces one cache entry through TranslationCacheDao_Impl's adapter (op 13).
 */
public final class EntryCallable implements Function1 {
    public final Object target;
    public final TranslationCacheEntry entry;
    public final int op;

    public EntryCallable(Object target, TranslationCacheEntry entry, int op) {
        this.target = target;
        this.entry = entry;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        TranslationCacheDao_Impl dao = (TranslationCacheDao_Impl) target;
        dao.__insertAdapterOfTranslationCacheEntry.insert(connection, entry);
        return Unit.INSTANCE;
    }
}
