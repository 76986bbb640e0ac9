/*
 * Delivers a translation outcome to a ProcessTextActivity, but only while the activity is alive
 * and still treats the request named by requestId and sourceText as current. Both paths mark the
 * request finished, hide the progress bar and write into tvTranslatedText. The error path clears
 * translatedText and shows a fallback message. The success path stores the trimmed result and
 * copies it to the clipboard when auto-copy is on and the text is not empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.yurao.module.text.ProcessTextActivity;

public final class ProcessTextTranslateCallback implements TranslateEngineCallback {
    public final ProcessTextActivity activity;
    public final long requestId;
    public final String sourceText;

    public ProcessTextTranslateCallback(ProcessTextActivity activity, long requestId, String sourceText) {
        this.requestId = requestId;
        this.sourceText = sourceText;
        this.activity = activity;
    }

    @Override
    public void onStatusChanged(final int state, final String errorMsg) {
        ProcessTextActivity act = this.activity;
        // Drops callbacks for a superseded request or a closing activity before any view is
        // touched, so a slow earlier request cannot overwrite the display of a newer one.
        if (act.isFinishing() || act.isDestroyed() || !act.isCurrentRequest(this.requestId, this.sourceText)) {
            return;
        }
        act.finishRequest(this.requestId, this.sourceText);
        act.translatedText = null;
        // Hides the loading indicator.
        act.binding.progressBar.setVisibility(View.GONE);
        String text = errorMsg;
        // State -301 falls back to a different default message than every other state; a non-empty
        // errorMsg is shown as given in both cases.
        if (state == -301) {
            if (TextUtils.isEmpty(text)) {
                text = act.getString(StringResources.translate_free_error);
            }
        } else if (TextUtils.isEmpty(text)) {
            text = act.getString(StringResources.translate_new_ocr_error_str);
        }
        act.binding.tvTranslatedText.setText(text);
    }

    @Override
    public void onResult(final BaseTranslateVO result, final int requestSource, final boolean isTextSelect) {
        ProcessTextActivity act = this.activity;
        if (act.isFinishing() || act.isDestroyed() || !act.isCurrentRequest(this.requestId, this.sourceText)) {
            return;
        }
        act.finishRequest(this.requestId, this.sourceText);
        act.translatedText = result.getTranslateResult();
        if (act.translatedText != null) {
            act.translatedText = act.translatedText.trim();
        }
        act.binding.progressBar.setVisibility(View.GONE);
        act.binding.tvTranslatedText.setText(act.translatedText);
        if (AppHelper.isAutoCopyTranslate(act) && !TextUtils.isEmpty(act.translatedText)) {
            AppHelper.copyToClipboard(act, act.translatedText);
        }
    }
}
