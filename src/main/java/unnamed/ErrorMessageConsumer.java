/*
 * ErrorMessageConsumer is an RxJava error callback that turns a Throwable into something a caller
 * can show. Kinds 0 and 1 pass the error to an ErrorSink, either through the feedback handler or
 * as an HTTP error result. The third kind builds a readable message and hands it to an
 * image-recognition result listener. The constructor used picks the kind, and target holds
 * whichever receiver that kind casts to.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg.yurao.module.setting.feedback.FeedbackViewModel;
import com.mg.yurao.module.userinfo.vip.VipViewModel;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

public final class ErrorMessageConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // FeedbackViewModel's submit error: the outcome is reported as false
                FeedbackViewModel.handleFeedbackError((ErrorSink) this.target, (Throwable) obj);
                return;
            case 1:
                // VipViewModel.wxPayDiscount's error handler: the sink gets the error result
                ((ErrorSink) this.target).setValue(com.mg.yurao.data.http.HttpSingles.toErrorResult((Throwable) obj));
                return;
            default:
                // The message starts as the throwable's own text and is then refined in steps.
                // Each step only overwrites it when the next source is available.
                ImageRecognizer.ResultListener resultListener = (ImageRecognizer.ResultListener) this.target;
                Throwable th = (Throwable) obj;
                th.getMessage();
                String message = th.getMessage();
                if (th instanceof HttpException) {
                    HttpException httpException = (HttpException) th;
                    // For HTTP failures the status code is the fallback, for example "HTTP 404".
                    // It is replaced by the error body when one is present.
                    message = "HTTP " + httpException.code();
                    try {
                        if (httpException.response() != null && httpException.response().errorBody() != null) {
                            String body = httpException.response().errorBody().string();
                            if (body != null && !body.trim().isEmpty()) {
                                // Fall back to the raw body when it carries no error message
                                message = body;
                                // A body such as {"error":{"message":"quota exceeded"}} yields
                                // "quota exceeded". Any other JSON shape keeps the raw body.
                                JsonElement element = JsonParser.parseString(body);
                                if (element.isJsonObject()) {
                                    JsonObject asJsonObject = element.getAsJsonObject();
                                    if (asJsonObject.has("error") && asJsonObject.get("error").isJsonObject()) {
                                        JsonObject errorObject = asJsonObject.getAsJsonObject("error");
                                        if (errorObject.has("message")) {
                                            message = errorObject.get("message").getAsString();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                resultListener.onText(message);
                return;
        }
    }

    /**
     * Use this constructor for kind 0 or 1, where the target must be an ErrorSink.
     */
    public ErrorMessageConsumer(ErrorSink errorSink, int kind) {
        this.kind = kind;
        this.target = errorSink;
    }

    /**
     * This form always selects kind 2 and keeps only the listener as its target.
     */
    public ErrorMessageConsumer(BaseOcrTranslator translator, ImageRecognizer.ResultListener resultListener) {
        this.kind = 2;
        this.target = resultListener;
    }
}
