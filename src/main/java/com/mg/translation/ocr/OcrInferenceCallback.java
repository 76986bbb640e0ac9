/*
 * Turns the model's raw text reply for one image into OCR results. onComplete strips Gemma turn
 * markers and a Markdown code fence, tries a structured parse with boxes through QwenParseHelper,
 * then tries joining "text" fields from a JSON array, and finally keeps the text as a single
 * result covering the whole image. The image width and height given at construction feed the
 * parser and the full-image rectangle. An empty outcome or any engine error hands the request back
 * to the owner's runOcrDirect.
 */
package com.mg.translation.ocr;

import android.graphics.Rect;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.qwen.QwenParseHelper;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.ondevice.LlmInferenceEngine;

import java.util.ArrayList;

import unnamed.StringCutter;

class OcrInferenceCallback implements LlmInferenceEngine.InferenceCallback {
    /**
     * Image size, passed to the structured parser and used as the bounds of a whole-image result.
     */
    private final int width;
    private final int height;
    private final OcrListener listener;
    private final BaseOcrVO vo;
    private final GemmaOnDeviceOcr owner;

    OcrInferenceCallback(GemmaOnDeviceOcr gemmaOnDeviceOcr, int w, int h, OcrListener l, BaseOcrVO v) {
        width = w;
        height = h;
        listener = l;
        vo = v;
        owner = gemmaOnDeviceOcr;
    }

    @Override
    public final void onComplete(String response) {
        ArrayList results = new ArrayList();

        // The do-while(false) acts as a block that break can leave as soon as a result is settled,
        // jumping to the callback step.
        do {
            // A blank reply skips all parsing, so results stays empty and the fallback runs.
            if (response.trim().isEmpty()) break;

            // -- 标准化 JSON --
            String json = response.trim();

            // 清理可能的 Gemma 标记
            if (json.contains("<end_of_turn>")) {
                // Everything from the first end marker onward is dropped, e.g. "A<end_of_turn>x"
                // becomes "A".
                json = json.substring(0, json.indexOf("<end_of_turn>")).trim();
            }
            if (json.startsWith("<start_of_turn>model")) {
                json = json.substring("<start_of_turn>model".length()).trim();
            }
            if (json.startsWith("```")) {
                // The opening fence line, such as ```json, is removed; with no newline the text is
                // left unchanged.
                int firstNl = json.indexOf('\n');
                if (firstNl >= 0) json = json.substring(firstNl + 1);
                if (json.endsWith("```")) json = StringCutter.cut(3, 0, json);
                json = json.trim();
            }

            // -- 优先尝试按结构化JSON解析（带坐标）--
            try {
                ArrayList structuredResult = null;
                if (json.startsWith("[") || json.startsWith("{")) {
                    // 如果缺少 lines 包装，补上
                    if (json.startsWith("[")) {
                        structuredResult = QwenParseHelper.parseOcrResponse(width, height, "{\"lines\":" + json + "}");
                    } else {
                        structuredResult = QwenParseHelper.parseOcrResponse(width, height, json);
                    }
                    // Only a non-empty structured result wins; null, empty or a thrown exception
                    // all fall through to plain-text extraction.
                    if (structuredResult != null && !structuredResult.isEmpty()) {
                        results = structuredResult;
                        break;
                    }
                }
            } catch (Exception ignored) {
            }

            // -- 尝试用JSON提取文字，否则使用原文 --
            String extractedText = json;
            if (json != null) {
                // For an array, the "text" fields of its objects are joined with newlines, e.g.
                // [{"text":"A"},{"text":"B"}] gives "A\nB"; other elements are skipped, and if
                // nothing is found or parsing fails the cleaned reply is kept as is.
                if (json.startsWith("[")) {
                    try {
                        JsonArray jsonArray = JsonParser.parseString(json).getAsJsonArray();
                        StringBuilder sb = new StringBuilder();
                        for (JsonElement element : jsonArray) {
                            if (element.isJsonObject()) {
                                JsonObject obj = element.getAsJsonObject();
                                if (obj.has("text") && !obj.get("text").isJsonNull()) {
                                    if (sb.length() > 0) sb.append("\n");
                                    sb.append(obj.get("text").getAsString());
                                }
                            }
                        }
                        if (sb.length() > 0) extractedText = sb.toString();
                    } catch (Exception ignored) {
                    }
                }
            }

            // -- 文本非空时作为整图结果 --
            if (extractedText != null && !extractedText.trim().isEmpty()) {
                String cleaned = extractedText.trim();
                OcrResultVO result = new OcrResultVO();
                result.setSourceStr(cleaned);
                // With no coordinates available, the text is given a rectangle spanning the whole
                // image.
                result.setRect(new Rect(0, 0, width, height));
                results.add(result);
            }

        } while (false);

        // -- 回调 --
        if (results == null || results.isEmpty()) {
            // 结果无效，交由 runOcrDirect 处理
            owner.runOcrDirect(owner.context, vo, listener);
        } else {
            listener.onSuccess(results);
        }
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onError(int code, String message) {
        // The error code and message are ignored; any inference failure uses the same fallback as
        // an empty result.
        owner.runOcrDirect(owner.context, vo, listener);
    }
}
