/*
 * Turns a JSON OCR response into a list of OcrResultVO entries, each pairing recognized text with
 * a pixel Rect inside an imgW by imgH image. parseOcrResponse tries the response layouts in a
 * fixed order: output.choices with structured content, then top-level choices with string content,
 * then arrays under output, then arrays at the top level. It stops at the first layout that yields
 * results. Each item goes through parseOcrItem or an inline word loop, which pick a box format and
 * convert it with boxToRect, quadToRect, pointsToRect or rotatedRectToRect, all of which clamp
 * coordinates to the image. Exceptions are caught, so callers get a possibly empty list rather
 * than an error.
 */
package com.mg.translation.ocr.qwen;

import android.graphics.Rect;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.DisplayCompat;

/**
 * Stateless static helpers with no fields, so calls share nothing beyond the caller's output list
 * and need no particular order.
 */
public class QwenParseHelper {
    /**
     * A missing key and an explicit JSON null both give null; any other value goes to Gson's
     * getAsString, and its exceptions reach the caller's catch.
     */
    public static String getStringOrNull(String key, JsonObject object) {
        if (object.has(key) && !object.get(key).isJsonNull()) {
            return object.get(key).getAsString();
        }
        return null;
    }

    /**
     * imgW and imgH are the pixel size used to scale normalized coordinates and to clamp every
     * edge; every non-empty result is passed through deduplicateResults.
     */
    public static ArrayList<OcrResultVO> parseOcrResponse(int imgW, int imgH, String responseText) {
        ArrayList<OcrResultVO> resultList = new ArrayList<>();
        try {
            JsonElement rootElement = JsonParser.parseString(responseText);
            // A top-level array or primitive is not searched, and the empty list is returned as
            // is.
            if (!rootElement.isJsonObject()) {
                return resultList;
            }
            JsonObject root = rootElement.getAsJsonObject();

            // Results from output.choices short-circuit everything else, so output.lines data in
            // the same response is ignored when any choice word was found.
            ArrayList<OcrResultVO> choicesSpecial = parseChoiceContents(root, imgW, imgH);
            if (!choicesSpecial.isEmpty()) {
                resultList.addAll(choicesSpecial);
                return deduplicateResults(resultList);
            }

            ArrayList<OcrResultVO> fromChoices = parseMessageChoices(root, imgW, imgH);
            fromChoices.size();
            if (!fromChoices.isEmpty()) {
                resultList.addAll(fromChoices);
                return deduplicateResults(resultList);
            }

            // All five keys under output accumulate into one list, so a response with both lines
            // and words yields both sets, and exact repeats are removed afterwards.
            if (root.has("output")) {
                JsonObject output = root.getAsJsonObject("output");
                String[] candidateKeys = {"lines", "words", "elements", "paragraphs", "boxes"};
                for (String key : candidateKeys) {
                    if (output.has(key) && output.get(key).isJsonArray()) {
                        JsonArray items = output.getAsJsonArray(key);
                        collectObjectItems(items, resultList, imgW, imgH);
                    }
                }
                if (!resultList.isEmpty()) {
                    return deduplicateResults(resultList);
                }
            }

            // Reached only when output is absent or gave nothing; items is accepted here but not
            // under output.
            String[] topKeys = {"lines", "words", "elements", "items"};
            for (String key : topKeys) {
                if (root.has(key) && root.get(key).isJsonArray()) {
                    JsonArray items = root.getAsJsonArray(key);
                    collectObjectItems(items, resultList, imgW, imgH);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return deduplicateResults(resultList);
    }

    /**
     * Reads output.choices[*].message.content arrays, where each element carries either an
     * ocr_result with words_info or a text string holding fenced JSON; results accumulate across
     * the content elements of one choice.
     */
    public static ArrayList<OcrResultVO> parseChoiceContents(JsonObject root, int imgW, int imgH) {
        ArrayList<OcrResultVO> results = new ArrayList<>();
        try {
            if (!root.has("output")) {
                return results;
            }
            JsonObject output = root.getAsJsonObject("output");
            if (!output.has("choices") || !output.get("choices").isJsonArray()) {
                return results;
            }
            JsonArray choices = output.getAsJsonArray("choices");
            for (JsonElement ce : choices) {
                if (!ce.isJsonObject()) {
                    continue;
                }
                JsonObject choiceObj = ce.getAsJsonObject();
                if (!choiceObj.has("message")) {
                    continue;
                }
                JsonObject message = choiceObj.getAsJsonObject("message");
                if (!message.has("content") || !message.get("content").isJsonArray()) {
                    continue;
                }
                JsonArray content = message.getAsJsonArray("content");
                // Non-object content elements fall into the empty branch and are skipped.
                for (JsonElement contentElement : content) {
                    if (!contentElement.isJsonObject()) {
                    } else {
                        JsonObject contentObj = contentElement.getAsJsonObject();
                        if (contentObj.has("ocr_result") && contentObj.get("ocr_result").isJsonObject()) {
                            JsonObject ocrResult = contentObj.getAsJsonObject("ocr_result");
                            if (ocrResult.has("words_info") && ocrResult.get("words_info").isJsonArray()) {
                                JsonArray wordsInfo = ocrResult.getAsJsonArray("words_info");
                                for (JsonElement wordEl : wordsInfo) {
                                    if (!wordEl.isJsonObject()) {
                                        continue;
                                    }
                                    JsonObject wordObj = wordEl.getAsJsonObject();
                                    String text = getStringOrNull("text", wordObj);
                                    // The location quad is tried first; rotate_rect is used only
                                    // when location is missing, has fewer than 8 numbers or
                                    // encloses no area.
                                    Rect rect = null;
                                    if (wordObj.has("location") && wordObj.get("location").isJsonArray()) {
                                        JsonArray loc = wordObj.getAsJsonArray("location");
                                        rect = quadToRect(loc, imgW, imgH);
                                    }
                                    if (rect == null && wordObj.has("rotate_rect") && wordObj.get("rotate_rect").isJsonArray()) {
                                        rect = rotatedRectToRect(wordObj.getAsJsonArray("rotate_rect"), imgW, imgH);
                                    }
                                    // A word is kept only with non-empty text, a box, and text not
                                    // rejected by TranslateUtils.isInvalidText.
                                    if (!android.text.TextUtils.isEmpty(text) && rect != null && !TranslateUtils.isInvalidText(text)) {
                                        OcrResultVO vo = new OcrResultVO();
                                        vo.setSourceStr(text);
                                        vo.setRect(rect);
                                        results.add(vo);
                                    }
                                }
                            }
                        } else if (contentObj.has("text") && !contentObj.get("text").isJsonNull()) {
                            String txt = contentObj.get("text").getAsString();
                            String trimmed = (txt == null) ? null : txt.trim();
                            if (trimmed == null) {
                                continue;
                            }
                            // Only fenced code blocks are treated as JSON payloads
                            if (trimmed.startsWith("```")) {
                                // For example, a fenced block opening with a json tag and wrapping
                                // an array is reduced to the bare array text before parsing.
                                String payload = stripCodeFence(trimmed);
                                try {
                                    JsonElement payloadEl = JsonParser.parseString(payload);
                                    // A payload that parses to an object or primitive adds
                                    // nothing.
                                    if (payloadEl.isJsonArray()) {
                                        collectObjectItems(payloadEl.getAsJsonArray(), results, imgW, imgH);
                                    }
                                } catch (Exception parseErr) {
                                    // Unparsable text, such as a payload cut off mid-object, still
                                    // yields every complete object through the brace scanner.
                                    parseEmbeddedObjects(payload, results, imgW, imgH);
                                }
                            }
                        }
                    }
                }
                // The loop breaks once results is non-empty, so a later choice is read only while
                // every earlier choice produced nothing.
                if (!results.isEmpty()) {
                } else {
                    continue;
                }
                break;
            }

        } catch (Exception e) {
            e.getMessage();
        }
        return results;
    }

    /**
     * Reads top-level choices whose message.content is a string containing a JSON array of items;
     * the first choice that yields results is returned immediately.
     */
    public static ArrayList<OcrResultVO> parseMessageChoices(JsonObject root, int imgW, int imgH) {
        ArrayList<OcrResultVO> results = new ArrayList<>();
        try {
            if (!root.has("choices") || !root.get("choices").isJsonArray()) {
                return results;
            }
            JsonArray choices = root.getAsJsonArray("choices");
            for (JsonElement ae : choices) {
                if (!ae.isJsonObject()) {
                    continue;
                }
                JsonObject choice = ae.getAsJsonObject();
                // finish_reason is read up front so the parse-error branch can tell whether this
                // reply was truncated.
                String finishReason = getStringOrNull("finish_reason", choice);
                if (!choice.has("message") || !choice.get("message").isJsonObject()) {
                    continue;
                }
                JsonObject message = choice.getAsJsonObject("message");
                if (!message.has("content") || message.get("content").isJsonNull()) {
                    continue;
                }
                String content = message.get("content").getAsString();
                String trimmed = (content == null) ? null : content.trim();
                if (trimmed == null) {
                    continue;
                }
                if (trimmed.length() > 200) {
                    trimmed.substring(0, 200);
                }
                // Content without a fence is parsed as it stands.
                if (trimmed.startsWith("```")) {
                    trimmed = stripCodeFence(trimmed);
                }
                try {
                    JsonElement contentEl = JsonParser.parseString(trimmed);
                    // Only an array is used; object or primitive content is ignored, and the next
                    // choice is tried.
                    if (contentEl.isJsonArray()) {
                        collectObjectItems(contentEl.getAsJsonArray(), results, imgW, imgH);
                        if (!results.isEmpty()) {
                            return results;
                        }
                    }
                } catch (Exception parseErr) {
                    // A truncated response may still contain complete objects
                    if ("length".equalsIgnoreCase(finishReason)) {
                        // Recovery runs only for finish_reason "length" in any letter case; other
                        // unparsable content is skipped.
                        parseEmbeddedObjects(trimmed, results, imgW, imgH);
                        if (!results.isEmpty()) {
                            return results;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
        return results;
    }

    /**
     * Appends to out without clearing it, skipping non-object elements, so several calls can fill
     * one list.
     */
    public static void collectObjectItems(JsonArray array, ArrayList<OcrResultVO> out, int imgW, int imgH) {
        for (JsonElement el : array) {
            if (!el.isJsonObject()) {
                continue;
            }
            JsonObject obj = el.getAsJsonObject();
            parseOcrItem(obj, out, imgW, imgH);
        }
    }

    /**
     * Scans a possibly incomplete JSON array and parses every complete top-level object in it.
     */
    public static void parseEmbeddedObjects(String payload, ArrayList<OcrResultVO> out, int imgW, int imgH) {
        // Starts after the first '[' and tracks quoted strings, so braces inside text do not
        // count. For example, with [{"text":"a}"},{"text":"b" the first object is parsed because
        // the '}' inside the quotes is ignored, and the second never closes and is dropped.
        if (android.text.TextUtils.isEmpty(payload)) {
            return;
        }
        // Any text before the first '[' is skipped, such as a language tag left by the fence.
        int start = payload.indexOf('[');
        if (start < 0) {
            return;
        }
        int depth = 0;
        boolean inString = false;
        boolean escape = false;
        int objStart = -1;
        int i = start + 1;
        int len = payload.length();
        while (i < len) {
            char c = payload.charAt(i);
            // Inside a string only a backslash, which makes the next character literal, and an
            // unescaped closing quote matter.
            if (inString) {
                if (escape) {
                    escape = false;
                } else if (c == '\\') {
                    escape = true;
                } else if (c == '"') {
                    inString = false;
                }
                i++;
                continue;
            }
            if (c == '"') {
                inString = true;
                i++;
                continue;
            }
            // Only the outermost '{' is remembered, so a nested object is parsed as part of its
            // parent rather than on its own.
            if (c == '{') {
                if (depth == 0) {
                    objStart = i;
                }
                depth++;
            } else if (c == '}') {
                depth--;
                if (depth == 0 && objStart >= 0) {
                    String frag = payload.substring(objStart, i + 1);
                    // A fragment that still fails to parse is skipped silently, and scanning
                    // continues with the next object.
                    try {
                        JsonElement fragEl = JsonParser.parseString(frag);
                        if (fragEl.isJsonObject()) {
                            parseOcrItem(fragEl.getAsJsonObject(), out, imgW, imgH);
                        }
                    } catch (Exception fragErr) {
                    }
                    objStart = -1;
                }
            }
            i++;
        }
    }

    /**
     * Text comes from "text", falling back to "content" when text is missing or empty. The box is
     * chosen by precedence: location_norm, then location, then location_abs, then the first of
     * bbox, box, points or polygon, then rotate_rect.
     */
    public static void parseOcrItem(JsonObject obj, ArrayList<OcrResultVO> out, int imgW, int imgH) {
        String text = getStringOrNull("text", obj);
        if (android.text.TextUtils.isEmpty(text)) {
            text = getStringOrNull("content", obj);
        }
        Rect rect = null;

        // location_norm holds fractions of the image as x,y pairs; for example, 0.1 with imgW 1000
        // becomes x 100. At least 8 numbers are needed, and pairs are read while two values
        // remain.
        if (obj.has("location_norm") && obj.get("location_norm").isJsonArray()) {
            JsonArray locNorm = obj.getAsJsonArray("location_norm");
            try {
                if (locNorm.size() >= 8) {
                    int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
                    int maxX = 0, maxY = 0;
                    for (int i = 0; i + 1 < locNorm.size(); i += 2) {
                        double xd = locNorm.get(i).getAsDouble() * imgW;
                        double yd = locNorm.get(i + 1).getAsDouble() * imgH;
                        int xi = clamp((int) Math.round(xd), imgW);
                        int yi = clamp((int) Math.round(yd), imgH);
                        if (xi < minX) minX = xi;
                        if (yi < minY) minY = yi;
                        if (xi > maxX) maxX = xi;
                        if (yi > maxY) maxY = yi;
                    }
                    // A box with zero width or height, such as one with all points equal, is
                    // discarded so later formats can still be tried.
                    if (maxX > minX && maxY > minY) {
                        rect = new Rect(minX, minY, maxX, maxY);
                    }
                }
            } catch (Exception e) {
                rect = null;
            }
        }
        Rect rectAbs = null;
        // location is read as pixels: 8 or more numbers form a quad, exactly 4 form a box, and 5
        // to 7 numbers are ignored.
        if (obj.has("location") && obj.get("location").isJsonArray()) {
            JsonArray loc = obj.getAsJsonArray("location");
            if (loc.size() >= 8) {
                rectAbs = quadToRect(loc, imgW, imgH);
            } else if (loc.size() == 4) {
                rectAbs = boxToRect(loc, imgW, imgH);
            }
        }
        if (obj.has("location_abs") && obj.get("location_abs").isJsonArray()) {
            JsonArray locAbs = obj.getAsJsonArray("location_abs");
            Rect rectFromAbs = null;
            if (locAbs.size() >= 8) {
                rectFromAbs = quadToRect(locAbs, imgW, imgH);
            } else if (locAbs.size() == 4) {
                rectFromAbs = boxToRect(locAbs, imgW, imgH);
            }
            // When both location and location_abs produce a box, location wins.
            if (rectAbs == null) rectAbs = rectFromAbs;
        }
        if (rect == null && rectAbs != null) {
            rect = rectAbs;
        }
        // Only the first present key among bbox, box, points and polygon is tried; if bbox exists
        // but is invalid, box is not consulted, though rotate_rect still is.
        if (rect == null) {
            if (obj.has("bbox") && obj.get("bbox").isJsonArray()) {
                rect = boxToRect(obj.getAsJsonArray("bbox"), imgW, imgH);
            } else if (obj.has("box") && obj.get("box").isJsonArray()) {
                rect = boxToRect(obj.getAsJsonArray("box"), imgW, imgH);
            } else if (obj.has("points") && obj.get("points").isJsonArray()) {
                rect = pointsToRect(obj.getAsJsonArray("points"), imgW, imgH);
            } else if (obj.has("polygon") && obj.get("polygon").isJsonArray()) {
                rect = pointsToRect(obj.getAsJsonArray("polygon"), imgW, imgH);
            }
            if (rect == null && obj.has("rotate_rect") && obj.get("rotate_rect").isJsonArray()) {
                rect = rotatedRectToRect(obj.getAsJsonArray("rotate_rect"), imgW, imgH);
            }
        }
        if (!android.text.TextUtils.isEmpty(text) && rect != null && !TranslateUtils.isInvalidText(text)) {
            OcrResultVO vo = new OcrResultVO();
            vo.setSourceStr(text);
            vo.setRect(rect);
            out.add(vo);
        }
    }

    /**
     * Needs at least 4 numbers and returns null when they do not form a box with positive area or
     * contain a non-number. Examples on a 100 by 100 image: [10,20,50,30] passes the corner test
     * and gives (10,20,50,30), while [50,60,20,10] fails it and is read as x,y,width,height,
     * giving (50,60,70,70).
     */
    public static Rect boxToRect(JsonArray box, int imgW, int imgH) {
        try {
            if (box.size() < 4) {
                return null;
            }
            double a = box.get(0).getAsDouble();
            double b = box.get(1).getAsDouble();
            double c = box.get(2).getAsDouble();
            double d = box.get(3).getAsDouble();

            // A box is normalized when all four values lie in [0,1], so [0,0,1,1] on a 640 by 480
            // image becomes the whole image.
            boolean normalized = (a >= 0 && a <= 1) && (b >= 0 && b <= 1) && (c >= 0 && c <= 1) && (d >= 0 && d <= 1);
            double left = a, top = b, right = c, bottom = d;
            if (normalized) {
                left = a * imgW;
                top = b * imgH;
                right = c * imgW;
                bottom = d * imgH;
            }

            // Either [left, top, right, bottom] or [x, y, width, height]
            if (!((right > left && bottom > top) && ((right - left) <= imgW && (bottom - top) <= imgH))) {
                right = left + right;
                bottom = top + bottom;
            }

            // Rounded, then clamped into 0..imgW and 0..imgH, so part of a box outside the image
            // is cut at the edge.
            int l = clamp((int) Math.round(left), imgW);
            int t = clamp((int) Math.round(top), imgH);
            int r = clamp((int) Math.round(right), imgW);
            int btm = clamp((int) Math.round(bottom), imgH);
            if (r > l && btm > t) {
                return new Rect(l, t, r, btm);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Elements are objects with x and y, and a missing coordinate counts as 0. The first pass
     * decides the scale and the second finds the bounds. For example, (0.2,0.3) and (0.6,0.5) on a
     * 1000 by 800 image give (200,240,600,400).
     */
    public static Rect pointsToRect(JsonArray points, int imgW, int imgH) {
        try {
            // Points are treated as normalized unless any coordinate exceeds 1
            boolean normalized = true;
            for (JsonElement pe : points) {
                if (!pe.isJsonObject()) {
                    continue;
                }
                JsonObject p = pe.getAsJsonObject();
                double px = p.has("x") ? p.get("x").getAsDouble() : 0;
                double py = p.has("y") ? p.get("y").getAsDouble() : 0;
                // A single coordinate above 1 switches every point to pixel units.
                if (px > 1.0 || py > 1.0) {
                    normalized = false;
                }
            }
            int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = 0, maxY = 0;
            for (JsonElement pe : points) {
                if (!pe.isJsonObject()) {
                    continue;
                }
                JsonObject p = pe.getAsJsonObject();
                double px = p.has("x") ? p.get("x").getAsDouble() : 0;
                double py = p.has("y") ? p.get("y").getAsDouble() : 0;

                double sx = normalized ? px * imgW : px;
                double sy = normalized ? py * imgH : py;

                int xi = clamp((int) Math.round(sx), imgW);
                int yi = clamp((int) Math.round(sy), imgH);

                if (xi < minX) minX = xi;
                if (yi < minY) minY = yi;
                if (xi > maxX) maxX = xi;
                if (yi > maxY) maxY = yi;
            }
            if (maxX > minX && maxY > minY) {
                return new Rect(minX, minY, maxX, maxY);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Reads absolute pixel pairs x1,y1,x2,y2 and so on; extra pairs past four are included, and an
     * odd trailing value is ignored. For example, [10,10,90,12,88,40,8,38] gives (8,10,90,40).
     */
    public static Rect quadToRect(JsonArray location, int imgW, int imgH) {
        try {
            if (location.size() < 8) {
                return null;
            }
            int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
            int maxX = 0, maxY = 0;
            for (int i = 0; i + 1 < location.size(); i += 2) {
                double xd = location.get(i).getAsDouble();
                double yd = location.get(i + 1).getAsDouble();
                int x = clamp((int) Math.round(xd), imgW);
                int y = clamp((int) Math.round(yd), imgH);
                if (x < minX) minX = x;
                if (y < minY) minY = y;
                if (x > maxX) maxX = x;
                if (y > maxY) maxY = y;
            }
            if (maxX > minX && maxY > minY) {
                return new Rect(minX, minY, maxX, maxY);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Converts [centerX, centerY, width, height, angle] into its axis-aligned bounding box.
     */
    public static Rect rotatedRectToRect(JsonArray rr, int imgW, int imgH) {
        // Values are taken as pixels; no normalized form is detected here.
        try {
            if (rr.size() < 5) return null;
            double cx = rr.get(0).getAsDouble();
            double cy = rr.get(1).getAsDouble();
            double w = Math.abs(rr.get(2).getAsDouble());
            double h = Math.abs(rr.get(3).getAsDouble());
            // If the fifth value is not a number, getAsDouble throws and the angle stays 0.
            double ang = 0;
            try {
                ang = rr.get(4).getAsDouble();
            } catch (Exception ignored) {
            }
            // The angle is in degrees, and negative or large values work because cos and sin are
            // periodic.
            double rad = Math.toRadians(ang % 360.0);
            double c = Math.cos(rad), s = Math.sin(rad);
            // Half extents of the rotated box: for w 100, h 20 and angle 90, extX is 10 and extY
            // is 50, so centre (200,100) gives (190,50,210,150).
            double extX = (Math.abs(w * c) + Math.abs(h * s)) / 2.0;
            double extY = (Math.abs(w * s) + Math.abs(h * c)) / 2.0;
            int minX = clamp((int) Math.round(cx - extX), imgW);
            int minY = clamp((int) Math.round(cy - extY), imgH);
            int maxX = clamp((int) Math.round(cx + extX), imgW);
            int maxY = clamp((int) Math.round(cy + extY), imgH);
            if (maxX > minX && maxY > minY) return new Rect(minX, minY, maxX, maxY);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * The key is text plus the exact rect edges; the first occurrence wins and order is preserved.
     * Null entries and entries without a rect are dropped, and null text is keyed like empty text.
     */
    public static ArrayList<OcrResultVO> deduplicateResults(ArrayList<OcrResultVO> list) {
        ArrayList<OcrResultVO> deduped = new ArrayList<>();
        HashSet<String> visited = new HashSet<>();
        for (OcrResultVO vo : list) {
            if (vo == null || vo.getRect() == null) continue;
            String s = vo.getSourceStr();
            Rect r = vo.getRect();
            String key = (s == null ? "" : s) + "|"
                    + r.left + "," + r.top + "," + r.right + "," + r.bottom;
            if (visited.add(key)) {
                deduped.add(vo);
            }
        }
        return deduped;
    }

    /**
     * Keeps only the text after the first newline, which drops the opening fence and any language
     * tag; a single-line fenced string keeps its opening backticks.
     */
    public static String stripCodeFence(String payload) {
        String output = payload.trim();
        if (output.startsWith("```")) {
            int firstNewline = output.indexOf('\n');
            if (firstNewline >= 0) {
                output = output.substring(firstNewline + 1);
            }
            if (output.endsWith("```")) {
                output = DisplayCompat.trimEnd(3, 0, output);
            }
        }
        return output.trim();
    }

    /**
     * Limits v to 0..max; for example, clamp(-5, 640) is 0 and clamp(700, 640) is 640, so a right
     * or bottom edge may equal the image size.
     */
    public static int clamp(int v, int max) {
        return Math.max(0, Math.min(max, v));
    }
}
