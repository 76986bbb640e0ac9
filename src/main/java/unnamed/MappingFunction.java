/*
 * RxJava mapping function whose expected target and argument types depend on kind. Kind 0 treats
 * the target as a translation history manager and collects file paths from a list of records. Kind
 * 1 maps an API response through the server repository. Any other kind turns a throwable into a
 * failed translate result whose code depends on network availability.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.PlusTranslateResult;
import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

import java.util.List;

public final class MappingFunction implements Function {

    public final int kind;
    public final Object target;

    public MappingFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                TranslationHistoryManager translationHistoryManager = (TranslationHistoryManager) obj2;
                List records = (List) obj;
                // getClass on a null target throws a NullPointerException here, so a missing
                // manager fails before the static collector runs.
                translationHistoryManager.getClass();
                return TranslationHistoryManager.collectFilePaths(records);
            case 1:
                return ServerRepository.mapUseWelfareCodeResult((ServerRepository) obj2, (ApiResponse) obj);
            default:
                Context context = (Context) obj2;
                Throwable throwable = (Throwable) obj;
                PlusTranslateResult result = new PlusTranslateResult();
                // Offline gives code 70001 and leaves preferences untouched. Online gives code
                // 70003 and records the current time under PLUS_TRANSLATE_STATE.
                if (!TranslateUtils.isNetworkAvailable(context)) {
                    result.setCode(70001);
                } else {
                    result.setCode(70003);
                    PreferenceStore.getInstance(context).putLong(System.currentTimeMillis(), "PLUS_TRANSLATE_STATE");
                }
                return result;
        }
    }
}
