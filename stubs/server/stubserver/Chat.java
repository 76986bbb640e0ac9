package server.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.stubserver.Main.Reply;
import server.stubserver.Tesseract.Line;

/**
 * Stands in for the chat models the AI translators and vision OCR call: the OpenAI-style chat
 * completions of OpenAI, DeepSeek, Zhipu (open.bigmodel.cn api/paas/v4) and Qwen's
 * compatible-mode, DashScope's own multimodal-generation format, and the app's AI gateway that
 * forwards the same bodies. No model runs: the text to translate and the target language are read
 * from the prompts the code builds, the translation is done by apertium and images are read by
 * tesseract; the answer is shaped as the prompt asks (plain text, the JSON object of a batch, the
 * TRANSLATION:/ORIGINAL: sections, or OCR items with boxes).
 */
public final class Chat {
    private static final Pattern TARGET = Pattern.compile(
            "(?:translat\\w*[^\\n]*?\\b(?:to|into)|翻译为|翻译成|译为)\\s*\\**\\s*([\\p{L}][\\p{L}\\-_ ]{0,30}?)(?=[\\s.,:;!?。，：；*\\n(（]|$)", Pattern.CASE_INSENSITIVE);

    private Chat() {
    }

    /** The messages of a request, reduced to their text and their images. */
    static final class Prompt {
        final StringBuilder system = new StringBuilder();
        String user = "";
        final List<byte[]> images = new ArrayList<>();
        String all() {
            return system + "\n" + user;
        }
    }

    public static Reply answer(Req req) throws IOException {
        JsonObject body = req.jsonObject();
        boolean dashscope = body.has("input") && body.get("input").isJsonObject();
        JsonArray messages = dashscope
                ? body.getAsJsonObject("input").getAsJsonArray("messages")
                : body.getAsJsonArray("messages");
        if (messages == null) {
            return error(dashscope, 400, "messages is required");
        }
        String model = body.has("model") ? body.get("model").getAsString() : "";
        Prompt prompt = read(messages);
        String content;
        JsonArray dashContent = null;
        try {
            if (!prompt.images.isEmpty()) {
                List<Line> lines = Tesseract.recognize(prompt.images.get(0), "eng");
                if (dashscope && !prompt.all().contains("TRANSLATION:")) {
                    dashContent = ocrItems(lines);
                }
                content = vision(prompt, lines);
            } else {
                content = text(prompt);
            }
        } catch (Apertium.UnsupportedPair e) {
            return error(dashscope, 400, "?".equals(e.to) ? "Target language not recognised in the prompt"
                    : "Unsupported language pair: " + e.from + " -> " + e.to);
        }
        int promptTokens = prompt.all().length() / 4 + 1;
        int completionTokens = content.length() / 4 + 1;
        JsonObject usage = new JsonObject();
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        JsonObject choice = new JsonObject();
        choice.addProperty("finish_reason", "stop");
        JsonObject out = new JsonObject();
        if (dashscope) {
            if (dashContent == null) {
                dashContent = new JsonArray();
                JsonObject t = new JsonObject();
                t.addProperty("text", content);
                dashContent.add(t);
            }
            message.add("content", dashContent);
            choice.add("message", message);
            JsonArray choices = new JsonArray();
            choices.add(choice);
            JsonObject output = new JsonObject();
            output.add("choices", choices);
            out.add("output", output);
            usage.addProperty("input_tokens", promptTokens);
            usage.addProperty("output_tokens", completionTokens);
            out.add("usage", usage);
            out.addProperty("request_id", java.util.UUID.randomUUID().toString());
            return Reply.json(200, out.toString());
        }
        message.addProperty("content", content);
        choice.addProperty("index", 0);
        choice.add("message", message);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        out.addProperty("id", "chatcmpl-" + Long.toHexString(System.nanoTime()));
        out.addProperty("object", "chat.completion");
        out.addProperty("created", System.currentTimeMillis() / 1000);
        out.addProperty("model", model);
        out.add("choices", choices);
        usage.addProperty("prompt_tokens", promptTokens);
        usage.addProperty("completion_tokens", completionTokens);
        usage.addProperty("total_tokens", promptTokens + completionTokens);
        out.add("usage", usage);
        return Reply.json(200, out.toString());
    }

    static Prompt read(JsonArray messages) {
        Prompt p = new Prompt();
        for (JsonElement m : messages) {
            JsonObject o = m.getAsJsonObject();
            String role = o.has("role") ? o.get("role").getAsString() : "user";
            StringBuilder text = new StringBuilder();
            JsonElement c = o.get("content");
            if (c != null && c.isJsonPrimitive()) {
                text.append(c.getAsString());
            } else if (c != null && c.isJsonArray()) {
                for (JsonElement part : c.getAsJsonArray()) {
                    JsonObject po = part.getAsJsonObject();
                    if (po.has("text")) text.append(po.get("text").getAsString());
                    String url = null;
                    if (po.has("image_url")) {
                        JsonElement iu = po.get("image_url");
                        url = iu.isJsonObject() ? iu.getAsJsonObject().get("url").getAsString() : iu.getAsString();
                    } else if (po.has("image")) {
                        url = po.get("image").getAsString();
                    }
                    if (url != null) {
                        int comma = url.startsWith("data:") ? url.indexOf(',') : -1;
                        try {
                            p.images.add(Base64.getMimeDecoder().decode(url.substring(comma + 1)));
                        } catch (IllegalArgumentException ignored) {
                            // A web address: pictures are not fetched from outside.
                        }
                    }
                }
            }
            if (role.equals("system")) {
                p.system.append(text).append('\n');
            } else if (role.equals("user")) {
                p.user = text.toString();
            }
        }
        return p;
    }

