package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.NlpTranslateJsonResult;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One consumer that served three callbacks; the NLP list translation (index 1) is left. index decides how target, localVar and localPrefs are
 * cast, so the constructor arguments must follow that branch's order.
 */
public final class NlpTextTranslateConsumer implements Consumer {
    public final int index;
    public final Object target;
    public final Object localVar;
    public final Object localPrefs;

    public NlpTextTranslateConsumer(Object obj, int i, Object obj2, Object obj3) {
        this.index = i;
        this.target = obj;
        this.localVar = obj2;
        this.localPrefs = obj3;
    }

    @Override
    public final void accept(Object th) {
        switch (this.index) {
            // Index 0 (a list-translation fallback whose task class exists nowhere here) and the
            // default branch (UserMigrationHelper's user-id login answer, which that class now
            // handles in its own lambdas) are cut: nothing creates this consumer with them.
            case 1:
                {
                    LanguageListTranslator translator = (LanguageListTranslator) this.target;
                    BaseTranslateVO vo = (BaseTranslateVO) this.localVar;
                    TranslateEngineCallback callback = (TranslateEngineCallback) this.localPrefs;
                    NlpTranslateJsonResult result = (NlpTranslateJsonResult) th;
                    Context context = translator.context;
                    // A null or unsuccessful result goes straight to the fallback translation.
                    if (result != null && result.isSuccess()) {
                        JsonObject translatedJson = result.getTranslated_json();
                        // The translated text is keyed by the target language code from getTo().
                        if (translatedJson != null && translatedJson.has(result.getTo())) {
                            try {
                                String json = translatedJson.get(result.getTo()).getAsString();
                                // Expects a JSON string with a translate array of objects carrying
                                // a w field. Each object becomes one output line.
                                JSONArray lines = new JSONObject(json).getJSONArray("translate");
                                int length = lines.length();
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < length; i++) {
                                    builder.append(lines.getJSONObject(i).getString("w"));
                                    builder.append("\n");
                                }
                                // trim drops the trailing newline, e.g. lines a and b give "a\nb".
                                vo.setTranslateResult(builder.toString().trim());
                                callback.onResult(vo, 11, false);
                                return;
                            } catch (Exception e) {
                                // an unreadable result falls back to the other translation below
                            }
                        }
                        // Also reached when the language key is absent.
                        translator.translateWithProviders(context, vo, callback);
                    } else {
                        translator.translateWithProviders(context, vo, callback);
                    }
                    return;
                }
            default:
                throw new IllegalArgumentException("NlpTextTranslateConsumer index " + this.index);
        }
    }
}
