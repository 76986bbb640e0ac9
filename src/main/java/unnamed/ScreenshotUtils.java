package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves the screenshots of translation history entries: copies the caller's bitmap, writes it
 * under files/history_screenshots and names the entry after its type and the time.
 */
public final class ScreenshotUtils {
    public static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);

    /**
     * Saves a screen translation to the history on the disk thread. The arguments after the texts
     * are handed on in order as source language, target language and OCR block JSON; type names the
     * kind of entry ("SCREEN", "SUBTITLE").
     */
    public static void shareScreenshot(Context context, Bitmap bitmap, String originalText, String translatedText,
                                       String sourceLanguage, String targetLanguage, String type, String textBlocksJson) {
        if (context == null || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (TextUtils.isEmpty(originalText) && TextUtils.isEmpty(translatedText)) {
            return;
        }
        ThreadPoolHolder.getInstance().diskExecutor.execute(new SaveTranslationHistoryTask(context.getApplicationContext(),
                bitmap, type, originalText, translatedText, sourceLanguage, targetLanguage, textBlocksJson));
    }

    /**
     * A copy the caller may recycle, or null for a missing or recycled bitmap or when memory runs
     * out.
     */
    public static Bitmap copyBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        try {
            Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
            return bitmap.copy(config, false);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Writes bitmap as JPEG and returns the file's absolute path, or null when it could not be
     * written.
     */
    public static String saveScreenshot(Context context, Bitmap bitmap) {
        File dir = new File(context.getFilesDir(), "history_screenshots");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "screenshot_" + formatNow() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                file.delete();
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }

    /**
     * The name of a history entry: its type and the time, e.g. "SCREEN_20240102_030405_006".
     */
    public static String buildShareFileName(String type) {
        return type + "_" + formatNow();
    }

    /** SimpleDateFormat is not thread-safe; the disk thread and callers may format at once. */
    private static String formatNow() {
        synchronized (FILE_NAME_FORMAT) {
            return FILE_NAME_FORMAT.format(new Date());
        }
    }

    /**
     * Deletes the saved screenshot when its history entry could not be stored, so no file is left
     * that no entry points to.
     */
    public static final class DeleteFileCallback implements TranslationHistoryManager.ResultCallback<Long> {
        public final String type;
        public final String name;
        public final String filePath;

        public DeleteFileCallback(String type, String name, String filePath) {
            this.type = type;
            this.name = name;
            this.filePath = filePath;
        }

        @Override
        public void onEmpty() {
            if (!TextUtils.isEmpty(filePath)) {
                new File(filePath).delete();
            }
        }

        @Override
        public void onResult(Serializable id) {
            // Stored: the file now belongs to the entry with this id.
        }
    }
}
