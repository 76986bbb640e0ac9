package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.language.LanguageVO;

import java.util.HashMap;
import java.util.List;

/**
 * The document translation providers by id and the languages of the one in use. Provider 1 is the
 * cloud document translator; languageConfig is the id whose languages the pickers show.
 */
public final class DocLanguageRepository {
    public static volatile DocLanguageRepository instance;

    public final Context context;
    public final HashMap<Integer, TranslationEngineBase> providers = new HashMap<>();
    public int languageConfig = 1;

    public DocLanguageRepository(Context context) {
        this.context = context;
        providers.put(1, new DocumentTranslator(context));
    }

    /**
     * Keeps the application context only.
     */
    public static DocLanguageRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (DocLanguageRepository.class) {
                if (instance == null) {
                    instance = new DocLanguageRepository(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The languages of the provider with that id; null when there is no such provider.
     */
    public final List<LanguageVO> getLanguages(int providerId) {
        TranslationEngineBase provider = providers.get(providerId);
        return provider == null ? null : provider.getLanguages();
    }

    /**
     * The language stored under name (matched on key, then on code). A miss gives Auto for the
     * source side and the first language for the target side.
     */
    public final LanguageVO findLanguage(String name, boolean isSource) {
        if (isSource && (TextUtils.isEmpty(name) || "Auto".equals(name) || "auto".equals(name))) {
            return new LanguageVO("Auto", StringResources.language_Auto, "auto");
        }
        List<LanguageVO> languages = getLanguages(languageConfig);
        if (languages == null || languages.isEmpty()) {
            return null;
        }
        for (LanguageVO language : languages) {
            if (language.key != null && language.key.equals(name)) {
                return language;
            }
        }
        for (LanguageVO language : languages) {
            if (language.code != null && language.code.equals(name)) {
                return language;
            }
        }
        return isSource ? new LanguageVO("Auto", StringResources.language_Auto, "auto") : languages.get(0);
    }
}
