package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Runnable holder. Mode 1 (ConversationTranslator, on the UI thread): shows a conversation entry's
 * translation or status in its text view, unless the view was recycled for another entry, and
 * hides the progress bar. Mode 3 (TranslationExporter, on a worker): writes the text as a UTF-8
 * .txt file into the export folder and tells the callback on the main thread.
 */
public final class MultiTaskRunnable3 implements Runnable {
    public final int mode;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable3(Object target, Object first, Object second, Object third, int mode) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1: {
                TextView textView = (TextView) target;
                ProgressBar progressBar = (ProgressBar) third;
                // The tag is the entry the view shows now; a recycled view keeps its new text.
                if (textView.getTag() == first) {
                    textView.setText((String) second);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                Context context = (Context) target;
                TranslationExporter.Callback callback = (TranslationExporter.Callback) first;
                String fileName = (String) second;
                String text = (String) third;
                Handler main = new Handler(Looper.getMainLooper());
                File dir = TranslationExporter.getExportDirectory(context);
                if (dir == null) {
                    main.post(callback::onFailure);
                    return;
                }
                File file = new File(dir, fileName);
                try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                    writer.write(text);
                    writer.flush();
                    main.post(() -> callback.onSuccess(file));
                } catch (Exception e) {
                    e.getMessage();
                    main.post(callback::onFailure);
                }
                break;
            }
            default:
                break;
        }
    }
}
