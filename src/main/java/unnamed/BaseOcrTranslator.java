/*
 * Base for image translators. It checks the bitmap, runs a UiActionRunnable on the app's shared
 * executor to fill a byte[] holder, and binds that holder to a listener object that receives this
 * translator, the caller's callback and the request details. Subclasses supply the engine-specific
 * translate methods, the API key and the enable switch. Shared helpers build success and error
 * outcomes stamped with priority, model id and elapsed time. They also turn a sectioned text reply
 * (TYPE:, ORIGINAL:, TRANSLATION:, and so on) into flags and fields that fillResult copies onto an
 * outcome.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseOcrTranslator implements ImageRecognizer {
    public final Context appContext;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Volatile, so a write from cancel on one thread is visible to any thread that reads it
     * afterwards; each request resets it to false before starting.
     */
    public volatile boolean cancelled = false;
    public String language;

    public BaseOcrTranslator(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void recognizeImage(Bitmap bitmap, String action, ScreenInfo.ContentFocus focus, ResultListener callback) {
        // A null bitmap is reported through callback.onText and the request ends here, before any
        // background work is queued.
        if (!checkBitmap(bitmap, callback)) {
            return;
        }

        // Reset before queuing, so a flag set by an earlier cancel does not carry over to this
        // request.
        cancelled = false;
        // Passed on with the request; createErrorOutcome and createSuccessOutcome subtract it from
        // the current time to get durationMs.
        final long startTime = System.currentTimeMillis();

        BackgroundResultHolder<byte[]> future = new BackgroundResultHolder<>();
        App.companion.getInstance().executorService.execute(new UiActionRunnable(bitmap, future, 1));

        FutureBinder.bind(future, new ImageConversionListener(this, callback, action, focus, startTime));
    }

    @Override
    public void translateImage(Bitmap bitmap, String action, String targetLang, ScreenInfo.ContentFocus focus, ResultListener callback) {
        if (!checkBitmap(bitmap, callback)) {
            return;
        }

        cancelled = false;
        final long startTime = System.currentTimeMillis();
        
        BackgroundResultHolder<byte[]> future = new BackgroundResultHolder<>();
        App.companion.getInstance().executorService.execute(new UiActionRunnable(bitmap, future, 1));

        FutureBinder.bind(future, new ContextCallback(this, callback, action, targetLang, focus, startTime));
    }

    public abstract void setEnabled(boolean enabled);
    public final void cancel() {
        cancelled = true;
        // clear disposes every Disposable added to the container but leaves it usable, so later
        // requests can still add to it.
        disposables.clear();
    }

    public abstract void translateWithoutContext(byte[] byteArray, String targetLang, ScreenInfo.ContentFocus focus, long startTime, ResultListener callback);

    public abstract void translateWithContext(byte[] byteArray, String action, String targetLang, ScreenInfo.ContentFocus focus, long startTime, ResultListener callback);

    public abstract String getApiKey();

    public static boolean checkBitmap(Bitmap bitmap, ResultListener callback) {
        if (bitmap == null) {
            callback.onText("Image is null");
            return false;
        }

        return true;
    }

    public final boolean checkApiKey(ResultListener callback) {
        final String apiKey = getApiKey();
        // A key of only spaces counts as missing, because trim leaves it empty.
        if (apiKey == null || apiKey.trim().isEmpty()) {
            callback.onText("Missing API key for " + getLanguageCode());
            return false;
        }
        return true;
    }

    public final TranslationOutcome createErrorOutcome(int errorCode, long startTime, String message) {
        TranslationOutcome outcome = new TranslationOutcome();
        outcome.success = false;
        outcome.errorCode = errorCode;
        outcome.errorMessage = message;
        outcome.priority = getPriority();
        outcome.modelId = getModelId();
        // Elapsed time since the request began; for example, a start of 1000 and a current time of
        // 1750 give 750 ms.
        outcome.durationMs = System.currentTimeMillis() - startTime;
        return outcome;
    }

    public final TranslationOutcome createSuccessOutcome(long startTime) {
        TranslationOutcome outcome = new TranslationOutcome();
        outcome.success = true;
        outcome.priority = getPriority();
        outcome.modelId = getModelId();
        outcome.durationMs = System.currentTimeMillis() - startTime;
        return outcome;
    }

    public static ResponseParser.PromptOptions parseResponse(String response) {

        ResponseParser.PromptOptions result = new ResponseParser.PromptOptions();
        result.parsed = false;
        result.isText = false;
        result.isScene = false;

        // response must be non-null, since isEmpty is called before the try; an empty reply
        // returns parsed false with both flags false.
        if (response.isEmpty()) {
            return result;
        }

        // The marker anywhere in the text marks a scene and counts as parsed, with no sections
        // read.
        if (response.contains("NO_TEXT_DETECTED")) {
            result.isText = false;
            result.isScene = true;
            result.parsed = true;
            return result;
        }

        try {
            result.type = ResponseParser.extractSection(response, "TYPE:");
            // TYPE is matched ignoring case. A value other than SCENE or TEXT, such as IMAGE,
            // leaves both flags false, and the fallback below runs only when TYPE is absent.
            if ("SCENE".equalsIgnoreCase(result.type)) {
                result.isScene = true;
                result.isText = false;
            } else if ("TEXT".equalsIgnoreCase(result.type)) {
                result.isScene = false;
                result.isText = true;
            }

            result.original = ResponseParser.extractSectionOrCodeBlock(response, "ORIGINAL:");
            result.translation = ResponseParser.extractSectionOrCodeBlock(response, "TRANSLATION:");
            result.context = ResponseParser.extractSectionOrCodeBlock(response, "CONTEXT:");
            result.description = ResponseParser.extractSectionOrCodeBlock(response, "DESCRIPTION:");

            result.scene = ResponseParser.extractSection(response, "SCENE:");
            result.characters = ResponseParser.extractSection(response, "CHARACTERS:");
            // ENVIRONMENT and TAGS are read but not kept
            ResponseParser.extractSection(response, "ENVIRONMENT:");
            result.mood = ResponseParser.extractSection(response, "MOOD:");
            ResponseParser.extractSection(response, "TAGS:");

            // With no TYPE section the flags come from content: a non-empty ORIGINAL means text;
            // otherwise any non-null DESCRIPTION or SCENE, even an empty one, means scene.
            if (result.type == null) {
                result.isText = result.original != null && !result.original.isEmpty();
                result.isScene = !result.isText && (result.description != null || result.scene != null);
            }

            result.parsed = true;
            return result;
        } catch (Exception e) {
            // On any exception from the section readers, the whole reply, trimmed, becomes the
            // translation and parsed is false.
            result.translation = response.trim();
            result.parsed = false;
            return result;
        }
    }

    public static void fillResult(TranslationOutcome outcome, ResponseParser.PromptOptions options, String rawText) {
        outcome.originalText = options.original;
        outcome.translatedText = options.translation;

        outcome.context = options.context;
        outcome.description = !TextUtils.isEmpty(options.description) ? options.description : options.scene;

        outcome.isText = options.isText;

        outcome.success = true;

        // For scenes with no description, CHARACTERS and MOOD are joined by a newline; for
        // example, two people and calm give those two lines. If both are empty, the description
        // stays as it was.
        if (options.isScene || "SCENE".equalsIgnoreCase(options.type)) {
            outcome.isText = false;
            if (outcome.description == null || outcome.description.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                if (options.characters != null && !options.characters.isEmpty()) {
                    builder.append(options.characters);
                }

                if (options.mood != null && !options.mood.isEmpty()) {
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }

                    builder.append(options.mood);
                }

                if (builder.length() > 0) {
                    outcome.description = builder.toString();
                }
            }
        }

        // An unparsed reply longer than 10 characters is used whole. translationType must already
        // be set on the outcome: SCENE_DESCRIPTION and SCENE_TAGS send the text to description,
        // and every other type sends it to translatedText.
        if (!options.parsed && rawText.length() > 10) {
            if (outcome.translationType == EngineInfo.TranslationTypes.SCENE_DESCRIPTION || outcome.translationType == EngineInfo.TranslationTypes.SCENE_TAGS) {
                outcome.description = rawText;
                outcome.isText = false;
            } else {
                outcome.translatedText = rawText;
            }

            outcome.success = true;
        }

        // Last resort: a non-text outcome still without a description shows the raw reply.
        if (!outcome.isText && (outcome.description == null || outcome.description.isEmpty())) {
            outcome.description = rawText;
        }

    }


}
