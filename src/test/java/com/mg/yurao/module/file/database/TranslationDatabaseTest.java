package com.mg.yurao.module.file.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.mg.yurao.module.file.database.dao.TranslationRecordDao;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Opens the Room database in memory and writes then reads one translation record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TranslationDatabaseTest {
    @Test
    public void insertThenQueryRecord() {
        TranslationDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TranslationDatabase.class)
                .allowMainThreadQueries()
                .build();
        try {
            TranslationRecordDao dao = db.translationRecordDao();
            TranslationRecord record = new TranslationRecord("note.txt", "TEXT");
            record.originalText = "hello";
            record.translatedText = "你好";
            record.status = "SUCCESS";
            long id = dao.insertRecord(record).blockingGet();
            assertTrue(id > 0);

            TranslationRecord read = dao.getRecordById(id).blockingGet();
            assertEquals("note.txt", read.fileName);
            assertEquals("你好", read.translatedText);
            assertEquals(1, (int) dao.getRecordCount().blockingGet());
        } finally {
            db.close();
        }
    }
}
