package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.util.ArrayList;

/**
 * Stores a translated PDF (ImageFragment, after its last page): the page images go to the app's
 * files and a history record points at them. Runs on the app's background executor.
 */
public final class SaveTranslationTask implements Runnable {
    public final String fileName;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final ArrayList<Bitmap> sourcePages;
    public final Context context;
    public final ArrayList<Bitmap> translatedPages;

    public SaveTranslationTask(String fileName, String sourceLanguage, String targetLanguage,
                               ArrayList<Bitmap> sourcePages, Context context, ArrayList<Bitmap> translatedPages) {
        this.fileName = fileName;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.sourcePages = sourcePages;
        this.context = context;
        this.translatedPages = translatedPages;
    }

    @Override
    public final void run() {
        FileBitmapUtils.getInstance().saveTranslationRecord(fileName, sourceLanguage, targetLanguage,
                sourcePages, context, translatedPages);
    }
}
