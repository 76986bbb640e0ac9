package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Runs on a background executor and posts what it read to the holder, which the fragment observes.
 * mode 1: the file tab's TXT file (FileTranslateFragment.processTextFile): the whole text, read as
 * UTF-8 through the content resolver; null when the file can't be opened or read.
 */
public final class TextFileReadTask implements Runnable {
    public final Context context;
    public final int mode;
    public final Uri uri;
    public final BackgroundResultHolder resultHolder;

    public TextFileReadTask(Context context, int mode, Uri uri, BackgroundResultHolder resultHolder) {
        this.context = context;
        this.mode = mode;
        this.uri = uri;
        this.resultHolder = resultHolder;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
                String text = null;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in != null) {
                        StringBuilder sb = new StringBuilder();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        char[] buf = new char[8192];
                        int n;
                        while ((n = reader.read(buf)) != -1) {
                            sb.append(buf, 0, n);
                        }
                        text = sb.toString();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                resultHolder.postValue(text);
                break;
        }
    }
}
