package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.story.StoryModeManager;

import java.util.List;

/**
 * Receives the short explanation that story mode asks for after translating recognised text, and
 * completes the request with it. The translation itself was already delivered.
 */
public final class ExplanationObserver implements Observer<DeepSeekTranslationResult> {
    public final StoryModeManager.StoryModeCallback callback;
    public final StoryModeManager manager;
    public final String text;
    public final String translation;

    public ExplanationObserver(StoryModeManager.StoryModeCallback callback, StoryModeManager manager, String text,
                               String translation) {
        this.callback = callback;
        this.manager = manager;
        this.text = text;
        this.translation = translation;
    }

    @Override
    public void onChanged(DeepSeekTranslationResult result) {
        StoryModeManager.StoryAnalysisResult analysis = new StoryModeManager.StoryAnalysisResult();
        String explanation = null;
        if (result != null && result.getCode() == 0) {
            List<DeepSeekTranslationResult.DeepSeekChoices> choices = result.getChoices();
            if (choices != null && !choices.isEmpty() && choices.get(0).getMessage() != null) {
                explanation = choices.get(0).getMessage().getContent();
            }
        }
        if (TextUtils.isEmpty(explanation)) {
            // No explanation: the request still ends, with the failure code so it is not counted
            // as a successful use.
            analysis.errorCode = result != null && result.getCode() != 0 ? result.getCode() : -1;
        } else {
            analysis.explanation = explanation.trim();
        }
        callback.onResult(analysis);
    }
}
