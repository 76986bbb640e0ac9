/*
 * Translates text with a local language model through the shared LlmInferenceEngine, for either
 * one string or a list of OCR entries. translate checks that the model for getModelId() is
 * downloaded. It reuses the engine if it already holds that model and otherwise loads it first; if
 * loading fails, the request goes to translateWithFallback. List work tries one batch call,
 * restarts item by item from index 0 when the batch callback's onModelLoaded fires, and skips
 * entries whose dest text is already set. Every finished list is reported with the flag true and
 * every single item with false.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.ondevice.LlmInferenceEngine;
import com.mg.translation.ondevice.LlmModelManager;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 端侧翻译基类 - 使用本地大模型进行推理
 * 继承自 BaseTranslateControl，实现 BaseTranslateVO / ListTranslateVO 统一翻译
 */
public abstract class BaseOnDeviceTranslate extends BaseTranslateControl {
    /**
     * Held as the application context, so this object never keeps an Activity alive; it is used
     * for model lookup, loading and error strings.
     */
    public final Context appContext;
    /**
     * Filled lazily by getLanguageList and never reset, so createList runs at most once per
     * instance.
     */
    public List cachedList;  // 缓存语言列表，避免多次初始化

    /** 返回端侧模型ID */
    public abstract int getModelId();

    /**
     * The keyword argument is accepted but not stored here.
     */
    public BaseOnDeviceTranslate(Context context, String keyword) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads that call it at once cannot both run createList and swap the
     * cached list.
     */
    @Override
    public final synchronized List getLanguageList() {
        if (cachedList == null) {
            cachedList = createList();
        }
        return cachedList;
    }

    /**
     * Supplies the languages that findLanguage later searches to map country codes to model
     * language codes.
     */
    public abstract ArrayList createList();

    @Override
    public final void close() {
    }

    /**
     * Returns early without any callback when listener or vo is null, so callers get no result or
     * error in that case.
     */
    @Override
    public final void translate(BaseTranslateVO vo, TranslateListener listener) {
        // 参数校验，防止空指针崩溃
        if (listener == null || vo == null) {
            return;
        }
        
        // 检查模型是否已下载
        LlmModelManager modelManager = LlmModelManager.getInstance(appContext);
        if (!modelManager.isModelDownloaded(getModelId())) {
            // A missing model ends the request here with code -802; no fallback translation is
            // tried.
            listener.onFail(-802, appContext.getString(R.string.llm_model_not_downloaded));
            return;
        }
        
        // 处理列表翻译
        if (vo instanceof ListTranslateVO) {
            ListTranslateVO listVo = (ListTranslateVO) vo;
            List<OcrResultVO> ocrResultVOList = listVo.getOcrResultVOList();
            // A null or empty OCR list counts as an already finished list result, with no engine
            // call.
            if (ocrResultVOList == null || ocrResultVOList.isEmpty()) {
                listener.onResult(listVo, getType(), true);
                return;
            }
            
            LlmInferenceEngine engine = LlmInferenceEngine.getInstance();
            // The engine is shared, so it is reused only when it is loaded and its loadedModelId
            // matches this model; any other state causes a load, which may replace another model.
            if (engine.isLoaded() && engine.loadedModelId == getModelId()) {
                translateList(engine, listVo, ocrResultVOList, listener);
                return;
            }
            
            engine.loadModel(appContext, getModelId(),
                new LlmInferenceEngine.ModelLoadCallback() {
                    @Override
                    public void onModelLoaded() {
                        translateList(engine, listVo, ocrResultVOList, listener);
                    }

                    @Override
                    public void onModelLoadFailed(Exception e) {
                        // A list that cannot get its model is passed whole to
                        // translateWithFallback.
                        translateWithFallback(appContext, listVo, listener);
                    }
                });
            return;
        }

        // 处理单条翻译
        if (TextUtils.isEmpty(vo.getContent())) {
            // Empty content is returned at once as a result, with no translation set.
            listener.onResult(vo, getType(), false);
            return;
        }

        LlmInferenceEngine engine = LlmInferenceEngine.getInstance();
        // Same reuse rule as the list path: a loaded engine with a different model id triggers a
        // new load.
        if (engine.isLoaded() && engine.loadedModelId == getModelId()) {
            translateSingle(engine, vo, listener);
            return;
        }

        engine.loadModel(appContext, getModelId(), new LlmInferenceEngine.ModelLoadCallback() {
            @Override
            public void onModelLoaded() {
                translateSingle(engine, vo, listener);
            }

            @Override
            public void onModelLoadFailed(Exception e) {
                e.getMessage();
                translateWithFallback(appContext, vo, listener);
            }
        });
    }

