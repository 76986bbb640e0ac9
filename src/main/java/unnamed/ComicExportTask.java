/*
 * Runnable with two jobs chosen by mode. Mode 0 hands each page task of a list, in order, to a
 * TranslationEngine, posting per-page progress to the view model state, then releases the engine's
 * session and calls onFinished. Any other mode writes a text as a one-paragraph PDF in a
 * ScreenTranslate folder under the app's documents directory and posts the File, or null on
 * failure, to a MutableLiveData. The types of owner, input and data depend on mode, and a mismatch
 * fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Paragraph;
import com.mg.base.BaseApplication;
import com.mg.yurao.module.comic.ComicTranslateTaskScope;
import com.mg.yurao.module.comic.ComicTranslateViewModel;
import com.mg.yurao.utils.CustomXmlParserFactory;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public final class ComicExportTask implements Runnable {
    /**
     * 0 selects page translation; every other value selects the PDF export.
     */
    public final int mode;
    public final Object owner;
    public final Serializable input;
    public final Object data;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                TranslationEngine translationEngine = (TranslationEngine)this.owner;
                ArrayList arrayList = (ArrayList)this.input;
                ComicTranslateTaskScope comicTranslateTaskScope = (ComicTranslateTaskScope)this.data;
                int n = arrayList.size();
                // One-element array so each TranslationProgressListener can update a counter that
                // outlives the loop; its final value becomes the first argument of onFinished.
                int[] arrn = new int[]{0};
                int n2 = 0;
                while (n2 < n) {
                    ErrorCallback errorCallback = comicTranslateTaskScope.viewModel.mState;
                    int n3 = n2 + 1;
                    // The page number is 1-based: for three tasks the posted steps are 1 of 3, 2
                    // of 3 and 3 of 3, each with fraction 0.0 and phase "preparing".
                    errorCallback.postValue(ComicTranslateViewModel.TranslateState.progress("preparing", 0.0f, n3, n));
                    TranslationProgressListener translationProgressListener = new TranslationProgressListener(comicTranslateTaskScope, n2, n, arrn);
                    translationEngine.process((TranslationEngine.PageTask)arrayList.get(n2), translationProgressListener);
                    n2 = n3;
                }
                // release the shared session once all pages have been handed over
                if (translationEngine.session != null) {
                    // The outer null test skips locking once the session is gone; the repeated
                    // test under the lock lets only one thread release it and clear the field.
                    synchronized (translationEngine) {
                        if (translationEngine.session != null) {
                            try {
                                translationEngine.session.release();
                            }
                            catch (Throwable throwable) {
                                // a failing release is ignored
                            }
                            // Cleared even when release threw, so a later run never releases the
                            // same session again.
                            translationEngine.session = null;
                        }
                    }
                }
                // Runs only after the session has been dealt with.
                comicTranslateTaskScope.onFinished(arrn[0], n);
                return;
            }
            default: {
                // The callers hand over a LiveData (BackgroundResultHolder) that receives the file.
                MutableLiveData style = (MutableLiveData)this.owner;
                String string = (String)this.input;
                String string2 = (String)this.data;
                File result = null;
                CustomXmlParserFactory.ensureInitialized();
                try {
                    Context context = BaseApplication.getInstance();
                    Context application;
                    if (context != null) {
                        application = context.getApplicationContext();
                    } else {
                        application = null;
                    }
                    // Without an application context no directory can be resolved, so the task
                    // ends with a null result.
                    if (application == null) {
                        style.postValue(null);
                        return;
                    }
                    File file = application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    // getExternalFilesDir returns null when external storage is unavailable; the
                    // internal files directory is then used.
                    File file3 = file == null ? application.getFilesDir() : file;
                    File file2 = new File(file3, "ScreenTranslate");
                    // mkdirs returns false for a directory that already exists, so existence is
                    // tested first to keep that case from counting as a failure.
                    if (!file2.exists() && !file2.mkdirs()) {
                        style.postValue(null);
                        return;
                    }
                    // input is used as the file name inside the folder and data as the paragraph
                    // text.
                    File file4 = new File(file2, string);
                    PdfWriter pdfWriter = new PdfWriter(file4.getAbsoluteFile());
                    boolean written = false;
                    // The property is JVM-wide, so its previous value is kept for the finally
                    // block to restore.
                    String property = System.getProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency");
                    try {
                        System.setProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency", "false");
                        PdfDocument pdfDocument;
                        try {
                            pdfDocument = new PdfDocument(pdfWriter);
                        }
                        catch (NoSuchMethodError noSuchMethodError) {
                            noSuchMethodError.getMessage();
                            throw new Exception("PDF creation failed due to library incompatibility", noSuchMethodError);
                        }
                        Document document2 = new Document(pdfDocument);
                        Paragraph paragraph = new Paragraph(string2);
                        document2.add(paragraph);
                        // Closing the layout document also closes the PDF document and its writer;
                        // written becomes true only after that close succeeds.
                        document2.close();
                        written = true;
                        file4.getAbsolutePath();
                    }
                    finally {
                        // an unfinished document leaves no open stream or partial file behind
                        if (!written) {
                            try {
                                pdfWriter.close();
                            }
                            catch (Exception closeException) {
                                // a failing close is ignored
                            }
                            file4.delete();
                        }
                        // restore the previous global setting
                        if (property != null) {
                            System.setProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency", property);
                        } else {
                            System.clearProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency");
                        }
                    }
                    // Reached only when the try body finished without throwing.
                    result = file4;
                }
                catch (Exception exception) {
                    // failures are reported as a null result
                }
                // The one post for both success and caught failure; the earlier returns post their
                // own null.
                style.postValue(result);
                return;
            }
        }
    }

    /**
     * Mode comes last in the argument list, unlike the field order.
     */
    public ComicExportTask(Object object, Serializable serializable, Object object2, int n) {
        this.mode = n;
        this.owner = object;
        this.input = serializable;
        this.data = object2;
    }
}
