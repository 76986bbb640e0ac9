/*
 * Packs three RxJava mapping steps into one Function class, picked by the kind code. Kind 0
 * filters a list of translation records down to listed file types and turns each kept record into
 * a history item. Kind 1 passes an error to the server repository's feedback-list error handler.
 * Any other kind turns an error into a failed translate result whose code depends on whether the
 * context's user is a VIP.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import com.mg.yurao.data.ServerRepository;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class FunctionByKind implements Function {
    public final int kind;
    public final Object target;

    public FunctionByKind(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                list.size();
                // Keep only document-type records.
                for (TranslationRecord record : (List<TranslationRecord>) list) {
                    String fileType = record.getFileType();
                    // Matching is exact and case-sensitive: "PDF" is kept, while "pdf" or a null
                    // type is skipped; kept items follow the input order.
                    if (!"PDF".equals(fileType) && !"WORD".equals(fileType) && !"DOC".equals(fileType)
                            && !"DOCX".equals(fileType) && !"IMAGE".equals(fileType) && !"TXT".equals(fileType)) {
                        continue;
                    }
                    arrayList.add(TranslationHistoryManager.toHistoryItem(record));
                }
                arrayList.size();
                return arrayList;
            }
            case 1:
                return ((ServerRepository) this.target).handleGetFeedbackListError((Throwable) obj);
            default: {
                Context context = (Context) this.target;
                Throwable th = (Throwable) obj;
                MicrosoftTranslateResult microsoftTranslateResult = new MicrosoftTranslateResult();
                // The error itself is not inspected; only VIP status picks 70001 or 70003, and
                // only the VIP branch records the current time in preferences.
                if (!VipChecker.isVip(context)) {
                    microsoftTranslateResult.setCode(70001);
                } else {
                    microsoftTranslateResult.setCode(70003);
                    PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "MICROSOFT_VIP_TRANSLATE_STATE");
                }
                return microsoftTranslateResult;
            }
        }
    }
}