    /** 单条翻译 */
    public final void translateSingle(LlmInferenceEngine engine, BaseTranslateVO vo, TranslateListener listener) {
        // 从 vo 中取出国家代码
        String sourceCountry = vo.getSourceCountry();
        String toCountry = vo.getToCountry();
        
        // The target lookup passes true and the source lookup false. If no LanguageVO is found,
        // the raw country string is sent to the engine as the language code.
        LanguageVO sourceLangVO = findLanguage(sourceCountry, false);
        LanguageVO toLangVO = findLanguage(toCountry, true);
        String sourceCode = sourceLangVO != null ? sourceLangVO.languageCode : sourceCountry;
        String targetCode = toLangVO != null ? toLangVO.languageCode : toCountry;
        engine.translate(vo.getContent(), sourceCode, targetCode,
            new LlmInferenceEngine.InferenceCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onComplete(String result) {
                    // The engine's text is stored as is and reported with the flag false; on error
                    // the item goes to translateWithFallback instead.
                    vo.setTranslateResult(result);
                    listener.onResult(vo, getType(), false);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // 推理失败时降级翻译
                    translateWithFallback(appContext, vo, listener);
                }
            });
    }

    /** 列表翻译（批量推理） */
    public final void translateList(LlmInferenceEngine engine, ListTranslateVO listVo,
                               List<OcrResultVO> ocrResultVOList, TranslateListener listener) {
        // 从 listVo 中取出国家代码
        String sourceCountry = listVo.getSourceCountry();
        String toCountry = listVo.getToCountry();
        
        LanguageVO sourceLangVO = findLanguage(sourceCountry, false);
        LanguageVO toLangVO = findLanguage(toCountry, true);
        String sourceCode = sourceLangVO != null ? sourceLangVO.languageCode : sourceCountry;
        String targetCode = toLangVO != null ? toLangVO.languageCode : toCountry;

        // 收集非空且未翻译的文本，同时记录有效 OCR 条目索引
        ArrayList<String> textsToTranslate = new ArrayList<>();
        ArrayList<Integer> validIndices = new ArrayList<>();
        // Builds two parallel lists: textsToTranslate holds the texts to send and validIndices
        // holds each text's position in ocrResultVOList. For example, entries ["", "A", "B" with
        // dest "b", "C"] give texts ["A","C"] and indices [1,3].
        for (int i = 0; i < ocrResultVOList.size(); i++) {
            OcrResultVO ocrResultVO = ocrResultVOList.get(i);
            String sourceText = ocrResultVO.getSourceStr();
            // Blank source entries are given an empty dest so every entry ends with a non-null
            // dest string.
            if (TextUtils.isEmpty(sourceText)) {
                ocrResultVO.setDestStr("");
                continue;
            }
            // 已翻译的跳过（增量翻译）
            if (!TextUtils.isEmpty(ocrResultVO.getDestStr())) {
                continue;
            }
            textsToTranslate.add(sourceText);
            validIndices.add(i);
        }

        // Nothing left to send, so the list is reported as complete without using the engine.
        if (textsToTranslate.isEmpty()) {
            // 所有条目都为空或已翻译，直接回调
            listener.onResult(listVo, getType(), true);
            return;
        }

        // 批量推理
        textsToTranslate.size();

        engine.translateBatch(textsToTranslate, sourceCode, targetCode,
            new LlmInferenceEngine.BatchInferenceCallback() {
                // When this callback fires, the list is retranslated one entry at a time from
                // index 0; entries that already have dest text are skipped by translateListItem.
                @Override
                public void onModelLoaded() {
                    // 降级：从头开始逐条翻译
                    translateListItem(engine, listVo, ocrResultVOList, 0, listener, sourceCode, targetCode);
                }

                @Override
                public void onBatchComplete(ArrayList<String> results) {
                    // 批量回填结果到对应的 OCR 条目
                    int emptyCount = 0;
                    // Results are matched by position in validIndices, not by original index. With
                    // indices [1,3] and results ["a"], entry 1 gets "a" and entry 3 gets ""
                    // because results is shorter than the batch.
                    for (int i = 0; i < validIndices.size(); i++) {
                        int origIndex = validIndices.get(i);
                        OcrResultVO ocrResultVO = ocrResultVOList.get(origIndex);
                        String translated = i < results.size() ? results.get(i) : "";
                        if (TextUtils.isEmpty(translated)) {
                            ocrResultVO.setDestStr("");
                            emptyCount++;
                        } else {
                            ocrResultVO.setDestStr(translated);
                        }
                    }
                    if (emptyCount > 0) {
                        validIndices.size();
                    }
                    // The list is reported as complete even when some entries came back empty.
                    listener.onResult(listVo, getType(), true);
                }
            });
    }

    /** 降级：逐条翻译 */
    public final void translateListItem(LlmInferenceEngine engine, ListTranslateVO listVo, List<OcrResultVO> ocrResultVOList,
                                   int index, TranslateListener listener,
                                   final String sourceCode, final String targetCode) {
        // Base case of the per-item chain: each step calls the next index, directly for skipped
        // entries or from the engine callback, until index passes the end.
        if (index >= ocrResultVOList.size()) {
            listener.onResult(listVo, getType(), true);
            return;
        }

        OcrResultVO ocrResultVO = ocrResultVOList.get(index);
        final String sourceText = ocrResultVO.getSourceStr();

        // 空字符串快速跳过
        if (TextUtils.isEmpty(sourceText)) {
            ocrResultVO.setDestStr("");
            translateListItem(engine, listVo, ocrResultVOList, index + 1, listener, sourceCode, targetCode);
            return;
        }

        // 增量翻译
        if (!TextUtils.isEmpty(ocrResultVO.getDestStr())) {
            // Entries already translated, including those filled by an earlier batch pass, are
            // left as they are.
            translateListItem(engine, listVo, ocrResultVOList, index + 1, listener, sourceCode, targetCode);
            return;
        }

        engine.translate(sourceText, sourceCode, targetCode,
            new LlmInferenceEngine.InferenceCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onComplete(String result) {
                    // On success the engine's text is stored and the chain continues with the next
                    // index.
                    ocrResultVO.setDestStr(result);
                    translateListItem(engine, listVo, ocrResultVOList, index + 1, listener, sourceCode, targetCode);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // 单条错误不中断，回退原文
                    ocrResultVO.setDestStr(sourceText);
                    // A failed entry gets its source text as the dest, so it is not empty and a
                    // later incremental pass will skip it; the rest of the list is still
                    // translated.
                    translateListItem(engine, listVo, ocrResultVOList, index + 1, listener, sourceCode, targetCode);
                }
            });
    }
}
