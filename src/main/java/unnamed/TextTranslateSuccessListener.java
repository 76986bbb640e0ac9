package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

/**
 * A plain text translated on the device (MlKitTranslator, provider 3): the translation is stored
 * and reported.
 */
public final class TextTranslateSuccessListener implements OnSuccessListener {
    public final MlKitTranslator translator;
    public final TranslateEngineCallback callback;
    public final BaseTranslateVO request;

    public TextTranslateSuccessListener(MlKitTranslator translator, TranslateEngineCallback callback, BaseTranslateVO request) {
        this.translator = translator;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.request.setTranslateResult((String) obj);
        this.callback.onResult(this.request, this.translator.getProviderType(), false);
    }
}
