/*
 * Implements TmDao by building one callable per operation and handing it to Room's
 * DBUtil.performBlocking with the shared TranslationDatabase_Impl, then casting or unboxing the
 * result to the declared return type. Lookups return TmEntry lists, single entries, ids or counts.
 * Writes insert, update text, bump hit counts, confirm entries and delete them. Each method blocks
 * its caller until the database work returns.
 */
package unnamed;

import androidx.room.util.DBUtil;

import com.mg.yurao.module.file.database.TranslationDatabase_Impl;
import com.mg.yurao.module.file.database.dao.TmDao;
import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;

/**
 * Runs each query object through DBUtil.performBlocking against the same database. Reads pass (true,
 * false) as the two flags and writes pass (false, true), so keep that pairing when adding methods.
 */
public final class TmDaoImpl implements TmDao {
    /**
     * Every operation runs against this single database instance.
     */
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
        // The same callable class is built with 15 in deleteInvalidSameTextEntries, so this
        // integer is the only difference between the two calls.
        IndexedCallable block = new IndexedCallable(13);
        DBUtil.performBlocking(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void deleteById(long j) {
        LongCallable block = new LongCallable(j, 7);
        DBUtil.performBlocking(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final int deleteInvalidSameTextEntries() {
        IndexedCallable block = new IndexedCallable(15);
        // The callable's result is unboxed from Integer, so a null result would throw
        // NullPointerException.
        return ((Integer) DBUtil.performBlocking(this.database, false, true, block)).intValue();
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final List<TmEntry> findByLanguagePair(String str, String str2, int i) {
        TmEntriesByLanguagePairQuery block = new TmEntriesByLanguagePairQuery(str, str2, i);
        // The callable's result is cast unchecked to a raw List.
        return (List) DBUtil.performBlocking(this.database, true, false, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final List<TmEntry> findByLanguagePairAll(String str, String str2) {
        // Only the two strings come from the caller; the trailing 0 is a fixed constructor
        // argument of RecordQueryFunction.
        RecordQueryFunction block = new RecordQueryFunction(str, str2, 0);
        return (List) DBUtil.performBlocking(this.database, true, false, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final TmEntry findExact(String str, String str2, String str3) {
        TmEntryQuery block = new TmEntryQuery(str, str2, str3);
        return (TmEntry) DBUtil.performBlocking(this.database, true, false, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final long findIdByKey(String str, String str2, String str3) {
        TmEntryIdQuery block = new TmEntryIdQuery(str, str2, str3);
        // Unboxed to long, so the callable must return a non-null Long; a null throws instead of
        // giving a fallback id.
        return ((Long) DBUtil.performBlocking(this.database, true, false, block)).longValue();
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final List<TmEntry> getAll() {
        TmListOrFavoriteDeleteQuery block = new TmListOrFavoriteDeleteQuery(0);
        return (List) DBUtil.performBlocking(this.database, true, false, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final int getCount() {
        // The constructor argument 3 is fixed here; the caller supplies nothing.
        TranslationStatsQuery block = new TranslationStatsQuery(3);
        return ((Integer) DBUtil.performBlocking(this.database, true, false, block)).intValue();
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void incrementHitCount(long j, long j2) {
        // The two ids reach HitCountUpdater swapped: j2 is passed first, then j.
        HitCountUpdater block = new HitCountUpdater(j2, j);
        DBUtil.performBlocking(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final long insert(TmEntry tmEntry) {
        // EntityInsertCall serves insert (1), insertAll (2) and insertOrUpdate (3). It also
        // receives this DAO, and the trailing integer is all that separates a plain insert from an
        // insert-or-update.
        EntityInsertCall block = new EntityInsertCall(this, tmEntry, 1);
        return ((Long) DBUtil.performBlocking(this.database, false, true, block)).longValue();
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void insertAll(List<TmEntry> list) {
        // Unlike insert, no value is returned, so whatever the callable yields is discarded.
        EntityInsertCall block = new EntityInsertCall(this, list, 2);
        DBUtil.performBlocking(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final long insertOrUpdate(TmEntry tmEntry) {
        EntityInsertCall block = new EntityInsertCall(this, tmEntry, 3);
        return ((Long) DBUtil.performBlocking(this.database, false, true, block)).longValue();
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void markAsConfirmed(long j, long j2) {
        // As in incrementHitCount, the ids are passed in reverse order: j2 before j.
        UpdateConfirmedFunction block = new UpdateConfirmedFunction(j2, j);
        DBUtil.performBlocking(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final List<TmEntry> search(String str) {
        // DbTask gets the search string plus a fixed 1.
        DbTask block = new DbTask(str, 1);
        return (List) DBUtil.performBlocking(this.database, true, false, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void updateTranslatedText(long j, String str, long j2) {
        // The callable takes the text first, then j2 before j.
        UpdateTextCallable block = new UpdateTextCallable(str, j2, j, 2);
        DBUtil.performBlocking(this.database, false, true, block);
    }

    @Override // com.mg.yurao.module.file.database.dao.TmDao
    public final void updateTranslation(String str, String str2, String str3, String str4, long j) {
        // The first two strings are swapped on the way in, with str2 before str. str3, str4 and j
        // keep their positions.
        UpdateTranslationCallable block = new UpdateTranslationCallable(str2, str, str3, str4, j);
        DBUtil.performBlocking(this.database, false, true, block);
    }
}
