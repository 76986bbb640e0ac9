/*
 * Implements the translation-record DAO by building a small task or query object for each call and
 * handing it, with the database, to a static helper on d2: h for every Completable method, j for
 * every Single and i for every Flowable list. Each Flowable call also passes an array holding only
 * translation_records. Each call makes a new task object holding its own arguments, so calls share
 * nothing but the database and the three adapters made in the constructor.
 */
package unnamed;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.TranslationRecordDao;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public final class TranslationRecordDaoImpl implements TranslationRecordDao {
    /**
     * Typed as mp7 but always the TranslationDatabase given to the constructor; every method
     * passes it on.
     */
    public final mp7 __db;
    /**
     * The three adapters are made once per DAO; tasks built with this DAO, such as the insert,
     * delete and update tasks, can reach them through these public fields.
     */
    public final TranslationRecordInsertAdapter __insertionAdapterOfTranslationRecord;
    public final DeletionConverter __deletionAdapterOfTranslationRecord;
    public final TranslationRecordUpdateAdapter __updateAdapterOfTranslationRecord;

    public TranslationRecordDaoImpl(TranslationDatabase translationDatabase) {
        this.__db = translationDatabase;
        this.__insertionAdapterOfTranslationRecord = new TranslationRecordInsertAdapter();
        this.__deletionAdapterOfTranslationRecord = new DeletionConverter();
        this.__updateAdapterOfTranslationRecord = new TranslationRecordUpdateAdapter();
    }

    @Override
    public final Single<Long> insertRecord(TranslationRecord translationRecord) {
        // The DAO itself is passed so the task can use this instance's adapters; insert is the
        // only Single call passing the flags false, true, while the reads all pass true, false.
        TaskTranslationFunction callable = new TaskTranslationFunction(this, translationRecord, 1);
        return d2.j(this.__db, false, true, callable);
    }

    @Override
    public final Completable deleteRecord(TranslationRecord translationRecord) {
        // Delete and update also receive the DAO and the record, built fresh per call.
        MultiTaskInvoker callable = new MultiTaskInvoker(this, translationRecord, 5);
        return d2.h(this.__db, callable);
    }

    @Override
    public final Completable updateRecord(TranslationRecord translationRecord) {
        RecordUpdateTask callable = new RecordUpdateTask(this, translationRecord, 1);
        return d2.h(this.__db, callable);
    }

    @Override
    public final Completable deleteRecordById(long id) {
        // Deleting by id needs only the id, so this task gets no DAO reference.
        DeleteTranslationRecord callable = new DeleteTranslationRecord(id);
        return d2.h(this.__db, callable);
    }

    @Override
    public final Flowable<List<TranslationRecord>> getAllRecords() {
        // The table array names what the query reads and must be extended if a query here ever
        // reads other tables too.
        String[] tables = new String[]{"translation_records"};
        TranslationDbQuery builder = new TranslationDbQuery(3);
        return d2.i(this.__db, tables, builder);
    }

    @Override
    public final Single<TranslationRecord> getRecordById(long id) {
        TranslationRecordByIdQuery roomSQLiteQuery = new TranslationRecordByIdQuery(id);
        return d2.j(this.__db, true, false, roomSQLiteQuery);
    }

    @Override
    public final Flowable<List<TranslationRecord>> getRecentRecords(int i) {
        String[] tables = new String[]{"translation_records"};
        // The limit is passed through unchecked, so zero or negative counts reach the query as
        // given.
        RecentRecordsQuery builder = new RecentRecordsQuery(i);
        return d2.i(this.__db, tables, builder);
    }

    @Override
    public final Flowable<List<TranslationRecord>> getRecordsByStatus(String str) {
        String[] tables = new String[]{"translation_records"};
        // Status and search strings are handed over as given; no trimming, escaping or null check
        // happens in this class.
        RecordStatusQuery searchRecordsQuery = new RecordStatusQuery(str, 1);
        return d2.i(this.__db, tables, searchRecordsQuery);
    }

    @Override
    public final Flowable<List<TranslationRecord>> getSuccessfulRecords() {
        String[] tables = new String[]{"translation_records"};
        SuccessfulTranslationRecordsQuery roomSQLiteQuery = new SuccessfulTranslationRecordsQuery(1);
        return d2.i(this.__db, tables, roomSQLiteQuery);
    }

    @Override
    public final Flowable<List<TranslationRecord>> getFailedRecords() {
        String[] tables = new String[]{"translation_records"};
        DatabaseQueryFunction swapInvoker = new DatabaseQueryFunction(3);
        return d2.i(this.__db, tables, swapInvoker);
    }

    @Override
    public final Flowable<List<TranslationRecord>> getFavoriteRecords() {
        String[] tables = new String[]{"translation_records"};
        FavoriteTranslationRecordsLoader favoriteTranslationRecordsLoader = new FavoriteTranslationRecordsLoader();
        return d2.i(this.__db, tables, favoriteTranslationRecordsLoader);
    }

    @Override
    public final Flowable<List<TranslationRecord>> searchRecords(String str) {
        String[] tables = new String[]{"translation_records"};
        SearchRecordsQuery searchRecordsQuery = new SearchRecordsQuery(str, 1);
        return d2.i(this.__db, tables, searchRecordsQuery);
    }

    @Override
    public final Flowable<List<TranslationRecord>> searchRecordsByFileName(String str) {
        String[] tables = new String[]{"translation_records"};
        FileNameSearchQuery searchRecordsQuery = new FileNameSearchQuery(str, 1);
        return d2.i(this.__db, tables, searchRecordsQuery);
    }

    @Override
    public final Flowable<List<TranslationRecord>> searchRecordsByOriginalText(String str) {
        String[] tables = new String[]{"translation_records"};
        SwitchInvoker searchRecordsQuery = new SwitchInvoker(str, 2);
        return d2.i(this.__db, tables, searchRecordsQuery);
    }

    @Override
    public final Flowable<List<TranslationRecord>> searchRecordsByTranslatedText(String str) {
        String[] tables = new String[]{"translation_records"};
        TaskDispatcher searchRecordsQuery = new TaskDispatcher(str, 2);
        return d2.i(this.__db, tables, searchRecordsQuery);
    }

    @Override
    public final Flowable<List<TranslationRecord>> getRecordsByTimeRange(long startTime, long endTime) {
        String[] tables = new String[]{"translation_records"};
        // Start and end reach the query in the order the method receives them.
        TranslationRecordsByTimeRangeQuery roomSQLiteQuery = new TranslationRecordsByTimeRangeQuery(startTime, endTime);
        return d2.i(this.__db, tables, roomSQLiteQuery);
    }

    @Override
    public final Flowable<List<TranslationRecord>> getRecordsByFileType(String str) {
        String[] tables = new String[]{"translation_records"};
        TranslationRecordTask translationRecordTask = new TranslationRecordTask(str, 1);
        return d2.i(this.__db, tables, translationRecordTask);
    }

    @Override
    public final Flowable<List<TranslationRecord>> getRecordsByLanguagePair(String str, String str2) {
        String[] tables = new String[]{"translation_records"};
        // Both language strings pass through in call order.
        RecordQueryFunction searchRecordsQueryPair = new RecordQueryFunction(str, str2, 1);
        return d2.i(this.__db, tables, searchRecordsQueryPair);
    }

    @Override
    public final Flowable<List<TranslationRecord>> getTodayRecords(long startTime) {
        String[] tables = new String[]{"translation_records"};
        // The caller supplies the start time; this method does no date arithmetic.
        TranslationRecordsSinceQuery builder = new TranslationRecordsSinceQuery(startTime);
        return d2.i(this.__db, tables, builder);
    }

    @Override
    public final Flowable<List<TranslationRecord>> getRecordsByDateAndType(String str, long startTime, long endTime) {
        String[] tables = new String[]{"translation_records"};
        // The query takes the two times first and the type string last, the reverse of this
        // method's parameter order.
        TranslationRecordQuery roomSQLiteQuery = new TranslationRecordQuery(startTime, endTime, str);
        return d2.i(this.__db, tables, roomSQLiteQuery);
    }

    @Override
    public final Completable deleteRecordsByFileType(String str) {
        DeleteRecordsAction callable = new DeleteRecordsAction(str);
        return d2.h(this.__db, callable);
    }

    @Override
    public final Completable deleteRecordsOlderThan(long timestamp) {
        // The timestamp is passed as given, with no check against the current time.
        DeleteOldRecordsTask callable = new DeleteOldRecordsTask(timestamp);
        return d2.h(this.__db, callable);
    }

    @Override
    public final Completable deleteFileHistoryOnly() {
        // Bulk deletions take no caller data; the task gets only its fixed constant.
        InvokeDispatcher callable = new InvokeDispatcher(3);
        return d2.h(this.__db, callable);
    }

    @Override
    public final Completable toggleFavorite(long id, long time) {
        // The action's constructor takes time before id, the reverse of this method's parameters,
        // so a swap here would go unnoticed by the compiler since both are long.
        ToggleFavoriteAction callable = new ToggleFavoriteAction(time, id);
        return d2.h(this.__db, callable);
    }

    @Override
    public final Completable setFavorite(long id, boolean z, long time) {
        // Here too time comes first, then id, then the favorite flag.
        FavoriteUpdateAction callable = new FavoriteUpdateAction(time, id, z);
        return d2.h(this.__db, callable);
    }

    @Override
    public final Completable deleteFavoriteRecords() {
        TmListOrFavoriteDeleteQuery callable = new TmListOrFavoriteDeleteQuery(1);
        return d2.h(this.__db, callable);
    }

    @Override
    public final Completable deleteAllRecords() {
        DatabaseTaskFunction callable = new DatabaseTaskFunction(2);
        return d2.h(this.__db, callable);
    }

    @Override
    public final Single<Integer> getRecordCount() {
        // Counts come back as Single<Integer> through j with the same true, false flags as the
        // other reads.
        TaskCountQuery roomSQLiteQuery = new TaskCountQuery(1);
        return d2.j(this.__db, true, false, roomSQLiteQuery);
    }

    @Override
    public final Single<Integer> getSuccessfulRecordCount() {
        TranslationStatsQuery roomSQLiteQuery = new TranslationStatsQuery(4);
        return d2.j(this.__db, true, false, roomSQLiteQuery);
    }

    @Override
    public final Single<List<TranslationRecord>> getRecordsByFileTypeSync(String str) {
        TranslationRecordLoader translationRecordLoader = new TranslationRecordLoader(str, 1);
        return d2.j(this.__db, true, false, translationRecordLoader);
    }

    @Override
    public final Single<List<TranslationRecord>> getRecordsByDateAndTypeSync(String str, long startTime, long endTime) {
        // Same reordering as getRecordsByDateAndType, times first and type last; this variant
        // returns one Single list instead of a Flowable.
        TranslationRecordsByDateAndTypeQuery roomSQLiteQuery = new TranslationRecordsByDateAndTypeQuery(startTime, endTime, str);
        return d2.j(this.__db, true, false, roomSQLiteQuery);
    }

    @Override
    public final Single<List<TranslationRecord>> getLatestSuccessfulRecords(int i) {
        // The limit goes through unchanged, as in getRecentRecords.
        RecentRecordsLoader recentRecordsLoader = new RecentRecordsLoader(i);
        return d2.j(this.__db, true, false, recentRecordsLoader);
    }
}
