/*
 * Builds JSON requests that pair an image with a prompt for Qwen vision-language models, sends
 * them with either a one-shot gateway token or an API key, and extracts the reply text. variant
 * selects the priority, display label and model id, and getPriority then picks which configured
 * model name goes into the request body. Both translate methods check the key, build a request and
 * hand it to postRequest, which runs the call on an io scheduler and delivers results on the main
 * thread. The inherited language field holds the pending gateway token: getApiKey reports
 * "gateway" while it is set, and postRequest clears it before sending.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mg.translation.http.ocr.qwen.QwenOcrService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Qwen vision-language translation provider.
 */
public final class QwenVlProvider extends BaseOcrTranslator {

    /**
     * Returned by getModelId and reassigned by setEnabled; the request bodies do not read it and
     * take the model name from the config instead.
     */
    public String modelId;
    /**
     * 0 means Plus, 1 Max and 2 Flash; it is fixed at construction and read by getPriority,
     * getLanguageCode and setEnabled, and through getPriority by the request builders.
     */
    public final int variant;

    /**
     * This constructor always builds the Flash variant.
     */
    public QwenVlProvider(Context context) {
        super(context);
        this.variant = 2; // Flash
        this.modelId = "qwen3-vl-flash";
    }

    /**
     * isMax true gives variant 1 (Max) and false gives 0 (Plus); both start with the plus model
     * id, so Max and Plus differ in priority and label but not in modelId.
     */
    public QwenVlProvider(Context context, boolean isMax) {
        super(context);
        this.variant = isMax ? 1 : 0;
        this.modelId = "qwen3-vl-plus";
    }

    @Override
    public int getPriority() {
        // Flash's 5 is the only value the builders map to flashModel; Max's 0 and Plus's 1 both
        // fall through to defaultModel there.
        switch (variant) {
            case 1:
                return 0; // MAX
            case 2:
                return 5; // FLASH
            default:
                return 1; // PLUS
        }
    }

    @Override
    public String getLanguageCode() {
        // Returns a display label for each variant.
        switch (variant) {
            case 1:
                return "Qwen VL Max";
            case 2:
                return "Qwen3 VL Flash";
            default:
                return "Qwen VL Plus";
        }
    }

    @Override
    public String getModelId() {
        return modelId;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Resets modelId from variant alone, so after any call Flash holds the flash id and every
        // other variant holds the plus id.
        if (variant == 2) {
            this.modelId = "qwen3-vl-flash";
        } else if (variant == 1) {
            this.modelId = "qwen3-vl-plus";
        } else {
            this.modelId = "qwen3-vl-plus";
        }
    }

    @Override
    public String getApiKey() {
        // A pending gateway token means the request goes through the gateway
        if (language != null && !language.trim().isEmpty()) {
            return "gateway";
        }
        // Otherwise the configured key is used; callers trim it and prefix it with Bearer.
        return QwenConfigProvider.getQwenModelConfig(appContext).apiKey;
    }

    @Override
    public void translateWithoutContext(byte[] imageBytes, String targetLang, ScreenInfo.ContentFocus focus, long recognitionStartTime, ImageRecognizer.ResultListener listener) {
        // When checkApiKey returns false, the method ends without building or sending anything.
        if (!checkApiKey(listener))
            return;

        try {
            // If a gateway token is pending, this becomes "Bearer gateway"; postRequest leaves it
            // unused because it sends the token instead.
            String apiKey = "Bearer " + getApiKey().trim();
            // The scene request carries no OCR text, and its prompt comes from buildOcrPrompt.
            JsonObject requestBody = buildSceneRequest(imageBytes, targetLang, focus);

            // A null translation type is passed, so the response handler gets no TEXT_TRANSLATION
            // or SCENE_DESCRIPTION label on this path.
            postRequest(apiKey, requestBody, null, recognitionStartTime, listener);
        } catch (Exception e) {
            e.getMessage();
            listener.onText(e.getMessage());
        }
    }

    @Override
    public void translateWithContext(byte[] imageBytes, String ocrText,
            String targetLang, ScreenInfo.ContentFocus focus, long recognitionStartTime, ImageRecognizer.ResultListener listener) {
        if (!checkApiKey(listener))
            return;

        try {
            String apiKey = "Bearer " + getApiKey().trim();
            JsonObject requestBody = buildOcrRequest(imageBytes, ocrText, targetLang, focus);
            // Uses the same blank test as buildOcrRequest, so the label matches the prompt that
            // was chosen: null or whitespace-only text gives SCENE_DESCRIPTION.
            EngineInfo.TranslationTypes translationType = (ocrText != null && !ocrText.trim().isEmpty())
                    ? EngineInfo.TranslationTypes.TEXT_TRANSLATION
                    : EngineInfo.TranslationTypes.SCENE_DESCRIPTION;

            postRequest(apiKey, requestBody, translationType, recognitionStartTime, listener);
        } catch (Exception e) {
            e.getMessage();
            listener.onText(e.getMessage());
        }
    }

