/*
 * Declares what a translation engine supplies: its language list, a progress message hook and
 * translation of text between a source and a target language.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.language.LanguageVO;

import java.util.List;

public abstract class TranslationEngineBase {
    public Context context;

    public abstract List<LanguageVO> getLanguages();

    public abstract void notifyProgress(String message);

    public abstract String translate(String text, String sourceLanguage, String targetLanguage, DocumentTranslationCallback callback);
}
