/*
 * Runs one deferred job, chosen by the integer kind, on whichever thread executes this Runnable.
 * The constructor stores a target and two arguments whose types depend on the kind, and run casts
 * them back. The jobs are: handing an audio callback to a wrapped stream, marking a document task
 * as failed, redirecting a live-data source, writing bitmaps to a PDF file whose result goes to a
 * holder, and speaking text in a given language. All fields are final and are only read, so each
 * instance performs one fixed job each time it runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;

import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import com.mg.translation.language.LanguageVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class DispatchTask3 implements Runnable {
    /**
     * Kinds 0 to 3 have their own cases, and any other value runs the speech branch under default.
     */
    public final int kind;
    /**
     * The object the job acts on: the stream for kind 0, the manager for kind 1, the result holder
     * for kind 3 and the language for the default case.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * The target comes first and the kind second, so callers must keep this argument order.
     */
    public DispatchTask3(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final void run() {
        int i = 0;
        // The kind selects which deferred task runs with the stored arguments.
        switch (this.kind) {
            case 0:
                // R8 name BufferedAudioStream.e: setCallback's lambda, which hands the callback to
                // the wrapped stream. That stream is a private field of the served
                // BufferedAudioStream, so it is read reflectively; the public setCallback would
                // only queue this task again
                try {
                    Field wrapped = BufferedAudioStream.class.getDeclaredField("mAudioStream");
                    wrapped.setAccessible(true);
                    ((AudioStream) wrapped.get(this.target)).setCallback((AudioStream.AudioStreamCallback) this.arg1, (Executor) this.arg2);
                } catch (ReflectiveOperationException e) {
                    // Reflection failures are rethrown unchecked, so they surface on the executing
                    // thread instead of leaving the callback unset without notice.
                    throw new RuntimeException(e);
                }
                return;
            case 1:
                DocTranslateManager docTranslateManager = (DocTranslateManager) this.target;
                String str = (String) this.arg1;
                String str2 = (String) this.arg2;
                try {
                    // The two strings are passed with the current time as the timestamp. Any
                    // exception from the DAO is swallowed, so a failed update leaves no trace.
                    docTranslateManager.taskDao.updateFailed(str, str2, System.currentTimeMillis());
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                // R8 name MappingRedirectableLiveData.b: redirectTo's lambda (drop the old source
                // target, follow arg2). The public redirectTo has already made arg2 the source, so
                // it only drops arg2 and follows it; the old source target is dropped here first
                if (this.target != null) {
                    ((MappingRedirectableLiveData) this.arg1).removeSource((androidx.lifecycle.LiveData) this.target);
                }
                ((MappingRedirectableLiveData) this.arg1).redirectTo((androidx.lifecycle.LiveData) this.arg2);
                return;
            case 3:
                // Renders the bitmaps as pages of a PDF file and posts the file.
                BackgroundResultHolder backgroundResultHolder = (BackgroundResultHolder) this.target;
                String str3 = (String) this.arg1;
                ArrayList arrayList = (ArrayList) this.arg2;
                // If the application instance is not set yet, the holder receives null and no file
                // is written.
                Context context = App.instance;
                Context applicationContext = context != null ? context.getApplicationContext() : null;
                if (applicationContext == null) {
                    backgroundResultHolder.postValue(null);
                    return;
                }
                // getExternalFilesDir returns null when external storage is unavailable, so the
                // code falls back to the internal files directory.
                File externalFilesDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                if (externalFilesDir == null) {
                    externalFilesDir = applicationContext.getFilesDir();
                }
                File file = new File(externalFilesDir, "ScreenTranslate");
                // If the directory cannot be created, the holder receives null before any PDF work
                // starts.
                if (!file.exists()) {
                    if (file.mkdirs()) {
                        file.getAbsolutePath();
                    } else {
                        file.getAbsolutePath();
                        backgroundResultHolder.postValue(null);
                        return;
                    }
                }
                // arg1 is used as the file name inside that directory, and FileOutputStream
                // replaces any existing file with that name.
                File file2 = new File(file, str3);
                PdfDocument pdfDocument = new PdfDocument();
                while (i < arrayList.size()) {
                    Bitmap bitmap = (Bitmap) arrayList.get(i);
                    // Each page takes its bitmap's pixel size as its size in points, and pages are
                    // numbered from 1. For example, three bitmaps give pages 1, 2 and 3. An empty
                    // list still writes a document with no pages.
                    PdfDocument.PageInfo create = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create();
                    PdfDocument.Page startPage = pdfDocument.startPage(create);
                    startPage.getCanvas().drawBitmap(bitmap, 0.0f, 0.0f, (android.graphics.Paint) null);
                    pdfDocument.finishPage(startPage);
                    i++;
                }
                try {
                    // try-with-resources closes the stream before the finally block closes the
                    // document, so the document is closed whether the write succeeds or fails.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                        pdfDocument.writeTo(fileOutputStream);
                    }
                } catch (IOException unused2) {
                    backgroundResultHolder.postValue(null);
                    return;
                } finally {
                    pdfDocument.close();
                }
                // Only a complete write reaches this line, so a non-null value always means the
                // file exists.
                backgroundResultHolder.postValue(file2);
                return;
            default:
                LanguageVO languageVO = (LanguageVO) this.target;
                String str4 = (String) this.arg1;
                ReportCallbacks.CallbackBase callbackBase = (ReportCallbacks.CallbackBase) this.arg2;
                String str5 = languageVO.key;
                // The "Auto" key bypasses language mapping and the engine checks.
                if ("Auto".equals(str5)) {
                    LanguageSpeaker.speakAuto(str4, callbackBase);
                    return;
                }
                String lang = LanguageSpeaker.toTtsLanguage(languageVO);
                // When the language has no TTS mapping, the callback gets -1 and the key in the
                // message.
                if (lang == null) {
                    callbackBase.onResult(-1, null, "Language not supported: " + str5);
                    return;
                }
                TtsEngineManager a2 = TtsEngineManager.getInstance();
                EngineType engineType = a2.enginesByType.get(EngineType.EngineKind.SYSTEM);
                // If the system engine is absent, unavailable or lacks the language, the whole
                // request goes to the manager's own speak.
                if (engineType == null || !engineType.isAvailable() || !engineType.supportsLanguage(lang)) {
                    a2.speak(str4, lang, callbackBase);
                    return;
                } else if (!a2.initialized.get()) {
                    callbackBase.onResult(-1, null, "TTS not initialized");
                    return;
                } else if (str4.isEmpty()) {
                    return;
                } else {
                    // Stopping all engines first keeps the new utterance from overlapping earlier
                    // speech.
                    a2.stopAll();
                    TtsConfig.Builder builder = new TtsConfig.Builder(lang);
                    // Rate and pitch are clamped to [0.5, 2.0]. For example, a stored rate of 3.0
                    // becomes 2.0 and a rate of 0.2 becomes 0.5.
                    builder.speechRate = Math.max(0.5f, Math.min(2.0f, a2.speechRate));
                    builder.pitch = Math.max(0.5f, Math.min(2.0f, a2.pitch));
                    TtsConfig ttsConfig = new TtsConfig(builder);
                    // Records the system engine as the manager's current engine before speaking.
                    if (a2.currentEngine != engineType) {
                        a2.currentEngine = engineType;
                    }
                    engineType.speak(str4, ttsConfig, new SpeechOptions(a2, callbackBase, engineType, ttsConfig, str4));
                    return;
                }
        }
    }
}
