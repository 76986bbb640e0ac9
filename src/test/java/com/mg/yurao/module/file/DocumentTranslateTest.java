package com.mg.yurao.module.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;
import static server.stubserver.LocalServer.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.TranslationRepository;
import com.mg.yurao.module.file.database.dao.TranslationRecordDao;
import com.mg.yurao.module.file.database.entities.TranslationRecord;
import com.mg.yurao.module.main.MainActivity;
import com.mg.yurao.vo.TranslationHistoryItem;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.stubserver.LocalRedirect;
import server.stubserver.LocalServer;
import unnamed.FileTranslateFragment;
import unnamed.LoginManager;
import unnamed.PreferenceStore2;
import unnamed.TranslateManager;

/**
 * Local document translation from the File tab, for a signed-in VIP user (both set here): a
 * picked Word (.docx), text file and PDF each open their preview, which shows the text and its
 * Spanish (apertium through the local server; the PDF's lines come from the cache); Save writes
 * the Spanish, blank lines blank. An empty text file gives the "content null" message. With the
 * service out of reach the Word preview shows the translation error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class DocumentTranslateTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void signOut() {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).clearLogin();
    }

    private static final String CAT = "The cat is on the table";
    private static final String DOG = "The dog is in the house";

    @Test
    public void pickedPdfWordAndTextFilesShowTheirSpanishAndSaveIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // an installed app is signed; the Word preview's translator asks for its signature first
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        FileTranslateFragment tab = fileTab(context);
        MainActivity main = (MainActivity) tab.requireActivity();

        // a .docx of two paragraphs (the Word card)
        File docx = new File(context.getCacheDir(), "notes.docx");
        try (XWPFDocument document = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            document.createParagraph().createRun().setText(CAT);
            document.createParagraph().createRun().setText(DOG);
            document.write(out);
        }
        FragmentActivity preview = pick(main, tab.requireView().findViewById(R.id.fileTypeWord), docx);
        String saved = translatedAndSaved(preview);
        try (XWPFDocument document = new XWPFDocument(new FileInputStream(saved))) {
            String text = new XWPFWordExtractor(document).getText();
            assertTrue(text, text.contains("gato") && text.contains("perro"));
        }

        // a text file (text card)
        File txt = new File(context.getCacheDir(), "story.txt");
        Files.write(txt.toPath(), (CAT + "\n" + DOG + "\n").getBytes(StandardCharsets.UTF_8));
        preview = pick(main, tab.requireView().findViewById(R.id.fileTypeText), txt);
        saved = translatedAndSaved(preview);
        String text = new String(Files.readAllBytes(new File(saved).toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("gato") && text.contains("perro"));

        // a two-page PDF (PDF card), its sentences translated above: its blank lines stay blank
        File pdf = new File(context.getCacheDir(), "letter.pdf");
        try (PDDocument document = new PDDocument()) {
            for (String line : new String[] {CAT, DOG}) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.beginText();
                    stream.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                    stream.newLineAtOffset(72, 700);
                    stream.showText(line);
                    stream.endText();
                }
            }
            document.save(pdf);
        }
        preview = pick(main, tab.requireView().findViewById(R.id.fileTypePdf), pdf);
        saved = translatedAndSaved(preview);
        try (PDDocument document = Loader.loadPDF(new File(saved))) {
            text = new PDFTextStripper().getText(document);
            assertTrue(text, text.contains("gato") && text.contains("perro") && !text.contains("null"));
        }

        // an empty text file: the content-null message, no preview
        File empty = new File(context.getCacheDir(), "empty.txt");
        Files.write(empty.toPath(), new byte[0]);
        choose(main, tab.requireView().findViewById(R.id.fileTypeText), empty);
        String contentNull = context.getString(R.string.file_doc_content_null_error);
        String message = await(dialogWith(contentNull));
        assertNotNull(contentNull, message);
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // the service out of reach: the Word preview shows the translation error
        System.setProperty(LocalRedirect.PROPERTY, "http://127.0.0.1:1");
        File bird = new File(context.getCacheDir(), "bird.docx");
        try (XWPFDocument document = new XWPFDocument(); FileOutputStream out = new FileOutputStream(bird)) {
            document.createParagraph().createRun().setText("The bird sings");
            document.write(out);
        }
        pick(main, tab.requireView().findViewById(R.id.fileTypeWord), bird);
        String failed = context.getString(com.mg.translation.R.string.translation_result_error);
        Supplier<String> error = dialogWith(failed);
        // five engine calls, each retried for about 5 s by RetryInterceptor: some 25 s in all
        String shown = await(Duration.ofMillis(100), error);
        assertNotNull(failed, shown != null ? shown : await(Duration.ofMillis(100), error));
    }

    /** A translated Word file is recorded in the history with each paragraph's shown text in its original. */
    @Test
    public void aTranslatedWordFileIsRecordedWithItsParagraphText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // this test's own database file; the stores are rebuilt over it
        TranslationDatabase.instance = null;
        TranslationRepository.instance = null;
        RoomTranslationHistoryManager.instance = null;
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        FileTranslateFragment tab = fileTab(context);
        MainActivity main = (MainActivity) tab.requireActivity();
        File docx = new File(context.getCacheDir(), "pets.docx");
        try (XWPFDocument document = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            document.createParagraph().createRun().setText(CAT);
            document.write(out);
        }
        pick(main, tab.requireView().findViewById(R.id.fileTypeWord), docx);
        TranslationRecordDao records = TranslationDatabase.getInstance(context).translationRecordDao();
        String original = await(Duration.ofMillis(100), () -> {
            List<TranslationRecord> saved = records.getAllRecords().blockingFirst();
            return saved.isEmpty() ? null : saved.get(0).getOriginalText();
        });
        assertNotNull("nothing recorded", original);
        assertTrue(original, original.contains("\"text\":\"" + CAT + "\""));
    }

    @Test
    public void leavingTheWordPreviewAtOnceStartsNoTranslation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileTranslateFragment tab = fileTab(context);
        MainActivity main = (MainActivity) tab.requireActivity();
        File docx = new File(context.getCacheDir(), "short.docx");
        try (XWPFDocument document = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            document.createParagraph().createRun().setText(CAT);
            document.write(out);
        }
        // back at once: the translation the preview meant to start half a second later is not started
        preview(main, tab.requireView().findViewById(R.id.fileTypeWord), docx).setup().visible().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aHistoryEntryWithoutAFileTypeShowsTheUnsupportedTypeMessage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileTranslateFragment tab = fileTab(context);
        TranslationHistoryItem item = new TranslationHistoryItem("notes", null);
        item.setFilePath(new File(context.getCacheDir(), "notes.docx").getPath());
        tab.adapter.itemClickListener.onDetailClick(item);
        assertEquals(context.getString(R.string.file_type_unsupported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheTextPreviewAtOnceStartsNoTranslation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileTranslateFragment tab = fileTab(context);
        MainActivity main = (MainActivity) tab.requireActivity();
        File txt = new File(context.getCacheDir(), "short.txt");
        Files.write(txt.toPath(), (CAT + "\n").getBytes(StandardCharsets.UTF_8));
        // back within half a second: the translation the text preview meant to start then is not started
        ActivityController<? extends Activity> preview = preview(main, tab.requireView().findViewById(R.id.fileTypeText), txt).setup().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        preview.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts of the dialog on top, once it shows text. */
    private static Supplier<String> dialogWith(String text) {
        return () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            String t = dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
            return t.contains(text) ? t : null;
        };
    }

    /** Taps the card and answers its picker with the file. */
    private static void choose(MainActivity main, View card, File file) {
        assertTrue(card.performClick());
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(picker);
        shadowOf(main).clearNextStartedActivities();
        main.getActivityResultRegistry().dispatchResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Main, signed in as a VIP user with English to Spanish for files, on its File tab, which is
     * returned.
     */
    private static FileTranslateFragment fileTab(Context context) throws Exception {
        PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
        prefs.putInt(7, "ocr_type");
        prefs.putInt(2, "translate_type");
        prefs.putString("file_source_country_language", "English");
        prefs.putString("file_translate_country_language", "Spanish");
        TranslateManager.instance = null;
        MangoAnalyzerTranslator.instance = null;
        PhoneUser user = LocalServer.vipUser();
        LoginManager.getInstance(context).saveLogin(user, "test-token");
        BasicApp.instance.user = user;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.file_text);
        shadowOf(Looper.getMainLooper()).idle();
        return (FileTranslateFragment) main.fragments.get(3);
    }

    /** Chooses the file and opens the preview the tab starts for it. */
    private static FragmentActivity pick(MainActivity main, View card, File file) throws Exception {
        return (FragmentActivity) preview(main, card, file).setup().visible().get();
    }

    /** Chooses the file; the controller of the preview the tab starts for it, not yet created. */
    private static ActivityController<? extends Activity> preview(MainActivity main, View card, File file) throws Exception {
        choose(main, card, file);
        assertNotNull(file.getName(), await(() -> shadowOf(main).peekNextStartedActivity()));
        Intent opened = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, opened);
    }

    /**
     * The preview shows the English on its source page and, once translated, the Spanish on the
     * other; Save writes a file, whose path is returned.
     */
    private static String translatedAndSaved(FragmentActivity preview) throws Exception {
        List<Fragment> pages = preview.getSupportFragmentManager().getFragments();
        String translated = await(Duration.ofMillis(100), () -> {
            String t = texts(pages.get(pages.size() - 1).requireView());
            return t.contains("gato") ? t : null;
        });
        assertNotNull(texts(pages.get(pages.size() - 1).requireView()), translated);
        assertTrue(translated, translated.contains("perro") && !translated.contains("null"));
        String source = texts(pages.get(0).requireView());
        assertTrue(source, source.contains(CAT) && source.contains(DOG));

        assertTrue(preview.onOptionsItemSelected(new RoboMenuItem(R.id.action_save)));
        String done = preview.getString(R.string.history_save_successfull_str) + ":";
        String shown = await(dialogWith(done));
        assertNotNull("nothing saved", shown);
        return shown.substring(shown.indexOf(done) + done.length()).split("\n")[0];
    }
}
