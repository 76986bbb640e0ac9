package server.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.stubserver.Main.Reply;
import server.stubserver.Tesseract.Line;
import server.stubserver.Tesseract.Word;

/**
 * Stands in for the OCR services the OCR engines call: OCR.space (/parse/image), Baidu AI OCR
 * (aip.baidubce.com /oauth/2.0/token and /rest/2.0/ocr/v1/*), Baidu picture translation
 * (fanyi-api.baidu.com /api/trans/sdk/picture), Youdao OCR (/ocrapi, /ocrtransapi) and Microsoft
 * Computer Vision (/vision/.../ocr and the asynchronous /read/analyze). The image goes to
 * tesseract and the words come back with their boxes in each service's format; pictures are never
 * fetched from a URL.
 */
public final class Ocr {
    /** Results of the asynchronous Microsoft read calls, by operation id. */
    private static final Map<String, JsonObject> READS = new ConcurrentHashMap<>();

    private Ocr() {
    }

    /** Image bytes from a file part, or a base64 field (with or without a data: prefix). */
    static byte[] image(Req req, String... fields) {
        for (String f : fields) {
            if (req.files.containsKey(f)) return req.files.get(f);
        }
        for (String f : fields) {
            String v = req.param(f);
            if (v != null && !v.isEmpty()) {
                int comma = v.startsWith("data:") ? v.indexOf(',') : -1;
                try {
                    return Base64.getMimeDecoder().decode(v.substring(comma + 1));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        if (!req.files.isEmpty()) return req.files.values().iterator().next();
        return null;
    }

    // ==================== OCR.space ====================

    public static Reply ocrSpace(Req req) throws IOException {
        long start = System.currentTimeMillis();
        byte[] img = image(req, "file", "base64Image");
        if (img == null) {
            return spaceError(req.param("url") != null
                    ? "E301: Unable to download the file from the given URL"
                    : "E216: Unable to detect the file extension, or the file extension is not supported");
        }
        String lang;
        try {
            lang = Tesseract.language(req.param("language") == null ? "eng" : req.param("language"));
        } catch (Tesseract.UnsupportedLanguage e) {
            return spaceError("E201: Invalid parameter value for 'language'");
        }
        List<Line> lines = Tesseract.recognize(img, lang);
        boolean overlay = "true".equalsIgnoreCase(req.param("isOverlayRequired"));
        JsonArray jl = new JsonArray();
        StringBuilder parsed = new StringBuilder();
        for (Line line : lines) {
            JsonObject l = new JsonObject();
            l.addProperty("LineText", line.text());
            JsonArray words = new JsonArray();
            for (Word w : line.words) {
                JsonObject jw = new JsonObject();
                jw.addProperty("WordText", w.text);
                jw.addProperty("Left", w.left);
                jw.addProperty("Top", w.top);
                jw.addProperty("Height", w.height);
                jw.addProperty("Width", w.width);
                words.add(jw);
            }
            l.add("Words", words);
            l.addProperty("MaxHeight", line.bottom - line.top);
            l.addProperty("MinTop", line.top);
            jl.add(l);
            parsed.append(line.text()).append("\r\n");
        }
        JsonObject textOverlay = new JsonObject();
        textOverlay.add("Lines", overlay ? jl : new JsonArray());
        textOverlay.addProperty("HasOverlay", overlay);
        textOverlay.addProperty("Message", overlay ? "Total lines: " + lines.size() : "Text overlay is not provided as it is not requested");
        JsonObject result = new JsonObject();
        result.add("TextOverlay", textOverlay);
        result.addProperty("TextOrientation", "0");
        result.addProperty("FileParseExitCode", 1);
        result.addProperty("ParsedText", parsed.toString());
        result.addProperty("ErrorMessage", "");
        result.addProperty("ErrorDetails", "");
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject out = new JsonObject();
        out.add("ParsedResults", results);
        out.addProperty("OCRExitCode", 1);
        out.addProperty("IsErroredOnProcessing", false);
        out.addProperty("ProcessingTimeInMilliseconds", String.valueOf(System.currentTimeMillis() - start));
        out.addProperty("SearchablePDFURL", "Searchable PDF not generated as it was not requested.");
        return Reply.json(200, out.toString());
    }

    private static Reply spaceError(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("OCRExitCode", 99);
        out.addProperty("IsErroredOnProcessing", true);
        JsonArray msgs = new JsonArray();
        msgs.add(message);
        out.add("ErrorMessage", msgs);
        out.addProperty("ProcessingTimeInMilliseconds", "0");
        return Reply.json(200, out.toString());
    }

    // ==================== Baidu AI OCR ====================

    public static Reply baiduAi(Req req) throws IOException {
        if (req.path.startsWith("/oauth/2.0/token")) {
            JsonObject out = new JsonObject();
            out.addProperty("refresh_token", "25.stub." + Long.toHexString(System.nanoTime()));
            out.addProperty("expires_in", 2592000);
            out.addProperty("scope", "public brain_all_scope");
            out.addProperty("session_key", "stub");
            out.addProperty("access_token", "24.stub." + Long.toHexString(System.nanoTime()));
            out.addProperty("session_secret", "stub");
            return Reply.json(200, out.toString());
        }
        byte[] img = image(req, "image");
        if (img == null) return baiduAiError(216201, "image format error");
        String lang;
        try {
            lang = baiduLanguage(req.param("language_type"));
        } catch (Tesseract.UnsupportedLanguage e) {
            return baiduAiError(216100, "invalid param");
        }
        JsonArray words = new JsonArray();
        for (Line line : Tesseract.recognize(img, lang)) {
            JsonObject w = new JsonObject();
            w.addProperty("words", line.text());
            JsonObject loc = new JsonObject();
            loc.addProperty("top", line.top);
            loc.addProperty("left", line.left);
            loc.addProperty("width", line.right - line.left);
            loc.addProperty("height", line.bottom - line.top);
            w.add("location", loc);
            words.add(w);
        }
        JsonObject out = new JsonObject();
        out.addProperty("log_id", System.nanoTime());
        out.addProperty("words_result_num", words.size());
        out.add("words_result", words);
        return Reply.json(200, out.toString());
    }

    /** CHN_ENG (the default) reads Chinese and English as far as their data are installed. */
    private static String baiduLanguage(String type) throws Tesseract.UnsupportedLanguage, IOException {
        if (type == null || type.equalsIgnoreCase("CHN_ENG") || type.equalsIgnoreCase("auto_detect")) {
            return Tesseract.installed().contains("chi_sim") ? "chi_sim+eng" : "eng";
        }
        return Tesseract.language(type);
    }

    private static Reply baiduAiError(int code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("log_id", System.nanoTime());
        out.addProperty("error_code", code);
        out.addProperty("error_msg", msg);
        return Reply.json(200, out.toString());
    }

    // ==================== Baidu picture translation ====================

    public static Reply baiduPicture(Req req) throws IOException {
        byte[] img = image(req, "image");
        String from = req.param("from");
        String to = req.param("to");
        if (img == null || to == null) return baiduPictureError("54000", "PARAM_FROM_TO_OR_Q_EMPTY");
        String lang;
        try {
            lang = "auto".equals(from) || from == null ? baiduLanguage(null) : Tesseract.language(from);
        } catch (Tesseract.UnsupportedLanguage e) {
            return baiduPictureError("69004", "OCR_LANGUAGE_NOT_SUPPORTED");
        }
        JsonArray content = new JsonArray();
        StringBuilder sumSrc = new StringBuilder();
        StringBuilder sumDst = new StringBuilder();
        for (Line line : Tesseract.recognize(img, lang)) {
            String dst;
            try {
                dst = Apertium.translate(line.text(), from, to);
            } catch (Apertium.UnsupportedPair e) {
                return baiduPictureError("58001", "INVALID_TO_PARAM");
            }
            JsonObject c = new JsonObject();
            c.addProperty("src", line.text());
            c.addProperty("dst", dst);
            c.addProperty("rect", line.left + " " + line.top + " " + (line.right - line.left) + " " + (line.bottom - line.top));
            c.addProperty("lineCount", 1);
            JsonArray points = new JsonArray();
            int[][] corners = {{line.left, line.top}, {line.right, line.top}, {line.right, line.bottom}, {line.left, line.bottom}};
            for (int[] p : corners) {
                JsonObject pt = new JsonObject();
                pt.addProperty("x", p[0]);
                pt.addProperty("y", p[1]);
                points.add(pt);
            }
            c.add("points", points);
            content.add(c);
            sumSrc.append(line.text()).append('\n');
            sumDst.append(dst).append('\n');
        }
        JsonObject data = new JsonObject();
        data.addProperty("from", from);
        data.addProperty("to", to);
        data.add("content", content);
        data.addProperty("sumSrc", sumSrc.toString());
        data.addProperty("sumDst", sumDst.toString());
        JsonObject out = new JsonObject();
        out.addProperty("error_code", "0");
        out.addProperty("error_msg", "success");
        out.add("data", data);
        return Reply.json(200, out.toString());
    }

    private static Reply baiduPictureError(String code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("error_code", code);
        out.addProperty("error_msg", msg);
        return Reply.json(200, out.toString());
    }

    // ==================== Youdao OCR ====================

    public static Reply youdao(Req req) throws IOException {
        boolean translate = req.path.contains("ocrtrans");
        byte[] img = image(req, translate ? "q" : "img", "img", "q");
        if (img == null) return Reply.json(200, "{\"errorCode\":\"101\"}");
        String from = translate ? req.param("from") : req.param("langType");
        String to = req.param("to");
        String lang;
        try {
            lang = from == null || "auto".equals(from) ? "eng" : Tesseract.language(from);
        } catch (Tesseract.UnsupportedLanguage e) {
            return Reply.json(200, "{\"errorCode\":\"102\"}");
        }
        List<Line> lines = Tesseract.recognize(img, lang);
        JsonObject out = new JsonObject();
        out.addProperty("errorCode", "0");
        if (translate) {
            JsonArray regions = new JsonArray();
            for (Line line : lines) {
                JsonObject r = new JsonObject();
                r.addProperty("boundingBox", line.left + "," + line.top + "," + (line.right - line.left) + "," + (line.bottom - line.top));
                r.addProperty("context", line.text());
                try {
                    r.addProperty("tranContent", Apertium.translate(line.text(), from, to));
                } catch (Apertium.UnsupportedPair e) {
                    return Reply.json(200, "{\"errorCode\":\"102\"}");
                }
                r.addProperty("linesCount", 1);
                r.addProperty("lineheight", line.bottom - line.top);
                r.addProperty("dir", "h");
                r.addProperty("lang", Apertium.sourceOf(line.text(), from));
                regions.add(r);
            }
            out.addProperty("lanFrom", from);
            out.addProperty("lanTo", to);
            out.addProperty("orientation", "UP");
            out.addProperty("textAngle", "0");
            out.add("resRegions", regions);
            return Reply.json(200, out.toString());
        }
        JsonArray jl = new JsonArray();
        for (Line line : lines) {
            JsonObject l = new JsonObject();
            l.addProperty("boundingBox", quad(line.left, line.top, line.right, line.bottom));
            l.addProperty("text", line.text());
            JsonArray words = new JsonArray();
            for (Word w : line.words) {
                JsonObject jw = new JsonObject();
                jw.addProperty("boundingBox", quad(w.left, w.top, w.left + w.width, w.top + w.height));
                jw.addProperty("word", w.text);
                words.add(jw);
            }
            l.add("words", words);
            jl.add(l);
        }
        JsonArray regions = new JsonArray();
        if (jl.size() > 0) {
            JsonObject region = new JsonObject();
            Line first = lines.get(0);
            int l = first.left, t = first.top, r = first.right, b = first.bottom;
            for (Line line : lines) {
                l = Math.min(l, line.left);
                t = Math.min(t, line.top);
                r = Math.max(r, line.right);
                b = Math.max(b, line.bottom);
            }
            region.addProperty("boundingBox", quad(l, t, r, b));
            region.addProperty("dir", "h");
            region.addProperty("lang", from);
            region.add("lines", jl);
            regions.add(region);
        }
        JsonObject result = new JsonObject();
        result.addProperty("orientation", "UP");
        result.add("regions", regions);
        out.add("Result", result);
        return Reply.json(200, out.toString());
    }

    private static String quad(int l, int t, int r, int b) {
        return l + "," + t + "," + r + "," + t + "," + r + "," + b + "," + l + "," + b;
    }

    // ==================== Microsoft Computer Vision ====================

    public static Reply microsoft(Req req) throws IOException {
        String p = req.path;
        int at = p.indexOf("/analyzeResults/");
        if (at >= 0) {
            JsonObject res = READS.get(p.substring(at + 16));
            if (res == null) return msError(404, "NotFound", "Operation not found.");
            return Reply.json(200, res.toString());
        }
        byte[] img = req.contentType.contains("json") ? null : req.body;
        if (img == null || img.length == 0) {
            return msError(400, "InvalidImageUrl", "Image URL is badly formatted or cannot be downloaded.");
        }
        String lang;
        try {
            lang = Tesseract.language(req.param("language") == null || "unk".equals(req.param("language")) ? "en" : req.param("language"));
        } catch (Tesseract.UnsupportedLanguage e) {
            return msError(400, "NotSupportedLanguage", "The requested language is not supported.");
        }
        List<Line> lines = Tesseract.recognize(img, lang);
        if (p.contains("/read/analyze")) {
            int[] size = Tesseract.size(img);
            JsonArray jl = new JsonArray();
            for (Line line : lines) {
                JsonObject l = new JsonObject();
                l.add("boundingBox", quadArray(line.left, line.top, line.right, line.bottom));
                l.addProperty("text", line.text());
                JsonArray words = new JsonArray();
                for (Word w : line.words) {
                    JsonObject jw = new JsonObject();
                    jw.add("boundingBox", quadArray(w.left, w.top, w.left + w.width, w.top + w.height));
                    jw.addProperty("text", w.text);
                    jw.addProperty("confidence", w.conf / 100f);
                    words.add(jw);
                }
                l.add("words", words);
                jl.add(l);
            }
            JsonObject page = new JsonObject();
            page.addProperty("page", 1);
            page.addProperty("angle", 0);
            page.addProperty("width", size[0]);
            page.addProperty("height", size[1]);
            page.addProperty("unit", "pixel");
            page.add("lines", jl);
            JsonArray pages = new JsonArray();
            pages.add(page);
            JsonObject analyze = new JsonObject();
            analyze.addProperty("version", "3.2.0");
            analyze.add("readResults", pages);
            JsonObject res = new JsonObject();
            res.addProperty("status", "succeeded");
            res.add("analyzeResult", analyze);
            String id = java.util.UUID.randomUUID().toString();
            READS.put(id, res);
            String base = p.substring(0, p.indexOf("/read/analyze"));
            Reply r = new Reply(202, "application/json", new byte[0]);
            String self = "http://127.0.0.1:" + req.exchange.getLocalAddress().getPort() + "/" + req.host + base + "/read/analyzeResults/" + id;
            r.headers.add("Operation-Location");
            r.headers.add(self);
            return r;
        }
        JsonArray regions = new JsonArray();
        for (Line line : lines) {
            // One region per line keeps every line's box; the service groups nearby lines, which
            // the callers flatten again.
            JsonObject l = new JsonObject();
            l.addProperty("boundingBox", box(line.left, line.top, line.right - line.left, line.bottom - line.top));
            JsonArray words = new JsonArray();
            for (Word w : line.words) {
                JsonObject jw = new JsonObject();
                jw.addProperty("boundingBox", box(w.left, w.top, w.width, w.height));
                jw.addProperty("text", w.text);
                words.add(jw);
            }
            l.add("words", words);
            JsonArray jl = new JsonArray();
            jl.add(l);
            JsonObject region = new JsonObject();
            region.addProperty("boundingBox", box(line.left, line.top, line.right - line.left, line.bottom - line.top));
            region.add("lines", jl);
            regions.add(region);
        }
        JsonObject out = new JsonObject();
        out.addProperty("language", req.param("language") == null ? "en" : req.param("language"));
        out.addProperty("textAngle", 0.0);
        out.addProperty("orientation", "Up");
        out.add("regions", regions);
        return Reply.json(200, out.toString());
    }

    private static String box(int l, int t, int w, int h) {
        return l + "," + t + "," + w + "," + h;
    }

    private static JsonArray quadArray(int l, int t, int r, int b) {
        JsonArray a = new JsonArray();
        int[] v = {l, t, r, t, r, b, l, b};
        for (int x : v) a.add(x);
        return a;
    }

    private static Reply msError(int status, String code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("error", err);
        return Reply.json(status, out.toString());
    }
}
