package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Runs on a background executor: the blocks of a Word document (doc or docx, through
 * DocumentConverter) posted as a list; null when the file can't be opened. mode 3: the file tab
 * (FileTranslateFragment.processWordFile).
 */
public final class WordExtractTask implements Runnable {
    public final Context context;
    public final int mode;
    public final Uri uri;
    public final BackgroundResultHolder resultHolder;

    public WordExtractTask(Context context, int mode, Uri uri, BackgroundResultHolder resultHolder) {
        this.context = context;
        this.mode = mode;
        this.uri = uri;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
        // FileContentLoader's Word mode does the reading: the parser chosen by the file's type (the
        // old binary one for .doc, the OOXML one for .docx), its blocks as the DocElements that
        // DocPreviewActivity shows.
        new FileContentLoader(context, uri, resultHolder, 2).run();
    }
}
