/*
 * Takes image bytes delivered to an observer and runs them through Qwen OCR. First it charges a
 * use against the AI OCR quota. The quota check runs under a lock on the context's AiOcrQuota
 * instance, and an exhausted quota is reported through the status callback. Otherwise the bytes go
 * onto the request and a chat-style JSON body is built. The call goes to the AI gateway when a
 * grant token exists, or to the direct OCR service with the configured API key. Results and
 * failures reach OcrSuccessHandler and OcrErrorHandler, which get the same engine, quota, usage
 * request, result VO and callback.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.translation.http.req.QwenOcrReq;
import com.mg.translation.ocr.vo.BaseOcrVO;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 本地图片识别数据处理
 */
public final class OcrBitmapObserver implements ValueObserver {
    public final QwenOcrEngine ocrConfig;
    public final StatusCallback statusCallback;
    /**
     * When true, the stored counter is neither read nor changed, and the usage request allows
     * Integer.MAX_VALUE uses.
     */
    public final boolean unlimited;
    public final QwenOcrReq request;
    public final BaseOcrVO ocrVo;

    public OcrBitmapObserver(
            QwenOcrEngine ocrConfig,
            StatusCallback callback,
            boolean unlimited,
            QwenOcrReq request,
            BaseOcrVO ocrVo
    ) {
        this.ocrConfig = ocrConfig;
        this.statusCallback = callback;
        this.unlimited = unlimited;
        this.request = request;
        this.ocrVo = ocrVo;
    }

    @Override
    public final void onChanged(Object result) {
        QwenOcrEngine config = this.ocrConfig;
        StatusCallback callback = this.statusCallback;

        QwenOcrReq req = this.request;
        BaseOcrVO vo = this.ocrVo;
        boolean unlimited = this.unlimited;

        // The observed value must be a byte array. Null ends the call with status -1, before any
        // quota is charged.
        byte[] bytes = (byte[]) result;

        if (bytes == null) {
            callback.onStatusChanged(-1, "bitmap null");
            return;
        }

        AiOcrQuota usageManager = AiOcrQuota.getInstance(config.context);

        AiOcrQuota.UsageRequest usageRequest;
        // The counter is read, checked and incremented under the quota object's monitor. Without
        // the lock, two callbacks could read the same count and both pass.
        synchronized (usageManager) {
            if (unlimited) {
                usageRequest = new AiOcrQuota.UsageRequest(true, false, null, Integer.MAX_VALUE, null);
            } else {
                // Limited users get at most 10 AI OCR uses, counted in preferences
                usageManager.resetDailyUsageIfNeeded();
                PreferenceStore prefs = PreferenceStore.getInstance(usageManager.context);
                // The stored count is clamped to 0..10, so a stored 15 reads as 10 and a negative
                // value reads as 0.
                int used = Math.max(0, Math.min(10, prefs.getInt("ai_ocr_usage_count", 0)));
                if (used >= 10) {
                    usageRequest = new AiOcrQuota.UsageRequest(false, false, null, 0, null);
                } else {
                    // A stored 3 becomes 4 and is written back before any request is made. The
                    // grant then reports 10 - 4 = 6 uses left, tagged with today's yyyyMMdd date.
                    used++;
                    prefs.putInt(used, "ai_ocr_usage_count");
                    usageRequest = new AiOcrQuota.UsageRequest(true, true,
                            new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()), 10 - used, null);
                }
            }
        }

