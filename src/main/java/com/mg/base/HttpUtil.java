package com.mg.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a request object into the query or form parameters of an HTTP call.
 */
public class HttpUtil {

    /**
     * The request's fields as name and value, in the order Gson writes them; null fields are left
     * out, and nested objects or lists are sent as their JSON.
     */
    public static Map<String, String> convertReq2Params(Object req) {
        Map<String, String> params = new LinkedHashMap<>();
        if (req == null) {
            return params;
        }
        JsonObject jsonObject = GsonUtil.getGson().toJsonTree(req).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return params;
    }

    /** Same as convertReq2Params. */
    public static Map<String, String> toRequestParams(Object req) {
        return convertReq2Params(req);
    }

    /** Same as convertReq2Params. */
    public static Map<String, String> buildRequest(Object req) {
        return convertReq2Params(req);
    }

    /** The parameters as a URL-encoded form, e.g. "q=hello+world&to=de". */
    public static String mapToParamString(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            try {
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return builder.toString();
    }
}
