package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MultiTranslateTextConsumer implements Consumer{

    public final MultiTraductionTranslator owner;
    public final BaseTranslateVO vo;
    public final TranslateEngineCallback callback;

    public MultiTranslateTextConsumer(MultiTraductionTranslator owner, BaseTranslateVO vo, TranslateEngineCallback callback) {
        this.owner = owner;
        this.vo = vo;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        List body = (List) result;
        BaseTranslateVO currentVO = vo;
        TranslateEngineCallback callback = this.callback;
        // A null or empty body goes to fallbackTranslate instead of reporting an empty result.
        if(body == null || body.isEmpty()){
            MultiTraductionTranslator owner2 = owner;
            owner2.translateWithProviders(owner2.context, currentVO, callback);
        } else {
            StringBuilder b = new StringBuilder();
            // The first element of each row is one line. Lines are joined with newlines and the
            // trailing newline is trimmed.
            // A one-text request answers with the bare string instead of a row.
            for(Object item : body) {
                b.append(item instanceof List ? (String) ((List) item).get(0) : (String) item).append("\n");
            }
            currentVO.setTranslateResult(b.toString().trim());
            callback.onResult(currentVO,34,false);
        }
    }

}
