/*
 * Rx Consumer that finishes one step of a translation request for one of several providers, chosen
 * by kind. Each branch either publishes a result through the callback or sends the same request
 * down a fallback path. Kind 0 parses a JSON response and writes translations into the request's
 * OCR lines, kind 3 checks a PlusTranslateResult, and kinds 1, 2 and the default treat the value
 * as an error and reroute. The owner is cast to the provider class that matches kind, so a
 * consumer built with a mismatched kind and owner fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.PlusTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ProviderResultFallbackConsumer implements Consumer {
    /**
     * Selects the branch in accept, and with it the class that owner and translateVo must have.
     */
    public final int kind;
    public final TranslateEngineCallback callback;
    public final TranslationRouter owner;
    /**
     * The request being translated; kind 0 needs a ListTranslateVO, whose OCR lines are filled in
     * place.
     */
    public final BaseTranslateVO translateVo;

    public ProviderResultFallbackConsumer(TranslationRouter translationRouter, BaseTranslateVO baseTranslateVO, TranslateEngineCallback translateCallback, int i) {
        this.kind = i;
        this.owner = translationRouter;
        this.translateVo = baseTranslateVO;
        this.callback = translateCallback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                GoogleTranslateProvider googleTranslateProvider = (GoogleTranslateProvider) this.owner;
                ListTranslateVO listTranslateVO = (ListTranslateVO) this.translateVo;
                String response = (String) obj;
                Context context = googleTranslateProvider.context;
                // An empty or null response goes straight to the fallback without parsing.
                if (TextUtils.isEmpty(response)) {
                    googleTranslateProvider.translateWithProviders(context, listTranslateVO, this.callback);
                    return;
                }
                // Each row is [translated, source]; any failure falls back to the other providers.
                try {
                    // Only the first element of the top-level array is used, and it must itself be
                    // an array of rows; anything else throws and lands in the catch below.
                    JSONArray rows = (JSONArray) new JSONArray(response).get(0);
                    List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                    int length = rows.length();
                    // When true, pieces joined for one line are concatenated with no space between
                    // them.
                    boolean noSpaceLanguage = AppUtils.isNoSpaceLanguage(listTranslateVO.getToCountry());
                    // If the row count equals the OCR line count, the else branch pairs rows with
                    // lines by position; otherwise rows are matched to lines by their source text.
                    if (ocrResultVOList.size() != length) {
                        // Collects rows whose source found no OCR line by exact lookup, for the
                        // containment pass below.
                        List<OcrResultVO> unmatched = new ArrayList<>();
                        boolean matched = false;
                        for (int i = 0; i < length; i++) {
                            OcrResultVO ocrResultVO = new OcrResultVO();
                            JSONArray row = (JSONArray) rows.get(i);
                            String sourceText = row.get(1).toString().trim();
                            if (sourceText.endsWith("\n")) {
                                sourceText = AppHelper.trimTrailingNewline(sourceText);
                            }
                            ocrResultVO.setSourceStr(sourceText);
                            String destText = TranslationHelper.cleanText(row.get(0).toString().trim());
                            // A fresh object holding only the source string is looked up through
                            // OcrResultVO.equals, so that method decides whether an existing line
                            // matches. A hit writes the translation into that line; a miss keeps
                            // the piece for later.
                            int index = ocrResultVOList.indexOf(ocrResultVO);
                            if (index != -1) {
                                ocrResultVOList.get(index).setDestStr(destText);
                                matched = true;
                            } else {
                                ocrResultVO.setDestStr(destText);
                                unmatched.add(ocrResultVO);
                            }
                        }
                        // Fill empty lines by joining unmatched pieces whose source they contain.
                        for (OcrResultVO ocrResultVO : ocrResultVOList) {
                            // Lines that already have a translation, lines without source text,
                            // and the case with no leftover pieces are all skipped.
                            if (!TextUtils.isEmpty(ocrResultVO.getDestStr())) {
                                continue;
                            }
                            String sourceStr = ocrResultVO.getSourceStr();
                            if (TextUtils.isEmpty(sourceStr) || unmatched.isEmpty()) {
                                continue;
                            }
                            StringBuilder sb = new StringBuilder();
                            for (OcrResultVO piece : unmatched) {
                                // Containment ignores case: a line with source "Hello World" takes
                                // a piece whose source is "world".
                                if (!TextUtils.isEmpty(piece.getDestStr())
                                        && !TextUtils.isEmpty(piece.getSourceStr())
                                        && sourceStr.toLowerCase().contains(piece.getSourceStr().toLowerCase())) {
                                    if (noSpaceLanguage) {
                                        sb.append(piece.getDestStr().trim());
                                    } else {
                                        // Each piece gets a leading space and the final trim drops
                                        // the first one, so pieces "Hi" and "there" give "Hi
                                        // there".
                                        sb.append(" ");
                                        sb.append(piece.getDestStr().trim());
                                    }
                                    // Emptying the piece's translation stops it from being joined
                                    // into a second line.
                                    piece.setDestStr("");
                                    matched = true;
                                }
                            }
                            ocrResultVO.setDestStr(sb.toString().trim());
                        }
                        // Any exact or containment match counts as success, and the request is
                        // reported with whatever lines were filled; lines still empty are not
                        // retried.
                        if (matched) {
                            unmatched.clear();
                            this.callback.onResult(listTranslateVO, 2, true);
                        } else {
                            // With no match and a single row, that row is treated as one block
                            // whose newline-separated parts are paired with the OCR lines.
                            if (length == 1) {
                                String translatedBlock = TranslationHelper.cleanText(((JSONArray) rows.get(0)).get(0).toString().trim());
                                String sourceBlock = ((JSONArray) rows.get(0)).get(1).toString().trim();
                                // If either side is empty there is nothing to split, so the
                                // request falls back.
                                if (TextUtils.isEmpty(translatedBlock) || TextUtils.isEmpty(sourceBlock)) {
                                    googleTranslateProvider.translateWithProviders(context, listTranslateVO, this.callback);
                                    return;
                                }
                                String[] translatedLines = translatedBlock.split("\n");
                                String[] sourceLines = sourceBlock.split("\n");
                                if (translatedLines.length == ocrResultVOList.size()) {
                                    for (int i = 0; i < translatedLines.length; i++) {
                                        ocrResultVOList.get(i).setDestStr(translatedLines[i].trim());
                                    }
                                } else {
                                    // Otherwise source and translated parts are paired by
                                    // position, which needs equal counts; a mismatch falls back.
                                    if (translatedLines.length != sourceLines.length) {
                                        googleTranslateProvider.translateWithProviders(context, listTranslateVO, this.callback);
                                        return;
                                    }
                                    // Same two passes as above: exact lookup per part, then
                                    // containment joins for lines still empty. Used pieces are set
                                    // to null here rather than to an empty string.
                                    unmatched.clear();
                                    for (int i = 0; i < sourceLines.length; i++) {
                                        OcrResultVO ocrResultVO = new OcrResultVO();
                                        String sourceLine = sourceLines[i].trim();
                                        if (sourceLine.endsWith("\n")) {
                                            sourceLine = AppHelper.trimTrailingNewline(sourceLine);
                                        }
                                        ocrResultVO.setSourceStr(sourceLine);
                                        String translatedLine = translatedLines[i].trim();
                                        int index = ocrResultVOList.indexOf(ocrResultVO);
                                        if (index != -1) {
                                            ocrResultVOList.get(index).setDestStr(translatedLine);
                                        } else {
                                            ocrResultVO.setDestStr(translatedLine);
                                            unmatched.add(ocrResultVO);
                                        }
                                    }
                                    for (OcrResultVO ocrResultVO : ocrResultVOList) {
                                        if (!TextUtils.isEmpty(ocrResultVO.getDestStr())) {
                                            continue;
                                        }
                                        String sourceStr = ocrResultVO.getSourceStr();
                                        if (TextUtils.isEmpty(sourceStr) || unmatched.isEmpty()) {
                                            continue;
                                        }
                                        StringBuilder sb = new StringBuilder();
                                        for (OcrResultVO piece : unmatched) {
                                            if (!TextUtils.isEmpty(piece.getDestStr())
                                                    && !TextUtils.isEmpty(piece.getSourceStr())) {
                                                piece.getSourceStr().toLowerCase();
                                                if (sourceStr.toLowerCase().contains(piece.getSourceStr().toLowerCase())) {
                                                    if (noSpaceLanguage) {
                                                        sb.append(piece.getDestStr().trim());
                                                    } else {
                                                        sb.append(" ");
                                                        sb.append(piece.getDestStr().trim());
                                                    }
                                                    piece.setDestStr(null);
                                                }
                                            }
                                        }
                                        ocrResultVO.setDestStr(sb.toString().trim());
                                    }
                                }
                            } else {
                                // Several rows and no match: each row's translation goes to the
                                // first OCR line that is still empty and whose trimmed source
                                // contains the row's source, case-sensitively. A row with source
                                // "cat" fills an empty line "the cat sat", and break limits each
                                // row to one line.
                                for (int i = 0; i < length; i++) {
                                    JSONArray row = (JSONArray) rows.get(i);
                                    String sourceText = row.get(1).toString().trim();
                                    if (sourceText.endsWith("\n")) {
                                        sourceText = AppHelper.trimTrailingNewline(sourceText);
                                    }
                                    String destText = TranslationHelper.cleanText(row.get(0).toString().trim());
                                    for (OcrResultVO ocrResultVO : ocrResultVOList) {
                                        if (TextUtils.isEmpty(ocrResultVO.getDestStr())
                                                && !TextUtils.isEmpty(ocrResultVO.getSourceStr())
                                                && ocrResultVO.getSourceStr().trim().contains(sourceText)) {
                                            ocrResultVO.setDestStr(destText);
                                            matched = true;
                                            break;
                                        }
                                    }
                                }
                                // No row found any line, so the request falls back instead of
                                // reporting.
                                if (!matched) {
                                    googleTranslateProvider.translateWithProviders(context, listTranslateVO, this.callback);
                                    return;
                                }
                            }
                            // Reached from the single-row path without any match check, and from
                            // the multi-row path only after at least one line was filled.
                            unmatched.clear();
                            this.callback.onResult(listTranslateVO, 2, true);
                        }
                    } else {
                        // Equal counts: row i's translation goes to OCR line i, and the source
                        // column is not consulted.
                        for (int i = 0; i < length; i++) {
                            ocrResultVOList.get(i).setDestStr(TranslationHelper.cleanText(((JSONArray) rows.get(i)).get(0).toString().trim()));
                        }
                        this.callback.onResult(listTranslateVO, 2, true);
                    }
                } catch (Exception e) {
                    // JSON errors, bad casts and index errors from the block above all route the
                    // request to the fallback here.
                    googleTranslateProvider.translateWithProviders(context, listTranslateVO, this.callback);
                }
                return;
            case 1:
                AibitTranslator aibitTranslator = (AibitTranslator) this.owner;
                Throwable th = (Throwable) obj;
                // The error itself is not inspected; any failure reroutes the same request through
                // the owner's translateWithProviders.
                aibitTranslator.translateWithProviders(aibitTranslator.context, this.translateVo, this.callback);
                return;
            case 2:
                UndergroundTranslateProvider undergroundTranslateProvider = (UndergroundTranslateProvider) this.owner;
                Throwable th2 = (Throwable) obj;
                // Same rerouting as kind 1, for an UndergroundTranslateProvider owner.
                undergroundTranslateProvider.translateWithProviders(undergroundTranslateProvider.context, this.translateVo, this.callback);
                return;
            case 3:
                WebSitePlusTranslator webSitePlusTranslator = (WebSitePlusTranslator) this.owner;
                BaseTranslateVO baseTranslateVO = this.translateVo;
                PlusTranslateResult plusTranslateResult = (PlusTranslateResult) obj;
                // A null result, a nonzero code or missing translations all fall back; only code 0
                // with translations is accepted.
                if (plusTranslateResult == null || plusTranslateResult.getCode() != 0 || plusTranslateResult.getTranslations() == null) {
                    webSitePlusTranslator.translateWithProviders(webSitePlusTranslator.context, baseTranslateVO, this.callback);
                    return;
                } else {
                    // The translation is stored on the request object, so the callback reads it
                    // from there.
                    baseTranslateVO.setTranslateResult(plusTranslateResult.getTranslations().getTranslation());
                    this.callback.onResult(baseTranslateVO, 32, false);
                    return;
                }
            default:
                YoudaoTranslator youdaoTranslator = (YoudaoTranslator) this.owner;
                Throwable th3 = (Throwable) obj;
                // Unlike the other error branches, this calls the static
                // TranslationRouter.translateViaDefaultProvider; the owner only supplies the
                // context.
                TranslationRouter.translateViaDefaultProvider(youdaoTranslator.context, this.translateVo, this.callback);
                return;
        }
    }
}
