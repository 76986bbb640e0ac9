package unnamed;

import com.mg.yurao.module.file.database.TranslationDatabase_Impl;
import com.mg.yurao.module.file.database.dao.TmDao;
import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;

/**
 * Runs each query object through DatabaseRunner against the same database. Reads pass (true,
 * false) as the two flags and writes pass (false, true), so keep that pairing when adding methods.
 */
public final class TmDaoImpl implements TmDao {
    public final TranslationDatabase_Impl database;
    public final CacheHelper cacheHelper;
    public final LookupHelper lookupHelper;

    public TmDaoImpl(TranslationDatabase_Impl translationDatabase_Impl) {
        this.database = translationDatabase_Impl;
        this.cacheHelper = new CacheHelper();
        this.lookupHelper = new LookupHelper();
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void clearAll() {
        ClearAllQuery block = new ClearAllQuery();
        DatabaseRunner.run(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void deleteById(long j) {
        DeleteByIdQuery block = new DeleteByIdQuery(j);
        DatabaseRunner.run(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final int deleteInvalidSameTextEntries() {
        DeleteInvalidSameTextQuery block = new DeleteInvalidSameTextQuery();
        // The count is unboxed, so the block must return an Integer and never null.
        return ((Integer) DatabaseRunner.run(this.database, false, true, block)).intValue();
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final List<TmEntry> findByLanguagePair(String str, String str2, int i) {
        FindByLanguagePairQuery block = new FindByLanguagePairQuery(str, str2, i);
        return (List) DatabaseRunner.run(this.database, true, false, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final List<TmEntry> findByLanguagePairAll(String str, String str2) {
        // Reuses LanguagePairQuery with a fixed 0 as the third argument. Unlike
        // findByLanguagePair, this method takes no caller-supplied int.
        LanguagePairQuery block = new LanguagePairQuery(str, str2, 0);
        return (List) DatabaseRunner.run(this.database, true, false, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final TmEntry findExact(String str, String str2, String str3) {
        FindExactQuery block = new FindExactQuery(str, str2, str3);
        return (TmEntry) DatabaseRunner.run(this.database, true, false, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final long findIdByKey(String str, String str2, String str3) {
        FindIdByKeyQuery block = new FindIdByKeyQuery(str, str2, str3);
        // The result is unboxed, so the block must yield a Long even when no row matches. A null
        // would throw NullPointerException.
        return ((Long) DatabaseRunner.run(this.database, true, false, block)).longValue();
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final List<TmEntry> getAll() {
        SelectAllQuery block = new SelectAllQuery(0);
        return (List) DatabaseRunner.run(this.database, true, false, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final int getCount() {
        CountQuery block = new CountQuery(3);
        return ((Integer) DatabaseRunner.run(this.database, true, false, block)).intValue();
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void incrementHitCount(long j, long j2) {
        // The two ids go to the query constructor in reverse order (j2 first, then j). Both
        // parameter orders must change together.
        IncrementHitCountQuery block = new IncrementHitCountQuery(j2, j);
        DatabaseRunner.run(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final long insert(TmEntry tmEntry) {
        // The returned Long is unboxed, so the call block must never return null.
        EntityInsertCall block = new EntityInsertCall(this, tmEntry, 1);
        return ((Long) DatabaseRunner.run(this.database, false, true, block)).longValue();
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void insertAll(List<TmEntry> list) {
        // Any value returned by the runner is discarded for bulk inserts.
        EntityListInsertCall block = new EntityListInsertCall(this, list, 2);
        DatabaseRunner.run(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final long insertOrUpdate(TmEntry tmEntry) {
        EntityUpsertCall block = new EntityUpsertCall(this, tmEntry, 1);
        return ((Long) DatabaseRunner.run(this.database, false, true, block)).longValue();
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void markAsConfirmed(long j, long j2) {
        // Same reversal as incrementHitCount: j2 comes before j in the query constructor.
        MarkConfirmedQuery block = new MarkConfirmedQuery(j2, j);
        DatabaseRunner.run(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final List<TmEntry> search(String str) {
        TextSearchQuery block = new TextSearchQuery(str, 1);
        return (List) DatabaseRunner.run(this.database, true, false, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void updateTranslatedText(long j, String str, long j2) {
        // The query takes j2 before j, with the text last.
        UpdateTranslatedTextQuery block = new UpdateTranslatedTextQuery(j2, j, str);
        DatabaseRunner.run(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void updateTranslation(String str, String str2, String str3, String str4, long j) {
        // The first two strings swap places in the query constructor, while the remaining
        // arguments keep their order.
        UpdateTranslationQuery block = new UpdateTranslationQuery(str2, str, str3, str4, j);
        DatabaseRunner.run(this.database, false, true, block);
    }
}
