/*
 * Consumes one asynchronous result per call and turns it into callbacks. Kind 0 reads a Microsoft
 * translation response, joins the first translation of each item into one string and reports it,
 * falling back to the default provider on any bad response. Any other kind reads a Youdao OCR
 * response and turns its regions or lines into OcrResultVO entries with screen rectangles. The OCR
 * path refills the YoudaoOcr owner's pendingList, which is cleared at the start of every response,
 * and hands that same list object to the callback. A static helper flags Chinese, Japanese and
 * Korean region codes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.mg.translation.http.result.YoudaoOcrResult;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles two kinds of async result. In kind 0, payload is the BaseTranslateVO and listener is the
 * TranslateEngineCallback. In the other kind, payload is the StatusCallback and listener is the
 * BaseOcrVO, so the two fields swap roles between branches.
 */
public final class MicrosoftTranslateYoudaoOcrConsumer implements Consumer {
    /**
     * 0 selects the translation branch; any other value selects the OCR branch.
     */
    public final int kind;
    /**
     * Cast to MicrosoftTranslateEngine for kind 0 and to YoudaoOcr otherwise. In both cases it
     * supplies the context; for OCR it also holds pendingList and dispatchOcr.
     */
    public final Object owner;
    public final Object payload;
    public final Object listener;

    public MicrosoftTranslateYoudaoOcrConsumer(Object owner, int kind, Object payload, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                MicrosoftTranslateEngine microsoftTranslateEngine = (MicrosoftTranslateEngine) this.owner;
                BaseTranslateVO baseTranslateVO = (BaseTranslateVO) this.payload;

                MicrosoftTranslateResult result = (MicrosoftTranslateResult) obj;
                Context context = microsoftTranslateEngine.context;

                // Only a non-null result with code 200 and a non-empty list is used. A null
                // result, any other code, or a null or empty list all hand the request to
                // TranslationRouter's default provider.
                if (result != null && result.getCode() == 200) {
                    List<MicrosoftTranslateItemResult> resultList = result.getResult();
                    if (resultList == null || resultList.size() == 0) {
                        TranslationRouter.translateViaDefaultProvider(context, baseTranslateVO, (TranslateEngineCallback) this.listener);
                        return;
                    }
                    int size = resultList.size();
                    StringBuilder sb = new StringBuilder();

                    // Each item adds the text of its first translation plus a newline. For
                    // example, items "Hola" and "Mundo" give "Hola\nMundo\n", which the trim below
                    // turns into "Hola\nMundo".
                    for (int i = 0; i < size; i++) {
                        MicrosoftTranslateItemResult itemResult = resultList.get(i);
                        // A null item, or one with a null or empty translation list, adds nothing.
                        // It is skipped rather than treated as a failure.
                        if (itemResult != null && itemResult.getTranslations() != null && itemResult.getTranslations().size() != 0) {
                            MicrosoftTranslateItemResult.MicrosoftTranslateText translate = itemResult.getTranslations().get(0);
                            sb.append(translate.getText());
                            sb.append("\n");
                        }
                    }

                    // Even if every item was skipped, the empty string is still set and reported
                    // as a result with source 31 and fromCache false.
                    baseTranslateVO.setTranslateResult(sb.toString().trim());
                    ((TranslateEngineCallback) this.listener).onResult(baseTranslateVO, 31, false);
                    return;
                }
                TranslationRouter.translateViaDefaultProvider(context, baseTranslateVO, (TranslateEngineCallback) this.listener);
                return;
            }

