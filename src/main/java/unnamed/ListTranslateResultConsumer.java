/*
 * Applies a batch translation reply to the OcrResultVO entries being translated, or sends the
 * request back through the owner's translateWithProviders when the reply cannot be used. Strings
 * are written into entries by position, and only when the reply and the entry list have the same
 * size. After that the callback gets onResult with the VO, a code and true.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Handles a translation reply: kind 0 expects an AibitTranslator owner and a JSON result, and
 * other kinds expect a MultiTraductionTranslator owner and a list of lists.
 */
public final class ListTranslateResultConsumer implements Consumer {
    public final int kind;
    public final TranslationRouter owner;
    public final ListTranslateVO translateVO;
    public final TranslateEngineCallback callback;
    /**
     * Holds the OcrResultVO entries whose destination strings are written in place; its size must
     * match the reply's for the success path.
     */
    public final List results;

    public ListTranslateResultConsumer(TranslationRouter translationRouter, ListTranslateVO listTranslateVO, TranslateEngineCallback translateCallback, List list, int i) {
        this.kind = i;
        this.owner = translationRouter;
        this.translateVO = listTranslateVO;
        this.callback = translateCallback;
        this.results = list;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ListTranslateVO listTranslateVO = this.translateVO;
        TranslateEngineCallback translateCallback = this.callback;
        List list = this.results;
        TranslationRouter translationRouter = this.owner;
        switch (i) {
            case 0:
                AibitTranslator aibitTranslator = (AibitTranslator) translationRouter;
                AibitTranslateJsonResult aibitTranslateJsonResult = (AibitTranslateJsonResult) obj;
                Context context = aibitTranslator.context;
                int i2 = 0;
                // A null reply, or one whose isSuccess is false, goes to the fallback with the
                // same VO and callback; the callback is not called here.
                if (aibitTranslateJsonResult == null || !aibitTranslateJsonResult.isSuccess()) {
                     aibitTranslator.translateWithProviders(context, listTranslateVO, translateCallback);
                    return;
                }
                List trans = aibitTranslateJsonResult.getTrans();
                // A missing or empty trans list also goes to the fallback.
                if (trans == null || trans.isEmpty()) {
                     aibitTranslator.translateWithProviders(context, listTranslateVO, translateCallback);
                    return;
                }
                int size = trans.size();
                // Entries pair by position: with three entries and three strings, entry 0 gets
                // trans[0] and so on; with three entries and two strings nothing is written and
                // the fallback runs.
                if (size == list.size()) {
                    while (i2 < size) {
                        ((OcrResultVO) list.get(i2)).setDestStr((String) trans.get(i2));
                        i2++;
                    }
                     // The two success paths pass different codes, 27 here and 34 in the list
                     // branch.
                     translateCallback.onResult(listTranslateVO, 27, true);
                    return;
                }
                 aibitTranslator.translateWithProviders(context, listTranslateVO, translateCallback);
                return;
            default:
                MultiTraductionTranslator multiTraductionTranslator = (MultiTraductionTranslator) translationRouter;
                List translations = (List) obj;
                Context context2 = multiTraductionTranslator.context;
                // Each reply element is itself a list, and only its first item is used, so every
                // inner list must be non-empty and hold a String at index 0.
                if (translations == null || translations.isEmpty()) {
                     multiTraductionTranslator.translateWithProviders(context2, listTranslateVO, translateCallback);
                    return;
                }
                int size2 = translations.size();
                if (size2 == list.size()) {
                    for (int i3 = 0; i3 < size2; i3++) {
                        ((OcrResultVO) list.get(i3)).setDestStr((String) ((List) translations.get(i3)).get(0));
                    }
                     translateCallback.onResult(listTranslateVO, 34, true);
                    return;
                }
                 // A size mismatch writes nothing and goes to the fallback.
                 multiTraductionTranslator.translateWithProviders(context2, listTranslateVO, translateCallback);
                return;
        }
    }
}
