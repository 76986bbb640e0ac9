package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.ListTranslateVO;

/**
 * A translation provider (Google, on-device, ...) as LogUtils builds them: a TranslationRouter
 * whose subclass reports its languages and provider type, runs one translation request (as a
 * TranslateEngine) and releases what it holds in close.
 */
public abstract class BaseTranslator extends TranslationRouter {

    /**
     * Reports that an OCR-lines request got no usable translation: status -1 with the generic
     * translate error text, as the providers report a failed call.
     */
    public static void onListTranslateFailed(Context context, ListTranslateVO listTranslateVO, TranslateEngineCallback callback) {
        if (callback != null) {
            callback.onStatusChanged(-1, context.getString(StringResources.translate_error_str));
        }
    }
}
