/*
 * Saves a translation to history: it copies the given bitmap, writes the copy as a screenshot
 * file, frees the copy, and, when a file path comes back, stores a successful history item
 * carrying the texts, languages and OCR block JSON. TranslationHistoryManager saves it with a
 * ScreenshotUtils.DeleteFileCallback built from the text, the item name and the file path. Nothing
 * is saved when the copy or the file path is missing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mg.yurao.vo.TranslationHistoryItem;

public final class SaveTranslationHistoryTask implements Runnable {
    public final Bitmap val$bitmap;
    public final Context val$context;
    public final String val$text;
    public final String val$originalText;
    public final String val$comment;
    public final String val$sourceLang;
    public final String val$targetLang;
    public final String val$textBlocksJson;

    public SaveTranslationHistoryTask(Context context, Bitmap bitmap, String text, String originalText, String comment, String sourceLang, String targetLang, String textBlocksJson) {
        this.val$bitmap = bitmap;
        this.val$context = context;
        this.val$text = text;
        this.val$originalText = originalText;
        this.val$comment = comment;
        this.val$sourceLang = sourceLang;
        this.val$targetLang = targetLang;
        this.val$textBlocksJson = textBlocksJson;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bitmap bitmap = this.val$bitmap;
        Context context = this.val$context;
        String text = this.val$text;
        String originalText = this.val$originalText;
        String comment = this.val$comment;
        String sourceLang = this.val$sourceLang;
        String targetLang = this.val$targetLang;
        String textBlocksJson = this.val$textBlocksJson;
        Bitmap copyBitmap = ScreenshotUtils.copyBitmap(bitmap);
        // A null copy ends the task with nothing written and nothing to recycle.
        if (copyBitmap != null) {
            try {
                String saveScreenshot = ScreenshotUtils.saveScreenshot(context, copyBitmap);
                // The copy is freed right after writing, whether or not a path came back.
                if (!copyBitmap.isRecycled()) {
                    copyBitmap.recycle();
                }
                // TextUtils.isEmpty treats null and "" alike, so either one skips the history
                // entry.
                if (!TextUtils.isEmpty(saveScreenshot)) {
                    String buildShareFileName = ScreenshotUtils.buildShareFileName(text);
                    TranslationHistoryItem translationHistoryItem = new TranslationHistoryItem(buildShareFileName, text);
                    translationHistoryItem.setFilePath(saveScreenshot);
                    translationHistoryItem.setOriginalText(originalText);
                    // The comment argument, not text, fills the translated text; text supplies the
                    // item name and the constructor's second argument.
                    translationHistoryItem.setTranslatedText(comment);
                    translationHistoryItem.setSourceLanguage(sourceLang);
                    translationHistoryItem.setTargetLanguage(targetLang);
                    translationHistoryItem.setStatus("SUCCESS");
                    translationHistoryItem.setOcrDataJson(textBlocksJson);
                    TranslationHistoryManager.getInstance(context).saveWithCallback(translationHistoryItem, new ScreenshotUtils.DeleteFileCallback(text, buildShareFileName, saveScreenshot));
                }
            } catch (Exception e) {
                e.getMessage();
                // The same check guards the failure path, so the copy is freed when saving throws
                // before the first recycle and is not recycled a second time after it.
                if (!copyBitmap.isRecycled()) {
                    copyBitmap.recycle();
                }
            }
        }
    }
}
