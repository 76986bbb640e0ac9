/*
 * RxJava consumer that finishes one translation request. It either writes the provider's lines
 * into the request object and reports them to the callback with a code, or passes the same request
 * and callback on to a fallback route. Successful Aibit results and Youdao results are joined one
 * entry per line and trimmed. Null, unsuccessful or empty Aibit results fall back through the
 * router's translateWithProviders. A nonzero Youdao error code records the current time and goes
 * through TranslationRouter.translateViaDefaultProvider. In every success path the third onResult
 * argument is false.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

/**
 * The mode picks the router subtype and the argument type. Mode 0 takes an error for
 * GoogleTranslateProvider, mode 1 an Aibit result, mode 2 an Aibit result for
 * UndergroundTranslateProvider, and any other mode a Youdao result. A mismatch throws
 * ClassCastException.
 */
public final class TranslateResultConsumer4 implements Consumer {
    /**
     * Fixed at construction, so a given instance always handles the same provider.
     */
    public final int mode;
    public final TranslationRouter router;
    public final BaseTranslateVO translateVO;
    public final TranslateEngineCallback callback;

    public TranslateResultConsumer4(TranslationRouter translationRouter, BaseTranslateVO baseTranslateVO, TranslateEngineCallback translateEngineCallback, int i) {
        this.mode = i;
        this.router = translationRouter;
        this.translateVO = baseTranslateVO;
        this.callback = translateEngineCallback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                GoogleTranslateProvider googleTranslateProvider = (GoogleTranslateProvider) this.router;
                BaseTranslateVO baseTranslateVO = this.translateVO;
                TranslateEngineCallback translateEngineCallback = this.callback;
                // The error itself is never inspected; any failure leads to translateWithProviders
                // with the original request and callback.
                Throwable th = (Throwable) obj;
                googleTranslateProvider.translateWithProviders(googleTranslateProvider.context, baseTranslateVO, translateEngineCallback);
                break;
            case 1:
                AibitTranslator aibitTranslator = (AibitTranslator) this.router;
                BaseTranslateVO baseTranslateVO2 = this.translateVO;
                TranslateEngineCallback translateCallback62 = this.callback;
                AibitTranslateJsonResult aibitTranslateJsonResult = (AibitTranslateJsonResult) obj;
                Context context = aibitTranslator.context;
                // A null result and an unsuccessful one take the same fallback as an empty
                // translation list.
                if (aibitTranslateJsonResult != null && aibitTranslateJsonResult.isSuccess()) {
                    List<String> trans = aibitTranslateJsonResult.getTrans();
                    if (trans == null || trans.isEmpty()) {
                        aibitTranslator.translateWithProviders(context, baseTranslateVO2, translateCallback62);
                    } else {
                        // Example: ["Hello", "World"] builds "Hello\nWorld\n", which is trimmed to
                        // "Hello\nWorld"; the trim also strips leading whitespace from the first
                        // entry and trailing whitespace from the last.
                        StringBuilder sb = new StringBuilder();
                        Iterator<String> it = trans.iterator();
                        while (it.hasNext()) {
                            sb.append(it.next());
                            sb.append("\n");
                        }
                        baseTranslateVO2.setTranslateResult(sb.toString().trim());
                        // Reported with code 27; mode 2 uses 30 and the default mode uses 23.
                        translateCallback62.onResult(baseTranslateVO2, 27, false);
                    }
                } else {
                    aibitTranslator.translateWithProviders(context, baseTranslateVO2, translateCallback62);
                }
                break;
            case 2:
                UndergroundTranslateProvider undergroundTranslateProvider = (UndergroundTranslateProvider) this.router;
                BaseTranslateVO baseTranslateVO3 = this.translateVO;
                TranslateEngineCallback translateCallback63 = this.callback;
                // Same steps as mode 1, but through the Underground provider and its context.
                AibitTranslateJsonResult aibitTranslateJsonResult2 = (AibitTranslateJsonResult) obj;
                Context context2 = undergroundTranslateProvider.context;
                if (aibitTranslateJsonResult2 != null && aibitTranslateJsonResult2.isSuccess()) {
                    List<String> trans2 = aibitTranslateJsonResult2.getTrans();
                    if (trans2 == null || trans2.isEmpty()) {
                        undergroundTranslateProvider.translateWithProviders(context2, baseTranslateVO3, translateCallback63);
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        Iterator<String> it2 = trans2.iterator();
                        while (it2.hasNext()) {
                            sb2.append(it2.next());
                            sb2.append("\n");
                        }
                        // Trimmed like mode 1, so ["a","b"] gives "a\nb".
                        baseTranslateVO3.setTranslateResult(sb2.toString().trim());
                        translateCallback63.onResult(baseTranslateVO3, 30, false);
                    }
                } else {
                    undergroundTranslateProvider.translateWithProviders(context2, baseTranslateVO3, translateCallback63);
                }
                break;
            default:
                YoudaoTranslator youdaoTranslator = (YoudaoTranslator) this.router;
                BaseTranslateVO baseTranslateVO4 = this.translateVO;
                TranslateEngineCallback translateCallback64 = this.callback;
                YoudaoTranslateHttpResult youdaoTranslateHttpResult = (YoudaoTranslateHttpResult) obj;
                Context context3 = youdaoTranslator.context;
                // Any nonzero error code counts as a failure.
                if (youdaoTranslateHttpResult.getErrorCode() != 0) {
                    // Stores the failure time in milliseconds under the key YOUDAO_TRANSLATE_STATE
                    // before falling back.
                    PreferenceStore2.getInstance(context3).putLong(System.currentTimeMillis(), "YOUDAO_TRANSLATE_STATE");
                    // Falls back through the static default-provider route, not through
                    // translateWithProviders as the other modes do.
                    TranslationRouter.translateViaDefaultProvider(context3, baseTranslateVO4, translateCallback64);
                } else {
                    // Each entry's getTranslation becomes one line; an empty list gives an empty
                    // string, which is still reported as a result.
                    List<YoudaoTranslateHttpResult.TranslateResult> translateResults = youdaoTranslateHttpResult.getTranslateResults();
                    StringBuilder sb3 = new StringBuilder();
                    Iterator<YoudaoTranslateHttpResult.TranslateResult> it3 = translateResults.iterator();
                    while (it3.hasNext()) {
                        sb3.append(it3.next().getTranslation());
                        sb3.append("\n");
                    }
                    baseTranslateVO4.setTranslateResult(sb3.toString().trim());
                    translateCallback64.onResult(baseTranslateVO4, 23, false);
                }
                break;
        }
    }
}
