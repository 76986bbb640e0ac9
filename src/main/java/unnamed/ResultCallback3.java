/*
 * Recognition listener that carries a request key and usage callback into the task's translation
 * controller. onText sends recognized text to translateText, and onResult hands a finished
 * TranslationOutcome to deliverResult. In either case the OCR translator is cancelled afterwards.
 */
package unnamed;

public final class ResultCallback3 implements ImageRecognizer.ResultListener {
    public final BaseOcrTranslator translator;
    public final StoryUsageCallback usageCallback;
    public final String requestKey;
    public final TranslationTask task;

    public ResultCallback3(TranslationTask task, String str, StoryUsageCallback storyUsageCallback, BaseOcrTranslator baseOcrTranslator) {
        this.requestKey = str;
        this.usageCallback = storyUsageCallback;
        this.translator = baseOcrTranslator;
        this.task = task;
    }

    @Override
    public final void onText(String str) {
        // The controller is read from the task when the callback fires, not when the listener is
        // built.
        TranslationController translationController = this.task.controller;
        TranslationController.translateText(this.usageCallback, translationController, this.requestKey, str);
        this.translator.cancel();
    }

    @Override
    public final void onResult(TranslationOutcome translationOutcome) {
        TranslationController translationController = this.task.controller;
        TranslationController.deliverResult(translationController, translationOutcome, this.requestKey, this.usageCallback);
        this.translator.cancel();
    }
}
