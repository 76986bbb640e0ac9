/*
 * Delivers a text translation result to its screen. It checks that the screen is still live and
 * that the result belongs to the current request. It then either shows the translation, a grammar
 * note and bulleted alternatives, or starts the translation again under a new request id. The
 * second constructor builds this result kind; the first builds kind 0, which does nothing when
 * run. The fields are untyped and are cast according to kind in run.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;

import com.mg.yurao.module.text.ProcessTextActivity;

import java.util.List;

public final class TextResultRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final long subkey;
    public final Object target;
    public final Object value;

    /**
     * Builds kind 0 from a request listener, its metadata, a long key and frame info; running it
     * has no effect.
     */
    public TextResultRunnable(Request.Listener listener, RequestMetadata requestMetadata, long j, FrameInfo frameInfo) {
        this.kind = 0;
        this.target = listener;
        this.payload = requestMetadata;
        this.subkey = j;
        this.value = frameInfo;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object value = this.value;
        Object payload = this.payload;
        long subkey = this.subkey;
        Object target = this.target;
        switch (kind) {
            case 0:
                // ComboRequestListener.onComplete's per-listener lambda (library code only; the app
                // builds only the text-result kind). Request.Listener.onComplete carries a Kotlin
                // value-class name that Java cannot call, so nothing is done here.
                return;
            default:
                {
                    ProcessTextActivity activity = (ProcessTextActivity) target;
                    String requestText = (String) payload;
                    TextEntry entry = (TextEntry) value;
                    // Ignore results for a closed screen or an outdated request
                    if (!activity.isFinishing() && !activity.isDestroyed() && activity.isCurrentRequest(subkey, requestText)) {
                        // The entry's pinned flag marks success; on success, title, summary and
                        // tags hold the translation, the grammar note and the alternatives.
                        boolean success = entry.pinned;
                        int i = 0;
                        if (success) {
                            activity.finishRequest(subkey, requestText);
                            activity.binding.progressBar.setVisibility(View.GONE);
                            String text = entry.title;
                            // The raw title is stored first and replaced by its trimmed form only
                            // when not null, so a null title leaves translatedText null.
                            activity.translatedText = text;
                            if (text != null) {
                                activity.translatedText = text.trim();
                            }
                            activity.binding.tvTranslatedText.setText(activity.translatedText);
                            // The grammar and alternatives sections are only ever made visible
                            // here; when their content is empty they keep the visibility they
                            // already had.
                            if (!TextUtils.isEmpty(entry.summary)) {
                                activity.binding.grammarSection.setVisibility(View.VISIBLE);
                                activity.binding.tvGrammarContent.setText(entry.summary);
                            }
                            List<String> bulletItems = entry.tags;
                            if (bulletItems != null && !bulletItems.isEmpty()) {
                                activity.binding.alternativesSection.setVisibility(View.VISIBLE);
                                StringBuilder builder = new StringBuilder();
                                // Builds one bullet line per tag, with newlines only between
                                // lines: tags [a, b] give "• a", a newline, then "• b".
                                for (; i < entry.tags.size(); i++) {
                                    if (i > 0) {
                                        builder.append("\n");
                                    }
                                    builder.append("\u2022 ");
                                    builder.append(entry.tags.get(i));
                                }
                                activity.binding.tvAlternativesContent.setText(builder.toString());
                            }
                            activity.onTranslationShown();
                            // Auto-copy runs only when the setting is on and the trimmed
                            // translation is not empty.
                            if (AppHelper.isAutoCopyTranslate(activity) && !TextUtils.isEmpty(activity.translatedText)) {
                                AppHelper.copyToClipboard(activity, activity.translatedText);
                            }
                        } else if (activity.isCurrentRequest(subkey, requestText)) {
                            // Failed: start a new request with a fresh id
                            String inputText = activity.getInputText(false);
                            // The counter goes up by one and the new value becomes both the
                            // current id and the callback's id; for example, counter 7 becomes 8
                            // and the new callback carries 8.
                            long requestId = activity.requestCounter + 1L;
                            activity.requestCounter = requestId;
                            activity.currentRequestId = requestId;
                            activity.currentRequestText = inputText;
                            activity.isTranslating = true;
                            activity.showLoading();
                            // The retry translates sourceText with the stored languages; the input
                            // text read above is only recorded as the current request text and
                            // handed to the callback.
                            TranslateManager.getInstance(activity).translate(activity.sourceText, activity.sourceLanguage, activity.targetLanguage, new ProcessTextTranslateCallback(activity, requestId, inputText));
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Builds the result kind from a screen, a request id, the request text and a result entry.
     */
    public TextResultRunnable(ProcessTextActivity textActivity, long j, String str, TextEntry textEntry) {
        this.kind = 1;
        this.target = textActivity;
        this.subkey = j;
        this.payload = str;
        this.value = textEntry;
    }
}