    /**
     * Builds a body with three parts: model, then input.messages (a system text followed by a user
     * turn that holds the image and one text prompt), then parameters.
     */
    public JsonObject buildOcrRequest(byte[] imageBytes, String ocrText,
            String targetLang, ScreenInfo.ContentFocus focus) {
        JsonObject requestBody = new JsonObject();
        // The config is read again on each build, so a changed setting applies to the next
        // request.
        ProviderConfig config = QwenConfigProvider.getQwenModelConfig(appContext);

        String modelIdLocal = null;
        // Priority selects the configured model: 5 picks flashModel, 3 picks alternateModel, and
        // anything else picks defaultModel. For example, a Max provider has priority 0 and sends
        // defaultModel.
        switch (getPriority()) {
            case 3:
                modelIdLocal = config.alternateModel;
                break;
            case 5: // Flash
                modelIdLocal = config.flashModel;
                break;
            default:
                modelIdLocal = config.defaultModel;
                break;
        }
        requestBody.addProperty("model", modelIdLocal);

        // Input
        JsonObject input = new JsonObject();
        JsonArray messages = new JsonArray();

        // System message
        JsonObject systemMessage = new JsonObject();
        systemMessage.addProperty("role", "system");
        systemMessage.addProperty("content", "You are a professional translation assistant for games, manga, and visual content.");
        messages.add(systemMessage);

        // User message
        JsonObject userMessage = new JsonObject();
        userMessage.addProperty("role", "user");
        
        JsonArray content = new JsonArray();
        
        // Image content
        JsonObject imageContent = new JsonObject();
        // NO_WRAP keeps the Base64 text on one line, so the data URL contains no line breaks.
        String imageBase64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        imageContent.addProperty("image", "data:image/webp;base64," + imageBase64);
        content.add(imageContent);

        // Text prompt
        JsonObject textContent = new JsonObject();
        textContent.addProperty("type", "text");

        // Non-blank OCR text asks for a translation of that text; otherwise a scene prompt for the
        // target language is sent along with the image.
        if (ocrText != null && !ocrText.trim().isEmpty()) {
            textContent.addProperty("text", TranslationPromptBuilder.buildTranslationPrompt
                    (ocrText, targetLang, appContext, focus));
        } else {
            textContent.addProperty("text", TranslationPromptBuilder.buildScenePrompt
                    (targetLang, appContext, focus));
        }
        content.add(textContent);

        userMessage.add("content", content);
        messages.add(userMessage);

        input.add("messages", messages);
        requestBody.add("input", input);

        // Parameters
        JsonObject parameters = new JsonObject();
        // Caps the reply at 4096 tokens, the same limit the scene request uses.
        parameters.addProperty("max_tokens", 4096);
        requestBody.add("parameters", parameters);

        return requestBody;
    }

    /**
     * Same layout and model choice as buildOcrRequest, but with a broader system message and
     * always the prompt from buildOcrPrompt, which takes no OCR text.
     */
    public JsonObject buildSceneRequest(byte[] imageBytes, String targetLang, ScreenInfo.ContentFocus focus) {
        JsonObject requestBody = new JsonObject();
        ProviderConfig config = QwenConfigProvider.getQwenModelConfig(appContext);

        String modelInUse = null;
        switch (getPriority()) {
            case 3:
                modelInUse = config.alternateModel;
                break;
            case 5:
                modelInUse = config.flashModel;
                break;
            default:
                modelInUse = config.defaultModel;
                break;
        }
        requestBody.addProperty("model", modelInUse);

        JsonObject input = new JsonObject();
        JsonArray messages = new JsonArray();

        // System message
        JsonObject systemMessage = new JsonObject();
        systemMessage.addProperty("role", "system");
        systemMessage.addProperty("content", "You are a professional translation and image analysis assistant.");
        messages.add(systemMessage);

        // User message
        JsonObject userMessage = new JsonObject();
        userMessage.addProperty("role", "user");

        JsonArray content = new JsonArray();
        
        JsonObject imageContent = new JsonObject();
        String imageBase64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        imageContent.addProperty("image", "data:image/webp;base64," + imageBase64);
        content.add(imageContent);

        JsonObject textContent = new JsonObject();
        textContent.addProperty("type", "text");
        textContent.addProperty("text", TranslationPromptBuilder.buildOcrPrompt
                (targetLang, appContext, focus));
        content.add(textContent);

        userMessage.add("content", content);
        messages.add(userMessage);

        input.add("messages", messages);
        requestBody.add("input", input);

        // Parameters
        JsonObject parameters = new JsonObject();
        parameters.addProperty("max_tokens", 4096);
        requestBody.add("parameters", parameters);

        return requestBody;
    }

