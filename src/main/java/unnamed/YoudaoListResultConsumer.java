/*
 * Handles an Rx emission in one of two roles chosen by type. Type 0 treats the emission as an
 * error and hands the original request, callback and quota result to the task's failure handler.
 * Any other type treats it as a Youdao HTTP result for a batch of OCR lines, copies each
 * translation onto the line at the same position, and reports either the filled list or a list
 * failure to the callback.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Handles a translate error (type 0) or a Youdao list translate result (other types).
 */
public final class YoudaoListResultConsumer implements Consumer {
    public final int type;
    public final TranslationRouter translator;
    /**
     * first and second change type with the mode: the request VO and quota result for type 0, the
     * OCR line list and its list VO otherwise.
     */
    public final Object first;
    public final TranslateEngineCallback callback;
    public final Object second;

    public YoudaoListResultConsumer(TranslationRouter translator, Object first, TranslateEngineCallback callback,
                                    Object second, int type) {
        this.type = type;
        this.translator = translator;
        this.first = first;
        this.callback = callback;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                // Type 0 requires translator to be a SingleTranslateTask; any other router fails
                // this cast.
                SingleTranslateTask task = (SingleTranslateTask) translator;
                BaseTranslateVO baseTranslateVO = (BaseTranslateVO) first;
                AiTranslationManager.QuotaResult extra = (AiTranslationManager.QuotaResult) second;
                ((Throwable) obj).getMessage();
                task.handleTranslateFailure(task.context, baseTranslateVO, callback, extra);
                return;
            }
            default: {
                TranslationRouter router = translator;
                List list = (List) first;
                ListTranslateVO listTranslateVO = (ListTranslateVO) second;
                YoudaoTranslateHttpResult result = (YoudaoTranslateHttpResult) obj;
                Context context = ((YoudaoTranslator) router).context;
                // Only error code 0 reaches the copy path; any other code stores the current time
                // under YOUDAO_TRANSLATE_STATE and falls through to the failure report.
                if (result.getErrorCode() == 0) {
                    List<YoudaoTranslateHttpResult.TranslateResult> translateResults = result.getTranslateResults();
                    // Translations are paired with lines by position, so the counts must match: 3
                    // lines with 2 results logs youdao_result_count_no_same and fails the whole
                    // list rather than filling part of it.
                    if (list.size() == translateResults.size()) {
                        for (int i = 0; i < list.size(); i++) {
                            ((OcrResultVO) list.get(i)).setDestStr(translateResults.get(i).getTranslation());
                        }
                        callback.onResult(listTranslateVO, 23, true);
                        // Returning here keeps a successful batch from also being reported as
                        // failed below.
                        return;
                    }
                    Analytics.logEvent(context, "youdao_result_count_no_same");
                } else {
                    PreferenceStore.getInstance(context).putLong(System.currentTimeMillis(), "YOUDAO_TRANSLATE_STATE");
                }
                // Reached on both a count mismatch and a nonzero error code.
                BaseTranslator.onListTranslateFailed(context, listTranslateVO, callback);
                return;
            }
        }
    }
}
