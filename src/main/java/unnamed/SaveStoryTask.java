/*
 * Background job that saves a screenshot and records it as a STORY entry in translation history.
 * run copies the bitmap, writes the copy to storage and recycles it. It then builds a history item
 * holding the relative path, the texts and the language pair. It saves the item through
 * TranslationHistoryManager with a callback that gets the record id, explanation and path. A null
 * copy, an empty path or any exception ends the run without a history entry.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mg.yurao.vo.TranslationHistoryItem;

public final class SaveStoryTask implements Runnable {
    public final Context context;
    public final Bitmap bitmap;
    public final String originalText;
    public final String explanation;
    public final String translatedText;
    public final String sourceLanguage;
    public final String targetLanguage;

    public SaveStoryTask(Context context,
                         Bitmap bitmap,
                         String originalText,
                         String explanation,
                         String translatedText,
                         String sourceLanguage,
                         String targetLanguage) {
        this.bitmap = bitmap;
        this.context = context;
        this.originalText = originalText;
        this.explanation =  explanation;
        this.translatedText =  translatedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final void run() {
        // The fields are read into locals once, so every later step in this run uses the same
        // values.
        Context appContext = context;
        String originalTextCopy = originalText;
        String explanationCopy = explanation;
        String translatedTextCopy = translatedText;
        String sourceLanguageCopy = sourceLanguage;
        String targetLanguageCopy = targetLanguage;

        // 复制 bitmap
        Bitmap copiedBmp = ScreenshotUtils.copyBitmap(bitmap);
        if (copiedBmp == null) {
            return;
        }

        // Save screenshot synchronously in background first to get the path
        try {
            String relPath = ScreenshotUtils.saveScreenshot(appContext, copiedBmp);

            // 回收副本
            if (!copiedBmp.isRecycled()) {
                // The copy is freed as soon as the file is written, since only the path is needed
                // from here on.
                copiedBmp.recycle();
            }

            // A null or empty path means no file was produced, so no history entry is written.
            if (TextUtils.isEmpty(relPath)) {
                return;
            }

            // Build record with file path
            String recordId = ScreenshotUtils.buildShareFileName("STORY");
            // The same generated id names the record and is handed to the save callback.
            TranslationHistoryItem record = new TranslationHistoryItem(
                recordId, "STORY");
            record.setFilePath(relPath);
            record.setOriginalText(originalTextCopy);

            // Store AI explanation in translated_text as JSON to preserve it
            if (!TextUtils.isEmpty(explanationCopy)) {
                // With an explanation, translatedText holds JSON such as
                // {"text":…,"aiExplanation":…}. If building the JSON throws, the plain translation
                // is stored instead, as happens when there is no explanation.
                try {
                    org.json.JSONObject jsonObj = new org.json.JSONObject();
                    jsonObj.put("text", translatedTextCopy);
                    jsonObj.put("aiExplanation", explanationCopy);
                    record.setTranslatedText(jsonObj.toString());
                } catch (Exception e) {
                    record.setTranslatedText(translatedTextCopy);
                }
            } else {
                record.setTranslatedText(translatedTextCopy);
            }

            record.setSourceLanguage(sourceLanguageCopy);
            record.setTargetLanguage(targetLanguageCopy);
            record.setStatus("SUCCESS");

            TranslationHistoryManager.getInstance(appContext).saveWithCallback(record, new HistorySaveCallback(recordId, explanationCopy, relPath));
        } catch (Exception e) {
            e.getMessage();
            // 异常路径：回收副本以防内存泄漏
            if (!copiedBmp.isRecycled()) {
                // isRecycled guards against a second recycle when the exception came after the
                // earlier recycle.
                copiedBmp.recycle();
            }
        }
    }
}
