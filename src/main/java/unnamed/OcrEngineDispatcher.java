/*
 * Base OCR control that routes a request to a concrete OCR client. dispatchOcr first moves itself
 * onto the main thread and adds this engine's type to the request's list of tried types. It then
 * creates the first engine, in a fixed order of preference, whose configuration is present and
 * whose type is not yet in that list. The chosen client gets the request and callback; if none
 * qualifies, the failure goes to analytics and to the callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.vo.BaseOcrVO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class OcrEngineDispatcher extends BaseOcrControl {
    /**
     * Shared by all instances; used both to re-enter dispatchOcr on the main thread and to deliver
     * results.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AtomicInteger threadSequence = new AtomicInteger(1);
    /**
     * Pool size is half the processor count but at least two: 8 cores give 4 threads, 2 cores give
     * 2.
     */
    public static final ExecutorService callbackExecutor = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors() / 2),
            new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable runnable) {
                    // Threads are numbered from 1 across the whole process: ocr-callback-1,
                    // ocr-callback-2 and so on.
                    return new Thread(runnable, "ocr-callback-" + OcrEngineDispatcher.threadSequence.getAndIncrement());
                }
            }
    );

    public static void postCallback(StatusCallback statusCallback, ArrayList li) {
        // DispatchRunnable2 with kind 0 hands the callback and result list over on the main
        // thread.
        mainHandler.post(new DispatchRunnable2(statusCallback, li, 0));
    }

    @Override
    public void close() {
    }

    @Override
    public int getEngineType() {
        return getType();
    }

    @Override
    public List<LanguageVO> getLanguages() {
        throw null;
    }

    public final LanguageVO findLanguage(String str) {
        // With the fallback flag set, a missing code yields index 0, so -1 occurs only when
        // getLanguages() is null; an unknown code returns the first language.
        final int i = indexOfLanguage(str, true);
        if (i == -1) return null;
        return getLanguages().get(i);
    }

    @Override
    public boolean isFallbackEngine() {
        return this instanceof QwenOcrEngine;
    }

    public final void dispatchOcr(final Context c, final BaseOcrVO baseOcrVO,
                                  final StatusCallback statusCallback) {
        // Off the main thread, the same call is posted to the main looper and this invocation
        // returns at once, so the callback may fire after the caller has moved on.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> dispatchOcr(c, baseOcrVO, statusCallback));
            return;
        }
        List<Integer> typeList = baseOcrVO.getTypeList();
        if (null == typeList) {
            typeList = new ArrayList<>();
        }
        // Recording this engine's own type excludes it from the choice below, and the list travels
        // with the request, so each later dispatch skips every type already listed.
        if (!typeList.contains(getEngineType())) {
            typeList.add(getEngineType());
        }
        baseOcrVO.setTypeList(typeList);
        OcrClient ocrEngineDispatcher = null;
        // Engines are tried in order of preference, skipping the types already tried
        if (baseOcrVO.getTranslateType() == 3 || baseOcrVO.getTranslateType() == 4) {
            List<Integer> triedTypes = baseOcrVO.getTypeList();
            if (triedTypes != null && !triedTypes.isEmpty()) {
                OcrClient candidate;
                if (!TranslateUtils.isPrimaryOcrAvailable(c) || triedTypes.contains(2)
                        || (candidate = TranslateUtils.createEngine(2, baseOcrVO, c)) == null) {
                    ApiConfig apiConfig = TranslateUtils.getApiConfig();
                    if (!TextUtils.isEmpty(apiConfig != null ? apiConfig.getYouDaoSecret(c) : null)
                            && !triedTypes.contains(9)
                            && (candidate = TranslateUtils.createEngine(9, baseOcrVO, c)) != null) {
                        ocrEngineDispatcher = candidate;
                    } else if (!TextUtils.isEmpty(TranslateUtils.getBackupOcrKey(c)) && !triedTypes.contains(12)) {
                        OcrClient backupEngine = TranslateUtils.createEngine(12, baseOcrVO, c);
                        if (backupEngine != null) {
                            ocrEngineDispatcher = backupEngine;
                        }
                    }
                } else {
                    ocrEngineDispatcher = candidate;
                }
            }
            if (ocrEngineDispatcher != null) {
                ocrEngineDispatcher.recognize(baseOcrVO, statusCallback);
                return;
            } else {
                statusCallback.onError(baseOcrVO.getLanguageErrorName());
                return;
            }
        }
        List<Integer> triedTypes = baseOcrVO.getTypeList();
        if (triedTypes != null && !triedTypes.isEmpty()) {
            OcrClient candidate;
            // Other translate types use the order 2, 9, 7 (space API key), 11 only when custom OCR
            // is preferred, 12 (backup key), then 11 again on the key alone. Example: primary
            // unavailable, no secret or space key, custom not preferred, a backup key set and
            // tried types [5] give engine 12.
            if (!TranslateUtils.isPrimaryOcrAvailable(c) || triedTypes.contains(2)
                    || (candidate = TranslateUtils.createEngine(2, baseOcrVO, c)) == null) {
                ApiConfig apiConfig = TranslateUtils.getApiConfig();
                if (!TextUtils.isEmpty(apiConfig != null ? apiConfig.getYouDaoSecret(c) : null)
                        && !triedTypes.contains(9)
                        && (candidate = TranslateUtils.createEngine(9, baseOcrVO, c)) != null) {
                    ocrEngineDispatcher = candidate;
                } else {
                    ApiConfig spaceConfig = TranslateUtils.getApiConfig();
                    if (!TextUtils.isEmpty(spaceConfig != null ? spaceConfig.getSpaceApiKey(c) : null)
                            && !triedTypes.contains(7)
                            && (candidate = TranslateUtils.createEngine(7, baseOcrVO, c)) != null) {
                        ocrEngineDispatcher = candidate;
                    } else if (TranslateUtils.isCustomOcrPreferred(c)
                            && !TextUtils.isEmpty(TranslateUtils.getCustomOcrKey(c))
                            && !triedTypes.contains(11)
                            && (candidate = TranslateUtils.createEngine(11, baseOcrVO, c)) != null) {
                        ocrEngineDispatcher = candidate;
                    } else if (!TextUtils.isEmpty(TranslateUtils.getBackupOcrKey(c))
                            && !triedTypes.contains(12)
                            && (candidate = TranslateUtils.createEngine(12, baseOcrVO, c)) != null) {
                        ocrEngineDispatcher = candidate;
                    } else if (!TextUtils.isEmpty(TranslateUtils.getCustomOcrKey(c)) && !triedTypes.contains(11)) {
                        // Unlike the other steps, createEngine's result is taken here even when
                        // null, which then leads to the error branch below.
                        ocrEngineDispatcher = TranslateUtils.createEngine(11, baseOcrVO, c);
                    }
                }
            } else {
                ocrEngineDispatcher = candidate;
            }
        }
        if (ocrEngineDispatcher != null) {
            ocrEngineDispatcher.recognize(baseOcrVO, statusCallback);
        } else {
            try {
                Analytics.reportError(c, 8001,
                        OcrDiagnostics.buildDiagnosticsJson(baseOcrVO.getSourceCountry(), c, typeList, baseOcrVO.getTranslateType()));
            } catch (Exception e) {
                // A failure to report code 8001 is swallowed so the status callback below still
                // runs.
                e.getMessage();
            }
            // Status -3002 carries this engine type, the tried types and the source country,
            // separated by tabs: for example error:2, a tab, [2], a tab, then the country.
            statusCallback.onStatusChanged(-3002, "error:" + this.getEngineType() + "\t" + typeList.toString() + "\t" + baseOcrVO.getSourceCountry());
        }
    }

    @Override
    public int indexOfLanguage(String str, boolean z) {
        if (getLanguages() == null) return -1;
        // The probe carries only the code, so matching relies on LanguageVO's equals through
        // List.indexOf; with z true, an absent code maps to index 0.
        final LanguageVO languageVO = new LanguageVO(str, 0, "");
        final int indexOf = getLanguages().indexOf(languageVO);
        if (z && indexOf == -1) return 0;
        else return indexOf;
    }
}
