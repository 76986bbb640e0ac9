package com.mg.translation.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Looper;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.setting.glossary.GlossaryActivity;
import com.mg.yurao.module.setting.tm.TranslationMemoryFragment;
import com.mg.yurao.module.file.database.entities.GlossaryEntry;
import com.mg.yurao.module.file.database.entities.TmEntry;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import unnamed.TranslateCallback;
import unnamed.TranslateManager;

/** Glossary and translation memory: entries in the app's Room tables win over the engine in both translators. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GlossaryAndMemoryTest {

    static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return value.get();
    }

    static String mango(MangoAnalyzerTranslator translator, String text) throws InterruptedException {
        AtomicReference<String> out = new AtomicReference<>();
        translator.translateText(text, "English", "Spanish", new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO vo, int type, boolean fromList) {
                out.set(vo.getTranslateResult());
            }

            @Override
            public void onSuccess(List<OcrResultVO> list, String result, int count, Bitmap b, int x, int y, boolean vip) {
            }

            @Override
            public void onFail(int code, String message) {
                out.set("failed " + code + " " + message);
            }
        });
        return await(out::get);
    }

    static String manager(TranslateManager manager, String text) throws InterruptedException {
        AtomicReference<String> out = new AtomicReference<>();
        manager.translate(text, "English", "Spanish", new TranslateCallback() {
            @Override
            public void onResult(BaseTranslateVO vo, int engine, boolean cached) {
                out.set(vo.getTranslateResult());
            }

            @Override
            public void onStatusChanged(int status, String message) {
                out.set("failed " + status + " " + message);
            }
        });
        return await(out::get);
    }

    @Test
    public void glossaryAndConfirmedMemoryWinOverTheEngine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TranslationDatabase db = TranslationDatabase.getInstance(app);
        GlossaryEntry term = new GlossaryEntry();
        term.sourceText = "cat";
        term.translatedText = "minino";
        term.sourceLanguage = "English";
        term.targetLanguage = "Spanish";
        TmEntry memory = new TmEntry();
        memory.sourceText = "The cat is on the table";
        memory.translatedText = "La gata está sobre la mesa";
        memory.sourceLanguage = "English";
        memory.targetLanguage = "Spanish";
        memory.isUserConfirmed = true;
        // Room refuses the main thread, as in the app
        Thread writer = new Thread(() -> {
            db.glossaryDao().insert(term);
            db.tmDao().insert(memory);
        });
        writer.start();
        writer.join();

        // an installed app is signed; the translator asks for its signature before anything else
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};

        // the translator behind the glossary and TM screens
        MangoAnalyzerTranslator.instance = null;
        MangoAnalyzerTranslator mango = MangoAnalyzerTranslator.getInstance(app);
        assertNotNull("no glossary", mango.glossaryProvider);
        assertNotNull("no translation memory", mango.translationMemory);
        await(() -> mango.glossaryProvider.ready && mango.translationMemory.ready ? Boolean.TRUE : null);
        assertEquals("minino", mango(mango, "cat"));
        // a close sentence (one character off) takes the confirmed memory
        assertEquals("La gata está sobre la mesa", mango(mango, "The cat is on the table."));

        // the translator of the text tab, the shared-text card and the float window
        TranslateManager.instance = null;
        TranslateManager manager = TranslateManager.getInstance(app);
        assertNotNull("no glossary", manager.glossaryManager);
        assertNotNull("no translation memory", manager.userMemoryStore);
        await(() -> manager.glossaryManager.ready && manager.userMemoryStore.ready ? Boolean.TRUE : null);
        assertEquals("minino", manager(manager, "cat"));
        assertEquals("La gata está sobre la mesa", manager(manager, "The cat is on the table."));
    }
    @Test
    public void memoryImportedOnItsScreenAppliesToTheNextTranslation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MangoAnalyzerTranslator.instance = null;
        TranslateManager.instance = null;
        TranslateManager manager = TranslateManager.getInstance(app);
        // the memory screen, as the profile menu opens it, and the store it imports into
        GlossaryActivity screen = Robolectric.buildActivity(GlossaryActivity.class,
                new Intent(app, GlossaryActivity.class).putExtra(GlossaryActivity.EXTRA_TRANSLATION_MEMORY, true)).setup().get();
        ITranslationMemory screenStore = ((TranslationMemoryFragment) screen.getSupportFragmentManager().getFragments().get(0)).getTranslationMemory();
        String tmx = "<tmx version=\"1.4\"><body><tu><tuv lang=\"English\"><seg>The dog sleeps</seg></tuv>"
                + "<tuv lang=\"Spanish\"><seg>El perro duerme la siesta</seg></tuv></tu></body></tmx>";
        Thread importer = new Thread(() -> screenStore.importTmx(new java.io.ByteArrayInputStream(tmx.getBytes())));
        importer.start();
        importer.join();
        await(() -> manager.userMemoryStore.ready ? Boolean.TRUE : null);
        assertEquals("El perro duerme la siesta", manager(manager, "The dog sleeps"));
    }
}
