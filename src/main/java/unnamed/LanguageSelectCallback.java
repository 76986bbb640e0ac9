/*
 * Matches a language reported by a selector against the source and target of the current pair, and
 * passes the verdict to a detection holder. Confirming resumes the holder's owner with its stored
 * request.
 */
package unnamed;

import com.mg.translation.language.LanguageVO;

public final class LanguageSelectCallback implements LanguageSelector.Callback {

    public final LanguageDetectHandler.DetectHolder callbackHolder;
    public final LanguageVO sourceLanguage;
    public final LanguageVO targetLanguage;

    public LanguageSelectCallback(LanguageDetectHandler.DetectHolder callbackHolder, LanguageVO sourceLanguage, LanguageVO targetLanguage) {
        this.callbackHolder = callbackHolder;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final void onLanguageSelected(String language, float confidence) {
        // A null language is reported as UNKNOWN. Otherwise the source serverKey is checked before
        // the target one, so if both share a key, SOURCE wins.
        if (language == null) {
            callbackHolder.select(LanguageSelector.Result.UNKNOWN);
        } else if (language.equals(sourceLanguage.serverKey)) {
            callbackHolder.select(LanguageSelector.Result.SOURCE);
        } else if (language.equals(targetLanguage.serverKey)) {
            callbackHolder.select(LanguageSelector.Result.TARGET);
        } else {
            callbackHolder.select(LanguageSelector.Result.OTHER);
        }
    }

    @Override
    public final void onConfirm(String language) {
        // The confirmed language string is not used; proceed always gets true.
        callbackHolder.owner.proceed(callbackHolder.request, true);
    }

}