        String globalRegion = "global";
        QwenOcrEngine engine = config;
        StatusCallback taskCallback = callback;
        QwenOcrReq ocrReq = req;
        byte[] imageData = bytes;
        AiOcrQuota quota = usageManager;
        BaseOcrVO resultVo = vo;
        Context context = engine.context;
        if (!usageRequest.enabled) {
            // Status -901 is what this path reports when the usage request is not enabled. The
            // text comes from string resources through the engine's context.
            taskCallback.onStatusChanged(-901, context.getString(StringResources.credits_insufficient_error));
        } else {
            ocrReq.setImageBytes(imageData);
            // The grant token comes from the usage request's error field; a null grant leaves the
            // key null.
            SpendCheck.Grant grant = usageRequest.error;
            String grantKey;
            if (grant == null) {
                grantKey = null;
            } else {
                grantKey = grant.token;
            }
            Single single;
            try {
                // Any exception from here until the Single is built becomes an error Single in the
                // catch block. That way the error handler still runs instead of the exception
                // escaping onChanged.
                ProviderConfig qwenConfig = QwenConfigProvider.getQwenModelConfig(context);
                String apiKey = qwenConfig.apiKey;
                String region = qwenConfig.region;
                // The request needs either a non-blank grant token or a non-blank API key. With
                // neither, the Single fails with IllegalStateException and no network call is
                // made.
                if ((grantKey == null || grantKey.trim().isEmpty())
                        && (apiKey == null || apiKey.trim().isEmpty())) {
                    single = Single.error(new IllegalStateException("Qwen OCR missing API key"));
                } else {
                    String authorization;
                    // An empty Authorization value is never sent. The direct path is taken only
                    // when the grant token is blank, and the check above then guarantees a
                    // non-blank key.
                    if (apiKey == null) {
                        authorization = "";
                    } else {
                        authorization = "Bearer " + apiKey.trim();
                    }
                    JsonObject body = new JsonObject();
                    String model;
                    // A model set on the request overrides the provider's default model.
                    if (ocrReq.getModel() != null && !ocrReq.getModel().isEmpty()) {
                        model = ocrReq.getModel();
                    } else {
                        model = qwenConfig.defaultModel;
                    }
                    body.addProperty("model", model);
                    JsonObject input = new JsonObject();
                    JsonArray messages = new JsonArray();
                    JsonObject systemMessage = new JsonObject();
                    systemMessage.addProperty("role", "system");
                    systemMessage.addProperty("content",
                            "You are a professional OCR model, excelling at accurately recognizing and extracting text from images. Your task is to analyze the provided image and return the extracted text in a clear and structured JSON format. Ensure that the output is precise and free from any errors.");
                    messages.add(systemMessage);
                    JsonObject userMessage = new JsonObject();
                    userMessage.addProperty("role", "user");
                    JsonArray userContent = new JsonArray();
                    JsonObject imagePart = new JsonObject();
                    byte[] requestImage = ocrReq.getImageBytes();
                    // NO_WRAP keeps the base64 text on one line inside the data URL. The URL is
                    // labelled webp whatever the actual image format is.
                    imagePart.addProperty("image",
                            "data:image/webp;base64," + Base64.encodeToString(requestImage, Base64.NO_WRAP));
                    userContent.add(imagePart);
                    JsonObject textPart = new JsonObject();
                    textPart.addProperty("type", "text");
                    textPart.addProperty("text", "Please extract all the text from the image and provide");
                    userContent.add(textPart);
                    userMessage.add("content", userContent);
                    messages.add(userMessage);
                    input.add("messages", messages);
                    body.add("input", input);
                    // Extra generation parameters go into the body only when the request carries
                    // them.
                    if (ocrReq.getParameters() != null) {
                        body.add("parameters", ocrReq.getParameters());
                    }
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            body.toString());
                    // A non-blank grant token routes through the AI gateway. Any region other than
                    // exactly "global", including null or "china", is sent as "cn".
                    if (grantKey != null && !grantKey.trim().isEmpty()) {
                        single = ApiServices.getInstance().aiGateway
                                .qwenMultimodal(grantKey, !"global".equals(region) ? "cn" : globalRegion,
                                        "application/json", requestBody)
                                .map(new OcrResponseMapper(0))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    } else {
                        // Both routes map the response through OcrResponseMapper(0), do the
                        // network work on the io scheduler and deliver the result on the Android
                        // main thread.
                        single = ("china".equals(region) ? ApiServices.getInstance().qwenOcr : ApiServices.getInstance().qwenOcr)
                                .ocr(authorization, "application/json", requestBody)
                                .map(new OcrResponseMapper(0))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                single = Single.error(e);
            }
            // Subscribing starts the request. Both handlers get the quota and usage request, so
            // either outcome can act on the use charged above.
            single.subscribe(new OcrSuccessHandler(engine, quota, usageRequest, resultVo, taskCallback),
                    new OcrErrorHandler(engine, quota, usageRequest, resultVo, taskCallback));
        }
    }
}
