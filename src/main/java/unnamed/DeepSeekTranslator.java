/*
 * Sends text-only translation requests to a DeepSeek chat service and reports outcomes through a
 * ResultListener, while image-only entry points answer with a fixed message and make no request.
 * Text paths funnel into translateText, which checks the key, builds a JSON chat body and passes
 * it to postRequest. postRequest consumes the inherited language field as a one-shot gateway token
 * and uses it to choose between the gateway and the direct Bearer-authenticated service. It runs
 * the call on the io scheduler with callbacks on the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.translation.http.tranlsate.deepseek.DeepSeekTranslateService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class DeepSeekTranslator extends BaseOcrTranslator {
    /**
     * Sent unchanged as the model value of each request body.
     */
    public String modelId;

    @Override // unnamed.BaseOcrTranslator
    public final String getApiKey() {
        // A non-blank language value is a pending gateway token, so only the placeholder is
        // returned; postRequest sends auth only on the direct path, which it takes when that token
        // is blank. Otherwise the key comes from AppUtils.readApiKey.
        if (this.language == null || this.language.trim().isEmpty()) {
            return AppUtils.readApiKey(appContext);
        }
        return "gateway";
    }

    @Override // unnamed.BaseOcrTranslator
    public final int getPriority() {
        return 2;
    }

    @Override // unnamed.BaseOcrTranslator
    public final String getLanguageCode() {
        return "DeepSeek";
    }

    /**
     * Left empty, so enabling or disabling has no effect on this translator.
     */
    @Override // unnamed.BaseOcrTranslator
    public final void setEnabled(boolean enabled) {
    }

    @Override // unnamed.BaseOcrTranslator
    public final String getModelId() {
        return this.modelId;
    }

    @Override // unnamed.BaseOcrTranslator
    public final void translateWithoutContext(byte[] imageBytes, String prompt, ScreenInfo.ContentFocus contentFocus, long timestamp, ImageRecognizer.ResultListener listener) {
        // No vision support: the listener gets this fixed text and no request is sent.
        listener.onText("DeepSeek does not support vision");
    }

    @Override // unnamed.BaseOcrTranslator
    public final void translateWithContext(byte[] imageBytes, String text, String targetLang, ScreenInfo.ContentFocus contentFocus, long timestamp, ImageRecognizer.ResultListener listener) {
        // Only non-blank text is translated, keeping the caller's timestamp; null or
        // whitespace-only text gets the fixed message.
        if (text != null && !text.trim().isEmpty()) {
            translateText(text, targetLang, contentFocus, timestamp, listener);
        } else {
            listener.onText("DeepSeek does not support vision. No text provided for translation.");
        }
    }

    @Override // unnamed.BaseOcrTranslator
    public final void recognizeImage(Bitmap bitmap, String prompt, ScreenInfo.ContentFocus contentFocus, ImageRecognizer.ResultListener listener) {
        listener.onText("DeepSeek does not support vision. Please use Qwen VL or Zhipu GLM-4V for image analysis.");
    }

    @Override // unnamed.BaseOcrTranslator
    public final void translateImage(Bitmap bitmap, String text, String targetLang, ScreenInfo.ContentFocus contentFocus, ImageRecognizer.ResultListener listener) {
        if (text != null && !text.trim().isEmpty()) {
            // Resets the inherited cancelled flag first and, unlike translateWithContext, stamps
            // the request with the current time.
            this.cancelled = false;
            translateText(text, targetLang, contentFocus, System.currentTimeMillis(), listener);
        } else {
            listener.onText("DeepSeek does not support vision. No text provided for translation.");
        }
    }

    public DeepSeekTranslator(Context context) {
        super(context);
    }

    /**
     * Results go to DeepSeekResultConsumer and errors to ErrorMessageConsumer, and both hold
     * listener.
     */
    public final void translateText(String text, String targetLang, ScreenInfo.ContentFocus contentFocus, long timestamp, ImageRecognizer.ResultListener listener) {
        // When checkApiKey returns false, nothing is built or sent.
        if (!checkApiKey(listener)) {
            return;
        }
        try {
            String auth = "Bearer " + getApiKey().trim();
            JsonObject requestBody = buildRequestBody(text, targetLang, contentFocus);
            postRequest(auth, requestBody, text, timestamp, listener);
        } catch (Exception e) {
            e.getMessage();
            // Any failure while building or posting reaches the listener as the exception's
            // message instead of being thrown.
            listener.onText(e.getMessage());
        }
    }

    public final JsonObject buildRequestBody(String text, String targetLang, ScreenInfo.ContentFocus contentFocus) {
        // The body holds model, temperature, max_tokens, a thinking object set to disabled, and a
        // messages array with one system entry and one user entry.
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("model", this.modelId);
        requestBody.addProperty("temperature", Double.valueOf(0.7d));
        requestBody.addProperty("max_tokens", 4096);
        JsonObject thinking = new JsonObject();
        thinking.addProperty("type", "disabled");
        requestBody.add("thinking", thinking);
        JsonArray messages = new JsonArray();
        JsonObject systemMsg = new JsonObject();
        systemMsg.addProperty("role", "system");
        String systemPrompt = "You are a professional translation assistant. Translate text accurately while preserving context, tone, and cultural nuances.";
        if (contentFocus.enabled && contentFocus.source != ScreenInfo.ContentSource.GENERAL) {
            // The screen info is looked up, but the system prompt stays unchanged
            ScreenInfo.getInstance(this.appContext);
            TextUtils.isEmpty(null);
        }
        systemMsg.addProperty("content", systemPrompt);
        messages.add(systemMsg);
        JsonObject userMsg = new JsonObject();
        userMsg.addProperty("role", "user");
        StringBuilder promptBuilder = new StringBuilder();
        // targetLang and text are inserted as given, so a null one becomes the word null in the
        // prompt.
        promptBuilder.append("Translate the following text to ").append(targetLang).append(".\n\nText to translate:\n").append(text).append("\n\nRequirements:\n").append("1. Preserve the original meaning and tone\n").append("2. Use natural expressions in the target language\n").append("3. Keep proper nouns and names unchanged if appropriate\n");
        // The context hint needs focus enabled and a non-GENERAL source; contentFocus itself must
        // not be null, because both checks read its fields.
        if (contentFocus.enabled && contentFocus.source != ScreenInfo.ContentSource.GENERAL) {
            promptBuilder.append("\nContext: This text is from a ");
            // Matched on the content source's ordinal
            switch (contentFocus.source.ordinal()) {
                // Only ordinals 1, 2, 4 and 5 append a hint; for other ordinals the context
                // sentence ends after "This text is from a".
                case 1:
                    promptBuilder.append("game. Use gaming terminology appropriately.");
                    break;
                case 2:
                    promptBuilder.append("manga/comic. Preserve dramatic expressions and onomatopoeia.");
                    break;
                case 4:
                    promptBuilder.append("social media. Use casual and trendy expressions.");
                    break;
                case 5:
                    promptBuilder.append("video/streaming content. Keep it natural for subtitles.");
                    break;
            }
        }
        promptBuilder.append("\n\nProvide your response in the following format:\n").append("TRANSLATION:\n").append("[Your translation here]\n\n").append("CONTEXT:\n").append("[Brief explanation of translation choices, if any special considerations were made]");
        userMsg.addProperty("content", promptBuilder.toString());
        messages.add(userMsg);
        requestBody.add("messages", messages);
        return requestBody;
    }

    public final void postRequest(String auth, JsonObject requestBody, String originalText, long timestamp, ImageRecognizer.ResultListener listener) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody.toString());
        // The gateway token is used for a single request only
        String gatewayToken = this.language;
        // Clearing the field before sending means later calls, including getApiKey, use the stored
        // key unless a new token is set.
        this.language = null;
        DeepSeekTranslateService directService = ApiServices.getInstance().deepSeekTranslate;
        // A non-blank token goes to the gateway's deepSeekChat in place of the Bearer header;
        // otherwise the direct translate call gets auth.
        Disposable disposable = ((gatewayToken != null && !gatewayToken.trim().isEmpty())
                ? ApiServices.getInstance().aiGateway.deepSeekChat(gatewayToken, "application/json", "application/json", body)
                : directService.translate(auth, "application/json", "application/json", body))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeepSeekResultConsumer(this, listener, originalText, timestamp), new ErrorMessageConsumer(this, listener));
        if (disposable != null) {
            this.disposables.add(disposable);
        }
    }
}
