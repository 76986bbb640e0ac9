package unnamed;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;

import java.util.List;

/**
 * One translation engine as the router sees it: its provider type, the languages it accepts, and
 * the translation of a request (single text or ListTranslateVO) reported through the callback.
 */
public interface TranslateEngine {
    /** The provider id that marks this engine in a request's type list. */
    int getProviderType();

    /** Null or empty when the engine accepts no language. */
    List<LanguageVO> getSupportedLanguages();

    /** False only for engines that run on the device. */
    boolean isOnlineProvider();

    void translate(BaseTranslateVO request, TranslateEngineCallback callback);

    void close();
}
