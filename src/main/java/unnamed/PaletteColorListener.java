package unnamed;

import android.content.Context;

import com.mg.translation.floatview.AreaOcrTypeListener;
import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.CommonOcrTypeListener;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.language.LanguageVO;

/**
 * OCR type change from the area or the common setting panel: the new engine cannot read the
 * stored source language, so a toast says so and names the source language now in use.
 */
public final class PaletteColorListener implements EngineTypeManager.OcrChangeListener {
    public final Object target;

    public PaletteColorListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onUnsupported() {
        if (target instanceof AreaOcrTypeListener) {
            AreaSettingView view = ((AreaOcrTypeListener) target).view;
            if (view.listener != null) {
                view.listener.onToastRequested(message(view.appContext));
            }
        } else {
            CommonSettingView view = ((CommonOcrTypeListener) target).view;
            if (view.listener != null) {
                view.listener.opener.floatManager.showToast(view.listener.opener.appContext, message(view.appContext));
            }
        }
    }

    /** "<not supported tips> <source language>" */
    public static String message(Context context) {
        StringBuilder text = new StringBuilder(context.getString(StringResources.ocr_no_support_tips_str)).append(" ");
        String code = PreferenceStore2.getInstance(context).getString("source_country_language", null);
        LanguageVO language = TranslateManager.getInstance(context).defaultOcrEngine.findLanguage(code);
        if (language != null) {
            text.append(context.getString(language.nameResId));
        }
        return text.toString();
    }
}
