/*
 * Sends a screen image as a vision request to Zhipu's chat-completions API and delivers the reply
 * to a ResultListener. Both translate methods check the key and build a JSON payload with a system
 * message and a user message holding a text prompt and a base64 image. They then pass it to
 * sendChatRequest, which runs the call on the IO scheduler and delivers the result on the main
 * thread. The model in each payload is read from modelId, which setEnabled switches between the
 * override and default IDs. A pending gateway token in language reroutes the next request and
 * changes what getApiKey returns.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.translation.http.ocr.zhipu.ZhipuOcrService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ZhipuVisionTranslator extends BaseOcrTranslator {

   /**
    * Set from the constructor's modelId argument and returned as the language code.
    */
   public final String providerId;

   public final String defaultModelId;

   /**
    * Returned as the priority. It is not the value sent as max_tokens in payloads.
    */
   public final int maxTokens;

   public final String overrideModelId;
   /**
    * The model currently written into payloads. It starts at the default and changes only through
    * setEnabled.
    */
   public String modelId;

   public ZhipuVisionTranslator(final Context context, final String modelId, final String defaultModelId, final int maxTokens, final String overrideModelId) {
      super(context);
      this.maxTokens = maxTokens;
      this.providerId = modelId;
      this.defaultModelId = defaultModelId;
      this.overrideModelId = overrideModelId;
      this.modelId = defaultModelId;
   }

   @Override
   public final String getLanguageCode() {
      return this.providerId;
   }

   @Override
   public final int getPriority() {
      return this.maxTokens;
   }

   @Override
   public final void translateWithoutContext(final byte[] imageBytes, final String mimeType, final ScreenInfo.ContentFocus imageFormat, final long previousTimestamp, final ResultListener resultListener) {
      // Nothing is sent when the key check fails.
      if (this.checkApiKey(resultListener)) {
         try {
            // Any exception thrown while building or subscribing is delivered to the listener as
            // its message text.
            sendChatRequest("Bearer " + getApiKey().trim(), buildVisionPayload(imageBytes, mimeType, imageFormat), null, previousTimestamp, resultListener);
         } catch (Exception e) {
            e.getMessage();
            resultListener.onText(e.getMessage());
         }
      }
   }

   @Override
   public final void translateWithContext(final byte[] imageBytes, final String mimeType, final String prompt, final ScreenInfo.ContentFocus imageFormat, final long previousTimestamp, final ResultListener resultListener) {
      if (this.checkApiKey(resultListener)) {
         try {
            String bearerToken = "Bearer " + getApiKey().trim();
            JsonObject payload = buildTranslationPayload(imageBytes, mimeType, prompt, imageFormat);
            EngineInfo.TranslationTypes traceType;
            // The same argument also makes the payload builder pick a translation prompt when it
            // is non-blank and a scene prompt otherwise, so the trace type matches the prompt.
            if (mimeType != null && !mimeType.trim().isEmpty()) {
               traceType = EngineInfo.TranslationTypes.TEXT_TRANSLATION;
            } else {
               traceType = EngineInfo.TranslationTypes.SCENE_DESCRIPTION;
            }
            sendChatRequest(bearerToken, payload, traceType, previousTimestamp, resultListener);
         } catch (Exception e) {
            Throwable throwable = e;
            throwable.getMessage();
            resultListener.onText(throwable.getMessage());
         }
      }
   }

   @Override
   public final String getModelId() {
      return this.modelId;
   }

   @Override
   public final void setEnabled(final boolean enabled) {
      // Example: enabled with a non-blank override uses the override. Disabled, or with a null or
      // blank override, falls back to defaultModelId.
      if (enabled) {
         String overrideModelId = this.overrideModelId;
         if (overrideModelId != null && !overrideModelId.trim().isEmpty()) {
            this.modelId = overrideModelId;
            return;
         }
      }

      this.modelId = this.defaultModelId;
   }

   public final JsonObject buildVisionPayload(final byte[] imageBytes, final String mimeType, final ScreenInfo.ContentFocus model) {
      JsonObject payload = new JsonObject();
      payload.addProperty("model", this.modelId);
      payload.addProperty("temperature", 0.7);
      String modelName = this.modelId;
      int maxTokens = 1024;
      // A model ID containing "flash" gets 1024 tokens. Any other ID, including null, gets 2048.
      if (modelName == null || !modelName.contains("flash")) {
         maxTokens = 2048;
      }
      payload.addProperty("max_tokens", maxTokens);
      JsonArray messagesArray = new JsonArray();
      JsonObject systemMessage = new JsonObject();
      systemMessage.addProperty("role", "system");
      systemMessage.addProperty("content", "You are a professional translation and image analysis assistant.");
      messagesArray.add(systemMessage);
      JsonObject userMessage = new JsonObject();
      userMessage.addProperty("role", "user");
      JsonArray contentArray = new JsonArray();
      JsonObject textContent = new JsonObject();
      textContent.addProperty("type", "text");
      String prompt = TranslationPromptBuilder.buildOcrPrompt(mimeType, this.appContext, model);
      textContent.addProperty("text", prompt);
      contentArray.add(textContent);
      // NO_WRAP keeps the base64 on one line so it forms a valid data URL. The URL is always
      // labelled webp, whatever format was passed.
      String base64Image = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
      JsonObject imageContent = new JsonObject();
      imageContent.addProperty("type", "image_url");
      JsonObject imageUrl = new JsonObject();
      imageUrl.addProperty("url", "data:image/webp;base64," + base64Image);
      imageContent.add("image_url", imageUrl);
      contentArray.add(imageContent);
      userMessage.add("content", contentArray);
      messagesArray.add(userMessage);
      payload.add("messages", messagesArray);
      return payload;
   }

   public final JsonObject buildTranslationPayload(final byte[] imageBytes, final String context, final String mimeType, final ScreenInfo.ContentFocus model) {
      JsonObject payload = new JsonObject();
      payload.addProperty("model", this.modelId);
      payload.addProperty("temperature", 0.7);
      String modelName = this.modelId;
      int maxTokens = 1024;
      if (modelName == null || !modelName.contains("flash")) {
         maxTokens = 2048;
      }
      payload.addProperty("max_tokens", maxTokens);
      JsonArray messagesArray = new JsonArray();
      JsonObject systemMessage = new JsonObject();
      systemMessage.addProperty("role", "system");
      systemMessage.addProperty("content", "You are a professional translation assistant for games, manga, and visual content.");
      messagesArray.add(systemMessage);
      JsonObject userMessage = new JsonObject();
      userMessage.addProperty("role", "user");
      JsonArray contentArray = new JsonArray();
      JsonObject textContent = new JsonObject();
      textContent.addProperty("type", "text");
      String prompt;
      // A null or whitespace-only context selects the scene prompt. Otherwise the context is
      // passed into the translation prompt.
      if (context != null && !context.trim().isEmpty()) {
         prompt = TranslationPromptBuilder.buildTranslationPrompt(context, mimeType, this.appContext, model);
      } else {
         prompt = TranslationPromptBuilder.buildScenePrompt(mimeType, this.appContext, model);
      }

      textContent.addProperty("text", prompt);
      contentArray.add(textContent);
      // Builds the image part the same way as buildVisionPayload: a base64 data URL labelled webp.
      String base64Image = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
      JsonObject imageContent = new JsonObject();
      imageContent.addProperty("type", "image_url");
      JsonObject imageUrl = new JsonObject();
      imageUrl.addProperty("url", "data:image/webp;base64," + base64Image);
      imageContent.add("image_url", imageUrl);
      contentArray.add(imageContent);
      userMessage.add("content", contentArray);
      messagesArray.add(userMessage);
      payload.add("messages", messagesArray);
      return payload;
   }

   // A pending gateway token is used once and routes the request through the gateway instead of the direct API.
   public final void sendChatRequest(final String authorization, final JsonObject requestBody, final EngineInfo.TranslationTypes traceType, final long previousTimestamp, final ResultListener resultListener) {
      // The request body is the payload's JSON text, sent as UTF-8 JSON.
      RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody.toString());
      String authToken = this.language;
      this.language = null;
      ZhipuOcrService fallback = ApiServices.getInstance().zhipuOcrAlt;
      // With a non-blank token, the gateway endpoint receives the token instead of the
      // authorization header. Otherwise the direct API path gets the bearer header. Success and
      // error both go to consumers that report to the listener.
      Disposable disposable = (authToken != null && !authToken.trim().isEmpty()
            ? ApiServices.getInstance().aiGateway.zhipuVision(authToken, "application/json", body)
            : fallback.chat("api/paas/v4/chat/completions", authorization, "application/json", body))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AiResponseConsumer(this, resultListener, traceType, previousTimestamp), new ErrorMessageConsumer(this, resultListener));
      // Subscriptions are kept in disposables so they can be disposed together later.
      if (disposable != null) {
         this.disposables.add(disposable);
      }

   }

   @Override
   public final String getApiKey() {
      // While a gateway token is pending, returns a non-blank placeholder instead of the stored
      // Zhipu key. The gateway route in sendChatRequest uses the token itself and not this value.
      return this.language != null && !this.language.trim().isEmpty() ? "gateway" : TranslateUtils.getZhipuKey(this.appContext);
   }
}
