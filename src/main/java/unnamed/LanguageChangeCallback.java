package unnamed;

import com.mg.translation.language.LanguageVO;

/**
 * What the language picker rows (LanguageSourceAdapter) report: the pro flag of a language was
 * tapped, so the screen can explain the VIP-only language.
 */
public interface LanguageChangeCallback {
    void itemClickListen(LanguageVO languageVO);
}
