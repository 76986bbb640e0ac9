package server.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.stubserver.Main.Reply;

/**
 * Stands in for the text translation services the translators call: Google (the free
 * translate_a endpoints of translate.googleapis.com and clients5.google.com, Cloud Translation v2
 * and v3 on translation.googleapis.com), Microsoft Translator v3, Baidu fanyi and Baidu AI text
 * translation, Youdao, MyMemory and the RapidAPI hosts. Requests and answers follow each
 * service's own wire format; the translation is done by apertium, and a pair apertium lacks gets
 * the error answer of that service.
 */
public final class Translators {
    private Translators() {
    }

    // ==================== Google ====================

    public static Reply google(Req req) throws IOException {
        if (req.path.contains(":translateText")) {
            return googleV3(req);
        }
        if (req.host.equals("translation.googleapis.com") || req.path.contains("/language/translate")) {
            return googleV2(req);
        }
        String sl = req.param("sl");
        String tl = req.param("tl");
        if (req.path.startsWith("/translate_a/t")) {
            // The dictionary-extension endpoint: one entry per q, with the detected source
            // appended when sl is auto.
            List<String> qs = req.params("q");
            JsonArray out = new JsonArray();
            for (String q : qs) {
                String t;
                try {
                    t = Apertium.translate(q, sl, tl);
                } catch (Apertium.UnsupportedPair e) {
                    return googleBadRequest();
                }
                if (Apertium.normal(sl) == null) {
                    JsonArray pair = new JsonArray();
                    pair.add(t);
                    pair.add(Apertium.sourceOf(q, sl));
                    out.add(pair);
                } else {
                    out.add(t);
                }
            }
            return Reply.json(200, out.toString());
        }
        // translate_a/single: [[[translation, source, null, null, 10], ...], null, detected, ...],
        // one segment per line, each keeping its line break as the service does.
        String q = String.join("\n", req.params("q"));
        JsonArray segments = new JsonArray();
        String[] lines = q.split("(?<=\n)");
        for (String line : lines) {
            if (line.isEmpty()) continue;
            String t;
            try {
                t = Apertium.translate(line, sl, tl);
            } catch (Apertium.UnsupportedPair e) {
                return googleBadRequest();
            }
            if (line.endsWith("\n") && !t.endsWith("\n")) t = t + "\n";
            JsonArray seg = new JsonArray();
            seg.add(t);
            seg.add(line);
            seg.add(JsonNull.INSTANCE);
            seg.add(JsonNull.INSTANCE);
            seg.add(10);
            segments.add(seg);
        }
        JsonArray out = new JsonArray();
        out.add(segments);
        out.add(JsonNull.INSTANCE);
        out.add(Apertium.sourceOf(q, sl));
        out.add(JsonNull.INSTANCE);
        out.add(JsonNull.INSTANCE);
        out.add(JsonNull.INSTANCE);
        out.add(1);
        return Reply.json(200, out.toString());
    }

