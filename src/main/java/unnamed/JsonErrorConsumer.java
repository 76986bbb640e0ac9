package unnamed;

import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of three request chains, chosen by kind; the error itself is not inspected.
 * Kinds 1 (AibitTranslator) and 2 (MultiTraductionTranslator): the translation goes to the other
 * providers. Kind 3 (YoudaoOcr): the recognition goes to the other OCR engines.
 */
public final class JsonErrorConsumer implements Consumer {
    public final Object owner;
    public final int kind;
    public final Object request;
    public final Object callback;

    public JsonErrorConsumer(Object owner, int kind, Object request, Object callback) {
        this.owner = owner;
        this.kind = kind;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 1: {
                AibitTranslator aibit = (AibitTranslator) owner;
                aibit.translateWithProviders(aibit.context, (BaseTranslateVO) request, (TranslateEngineCallback) callback);
                return;
            }
            case 2: {
                MultiTraductionTranslator translator = (MultiTraductionTranslator) owner;
                translator.translateWithProviders(translator.context, (BaseTranslateVO) request, (TranslateEngineCallback) callback);
                return;
            }
            default: {
                YoudaoOcr youdaoOcr = (YoudaoOcr) owner;
                youdaoOcr.dispatchOcr(youdaoOcr.context, (BaseOcrVO) request, (StatusCallback) callback);
            }
        }
    }
}
