package unnamed;

import android.text.TextUtils;

/**
 * What an image translator (BaseOcrTranslator) produced for one image: the text read and its
 * translation, or a scene description, plus which model answered and how long it took.
 */
public final class TranslationOutcome {
    public boolean success;
    public int errorCode;
    public String errorMessage;
    public int priority;
    public String modelId;
    public long durationMs;
    public String originalText;
    public String translatedText;
    public String context;
    public String description;
    /** True when the image held text; false for a scene. */
    public boolean isText;
    public EngineInfo.TranslationTypes translationType = EngineInfo.TranslationTypes.TEXT_TRANSLATION;

    /** The result as TranslationController hands it on; a scene gives its description as the translation. */
    public TranslationController.TranslationResult toResult() {
        TranslationController.TranslationResult result = new TranslationController.TranslationResult();
        result.originalText = originalText;
        result.translatedText = !TextUtils.isEmpty(translatedText) ? translatedText : description;
        result.errorCode = errorCode;
        return result;
    }
}
