package unnamed;

import com.mg.translation.http.result.GetAccessTokenResult;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * Consumer of a provider's request chain, chosen by kind. Kind 0 (BaiduOcrTranslator) receives the
 * Baidu AI access token: a token is cached under accessToken / accessToken_time for a day and the
 * translation goes on with it; no token ends in the provider's failure path. Kind 1 (MeTranslator)
 * receives an error of the list request and hands the request to the other providers. Kind 3
 * (GoogleTranslator) receives the google-translator9 answer to one text.
 */
public final class TokenSubscriber implements Consumer {
    public final int kind;
    public final Object target;
    public final BaseTranslateVO vo;
    public final TranslateEngineCallback callback;

    public TokenSubscriber(Object target, BaseTranslateVO vo, TranslateEngineCallback callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.vo = vo;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                BaiduOcrTranslator translator = (BaiduOcrTranslator) this.target;
                GetAccessTokenResult result = (GetAccessTokenResult) value;
                String token = result == null ? null : result.getAccessToken();
                if (token == null || token.isEmpty()) {
                    translator.reportError(this.callback);
                    return;
                }
                PreferenceStore2 store = PreferenceStore2.getInstance(translator.context);
                store.putString("accessToken", token);
                store.putLong(System.currentTimeMillis(), "accessToken_time");
                translator.translateWithToken(this.vo, token, this.callback);
                return;
            }
            case 3: {
                GoogleTranslator translator = (GoogleTranslator) this.target;
                GoogleTranslateResult result = (GoogleTranslateResult) value;
                // ErrorFallback2 op 1 turns a failed request into an unsuccessful answer.
                if (result == null || !result.isSuccess() || result.getData().getTranslations() == null
                        || result.getData().getTranslations().isEmpty()) {
                    translator.translateWithProviders(translator.context, this.vo, this.callback);
                    return;
                }
                StringBuilder sb = new StringBuilder();
                for (GoogleTranslateResult.GoogleTranslateBlock block : result.getData().getTranslations()) {
                    sb.append(block.getTranslatedText()).append("\n");
                }
                this.vo.setTranslateResult(IntentHelper.decodeHtmlEntities(sb.toString().trim()));
                this.callback.onResult(this.vo, 36, false);
                return;
            }
            default: {
                MeTranslator translator = (MeTranslator) this.target;
                translator.translateWithProviders(translator.context, this.vo, this.callback);
            }
        }
    }
}
