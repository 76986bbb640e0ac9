package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

/**
 * Reads a Zhipu layout-parsing answer (ZhipuOcrObserver): the text items of every page under
 * "layout_details" ({"label":"text","content":...,"bbox_2d":[x1,y1,x2,y2]}) in reading order. An
 * answer carrying an error and no layout becomes an error of the stream, so the error handler
 * refunds the use and falls back.
 */
public final class LayoutParsingMapper implements Function<JsonObject, JsonArray> {

    @Override
    public final JsonArray apply(JsonObject root) throws Exception {
        if (root == null) {
            throw new IllegalStateException("ZhipuOcr: empty response");
        }
        if (!root.has("layout_details") && root.has("error")) {
            JsonElement error = root.get("error");
            String message = error.isJsonObject() && error.getAsJsonObject().has("message")
                    ? error.getAsJsonObject().get("message").getAsString() : error.toString();
            throw new IllegalStateException("ZhipuOcr: " + message);
        }
        JsonArray items = new JsonArray();
        if (root.has("layout_details") && root.get("layout_details").isJsonArray()) {
            for (JsonElement page : root.getAsJsonArray("layout_details")) {
                // One array per page; a single-page answer may list its items directly.
                if (page.isJsonArray()) {
                    for (JsonElement item : page.getAsJsonArray()) {
                        addTextItem(item, items);
                    }
                } else {
                    addTextItem(page, items);
                }
            }
        }
        return items;
    }

    // Images, tables and formulas carry no line text to translate.
    public static void addTextItem(JsonElement item, JsonArray out) {
        if (!item.isJsonObject()) {
            return;
        }
        JsonObject obj = item.getAsJsonObject();
        String label = obj.has("label") && !obj.get("label").isJsonNull() ? obj.get("label").getAsString() : "text";
        if ("image".equals(label) || "table".equals(label) || "formula".equals(label)) {
            return;
        }
        out.add(obj);
    }
}
