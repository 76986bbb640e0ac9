package unnamed;

import android.text.TextUtils;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.MemoryTranslateResult;

import io.reactivex.functions.Consumer;

/**
 * Answer of the MyMemory API for MemoryTranslator (provider 4, kind 0): status 200 with a
 * translation is stored and reported; anything else (including the 70001/70003 results
 * MemoryTranslateFallback builds for failed calls) goes on to the other providers.
 */
public final class MemoryTranslateResultConsumer implements Consumer {
    public final MemoryTranslator owner;
    public final BaseTranslateVO vo;
    public final TranslateEngineCallback callback;
    public final int kind;

    public MemoryTranslateResultConsumer(MemoryTranslator owner, BaseTranslateVO vo, TranslateEngineCallback callback, int kind) {
        this.owner = owner;
        this.vo = vo;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        MemoryTranslateResult result = (MemoryTranslateResult) obj;
        String text = result != null && result.getResponseStatus() == 200 && result.getResponseData() != null
                ? result.getResponseData().getTranslatedText() : null;
        if (TextUtils.isEmpty(text)) {
            this.owner.translateWithProviders(this.owner.context, this.vo, this.callback);
            return;
        }
        this.vo.setTranslateResult(text.trim());
        this.callback.onResult(this.vo, this.owner.getProviderType(), false);
    }
}
