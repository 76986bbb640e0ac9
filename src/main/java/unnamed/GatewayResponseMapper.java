package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

/**
 * Checks an answer of the app backend's AI gateway (QwenVlProvider, mode 1: Qwen VL) before it is
 * parsed: the gateway reports a refused grant or a provider failure as {"code":..,"message":..}
 * without the provider's own fields, which becomes an error of the stream.
 */
public final class GatewayResponseMapper implements Function<JsonObject, JsonObject> {
    public final int mode;

    public GatewayResponseMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final JsonObject apply(JsonObject root) throws Exception {
        if (root == null) {
            throw new IllegalStateException("AI gateway empty response");
        }
        if (!root.has("output") && !root.has("choices") && (root.has("message") || root.has("code"))) {
            String message = root.has("message") && !root.get("message").isJsonNull() ? root.get("message").getAsString() : root.get("code").toString();
            throw new IllegalStateException("AI gateway error: " + message);
        }
        return new OcrResponseMapper(this.mode).apply(root);
    }
}
