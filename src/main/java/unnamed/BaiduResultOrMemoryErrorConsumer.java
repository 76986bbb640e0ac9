/*
 * Handles the outcome of an RxJava request in one of two ways, fixed by which constructor was
 * used. The BaiduOcrTranslator constructor sets mode 0: accept gets a BaiduAiTranslateResult, then
 * either stores the text in the VO and reports it, or calls reportError. The MemoryTranslator
 * constructor sets mode 1: accept gets a Throwable and passes the same VO and sink to
 * translateWithProviders.
 */
package unnamed;

import android.text.TextUtils;

import com.mg.translation.http.result.BaiduAiTranslateResult;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

public final class BaiduResultOrMemoryErrorConsumer implements Consumer {
    public final int mode;
    public final TranslationRouter owner;
    public final TranslateEngineCallback sink;
    public final BaseTranslateVO vo;

    public BaiduResultOrMemoryErrorConsumer(BaiduOcrTranslator owner, TranslateEngineCallback sink, BaseTranslateVO vo) {
        this.mode = 0;
        this.owner = owner;
        this.sink = sink;
        this.vo = vo;
    }

    @Override
    public final void accept(Object argument) {
        switch(mode) {
            case 0: {
                BaiduOcrTranslator translator = (BaiduOcrTranslator)owner;
                BaiduAiTranslateResult result = (BaiduAiTranslateResult)argument;
                // A null result, an unsuccessful result, or (below) empty translated text all go
                // to reportError, so only non-empty text reaches onResult.
                if (result != null && result.isSuccess()) {
                    String translatedText = result.getTranslatedText();
                    if (!TextUtils.isEmpty(translatedText)) {
                        vo.setTranslateResult(translatedText);
                        sink.onResult(vo, 16, false);
                    } else {
                        translator.reportError(sink);
                    }
                } else {
                    translator.reportError(sink);
                }
                break;
            }

            default: {
                MemoryTranslator translator = (MemoryTranslator)owner;
                ((Throwable)argument).getMessage();
                // The original sink is passed on, so the fallback's outcome reaches the same
                // callback this consumer served.
                translator.translateWithProviders(translator.context, vo, sink);
            }
        }
    }

    public BaiduResultOrMemoryErrorConsumer(MemoryTranslator owner, BaseTranslateVO vo, TranslateEngineCallback sink) {
        this.mode = 1;
        this.owner = owner;
        this.sink = sink;
        this.vo = vo;
    }
}
