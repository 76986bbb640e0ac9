package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Translation engine of provider type 37: the MixerBox Google translate API on RapidAPI. It
 * takes single texts with Google's language codes; list requests and every failure go on to
 * the provider chain (translateWithProviders), so the next engine answers.
 */
public final class FallbackHandler extends TranslationRouter {
    public final Context context;
    /** Built on the first getSupportedLanguages call and kept. */
    public ArrayList<LanguageVO> languages;

    public FallbackHandler(Context context) {
        this.context = context;
    }

    @Override
    public int getProviderType() {
        return 37;
    }

    @Override
    public List<LanguageVO> getSupportedLanguages() {
        if (languages == null) {
            // the same 135 languages as LanguageTranslator, the table of the free Google endpoints
            languages = new ArrayList<>(new LanguageTranslator(context).getSupportedLanguages());
        }
        return languages;
    }

    @Override
    public void translate(BaseTranslateVO vo, TranslateEngineCallback callback) {
        if (callback == null || vo == null) {
            return;
        }
        ApiConfig config = TranslateUtils.getApiConfig();
        String apiKey = config != null ? config.getMixerBoxRapidApiKey(context) : null;
        // The placeholder key of an app without its native keys: nothing is sent.
        if ("a7521".equals(apiKey)) {
            callback.onStatusChanged(-99, context.getString(StringResources.error_key_tips));
            return;
        }
        if (vo instanceof ListTranslateVO) {
            translateWithProviders(context, vo, callback);
            return;
        }
        if (TextUtils.isEmpty(vo.getContent())) {
            callback.onResult(vo, getProviderType(), false);
            return;
        }
        HashMap<String, String> fields = new HashMap<>();
        fields.put("text", vo.getContent());
        fields.put("source", "auto");
        LanguageVO target = findLanguage(vo.getToCountry(), false);
        if (target != null) {
            fields.put("target", target.languageCode);
        }
        // Failures become a result with a failing code (TranslateResultMapper kind 1), which
        // TranslateResultConsumer then hands to the provider chain.
        ApiServices.getInstance().mixerBoxTranslate.mixerBoxTranslate("google-translate-v21.p.rapidapi.com", apiKey, fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new TranslateResultMapper(context, 1))
                .subscribe(new TranslateResultConsumer(this, vo, callback, 2), new TranslationResultConsumer(this, vo, callback, 0));
    }

    @Override
    public void close() {
    }
}
