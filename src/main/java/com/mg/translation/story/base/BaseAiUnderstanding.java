package com.mg.translation.story.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.mg.translation.story.AppContextManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.stubserver.LocalRedirect;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A vision model behind an OpenAI-compatible chat completions endpoint (Qwen VL on DashScope,
 * GLM-4V on Zhipu). The screenshot goes along as a JPEG data URL; the model is asked for a JSON
 * object with the text it read, its translation and an explanation, which becomes the result.
 */
public abstract class BaseAiUnderstanding implements IAiUnderstandingControl {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /** Longest image side sent; larger screenshots are scaled down to save tokens and upload time. */
    public static final int MAX_IMAGE_SIDE = 1280;

    public final Context context;
    public final int engineId;
    public final String url;
    public final String model;
    public final OkHttpClient httpClient;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile boolean released;
    public Call currentCall;

    public BaseAiUnderstanding(Context context, int engineId, String url, String model) {
        this.context = context.getApplicationContext();
        this.engineId = engineId;
        this.url = url;
        this.model = model;
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .addInterceptor(new LocalRedirect())
                .build();
    }

    /** The provider's API key, or empty when the app has none. */
    public abstract String getApiKey();

    @Override
    public void understandImage(Bitmap image, String targetLanguage, AppContextManager.AppContext appContext,
                                AiUnderstandingCallback callback) {
        String prompt = "Read all text in this screenshot" + describe(appContext) + ". Translate it into the language "
                + targetLanguage + " and explain briefly, in that language, what is happening or what the speaker means."
                + " If there is no text, describe the scene instead.";
        request(image, prompt, null, callback);
    }

    @Override
    public void understandImageWithText(Bitmap image, String text, String targetLanguage,
                                        AppContextManager.AppContext appContext, AiUnderstandingCallback callback) {
        String prompt = "This text was recognised in the screenshot" + describe(appContext) + ":\n" + text
                + "\nTranslate it into the language " + targetLanguage
                + " and explain briefly, in that language, its meaning in the context of the image.";
        request(image, prompt, text, callback);
    }

    /** Names the app the screenshot comes from, which helps with names and game terms. */
    public static String describe(AppContextManager.AppContext appContext) {
        if (appContext == null || TextUtils.isEmpty(appContext.appName)) {
            return "";
        }
        return " (taken in the app \"" + appContext.appName + "\")";
    }

    public final void request(Bitmap image, String prompt, String knownText, AiUnderstandingCallback callback) {
        String apiKey = getApiKey();
        if (TextUtils.isEmpty(apiKey)) {
            deliverError(callback, "No API key for " + model);
            return;
        }
        try {
            JSONObject imageUrl = new JSONObject().put("url", "data:image/jpeg;base64," + encode(image));
            JSONArray content = new JSONArray()
                    .put(new JSONObject().put("type", "image_url").put("image_url", imageUrl))
                    .put(new JSONObject().put("type", "text").put("text", prompt
                            + "\nAnswer only with a JSON object: {\"source\": the original text, \"translation\": the"
                            + " translation, \"explanation\": the short explanation, \"detail\": anything else worth"
                            + " knowing or an empty string}."));
            JSONObject body = new JSONObject()
                    .put("model", model)
                    .put("messages", new JSONArray().put(new JSONObject().put("role", "user").put("content", content)));
            Request request = new Request.Builder().url(url)
                    .header("Authorization", "Bearer " + apiKey)
                    .post(RequestBody.create(body.toString(), JSON))
                    .build();
            Call call = httpClient.newCall(request);
            currentCall = call;
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliverError(callback, e.getMessage() == null ? "Network error" : e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String text = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        deliverError(callback, "HTTP " + response.code() + ": " + text);
                        return;
                    }
                    try {
                        AiUnderstandingResult result = parse(new JSONObject(text), knownText);
                        if (!released) {
                            mainHandler.post(() -> callback.onResult(result));
                        }
                    } catch (Exception e) {
                        deliverError(callback, "Unreadable answer: " + e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            deliverError(callback, e.getMessage());
        }
    }

    /** The first choice's message, read as the JSON object the prompt asked for, or as plain text. */
    public final AiUnderstandingResult parse(JSONObject response, String knownText) throws Exception {
        JSONObject choice = response.getJSONArray("choices").getJSONObject(0);
        String content = choice.getJSONObject("message").optString("content", "").trim();
        AiUnderstandingResult result = new AiUnderstandingResult();
        result.truncated = "length".equals(choice.optString("finish_reason"));
        int start = content.indexOf('{');
        int end = content.lastIndexOf('}');
        if (start >= 0 && end > start) {
            JSONObject answer = new JSONObject(content.substring(start, end + 1));
            result.sourceText = answer.optString("source", knownText);
            result.translation = answer.optString("translation", "");
            result.explanation = answer.optString("explanation", "");
            result.detail = answer.optString("detail", "");
        } else {
            // The model ignored the format: its whole answer is the explanation.
            result.sourceText = knownText;
            result.explanation = content;
        }
        result.hasTranslation = !TextUtils.isEmpty(result.translation);
        return result;
    }

    public static String encode(Bitmap image) {
        Bitmap scaled = image;
        int longest = Math.max(image.getWidth(), image.getHeight());
        if (longest > MAX_IMAGE_SIDE) {
            float scale = MAX_IMAGE_SIDE / (float) longest;
            scaled = Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale),
                    Math.round(image.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        if (scaled != image) {
            scaled.recycle();
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public final void deliverError(AiUnderstandingCallback callback, String message) {
        if (!released) {
            mainHandler.post(() -> callback.onError(message));
        }
    }

    @Override
    public void release() {
        released = true;
        Call call = currentCall;
        currentCall = null;
        if (call != null) {
            call.cancel();
        }
    }
}