    /** The target language the prompt names, as an ISO code. */
    static String target(String prompt) {
        Matcher m = TARGET.matcher(prompt);
        while (m.find()) {
            String name = m.group(1).trim();
            String code = Apertium.known(name);
            if (code == null) code = Apertium.known(name.split("[ \\-_]")[0]);
            if (code != null) return code;
        }
        return null;
    }

    private static String text(Prompt p) throws IOException, Apertium.UnsupportedPair {
        String all = p.all();
        String to = target(all);
        if (to == null) throw new Apertium.UnsupportedPair("auto", "?");
        String src = p.user;
        int at = src.indexOf("Text to translate:\n");
        if (at >= 0) {
            src = src.substring(at + "Text to translate:\n".length());
            int end = src.indexOf("\n\nRequirements:");
            if (end >= 0) src = src.substring(0, end);
        }
        String trimmed = src.trim();
        if (trimmed.startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(trimmed);
                if (e.isJsonObject()) {
                    JsonObject out = new JsonObject();
                    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                        out.add(en.getKey(), Translators.translateJson(en.getValue(), null, to));
                    }
                    return out.toString();
                }
            } catch (RuntimeException ignored) {
                // Not JSON after all: translated as text below.
            }
        }
        String t = Apertium.translate(src, null, to);
        if (all.contains("TRANSLATION:")) {
            return "TRANSLATION:\n" + t + "\n\nCONTEXT:\n";
        }
        return t;
    }

    private static String vision(Prompt p, List<Line> lines) throws IOException, Apertium.UnsupportedPair {
        String all = p.all();
        StringBuilder ocr = new StringBuilder();
        for (Line l : lines) {
            if (ocr.length() > 0) ocr.append('\n');
            ocr.append(l.text());
        }
        if (all.contains("TRANSLATION:")) {
            // The translation prompt carries the OCR text already, fenced in ```; the OCR
            // prompt leaves reading the image to the model.
            String source = ocr.toString();
            int fence = p.user.indexOf("```\n");
            if (all.contains("extracted from the image by OCR") && fence >= 0) {
                int end = p.user.indexOf("\n```", fence + 4);
                if (end > fence) source = p.user.substring(fence + 4, end);
            }
            if (source.trim().isEmpty()) {
                return "TYPE: SCENE\nDESCRIPTION:\nNo text was recognised in the image.\n\nCHARACTERS: None visible\nMOOD: unknown";
            }
            String to = target(all);
            if (to == null) throw new Apertium.UnsupportedPair("auto", "?");
            return "TYPE: TEXT\nORIGINAL:\n" + source + "\n\nTRANSLATION:\n" + Apertium.translate(source, null, to) + "\n\nCONTEXT: ";
        }
        if (all.toLowerCase().contains("json")) {
            JsonArray items = new JsonArray();
            for (Line l : lines) {
                JsonObject o = new JsonObject();
                o.addProperty("text", l.text());
                JsonArray bbox = new JsonArray();
                bbox.add(l.left);
                bbox.add(l.top);
                bbox.add(l.right);
                bbox.add(l.bottom);
                o.add("bbox", bbox);
                items.add(o);
            }
            return items.toString();
        }
        return ocr.toString();
    }

    /** DashScope's OCR model answer: words_info with pixel quadrilaterals, then the full text. */
    private static JsonArray ocrItems(List<Line> lines) {
        JsonArray words = new JsonArray();
        StringBuilder all = new StringBuilder();
        for (Line l : lines) {
            JsonObject w = new JsonObject();
            w.addProperty("text", l.text());
            JsonArray loc = new JsonArray();
            int[] v = {l.left, l.top, l.right, l.top, l.right, l.bottom, l.left, l.bottom};
            for (int x : v) loc.add(x);
            w.add("location", loc);
            JsonArray rot = new JsonArray();
            rot.add((l.left + l.right) / 2);
            rot.add((l.top + l.bottom) / 2);
            rot.add(l.right - l.left);
            rot.add(l.bottom - l.top);
            rot.add(0);
            w.add("rotate_rect", rot);
            words.add(w);
            if (all.length() > 0) all.append('\n');
            all.append(l.text());
        }
        JsonObject ocrResult = new JsonObject();
        ocrResult.add("words_info", words);
        JsonObject first = new JsonObject();
        first.add("ocr_result", ocrResult);
        JsonObject second = new JsonObject();
        second.addProperty("text", all.toString());
        JsonArray out = new JsonArray();
        out.add(first);
        out.add(second);
        return out;
    }

    private static Reply error(boolean dashscope, int status, String message) {
        JsonObject out = new JsonObject();
        if (dashscope) {
            out.addProperty("code", "InvalidParameter");
            out.addProperty("message", message);
            out.addProperty("request_id", java.util.UUID.randomUUID().toString());
            return Reply.json(status, out.toString());
        }
        JsonObject err = new JsonObject();
        err.addProperty("message", message);
        err.addProperty("type", "invalid_request_error");
        err.add("param", null);
        err.addProperty("code", "invalid_request_error");
        out.add("error", err);
        return Reply.json(status, out.toString());
    }
}
