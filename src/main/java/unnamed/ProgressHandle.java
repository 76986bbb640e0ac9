package unnamed;

import android.content.Context;

import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.CommonTranslateTypeListener;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.ReadingTranslateTypeListener;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.FloatWindowOpener;

/**
 * Callback holder with a payload; `mode` picks the caller.
 * 1, 6: translation type changed in the common (1) or reading (6) setting panel while the stored
 * target language is not offered by the new type; payload is the type's name and a toast says so.
 * 3: the area progress bar finished or was dismissed; target is the FloatViewManager and payload
 * the context it removes the bar with.
 */
public final class ProgressHandle implements TipsNotifier.Listener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ProgressHandle(Object target, Object payload, int mode) {
        this.target = target;
        this.payload = payload;
        this.mode = mode;
    }

    /** Area progress bar (mode 3): its window is removed. */
    public final void onFinish() {
        if (mode == 3) {
            ((FloatViewManager) target).removeAreaProgressBar((Context) payload);
        }
    }

    @Override
    public final void notifyUnknownTips() {
        FloatWindowOpener opener;
        Context context;
        if (mode == 1) {
            CommonSettingView view = ((CommonTranslateTypeListener) target).view;
            if (view.listener == null) {
                return;
            }
            opener = view.listener.opener;
            context = view.appContext;
        } else if (mode == 6) {
            ReadingTranslateTypeListener typeListener = (ReadingTranslateTypeListener) target;
            if (typeListener.view.service == null) {
                return;
            }
            opener = typeListener.view.service.service;
            context = typeListener.view.appContext;
        } else {
            return;
        }
        // "<type> <unknown tips> <target language now in use>"
        StringBuilder text = new StringBuilder().append(payload).append(" ")
                .append(context.getString(StringResources.translate_unknow_tips)).append(" ");
        String code = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
        LanguageVO language = TranslateManager.getInstance(context).translateEngine.findLanguage(code, true);
        if (language != null) {
            text.append(context.getString(language.nameResId));
        }
        opener.floatManager.showToast(opener.appContext, text.toString());
    }
}
