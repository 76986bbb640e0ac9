/*
 * Handles one DeepSeek chat response to a text translation request. It checks for cancellation,
 * builds a TranslationOutcome through the translator, fills it from the first choice's message
 * content and hands it to the listener. Each failure path replaces the outcome with an error
 * outcome of code -5: an empty response, a missing message, missing content or a thrown exception.
 * The listener gets onResult only on success and onText with a message otherwise.
 */
package unnamed;

import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;

import io.reactivex.functions.Consumer;

/**
 * Turns a DeepSeek chat response into a text-only TranslationOutcome and reports it to the listener as
 * either success or failure.
 */
public final class DeepSeekResultConsumer implements Consumer {
    /**
     * Translator that supplies the cancellation flag and creates both the success outcome and the
     * error outcomes.
     */
    public final DeepSeekTranslator translator;
    public final ImageRecognizer.ResultListener listener;
    public final String sourceText;
    /**
     * Passed through unchanged to createSuccessOutcome and to createErrorOutcome.
     */
    public final long requestTime;

    public DeepSeekResultConsumer(DeepSeekTranslator deepSeekTranslator, ImageRecognizer.ResultListener resultListener, String str, long j) {
        this.translator = deepSeekTranslator;
        this.listener = resultListener;
        this.sourceText = str;
        this.requestTime = j;
    }

    @Override
    public final void accept(Object obj) {
        DeepSeekTranslator deepSeekTranslator = this.translator;
        ImageRecognizer.ResultListener resultListener = this.listener;
        String str = this.sourceText;
        long j = this.requestTime;
        DeepSeekTranslationResult deepSeekTranslationResult = (DeepSeekTranslationResult) obj;
        // A cancelled translator returns before any parsing, so the listener gets the cancellation
        // text through onText and never onResult.
        if (deepSeekTranslator.cancelled) {
            resultListener.onText("Request cancelled");
            return;
        }
        // The success outcome is prepared first and tagged as a text translation of the source
        // text; any error branch below replaces it with a new error outcome.
        TranslationOutcome ocrResult = deepSeekTranslator.createSuccessOutcome(j);
        ocrResult.translationType = EngineInfo.TranslationTypes.TEXT_TRANSLATION;
        ocrResult.isText = true;
        ocrResult.originalText = str;
        try {
            // Only the first choice is read; a null result, null choices or an empty list all end
            // as the Empty response error.
            if (deepSeekTranslationResult == null || deepSeekTranslationResult.getChoices() == null || deepSeekTranslationResult.getChoices().isEmpty()) {
                ocrResult = deepSeekTranslator.createErrorOutcome(-5, j, "Empty response");
            } else {
                DeepSeekMessageResult message = deepSeekTranslationResult.getChoices().get(0).getMessage();
                if (message == null) {
                    ocrResult = deepSeekTranslator.createErrorOutcome(-5, j, "No message in response");
                } else {
                    String content = message.getContent();
                    if (content == null || content.isEmpty()) {
                        ocrResult = deepSeekTranslator.createErrorOutcome(-5, j, "No content in response");
                    } else {
                        // Content is split into a "TRANSLATION:" part and an optional "CONTEXT:" part
                        int indexOf = content.indexOf("TRANSLATION:");
                        int indexOf2 = content.indexOf("CONTEXT:");
                        String str2 = null;
                        String substring;
                        if (indexOf >= 0) {
                            // The translation runs up to CONTEXT: when present. "TRANSLATION: Hola
                            // CONTEXT: greeting" gives "Hola" and "greeting". If CONTEXT: comes
                            // first, the translation runs to the end of the content.
                            int end = indexOf2 > indexOf ? indexOf2 : content.length();
                            // 12 is the length of "TRANSLATION:", so the translation starts right
                            // after the marker.
                            substring = content.substring(indexOf + 12, end).trim();
                        } else {
                            substring = null;
                        }
                        if (indexOf2 >= 0) {
                            // 8 is the length of "CONTEXT:". The context is everything after the
                            // marker up to a following TRANSLATION:, trimmed.
                            str2 = content.substring(indexOf2 + 8, indexOf > indexOf2 ? indexOf : content.length()).trim();
                        }
                        // With no TRANSLATION: marker, or nothing after it, the whole trimmed
                        // content becomes the translation: "Bonjour" gives translatedText
                        // "Bonjour" and a null context.
                        if (substring == null || substring.isEmpty()) {
                            substring = content.trim();
                        }
                        ocrResult.translatedText = substring;
                        ocrResult.context = str2;
                        ocrResult.success = true;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception thrown while parsing becomes an error outcome whose message is "Parse
            // error: " followed by the exception's message.
            ocrResult = deepSeekTranslator.createErrorOutcome(-5, j, "Parse error: " + e.getMessage());
        }
        if (ocrResult.success) {
            resultListener.onResult(ocrResult);
        } else {
            resultListener.onText(ocrResult.errorMessage);
        }
    }
}