    /**
     * Looks for the first choice's message content under output, then for output.text, then for
     * top-level choices. String content is returned as it is; array content is joined from each
     * object's text field and each plain string item. Any other shape, or any exception, yields
     * null.
     */
    public String parseResponse(JsonObject response) {
        try {
            // Choices nested under "output"
            if (response.has("output")) {
                JsonObject output = response.getAsJsonObject("output");
                if (output.has("choices")) {
                    JsonArray choices = output.getAsJsonArray("choices");
                    if (choices.size() > 0) {
                        JsonObject firstChoice = choices.get(0).getAsJsonObject();
                        if (firstChoice.has("message")) {
                            JsonObject message = firstChoice.getAsJsonObject("message");
                            if (message.has("content")) {
                                JsonElement contentElement = message.get("content");
                                if (contentElement.isJsonPrimitive()) {
                                    return contentElement.getAsString();
                                } else if (contentElement.isJsonArray()) {
                                    JsonArray contentArray = contentElement.getAsJsonArray();
                                    StringBuilder sb = new StringBuilder();
                                    for (JsonElement item : contentArray) {
                                        if (item.isJsonObject()) {
                                            JsonObject contentObj = item.getAsJsonObject();
                                            if (contentObj.has("text")) {
                                                sb.append(contentObj.get("text").getAsString());
                                            }
                                        } else if (item.isJsonPrimitive()) {
                                            sb.append(item.getAsString());
                                        }
                                    }
                                    return sb.toString();
                                }
                            }
                        }
                    }
                }
                // Reached when choices are missing or empty, or when the first choice has no
                // string or array content.
                if (output.has("text")) {
                    return output.get("text").getAsString();
                }
            }

            // Choices at the top level
            if (response.has("choices")) {
                // Tried only when the output branch returned nothing, including when output exists
                // but holds no usable content.
                JsonArray choices = response.getAsJsonArray("choices");
                if (choices.size() > 0) {
                    JsonObject firstChoice = choices.get(0).getAsJsonObject();
                    if (firstChoice.has("message")) {
                        JsonObject message = firstChoice.getAsJsonObject("message");
                        if (message.has("content")) {
                            JsonElement contentElement = message.get("content");
                            if (contentElement.isJsonPrimitive()) {
                                return contentElement.getAsString();
                            } else if (contentElement.isJsonArray()) {
                                JsonArray contentArray = contentElement.getAsJsonArray();
                                StringBuilder sb = new StringBuilder();
                                for (JsonElement item : contentArray) {
                                    if (item.isJsonObject()) {
                                        JsonObject contentObj = item.getAsJsonObject();
                                        if (contentObj.has("text")) {
                                            sb.append(contentObj.get("text").getAsString());
                                        }
                                    } else if (item.isJsonPrimitive()) {
                                        sb.append(item.getAsString());
                                    }
                                }
                                return sb.toString();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Type mismatches, such as a choice that is not an object, throw here and end parsing
            // with null.
            e.getMessage();
        }
        return null;
    }

    public void postRequest(String apiKey, JsonObject requestBody, EngineInfo.TranslationTypes translationType, long recognitionStartTime, ImageRecognizer.ResultListener listener) {
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                requestBody.toString());

        // The region sets the gateway's region argument below; both branches of the service choice
        // pick qwenOcr.
        ProviderConfig config = QwenConfigProvider.getQwenModelConfig(appContext);

        QwenOcrService service = "china".equals(config.region)
                ? ApiServices.getInstance().qwenOcr
                : ApiServices.getInstance().qwenOcr;

        // The gateway token is used for a single request only
        String gatewayToken = this.language;
        // Clearing the token before sending means only this request uses it, and getApiKey falls
        // back to the configured key afterwards.
        this.language = null;

        // A non-blank token routes the call to the gateway, where region "global" is passed as it
        // is and any other region as an empty string; otherwise the direct service receives the
        // Bearer key. Each path maps the reply with its own mapper, runs on the io scheduler, and
        // delivers to the success and error handlers on the main thread.
        Disposable disposable = (gatewayToken != null && !gatewayToken.trim().isEmpty()
                ? ApiServices.getInstance().aiGateway.qwenMultimodal(
                                gatewayToken, "global".equals(config.region) ? "global" : "", "application/json", body)
                        .map(new GatewayResponseMapper(1))
                : service.ocr(apiKey, "application/json", body)
                        .map(new OcrResponseMapper(1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new QwenVlResponseHandler(this, listener, translationType, recognitionStartTime),
                        new QwenVlErrorHandler(this, listener));

        // The subscription is kept in the inherited disposables collection.
        if (disposable != null)
            disposables.add(disposable);
    }
}
