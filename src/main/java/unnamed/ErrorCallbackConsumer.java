/*
 * Error handler for a Baidu OCR request that ignores the value it receives and has the translator
 * report the error to the stored callback.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorCallbackConsumer implements Consumer {
    public final BaiduOcrTranslator translator;
    public final TranslateCallback callback;

    public ErrorCallbackConsumer(BaiduOcrTranslator baiduOcrTranslator, TranslateCallback translateCallback) {
        this.translator = baiduOcrTranslator;
        this.callback = translateCallback;
    }

    @Override
    public final void accept(Object obj) {
        // The callback must be a TranslateEngineCallback, or this cast throws ClassCastException.
        this.translator.reportError((TranslateEngineCallback) this.callback);
    }
}
