/*
 * Handles a Google translation result for a batch of OCR text blocks as an RxJava Consumer. The
 * result is used only when it is non-null, successful, has data and a translations list, and that
 * list has exactly as many entries as the source list. In that case each translated text is
 * written into the OcrResultVO at the same index, and the callback then gets the ListTranslateVO
 * with success. Every other case hands the whole ListTranslateVO and the callback to
 * TranslationRouter.translateViaDefaultProvider with the host's context. The source blocks are
 * changed in place, so nothing is returned.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class GoogleListTranslateConsumer implements Consumer {
    public final BasicTranslator host;
    public final ListTranslateVO listTranslateVO;
    public final TranslateEngineCallback callback;
    public final List sourceList;

    public GoogleListTranslateConsumer(BasicTranslator host, ListTranslateVO listTranslateVO, TranslateEngineCallback callback, List sourceList) {
        this.host = host;
        this.listTranslateVO = listTranslateVO;
        this.callback = callback;
        this.sourceList = sourceList;
    }

    @Override
    public final void accept(Object _object) {
        GoogleTranslateResult result = (GoogleTranslateResult) _object;
        Context context = this.host.context;
        ListTranslateVO listTranslateVO = this.listTranslateVO;
        TranslateEngineCallback callback = this.callback;
        if (result != null && result.isSuccess()) {
            GoogleTranslateResult.GoogleTranslateArray data = result.getData();
            if (data != null && data.getTranslations() != null) {
                List<GoogleTranslateResult.GoogleTranslateBlock> transList = data.getTranslations();
                int count = transList.size();
                List list = this.sourceList;
                // 译文条数与原文一致时逐条回填，否则改走默认翻译通道
                if (count == list.size()) {
                    // Pairing is by position only: translation i goes to source block i, so the
                    // result order must match the order the blocks were sent in.
                    for (int index = 0; index < count; index++) {
                        ((OcrResultVO) list.get(index)).setDestStr(transList.get(index).getTranslatedText());
                    }
                    // Success is reported only after every block has its translation, and the
                    // return skips the fallback below.
                    callback.onResult(listTranslateVO, 9, true);
                    return;
                }
                // A count mismatch, for example 3 translations for 4 blocks, would misalign the
                // text or leave blocks empty, so the whole batch goes to the default provider
                // instead.
                TranslationRouter.translateViaDefaultProvider(context, listTranslateVO, callback);
                return;
            }
            // Reached when the result is successful but has no data or no translations list.
            TranslationRouter.translateViaDefaultProvider(context, listTranslateVO, callback);
            return;
        }
        // Reached when the result is null or not successful.
        TranslationRouter.translateViaDefaultProvider(context, listTranslateVO, callback);
    }
}
