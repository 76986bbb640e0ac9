package unnamed;

import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * Error half of EngineResultConsumer, with the same argument order per kind. Kind 0: PlusTranslator,
 * BaseTranslateVO, TranslateEngineCallback -- the text goes to the other providers. Other kinds:
 * SpaceOcrEngine, StatusCallback, BaseOcrVO -- the image goes to the next OCR engine.
 */
public final class ErrorConsumer implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object data;

    public ErrorConsumer(Object owner, int kind, Object target, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            th.getMessage();
        }
        switch (this.kind) {
            case 0: {
                PlusTranslator translator = (PlusTranslator) this.owner;
                translator.translateWithProviders(translator.context, (BaseTranslateVO) this.target, (TranslateEngineCallback) this.data);
                return;
            }
            default: {
                SpaceOcrEngine engine = (SpaceOcrEngine) this.owner;
                engine.dispatchOcr(engine.context, (BaseOcrVO) this.data, (StatusCallback) this.target);
                return;
            }
        }
    }
}