            default: {
                YoudaoOcr youdaoOcr = (YoudaoOcr) this.owner;
                StatusCallback callback = (StatusCallback) this.payload;

                BaseOcrVO baseOcrVO = (BaseOcrVO) this.listener;
                YoudaoOcrResult youdaoOcrResult = (YoudaoOcrResult) obj;
                Context ctxYoudao = youdaoOcr.context;

                // Any non-zero error code ends this call without touching pendingList. Code 206
                // becomes a status change carrying the time-error message, and every other code
                // passes the request to dispatchOcr.
                if (youdaoOcrResult.getErrorCode() != 0) {
                    if (youdaoOcrResult.getErrorCode() == 206) {
                        callback.onStatusChanged(206, ctxYoudao.getString(StringResources.youdao_time_error_str));
                    } else {
                        youdaoOcr.dispatchOcr(ctxYoudao, baseOcrVO, callback);
                    }
                    return;
                }

                YoudaoOcrResult.Result ocrResult = youdaoOcrResult.getResult();
                // The list is created on first use and then reused by every later response for the
                // same YoudaoOcr.
                if (youdaoOcr.pendingList == null) {
                    youdaoOcr.pendingList = new ArrayList();
                }

                // The list is cleared before it is filled, so it holds only this response. The
                // callback receives this same list object, so a later response also empties
                // whatever an earlier callback was given.
                youdaoOcr.pendingList.clear();
                // A missing result or an empty or null region list still reports, with the
                // now-empty list.
                if (ocrResult == null || ocrResult.getRegions() == null || ocrResult.getRegions().isEmpty()) {
                    callback.onResults(youdaoOcr.pendingList);
                    return;
                }

                // The vertical flag passed to the comic filter comes from the requested source
                // country, not from the regions' own language codes.
                boolean isVerticalRegion = TranslateUtils.isCjkLanguage(baseOcrVO.getSourceCountry());
                List<YoudaoOcrResult.Region> regions = ocrResult.getRegions();

                try {
                    // Comic mode builds one entry per region and passes them all through
                    // OcrRegionFilter before anything reaches pendingList.
                    if (AppHelper.isOcrComicMode(ctxYoudao)) {
                        regions.size();
                        ArrayList filteredTotalRegions = new ArrayList();

                        for (YoudaoOcrResult.Region region : regions) {
                            // A region whose dir is exactly "v" is marked vertical. Any other
                            // value, including null, counts as horizontal.
                            boolean isV = "v".equals(region.getDir());
                            // buildOcrResult gets the region plus whether its own language code is
                            // Chinese, Japanese or Korean. A null return drops that region.
                            OcrResultVO ocrResultVO = YoudaoOcr.buildOcrResult(region, isCjkCode(region.getLang()));
                            if (ocrResultVO == null) {
                                continue;
                            }
                            Rect lineRect = new Rect();
                            // The box string is split on commas, and fields 0, 1, 2 and 7 become
                            // left, top, right and bottom. For "10,20,110,20,110,60,10,60" the
                            // rect is 10, 20, 110, 60. Fewer than eight fields or a non-number
                            // throws into the catch below.
                            String[] sa = region.getBoundingBox().split(",");
                            lineRect.set(
                                Integer.parseInt(sa[0]),
                                Integer.parseInt(sa[1]),
                                Integer.parseInt(sa[2]),
                                Integer.parseInt(sa[7])
                            );
                            ocrResultVO.setRect(lineRect);
                            ocrResultVO.setOcrFlag(9);
                            ocrResultVO.setVerticalState(isV);
                            ocrResultVO.setLines(region.getLines().size());
                            ocrResultVO.setOcrLanguage(region.getLang());
                            region.getLines().size();
                            ocrResultVO.getSourceStr();
                            region.getLang();
                            filteredTotalRegions.add(ocrResultVO);
                        }

                        ArrayList result = OcrRegionFilter.filterRegions(ctxYoudao, filteredTotalRegions, isVerticalRegion);
                        youdaoOcr.pendingList.addAll(result);
                    } else {
                        // Outside comic mode there is no filter. The line-mode setting chooses
                        // between one entry per region and one entry per text line.
                        boolean lineMode = AppHelper.isOcrDuanluoLineMode(ctxYoudao);

                        for (YoudaoOcrResult.Region region : regions) {
                            boolean isV = "v".equals(region.getDir());
                            if (lineMode) {
                                OcrResultVO ocrResultVO = YoudaoOcr.buildOcrResult(region, isCjkCode(region.getLang()));
                                if (ocrResultVO != null) {
                                    Rect rect = new Rect();
                                    String[] sa = region.getBoundingBox().split(",");
                                    rect.set(
                                        Integer.parseInt(sa[0]),
                                        Integer.parseInt(sa[1]),
                                        Integer.parseInt(sa[2]),
                                        Integer.parseInt(sa[7])
                                    );
                                    ocrResultVO.setRect(rect);
                                    ocrResultVO.setOcrFlag(9);
                                    ocrResultVO.setVerticalState(isV);
                                    ocrResultVO.setLines(region.getLines().size());
                                    ocrResultVO.setOcrLanguage(region.getLang());
                                    youdaoOcr.pendingList.add(ocrResultVO);
                                }
                                continue;
                            }

                            // In per-line mode each non-empty line gets its own entry with its own
                            // box, but the region's direction and language. Unlike the region
                            // entries, no line count is set.
                            for (YoudaoOcrResult.Line line : region.getLines()) {
                                String text = line.getText();
                                if (TextUtils.isEmpty(text)) {
                                    continue;
                                }
                                OcrResultVO ocrResultVO2 = new OcrResultVO();
                                Rect rect = new Rect();
                                String[] sa = line.getBoundingBox().split(",");
                                rect.set(
                                    Integer.parseInt(sa[0]),
                                    Integer.parseInt(sa[1]),
                                    Integer.parseInt(sa[2]),
                                    Integer.parseInt(sa[7])
                                );
                                ocrResultVO2.setVerticalState(isV);
                                ocrResultVO2.setRect(rect);
                                ocrResultVO2.setOcrFlag(9);
                                ocrResultVO2.setOcrLanguage(region.getLang());
                                // Text that AppUtils rejects is dropped even though its entry was
                                // already built.
                                if (!AppUtils.isInvalidText(text)) {
                                    ocrResultVO2.setSourceStr(text);
                                    youdaoOcr.pendingList.add(ocrResultVO2);
                                }
                            }
                        }
                    }

                    // The results call sits inside the try, so an exception thrown by the callback
                    // itself also reaches the catch.
                    callback.onResults(youdaoOcr.pendingList);
                    return;
                } catch (Exception e) {
                    Analytics.logError(ctxYoudao, 8001, "error : " + e.toString() + "\t");
                    youdaoOcr.dispatchOcr(ctxYoudao, baseOcrVO, callback);
                    Analytics.logError(ctxYoudao, 8001, "bottom : " + youdaoOcrResult.getErrorCode() + "\t" + youdaoOcrResult.getErrorMessage());
                    return;
                }
            }
        }
    }

    /** Youdao's region language codes for scripts written without spaces (zh-CHS, zh-CHT, ja, ko). */
    public static boolean isCjkCode(String lang) {
        // A null code returns false. The "zh" prefix matches every code that starts with zh, and
        // "ja" and "ko" must match exactly.
        return lang != null && (lang.startsWith("zh") || lang.equals("ja") || lang.equals("ko"));
    }
}
