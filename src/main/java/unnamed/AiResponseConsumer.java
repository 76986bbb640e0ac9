/*
 * Handles the raw HTTP body returned for a vision translation request, as an RxJava consumer. The
 * constructor captures the translator, the listener, an optional translation type and the request
 * id. accept then either stops early on cancellation, or reads the whole body and parses it with
 * Gson as a chat-completion style JSON object. The text at choices[0].message.content goes through
 * the translator's static parse and fill helpers into a success outcome, and every other path
 * replaces that outcome with an error outcome. The listener is then told through onResult or
 * onText, depending on the outcome's success flag.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class AiResponseConsumer implements Consumer {

    public final ZhipuVisionTranslator handler;
    public final ImageRecognizer.ResultListener callback;
    public final EngineInfo.TranslationTypes request;
    public final long requestId;

    public AiResponseConsumer(
        ZhipuVisionTranslator handler,
        ImageRecognizer.ResultListener callback,
        EngineInfo.TranslationTypes request,
        long requestId
    ) {
        this.handler = handler;
        this.callback = callback;
        this.request = request;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object o) throws IOException {
        final BaseOcrTranslator translator = handler;
        final ImageRecognizer.ResultListener callback = this.callback;
        final EngineInfo.TranslationTypes originalProvider = this.request;
        final long requestId = this.requestId;
        ResponseBody responseBody = (ResponseBody) o;
        // A cancelled request still closes the body so the connection is released, and reports a
        // fixed text instead of a result.
        if (translator.cancelled) {
            responseBody.close();
            callback.onText("Request cancelled");
            return;
        }
        // OkHttp's string() reads and closes the body. An IOException here leaves accept before
        // any listener call.
        String responseBody2 = responseBody.string();
        // Starts from a success outcome, so only the content path keeps it. The translation type
        // is overridden only when one was supplied.
        TranslationOutcome result = translator.createSuccessOutcome(requestId);
        if (originalProvider != null) result.translationType = originalProvider;
        if (responseBody2 != null && !responseBody2.isEmpty()) {
            try {
                JsonElement parseString = JsonParser.parseString(responseBody2);
                // A JSON array or primitive at the top level, for example "[]", is reported as
                // invalid.
                if (!parseString.isJsonObject()) {
                    result = translator.createErrorOutcome(-5, requestId, "Invalid JSON response");
                } else {
                    JsonObject asJsonObject = parseString.getAsJsonObject();
                    // An "error" member takes priority over choices. Its message string is
                    // preferred; otherwise the member is serialized whole, so {"error":{"code":1}}
                    // yields the text {"code":1}.
                    if (asJsonObject.has("error")) {
                        JsonObject asJsonObject4 = asJsonObject.getAsJsonObject("error");
                        if (asJsonObject4.has("message")) {
                            result = translator.createErrorOutcome(-4, requestId, asJsonObject4.get("message").getAsString());
                        } else {
                            result = translator.createErrorOutcome(-4, requestId, asJsonObject.get("error").toString());
                        }
                    } else {
                        String aiContent;
                        try {
                            JsonArray asJsonArray;
                            JsonObject asJsonObject2;
                            JsonObject asJsonObject3;
                            // Every link must hold: choices is present and non-empty, its first
                            // element has message, and that has content. Any miss gives null, and
                            // a non-object element or non-string content throws into the inner
                            // catch, which also gives null.
                            if (asJsonObject.has("choices") && (asJsonArray = asJsonObject.getAsJsonArray("choices")).size() > 0 && (asJsonObject2 = asJsonArray.get(0).getAsJsonObject()).has("message") && (asJsonObject3 = asJsonObject2.getAsJsonObject("message")).has("content")) {
                                aiContent = asJsonObject3.get("content").getAsString();
                            } else {
                                aiContent = null;
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            aiContent = null;
                        }
                        // Empty content counts the same as missing content.
                        if (aiContent != null && !aiContent.isEmpty()) {
                            BaseOcrTranslator.fillResult(result, BaseOcrTranslator.parseResponse(aiContent), aiContent);
                        } else {
                            result = translator.createErrorOutcome(-5, requestId, "No content in response");
                        }
                    }
                }
            } catch (Exception e3) {
                e3.getMessage();
                // Malformed JSON, an "error" member that is not an object, and failures inside
                // parseResponse or fillResult all end here as a parse-error outcome.
                result = translator.createErrorOutcome(-5, requestId, ErrorMessageBuilder.buildMessage(e3, new StringBuilder("Parse error: ")));
            }
        } else {
            // A null or empty body string is reported as an empty response.
            result = translator.createErrorOutcome(-5, requestId, "Empty response");
        }
        if (result.success) {
            callback.onResult(result);
        } else {
            callback.onText(result.errorMessage);
        }
    }
}
