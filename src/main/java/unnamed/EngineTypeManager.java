package unnamed;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;

/**
 * Switches the OCR type or the translation type picked in a float setting panel: the choice is
 * stored, TranslateManager rebuilds its engines from it, a stored language the new engine lacks
 * is replaced by one it offers, and the change is broadcast.
 */
public final class EngineTypeManager {
    /** Which OCR type a change is for: the normal screen modes or the comic mode. */
    public enum Mode {
        NORMAL,
        COMIC
    }

    /** What an OCR type change reports when the new engine cannot read the stored source language. */
    public interface OcrChangeListener {
        void onUnsupported();
    }

    public static volatile EngineTypeManager instance;
    public final Context context;

    public static EngineTypeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (EngineTypeManager.class) {
                if (instance == null) {
                    instance = new EngineTypeManager(context);
                }
            }
        }
        return instance;
    }

    public EngineTypeManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Stores the OCR type (ocr_type or comic_ocr_type) and posts OCR_TYPE_CHANGE with its name. */
    public final void changeOcrType(Mode mode, int ocrType, String name, OcrChangeListener listener) {
        PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
        // The engines are rebuilt from preferences, so the type is stored first.
        prefs.putInt(ocrType, mode == Mode.COMIC ? "comic_ocr_type" : "ocr_type");
        TranslateManager manager = TranslateManager.getInstance(context);
        manager.release();
        BaseOcrControl engine = mode == Mode.COMIC ? manager.comicOcrEngine : manager.defaultOcrEngine;
        String sourceCode = prefs.getString("source_country_language", null);
        if (engine == null || engine.indexOfLanguage(sourceCode, false) == -1) {
            // 当前源语言不被新引擎支持：改用引擎的第一个语言
            LanguageVO fallback = engine == null ? null : engine.findLanguage(sourceCode);
            if (fallback != null) {
                EventBusFactory.saveAndGetEvent(context, "source_country_language", fallback.code,
                        "SOURCE_VALUE_CHANGE", String.class).post(fallback.code);
            }
            if (listener != null) {
                listener.onUnsupported();
            }
        }
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).post(name);
    }

    /** Stores translate_type and posts TRANSLATE_TYPE_CHANGE with the type's name. */
    public final void changeTranslateType(int translateType, String name, TipsNotifier.Listener listener) {
        PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
        prefs.putInt(translateType, "translate_type");
        TranslateManager manager = TranslateManager.getInstance(context);
        manager.release();
        String targetCode = prefs.getString("translate_country_language", null);
        if (manager.translateEngine.findLanguage(targetCode, false) == null) {
            // 目标语言不被新翻译引擎支持：改用引擎提供的语言
            LanguageVO fallback = manager.translateEngine.findLanguage(targetCode, true);
            if (fallback != null) {
                EventBusFactory.saveAndGetEvent(context, "translate_country_language", fallback.code,
                        "TRANSLATE_VALUE_CHANGE", String.class).post(fallback.code);
            }
            if (listener != null) {
                listener.notifyUnknownTips();
            }
        }
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(name);
    }
}
