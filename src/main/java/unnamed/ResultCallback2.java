/*
 * Forwards an image recognizer's outcome to StoryUsageCallback and then finishes the
 * BaseOcrTranslator, so on both the text and the result path the loader ends only after the
 * presenter has been told.
 */
package unnamed;

import android.text.TextUtils;

public final class ResultCallback2 implements ImageRecognizer.ResultListener {
    public final StoryUsageCallback presenter;
    public final BaseOcrTranslator loader;

    public ResultCallback2(ImageRequestCallback imageRequestCallback, StoryUsageCallback presenter, BaseOcrTranslator loader) {
        this.presenter = presenter;
        this.loader = loader;
    }

    @Override
    public final void onText(String str) {
        presenter.onMessage(str);
        loader.finish();
    }

    @Override
    public final void onResult(TranslationOutcome outcome) {
        // A text pair goes out only when source and target text are both non-empty; the converted
        // result is sent either way.
        TranslationController.TranslationResult translation = outcome.toResult();
        if (!TextUtils.isEmpty(outcome.sourceText) && !TextUtils.isEmpty(outcome.targetText)) {
            presenter.onTextPair(outcome.sourceText, outcome.targetText);
        }
        presenter.onResult(translation);
        loader.finish();
    }
}
