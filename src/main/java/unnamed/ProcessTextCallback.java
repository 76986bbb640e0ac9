/*
 * Receives the translation result for one request and hands it, with the request id and original
 * text, to a TextResultRunnable run on the activity's UI thread.
 */
package unnamed;

import com.mg.yurao.module.text.ProcessTextActivity;

public final class ProcessTextCallback implements AiTranslationManager.TranslateCallback {
    public final ProcessTextActivity activity;
    public final long requestId;
    public final String text;

    public ProcessTextCallback(ProcessTextActivity activity, long requestId, String text) {
        this.activity = activity;
        this.requestId = requestId;
        this.text = text;
    }

    @Override
    public final void onResult(TextEntry textEntry) {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it.
        this.activity.runOnUiThread(new TextResultRunnable(this.activity, this.requestId, this.text, textEntry));
    }
}
