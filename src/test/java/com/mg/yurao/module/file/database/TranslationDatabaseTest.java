package com.mg.yurao.module.file.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.mg.yurao.module.file.database.dao.GlossaryDao;
import com.mg.yurao.module.file.database.entities.GlossaryEntry;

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
}
