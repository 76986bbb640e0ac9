package unnamed;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.BaseOcrVO;

import java.util.List;

/**
 * An OCR engine as the dispatching code sees it: its type, languages and recognition, reporting
 * through a StatusCallback. Every engine is a BaseOcrControl.
 */
public interface OcrClient {

    int getEngineType();

    List<LanguageVO> getLanguages();

    int indexOfLanguage(String language, boolean useFirstWhenMissing);

    boolean isFallbackEngine();

    void recognize(BaseOcrVO vo, StatusCallback callback);

    void close();
}
