package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

/**
 * Checks a Qwen VL response (DashScope multimodal-generation format, direct or through the
 * gateway) before it is parsed: an error body without output becomes an error of the stream, so
 * the error handler reports it instead of an empty result.
 */
public final class OcrResponseMapper implements Function<JsonObject, JsonObject> {
    public final int mode;

    public OcrResponseMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final JsonObject apply(JsonObject root) throws Exception {
        if (root == null) {
            throw new IllegalStateException("Qwen OCR empty response");
        }
        if (!root.has("output") && !root.has("choices") && root.has("message")) {
            throw new IllegalStateException("Qwen OCR error: " + root.get("message").getAsString());
        }
        return root;
    }
}
