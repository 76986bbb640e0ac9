/*
 * Handles the encoded image bytes for one OCR request sent to Zhipu's layout-parsing endpoint.
 * When no bytes arrive, onChanged falls back to presenter.dispatchOcr. Otherwise it checks and
 * charges the AI OCR quota under the quota's lock. It then either reports insufficient credits
 * through the callback or builds a JSON request and subscribes ZhipuOcrSuccessHandler and
 * OcrResultConsumer to its result. The width, height, ocrData and callback captured at
 * construction go to those handlers together with the quota and the usage decision.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.mg.translation.http.req.ZhipuOcrReq;
import com.mg.translation.ocr.vo.BaseOcrVO;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ZhipuOcrObserver implements ValueObserver {

    public final ZhipuOcrEngine presenter;

    public final BaseOcrVO ocrData;

    public final StatusCallback callback;

    public final boolean unlimited;

    public final ZhipuOcrReq request;

    public final int width;

    public final int height;

    public ZhipuOcrObserver(ZhipuOcrEngine baseOcrPresenter, BaseOcrVO baseOcrVO, StatusCallback statusCallback, boolean unlimited, ZhipuOcrReq zhipuOcrReq, int width, int height) {
        this.presenter = baseOcrPresenter;
        this.ocrData = baseOcrVO;
        this.callback = statusCallback;
        this.unlimited = unlimited;
        this.request = zhipuOcrReq;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onChanged(Object obj) {
        ZhipuOcrEngine presenter = this.presenter;
        BaseOcrVO ocrData = this.ocrData;
        StatusCallback callback = this.callback;
        boolean unlimited = this.unlimited;
        ZhipuOcrReq request = this.request;
        int width = this.width;
        int height = this.height;
        byte[] imageBytes = (byte[]) obj;
        Context context = presenter.context;
        // Null bytes (the image could not be encoded) go to the next engine before any quota is read or charged.
        if (imageBytes == null) {
            presenter.dispatchOcr(context, ocrData, callback);
            return;
        }
        AiOcrQuota quota = AiOcrQuota.getInstance(context);
        OcrRequestContext requestContext = new OcrRequestContext(presenter, callback, request, imageBytes, quota, ocrData, width, height);
        AiOcrQuota.UsageRequest usage;
        // Among callers that synchronize on the same quota instance, the read-increment-write of
        // the count is atomic, so two requests cannot both take the last use.
        synchronized (quota) {
            if (unlimited) {
                // Unlimited users are always allowed, with Integer.MAX_VALUE remaining and nothing
                // written.
                usage = new AiOcrQuota.UsageRequest(true, false, null, Integer.MAX_VALUE, null);
            } else {
                // Limited users get at most 10 AI OCR uses, counted in preferences
                quota.resetDailyUsageIfNeeded();
                PreferenceStore2 preferences = PreferenceStore2.getInstance(quota.context);
                // The stored count is clamped to 0..10 before use: a stored 15 reads as 10 and is
                // refused, and a stored -2 reads as 0.
                int usageCount = Math.max(0, Math.min(10, preferences.getInt("ai_ocr_usage_count", 0)));
                if (usageCount >= 10) {
                    usage = new AiOcrQuota.UsageRequest(false, false, null, 0, null);
                } else {
                    // The use is charged before the request is sent: a stored 3 becomes 4 and is
                    // saved back, and the usage reports 6 left with today's yyyyMMdd date.
                    usageCount++;
                    preferences.putInt(usageCount, "ai_ocr_usage_count");
                    usage = new AiOcrQuota.UsageRequest(true, true, new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()), 10 - usageCount,
                            null);
                }
            }
        }
        ZhipuOcrEngine requestPresenter = requestContext.presenter;
        StatusCallback requestCallback = requestContext.callback;
        ZhipuOcrReq ocrRequest = requestContext.request;
        byte[] requestImageBytes = requestContext.imageBytes;
        AiOcrQuota session = requestContext.session;
        BaseOcrVO requestOcrData = requestContext.ocrData;
        int requestWidth = requestContext.width;
        int requestHeight = requestContext.height;
        Context presenterContext = requestPresenter.context;
        if (!usage.enabled) {
            // Refused requests report status -901 with the localized insufficient-credits message
            // and never reach the network.
            requestCallback.onStatusChanged(-901, presenterContext.getString(StringResources.credits_insufficient_error));
        } else {
            ocrRequest.setImageBytes(requestImageBytes);
            Single single;
            buildRequest: {
                try {
                    String apiKey = TranslateUtils.getZhipuKey(presenterContext);
                    // A missing key yields an empty Authorization header rather than stopping the
                    // request.
                    String authorization = apiKey == null ? "" : "Bearer " + apiKey.trim();
                    JsonObject body = new JsonObject();
                    // The request's model is used when set; otherwise the model is glm-ocr.
                    body.addProperty("model", ocrRequest.getModel() == null ? "glm-ocr" : ocrRequest.getModel());
                    String imageUrl;
                    // A non-empty image URL takes priority over the bytes; otherwise the bytes are
                    // sent inline as a base64 JPEG data URI.
                    if (ocrRequest.getImageUrl() != null && !ocrRequest.getImageUrl().isEmpty()) {
                        imageUrl = ocrRequest.getImageUrl();
                    } else {
                        if (ocrRequest.getImageBytes() == null) {
                            single = Single.error(new IllegalStateException("ZhipuOcr: no image input"));
                            // Leaving the labelled block skips building the network call and keeps
                            // the error Single, which still reaches the error consumer below.
                            break buildRequest;
                        }
                        // NO_WRAP keeps line breaks out of the data URI.
                        imageUrl = "data:image/jpeg;base64," + Base64.encodeToString(ocrRequest.getImageBytes(), Base64.NO_WRAP);
                    }
                    body.addProperty("file", imageUrl);
                    body.addProperty("need_layout_visualization", Boolean.FALSE);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            body.toString());
                    // The HTTP call runs on the io scheduler, and its mapped result is delivered
                    // on the Android main thread.
                    single = ApiServices.getInstance().zhipuOcr.layoutParsing("api/paas/v4/layout_parsing", authorization, "application/json", requestBody)
                            .map(new LayoutParsingMapper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                } catch (Exception exception) {
                    exception.getMessage();
                    // Any exception while building the request becomes an error Single, so such
                    // failures take the same path to OcrResultConsumer as network errors.
                    single = Single.error(exception);
                }
            }
            single.subscribe(new ZhipuOcrSuccessHandler(requestPresenter, session, usage, requestOcrData, requestCallback, requestWidth, requestHeight),
                    new OcrResultConsumer(requestPresenter, session, usage, requestOcrData, requestCallback));
        }
    }
}
