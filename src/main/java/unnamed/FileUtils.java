package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;

/**
 * File checks of the history screen, and the page images of a PDF translation saved by
 * FileBitmapUtils.saveTranslationRecord (source_N.png and translated_N.png in the record's folder).
 */
public final class FileUtils {

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Page `page` of a saved PDF translation, the translated image or the source one. The drawable
     * holds a null bitmap when the page file is missing or unreadable.
     */
    public static BitmapDrawable getPdfBitmap(Context context, TranslationHistoryItem item, int page, boolean translated) {
        Bitmap bitmap = null;
        String folder = item == null ? null : item.getFilePath();
        if (!TextUtils.isEmpty(folder)) {
            File file = new File(folder, (translated ? "translated_" : "source_") + page + ".png");
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
