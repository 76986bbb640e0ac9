package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

/**
 * Success half of QwenVlProvider's request: the model's text (DashScope or gateway shape) is split
 * into its TYPE/ORIGINAL/TRANSLATION/... sections and reported as one outcome; a reply without
 * text is reported as error -5, as the other vision providers do.
 */
public final class QwenVlResponseHandler implements Consumer<JsonObject> {
    public final QwenVlProvider provider;
    public final ImageRecognizer.ResultListener listener;
    public final EngineInfo.TranslationTypes translationType;
    public final long startTime;

    public QwenVlResponseHandler(QwenVlProvider provider, ImageRecognizer.ResultListener listener,
                                 EngineInfo.TranslationTypes translationType, long startTime) {
        this.provider = provider;
        this.listener = listener;
        this.translationType = translationType;
        this.startTime = startTime;
    }

    @Override
    public final void accept(JsonObject response) {
        QwenVlProvider provider = this.provider;
        // A request cancelled while in flight reports nothing.
        if (provider.cancelled) {
            return;
        }
        String content = response == null ? null : provider.parseResponse(response);
        if (TextUtils.isEmpty(content)) {
            this.listener.onResult(provider.createErrorOutcome(-5, this.startTime, "No content in response"));
            return;
        }
        TranslationOutcome outcome = provider.createSuccessOutcome(this.startTime);
        if (this.translationType != null) {
            outcome.translationType = this.translationType;
        }
        BaseOcrTranslator.fillResult(outcome, BaseOcrTranslator.parseResponse(content), content);
        this.listener.onResult(outcome);
    }
}
