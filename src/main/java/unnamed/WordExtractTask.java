package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Runs on a background executor: the paragraphs of a Word document (doc or docx, through
 * DocumentConverter) posted as a list; null when the file can't be opened. mode 3: the file tab
 * (FileTranslateFragment.processWordFile).
 */
public final class WordExtractTask implements Runnable {
    public final Context context;
    public final int mode;
    public final Uri uri;
    public final ResultHolder4 resultHolder;

    public WordExtractTask(Context context, int mode, Uri uri, ResultHolder4 resultHolder) {
        this.context = context;
        this.mode = mode;
        this.uri = uri;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
        Object items = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                items = DocumentConverter.parseDocSafe(in);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        resultHolder.postValue(items);
    }
}
