package com.mg.yurao.module.file.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao;
import com.mg.yurao.module.file.database.dao.GlossaryDao;
import com.mg.yurao.module.file.database.dao.TmDao;
import com.mg.yurao.module.file.database.dao.TranslationCacheDao;
import com.mg.yurao.module.file.database.dao.TranslationRecordDao;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;
import com.mg.yurao.module.file.database.entities.GlossaryEntry;
import com.mg.yurao.module.file.database.entities.TmEntry;
import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Opens the Room database in memory and writes then reads one glossary entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TranslationDatabaseTest {
    @Test
    public void insertThenQueryGlossaryEntry() {
        TranslationDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TranslationDatabase.class)
                .allowMainThreadQueries()
                .build();
        try {
            GlossaryDao dao = db.glossaryDao();
            GlossaryEntry entry = new GlossaryEntry();
            entry.sourceText = "hello";
            entry.translatedText = "你好";
            entry.sourceLanguage = "en";
            entry.targetLanguage = "zh";
            long id = dao.insert(entry);
            assertTrue(id > 0);

            GlossaryEntry read = dao.findTerm("hello", "en", "zh");
            assertEquals(id, read.id);
            assertEquals("你好", read.translatedText);
            assertEquals(1, dao.getCount());
        } finally {
            db.close();
        }
    }

    /** The history and document-task DAOs the app's screens use, through the first commit's statements. */
    @Test
    public void historyRecordAndDocumentTaskRoundTrip() {
        TranslationDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TranslationDatabase.class)
                .allowMainThreadQueries()
                .build();
        try {
            TranslationRecordDao records = db.translationRecordDao();
            TranslationRecord record = new TranslationRecord("menu.txt", "TXT");
            record.originalText = "good morning";
            record.translatedText = "buenos días";
            record.status = "SUCCESS";
            long id = records.insertRecord(record).blockingGet();
            records.toggleFavorite(id, 2000L).blockingAwait();
            assertEquals(id, records.getFavoriteRecords().blockingFirst().get(0).id);
            assertEquals(id, records.searchRecordsByOriginalText("morning").blockingFirst().get(0).id);
            assertEquals(1, (int) records.getSuccessfulRecordCount().blockingGet());
            records.deleteRecordById(id).blockingAwait();
            assertEquals(0, (int) records.getRecordCount().blockingGet());
            // clearing the history removes favourites too
            records.insertRecord(record).blockingGet();
            records.deleteAllRecords().blockingAwait();
            assertEquals(0, (int) records.getRecordCount().blockingGet());

            DocTranslateTaskDao tasks = db.docTranslateTaskDao();
            DocTranslateTask task = new DocTranslateTask();
            task.taskId = "t1";
            task.status = DocTranslateTask.STATUS_TRANSLATING;
            long taskRow = tasks.insert(task);
            assertEquals(1, tasks.getInProgressCount());
            tasks.updateStatus(taskRow, DocTranslateTask.STATUS_FAILED, 3000L);
            assertEquals(0, tasks.getInProgressCount());
            assertEquals("t1", tasks.getFailedTasks().get(0).taskId);
        } finally {
            db.close();
        }
    }

    /** The memory's and the cache's start-up cleanups remove a "text(text)" row and keep an ordinary one. */
    @Test
    public void startUpCleanupsKeepOrdinaryEntries() {
        TranslationDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TranslationDatabase.class)
                .allowMainThreadQueries()
                .build();
        try {
            TmDao memory = db.tmDao();
            TmEntry plain = new TmEntry();
            plain.sourceText = "good morning";
            plain.translatedText = "buenos días";
            plain.sourceLanguage = "English";
            plain.targetLanguage = "Spanish";
            memory.insert(plain);
            TmEntry doubled = new TmEntry();
            doubled.sourceText = "Apple(apple)";
            doubled.translatedText = "manzana";
            doubled.sourceLanguage = "English";
            doubled.targetLanguage = "Spanish";
            memory.insert(doubled);

            assertEquals(1, memory.deleteInvalidSameTextEntries());
            assertEquals("buenos días", memory.findExact("good morning", "English", "Spanish").translatedText);

            TranslationCacheDao cache = db.translationCacheDao();
            String[] originals = {"good morning", "Cat(cat)"};
            for (int i = 0; i < originals.length; i++) {
                TranslationCacheEntry entry = new TranslationCacheEntry();
                entry.id = i + 1;
                entry.cacheKey = "k" + i;
                entry.originalText = originals[i];
                entry.translatedText = "x";
                cache.insertOrUpdate(entry);
            }
            assertEquals(1, cache.deleteInvalidSameTextEntries());
            assertEquals("good morning", cache.findByKey("k0").originalText);
            assertEquals(1, cache.getCacheCount());
        } finally {
            db.close();
        }
    }
}
