package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.NlpTranslateJsonResult;
import com.mg.yurao.api.UserMigrationHelper;
import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One consumer serving three callbacks. index decides how target, localVar and localPrefs are
 * cast, so the constructor arguments must follow that branch's order.
 */
public final class TranslationResultConsumer10 implements Consumer {
    public final int index;
    public final Object target;
    public final Object localVar;
    public final Object localPrefs;

    public TranslationResultConsumer10(Object obj, int i, Object obj2, Object obj3) {
        this.index = i;
        this.target = obj;
        this.localVar = obj2;
        this.localPrefs = obj3;
    }

    @Override
    public final void accept(Object th) {
        switch (this.index) {
            case 0:
                ListTranslateFallback.translate(((ListTranslateTask) this.target).engine, (ListTranslateVO) this.localVar,
                        (TranslateCallback6) this.localPrefs);
                return;
            case 1:
                {
                    LanguageListTranslator translator = (LanguageListTranslator) this.target;
                    BaseTranslateVO vo = (BaseTranslateVO) this.localVar;
                    TranslateCallback6 callback = (TranslateCallback6) this.localPrefs;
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
                        translator.fallbackTranslate(context, vo, callback);
                    } else {
                        translator.fallbackTranslate(context, vo, callback);
                    }
                    return;
                }
            default:
                UserMigrationHelper.migrateResult((String) this.target, (Context) this.localVar, (UserMigrationHelper.MigrationCallback) this.localPrefs,
                        (ServerRepository.ApiResult) th);
                return;
        }
    }
}