    /** The free endpoints answer an unknown language with a bare 400 page. */
    private static Reply googleBadRequest() {
        return new Reply(400, "text/html; charset=utf-8",
                "<html><title>Error 400 (Bad Request)!!1</title></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Reply googleV2(Req req) throws IOException {
        String source = req.param("source");
        String target = req.param("target");
        JsonArray list = new JsonArray();
        for (String q : req.params("q")) {
            JsonObject item = new JsonObject();
            try {
                item.addProperty("translatedText", Apertium.translate(q, source, target));
            } catch (Apertium.UnsupportedPair e) {
                return googleError(400, "Bad language pair: " + e.from + "|" + e.to, "INVALID_ARGUMENT");
            }
            if (Apertium.normal(source) == null) item.addProperty("detectedSourceLanguage", Apertium.sourceOf(q, source));
            list.add(item);
        }
        if (list.size() == 0) return googleError(400, "Required Text", "INVALID_ARGUMENT");
        JsonObject data = new JsonObject();
        data.add("translations", list);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.json(200, out.toString());
    }

    private static Reply googleV3(Req req) throws IOException {
        JsonObject body = req.jsonObject();
        String source = body.has("sourceLanguageCode") ? body.get("sourceLanguageCode").getAsString() : null;
        String target = body.has("targetLanguageCode") ? body.get("targetLanguageCode").getAsString() : null;
        JsonArray list = new JsonArray();
        for (String q : req.params("contents")) {
            JsonObject item = new JsonObject();
            try {
                item.addProperty("translatedText", Apertium.translate(q, source, target));
            } catch (Apertium.UnsupportedPair e) {
                return googleError(400, "Target language is invalid.", "INVALID_ARGUMENT");
            }
            if (source == null) item.addProperty("detectedLanguageCode", Apertium.sourceOf(q, null));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("translations", list);
        return Reply.json(200, out.toString());
    }

    private static Reply googleError(int code, String message, String status) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonArray errors = new JsonArray();
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("domain", "global");
        e.addProperty("reason", "badRequest");
        errors.add(e);
        err.add("errors", errors);
        err.addProperty("status", status);
        JsonObject out = new JsonObject();
        out.add("error", err);
        return Reply.json(code, out.toString());
    }

    // ==================== Microsoft ====================

    /**
     * POST /translate?api-version=3.0&from=..&to=.. with a [{"Text": ...}] body; a GET with the
     * text in the query is answered the same way.
     */
    public static Reply microsoft(Req req) throws IOException {
        String from = req.param("from");
        List<String> tos = req.params("to");
        List<String> texts = new ArrayList<>();
        if (req.json != null && req.json.isJsonArray()) {
            for (JsonElement e : req.json.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                texts.add(o.has("Text") ? o.get("Text").getAsString() : o.has("text") ? o.get("text").getAsString() : "");
            }
        } else {
            texts.addAll(req.params("Text"));
            texts.addAll(req.params("text"));
        }
        if (tos.isEmpty()) return microsoftError(400036, "The target language is not valid.");
        JsonArray out = new JsonArray();
        for (String text : texts) {
            JsonObject item = new JsonObject();
            if (Apertium.normal(from) == null) {
                JsonObject det = new JsonObject();
                det.addProperty("language", Apertium.sourceOf(text, from));
                det.addProperty("score", 1.0);
                item.add("detectedLanguage", det);
            }
            JsonArray trs = new JsonArray();
            for (String to : tos) {
                JsonObject tr = new JsonObject();
                try {
                    tr.addProperty("text", Apertium.translate(text, from, to));
                } catch (Apertium.UnsupportedPair e) {
                    return microsoftError(400036, "The target language is not valid.");
                }
                tr.addProperty("to", to);
                trs.add(tr);
            }
            item.add("translations", trs);
            out.add(item);
        }
        return Reply.json(200, out.toString());
    }

    private static Reply microsoftError(int code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("error", err);
        return Reply.json(400, out.toString());
    }

    // ==================== Baidu ====================

    /** /api/trans/vip/translate: one trans_result entry per line of q. */
    public static Reply baidu(Req req) throws IOException {
        String q = req.param("q");
        String from = req.param("from");
        String to = req.param("to");
        if (q == null || q.isEmpty() || from == null || to == null) {
            return baiduError("54000", "PARAM_FROM_TO_OR_Q_EMPTY");
        }
        JsonArray results = new JsonArray();
        for (String line : q.split("\n")) {
            if (line.trim().isEmpty()) continue;
            JsonObject r = new JsonObject();
            r.addProperty("src", line);
            try {
                r.addProperty("dst", Apertium.translate(line, from, to));
            } catch (Apertium.UnsupportedPair e) {
                return baiduError("58001", "INVALID_TO_PARAM");
            }
            results.add(r);
        }
        JsonObject out = new JsonObject();
        out.addProperty("from", "auto".equals(from) ? Apertium.sourceOf(q, from) : from);
        out.addProperty("to", to);
        out.add("trans_result", results);
        return Reply.json(200, out.toString());
    }

    private static Reply baiduError(String code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("error_code", code);
        out.addProperty("error_msg", msg);
        return Reply.json(200, out.toString());
    }

    /** aip.baidubce.com /rpc/2.0/mt/texttrans/v1 (JSON from, to, q). */
    public static Reply baiduAi(Req req) throws IOException {
        String q = req.param("q");
        String from = req.param("from");
        String to = req.param("to");
        JsonArray results = new JsonArray();
        for (String line : (q == null ? "" : q).split("\n")) {
            if (line.trim().isEmpty()) continue;
            JsonObject r = new JsonObject();
            r.addProperty("src", line);
            try {
                r.addProperty("dst", Apertium.translate(line, from, to));
            } catch (Apertium.UnsupportedPair e) {
                JsonObject err = new JsonObject();
                err.addProperty("error_code", 31106);
                err.addProperty("error_msg", "Unsupported language");
                err.addProperty("log_id", System.nanoTime());
                return Reply.json(200, err.toString());
            }
            results.add(r);
        }
        JsonObject result = new JsonObject();
        result.addProperty("from", from);
        result.addProperty("to", to);
        result.add("trans_result", results);
        JsonObject out = new JsonObject();
        out.add("result", result);
        out.addProperty("log_id", System.nanoTime());
        return Reply.json(200, out.toString());
    }

    // ==================== Youdao ====================

    /**
     * /api (one q) and /v2/api (q repeated): translation holds one entry per q, and
     * translateResults the batch form.
     */
    public static Reply youdao(Req req) throws IOException {
        String from = req.param("from");
        String to = req.param("to");
        List<String> qs = req.params("q");
        if (qs.isEmpty()) {
            return Reply.json(200, "{\"errorCode\":\"101\"}");
        }
        JsonArray translation = new JsonArray();
        JsonArray batch = new JsonArray();
        String l = null;
        for (String q : qs) {
            String t;
            try {
                t = Apertium.translate(q, from, to);
            } catch (Apertium.UnsupportedPair e) {
                return Reply.json(200, "{\"errorCode\":\"102\"}");
            }
            l = Apertium.sourceOf(q, from) + "2" + Apertium.normal(to);
            translation.add(t);
            JsonObject item = new JsonObject();
            item.addProperty("query", q);
            item.addProperty("translation", t);
            item.addProperty("type", l);
            batch.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("errorCode", "0");
        out.addProperty("query", qs.get(0));
        out.add("translation", translation);
        out.add("translateResults", batch);
        out.add("errorIndex", new JsonArray());
        out.addProperty("l", l);
        out.addProperty("isWord", false);
        return Reply.json(200, out.toString());
    }

    // ==================== MyMemory ====================

    /** GET /get?q=..&langpair=en|es */
    public static Reply myMemory(Req req) throws IOException {
        String q = req.param("q");
        String pair = req.param("langpair");
        String[] p = pair == null ? new String[0] : pair.split("\\|");
        JsonObject data = new JsonObject();
        JsonObject out = new JsonObject();
        if (q == null || p.length != 2) {
            String msg = "PLEASE SELECT TWO DISTINCT LANGUAGES";
            data.addProperty("translatedText", msg);
            out.add("responseData", data);
            out.addProperty("responseDetails", msg);
            out.addProperty("responseStatus", 403);
            return Reply.json(200, out.toString());
        }
        String t;
        try {
            t = Apertium.translate(q, p[0], p[1]);
        } catch (Apertium.UnsupportedPair e) {
            String msg = "'" + p[1].toUpperCase() + "' IS AN INVALID TARGET LANGUAGE . EXAMPLE: LANGPAIR=EN|IT USING 2 LETTER ISO OR RFC3066 LIKE ZH-CN. ALMOST ALL LANGUAGES SUPPORTED BUT SOME MAY HAVE NO CONTENT";
            data.addProperty("translatedText", msg);
            data.addProperty("match", 0);
            out.add("responseData", data);
            out.addProperty("responseDetails", msg);
            out.addProperty("responseStatus", "403");
            out.addProperty("matches", "");
            return Reply.json(200, out.toString());
        }
        data.addProperty("translatedText", t);
        data.addProperty("match", 0.85);
        JsonArray matches = new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("id", "0");
        m.addProperty("segment", q);
        m.addProperty("translation", t);
        m.addProperty("source", p[0]);
        m.addProperty("target", p[1]);
        m.addProperty("quality", "70");
        m.addProperty("match", 0.85);
        m.addProperty("created-by", "MT!");
        matches.add(m);
        out.add("responseData", data);
        out.addProperty("quotaFinished", false);
        out.add("mtLangSupported", JsonNull.INSTANCE);
        out.addProperty("responseDetails", "");
        out.addProperty("responseStatus", 200);
        out.add("responderId", JsonNull.INSTANCE);
        out.add("exception_code", JsonNull.INSTANCE);
        out.add("matches", matches);
        return Reply.json(200, out.toString());
    }

    // ==================== RapidAPI hosts ====================

    /**
     * Each RapidAPI host in its own format, where that format is the provider's known one. The
     * hosts whose service interface the code does not hold (and whose format is not known here)
     * get one object carrying the translation under the usual field names.
     */
    public static Reply rapid(Req req) throws IOException {
        String host = req.host;
        String text = req.param("text", "q", "query", "source_text");
        JsonElement texts = req.jsonObject().get("texts");
        String from = req.param("from", "source", "sl", "source_language", "source_lang", "src");
        String to = req.param("to", "target", "tl", "target_language", "target_lang", "dest", "lang");
        try {
            if (host.startsWith("nlp-translation.")) {
                return nlp(req, from, to);
            }
            if (host.startsWith("just-translated.")) {
                String lang = req.param("lang");
                String[] p = lang == null ? new String[]{null, null} : lang.split("-", 2);
                String f = p.length == 2 ? p[0] : null;
                String t2 = p.length == 2 ? p[1] : p[0];
                JsonObject out = new JsonObject();
                JsonArray arr = new JsonArray();
                arr.add(Apertium.translate(text, f, t2));
                out.addProperty("code", 200);
                out.addProperty("lang", Apertium.sourceOf(text, f) + "-" + t2);
                out.add("text", arr);
                return Reply.json(200, out.toString());
            }
            if (host.startsWith("ai-translate.")) {
                // The code reads a list of objects whose texts mirror what was sent.
                JsonObject item = new JsonObject();
                if (texts != null && texts.isJsonArray()) {
                    JsonArray outTexts = new JsonArray();
                    for (JsonElement e : texts.getAsJsonArray()) outTexts.add(Apertium.translate(e.getAsString(), from, to));
                    item.add("texts", outTexts);
                } else {
                    String src = texts != null ? texts.getAsString() : text;
                    item.addProperty("texts", Apertium.translate(src, from, to));
                }
                item.addProperty("tl", to);
                item.addProperty("sl", from == null ? "auto" : from);
                JsonArray out = new JsonArray();
                out.add(item);
                return Reply.json(200, out.toString());
            }
            if (host.startsWith("deep-translate1.")) {
                JsonObject tr = new JsonObject();
                JsonElement q = req.jsonObject().get("q");
                if (q != null && q.isJsonArray()) {
                    JsonArray arr = new JsonArray();
                    for (JsonElement e : q.getAsJsonArray()) arr.add(Apertium.translate(e.getAsString(), from, to));
                    tr.add("translatedText", arr);
                } else {
                    tr.addProperty("translatedText", Apertium.translate(text, from, to));
                }
                JsonObject data = new JsonObject();
                data.add("translations", tr);
                JsonObject out = new JsonObject();
                out.add("data", data);
                return Reply.json(200, out.toString());
            }
            if (host.startsWith("google-translator9.")) {
                return googleV2(req);
            }
            if (host.startsWith("google-translate113.") || host.startsWith("aibit-translator.")) {
                JsonObject out = new JsonObject();
                String json = req.param("json");
                if (text == null && req.jsonObject().has("json")) {
                    out.add("trans", translateJson(req.jsonObject().get("json"), from, to));
                } else if (text == null && json != null) {
                    out.add("trans", translateJson(JsonParser.parseString(json), from, to));
                } else {
                    out.addProperty("trans", Apertium.translate(text, from, to));
                }
                out.addProperty("source_language_code", Apertium.sourceOf(text == null ? "" : text, from));
                out.addProperty("trust_level", 1);
                return Reply.json(200, out.toString());
            }
            if (host.startsWith("translate-plus.") || host.equals("api.translateplus.io")) {
                JsonObject tr = new JsonObject();
                tr.addProperty("text", text);
                tr.addProperty("translation", Apertium.translate(text, from, to));
                tr.addProperty("source", Apertium.sourceOf(text, from));
                tr.addProperty("target", to);
                JsonObject out = new JsonObject();
                out.add("translations", tr);
                out.add("details", new JsonObject());
                return Reply.json(200, out.toString());
            }
            if (host.startsWith("rapid-translate-multi-traduction.")) {
                JsonElement q = req.jsonObject().get("q");
                JsonArray out = new JsonArray();
                if (q != null && q.isJsonArray()) {
                    for (JsonElement e : q.getAsJsonArray()) out.add(Apertium.translate(e.getAsString(), from, to));
                } else {
                    out.add(Apertium.translate(text, from, to));
                }
                return Reply.json(200, out.toString());
            }
            if (host.startsWith("text-translator2.")) {
                JsonObject data = new JsonObject();
                data.addProperty("translatedText", Apertium.translate(text, from, to));
                JsonObject out = new JsonObject();
                out.addProperty("status", "success");
                out.add("data", data);
                return Reply.json(200, out.toString());
            }
            if (host.startsWith("translo.")) {
                JsonObject out = new JsonObject();
                out.addProperty("ok", true);
                out.addProperty("text_lang", Apertium.sourceOf(text, from));
                out.addProperty("translated_text", Apertium.translate(text, from, to));
                return Reply.json(200, out.toString());
            }
            String t = Apertium.translate(text == null ? "" : text, from, to);
            JsonObject data = new JsonObject();
            data.addProperty("translatedText", t);
            data.addProperty("translation", t);
            JsonObject out = new JsonObject();
            out.addProperty("status", "success");
            out.addProperty("code", 200);
            out.addProperty("from", Apertium.sourceOf(text == null ? "" : text, from));
            out.addProperty("to", to);
            out.addProperty("translatedText", t);
            out.addProperty("translated_text", t);
            out.addProperty("translation", t);
            out.addProperty("trans", t);
            out.add("data", data);
            return Reply.json(200, out.toString());
        } catch (Apertium.UnsupportedPair e) {
            JsonObject out = new JsonObject();
            out.addProperty("status", 400);
            out.addProperty("message", "Language pair " + e.from + "-" + e.to + " is not supported");
            return Reply.json(400, out.toString());
        }
    }

    /**
     * nlp-translation: /v1/translate answers translated_text keyed by the target code;
     * /v1/translate_json answers translated_json keyed the same way, its value the translated
     * JSON as a string.
     */
    private static Reply nlp(Req req, String from, String to) throws IOException, Apertium.UnsupportedPair {
        JsonObject out = new JsonObject();
        out.addProperty("status", 200);
        String json = req.param("json");
        JsonElement jsonEl = req.jsonObject().get("json");
        if (req.path.contains("json") || json != null || (jsonEl != null && jsonEl.isJsonObject())) {
            JsonElement src = jsonEl != null && jsonEl.isJsonObject() ? jsonEl : JsonParser.parseString(json);
            out.addProperty("from", from == null ? Apertium.sourceOf(src.toString(), null) : from);
            out.addProperty("to", to);
            out.add("original_json", src);
            JsonObject tr = new JsonObject();
            tr.addProperty(to, translateJson(src, from, to).toString());
            out.add("translated_json", tr);
            return Reply.json(200, out.toString());
        }
        String text = req.param("text");
        String t = Apertium.translate(text, from, to);
        out.addProperty("from", from == null ? Apertium.sourceOf(text, null) : from);
        out.addProperty("to", to);
        out.addProperty("original_text", text);
        JsonObject tr = new JsonObject();
        tr.addProperty(to, t);
        out.add("translated_text", tr);
        out.addProperty("translated_characters", t.length());
        return Reply.json(200, out.toString());
    }

    /** Translates every string value of a JSON tree; keys and structure stay. */
    static JsonElement translateJson(JsonElement e, String from, String to) throws IOException, Apertium.UnsupportedPair {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(Apertium.translate(e.getAsString(), from, to));
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(translateJson(x, from, to));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                out.add(en.getKey(), translateJson(en.getValue(), from, to));
            }
            return out;
        }
        return e;
    }
}
